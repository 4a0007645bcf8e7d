package app.ui.actions;

import java.io.IOException;
import coil.disk.DiskLruCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A coil internal that R8 had merged into ActionHandler, moved here unchanged (this file stays out
 * of the build) so that the app's own cases compile: case 2 is DiskLruCache's journal-writer error
 * callback, which sets its private hasJournalErrors. No app code builds case 2.
 */
final class ActionHandlerInternals implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ Object target;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.caseId) {
            case 2:
                // The exception is not inspected. Any IOException just sets the flag on the cache.
                IOException it2 = (IOException) obj;
                ((DiskLruCache) obj2).hasJournalErrors = true;
                return unit;
        }
    }
}
