/*
 * Runs one insert, update or delete of a single MelnoBexEntity against the SQLiteConnection it is
 * applied to. The operation is one of the DAO's three adapters, chosen by kind.
 */
package app.dao.query;

import app.alarm.entity.MelnoBexEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

/**
 * Applied to a connection, which must be an SQLiteConnection; the cast throws for any other argument.
 */
public final class ConnectionAction implements Function1 {
    // Selects which of the DAO's adapters is run against the connection.
    public final int kind;
    public final MelnoBexDaoImpl dao;
    public final MelnoBexEntity entity;

    public ConnectionAction(MelnoBexDaoImpl dao, MelnoBexEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object param) {
        // Kind 0 returns the new row id from insertAndReturnId. The other branches return whatever
        // the update or delete adapter's handle returns.
        switch (kind) {
            case 0: {
                final SQLiteConnection _connection = (SQLiteConnection) param;
                // A null argument passes the cast, so this check is what rejects it, before any
                // adapter runs.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return dao.insertAdapter.insertAndReturnId(_connection, entity);
            }
            case 1: {
                final SQLiteConnection _connection = (SQLiteConnection) param;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return dao.updateAdapter.handle(_connection, entity);
            }
            // Any kind other than 0 or 1 deletes, not only 2.
            default: {
                final SQLiteConnection _connection = (SQLiteConnection) param;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return dao.deleteAdapter.handle(_connection, entity);
            }
        }
    }
}
