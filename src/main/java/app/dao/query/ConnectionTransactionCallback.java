/*
 * Performs one WorkDetailEntity write for WorkDetailDaoImpl on the SQLite connection given to
 * invoke. It picks the adapter by $kind and returns that adapter's result.
 */
package app.dao.query;

import app.alarm.entity.WorkDetailEntity;
import kotlin.jvm.functions.Function1;

public final class ConnectionTransactionCallback implements Function1 {
    public final int $kind;
    public final WorkDetailEntity $entity;
    public final WorkDetailDaoImpl this$0;

    public ConnectionTransactionCallback(WorkDetailDaoImpl workDetailDaoImpl, WorkDetailEntity workDetailEntity, int kind) {
        this.$kind = kind;
        this.this$0 = workDetailDaoImpl;
        this.$entity = workDetailEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // WorkDetailDaoImpl passes 0 from queryByBlockOnly (insert), 1 from queryByBlockAlt
        // (delete) and 2 from queryByBlock (update). Any kind other than 0 or 1 updates.
        switch (this.$kind) {
            case 0:
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.workDetailInserter.insertAndReturnId(sQLiteConnection, this.$entity);
            case 1:
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.workDetailDeleter.handle(sQLiteConnection2, this.$entity);
            default:
                androidx.sqlite.SQLiteConnection sQLiteConnection3 = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.workDetailUpdater.handle(sQLiteConnection3, this.$entity);
        }
    }
}
