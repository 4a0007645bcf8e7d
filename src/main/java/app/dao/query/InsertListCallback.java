/*
 * Inserts the list held in $items through the typeInserter of the owning WorkTypeDaoImpl, on the
 * SQLite connection given to invoke. It returns the list result of insertAndReturnIdsList.
 */
package app.dao.query;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InsertListCallback implements Function1 {
    public final int $kind;
    public final List $items;
    public final WorkTypeDaoImpl this$0;

    public InsertListCallback(WorkTypeDaoImpl workTypeDaoImpl, List list, int kind) {
        this.$kind = kind;
        this.this$0 = workTypeDaoImpl;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical, so insertTypesList (kind 0) and insertTypes (kind 1) run
        // the same insert.
        switch (this.$kind) {
            case 0:
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.typeInserter.insertAndReturnIdsList(sQLiteConnection, this.$items);
            default:
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.typeInserter.insertAndReturnIdsList(sQLiteConnection2, this.$items);
        }
    }
}
