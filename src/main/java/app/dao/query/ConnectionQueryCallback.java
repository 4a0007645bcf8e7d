/*
 * Applies one AttachmentEntity change for WorkDatabaseDao on the SQLite connection given to
 * invoke. It returns whatever the chosen adapter returns.
 */
package app.dao.query;

import app.alarm.entity.AttachmentEntity;
import kotlin.jvm.functions.Function1;

public final class ConnectionQueryCallback implements Function1 {
    public final int $kind;
    public final AttachmentEntity $entity;
    public final WorkDatabaseDao this$0;

    public ConnectionQueryCallback(WorkDatabaseDao workDatabaseDao, AttachmentEntity attachmentEntity, int kind) {
        this.$kind = kind;
        this.this$0 = workDatabaseDao;
        this.$entity = attachmentEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The mapping is the reverse of ConnectionCallback. Here 0 deletes through deleteAdapter,
        // and every other kind inserts through insertAdapter.
        switch (this.$kind) {
            case 0:
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.deleteAdapter.handle(sQLiteConnection, this.$entity);
            default:
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.insertAdapter.insertAndReturnId(sQLiteConnection2, this.$entity);
        }
    }
}
