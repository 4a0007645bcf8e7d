/*
 * Deferred callback that LoadStateObserver passes to its TaskDialog. When invoked, it calls the
 * observer's onSuccess with the stored Resource's data, or onResult with its code and message.
 */
package app.ui.base;

import app.remote.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultDispatcher implements Function0 {

    public final int kind;
    public final LoadStateObserver owner;
    public final Resource resource;

    /**
     * LoadStateObserver passes 0 on its success path and 1 on its failure path.
     */
    public ResultDispatcher(LoadStateObserver owner, Resource resource, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    // Kind 0 delivers the data, any other kind the code and message.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.owner.onSuccess;
                // Null callbacks are skipped, and both branches return Unit.
                if (function1 != null) {

                    function1.invoke(resource.data);
                }

                return Unit.INSTANCE;
            }

            default: {
                Function2 function2 = this.owner.onResult;
                if (function2 != null) {

                    function2.invoke(resource.code, resource.message);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
