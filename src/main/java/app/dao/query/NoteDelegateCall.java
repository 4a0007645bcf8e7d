/*
 * Performs one NoteEntity write on a connection, using an adapter owned by NoteDaoImpl that kind
 * selects. NoteDaoImpl passes 0 for update, 1 for insert and 2 for delete, always under a writable
 * transaction.
 */
package app.dao.query;

import app.alarm.entity.NoteEntity;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteDelegateCall implements Function1 {
    public final int kind;
    public final NoteDaoImpl owner;
    public final NoteEntity entity;

    public NoteDelegateCall(NoteDaoImpl noteDaoImpl, NoteEntity noteEntity, int kind) {
        this.kind = kind;
        this.owner = noteDaoImpl;
        this.entity = noteEntity;
    }

    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) connection;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                EntityUpdateAdapter adapter = owner.updateAdapter;
                return adapter.handle(_connection, entity);
            case 1:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                EntityInsertAdapter adapter2 = owner.insertAdapter;
                // Returns whatever insertAndReturnId yields, and performSuspending hands that
                // value back to the caller as the result of the insert.
                return adapter2.insertAndReturnId(_connection, entity);
            // Every kind other than 0 or 1 deletes, so an unexpected kind turns into a delete
            // rather than an error.
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                EntityDeleteAdapter adapter3 = owner.deleteAdapter;
                return adapter3.handle(_connection, entity);
        }
    }
}
