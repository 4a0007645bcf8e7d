/*
 * Runs one WorkTypeEntity write on the SQLite connection passed to invoke, using the adapters of
 * the owning WorkTypeDaoImpl. $kind picks the adapter, and the adapter's return value becomes the
 * callback's result.
 */
package app.dao.query;

import app.alarm.entity.WorkTypeEntity;
import kotlin.jvm.functions.Function1;

public final class ConnectionCallback implements Function1 {
    public final int $kind;
    public final WorkTypeEntity $entity;
    public final WorkTypeDaoImpl this$0;

    public ConnectionCallback(WorkTypeDaoImpl workTypeDaoImpl, WorkTypeEntity workTypeEntity, int kind) {
        this.$kind = kind;
        this.this$0 = workTypeDaoImpl;
        this.$entity = workTypeEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // WorkTypeDaoImpl passes 0 from queryTypeBlockAlt (insert), 1 from queryBlockAsync
        // (update) and 2 from queryTypeBlock (delete). Any other value, such as 7, also reaches
        // the delete branch.
        switch (this.$kind) {
            case 0:
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.typeInserter.insertAndReturnId(sQLiteConnection, this.$entity);
            case 1:
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.typeUpdater.handle(sQLiteConnection2, this.$entity);
            default:
                androidx.sqlite.SQLiteConnection sQLiteConnection3 = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.typeDeleter.handle(sQLiteConnection3, this.$entity);
        }
    }
}
