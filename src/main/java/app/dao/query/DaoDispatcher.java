/*
 * Runs one insert on the SQLite connection it is invoked with and returns whatever the target's
 * adapter gives back. queryType chooses the target, the adapter field on it, and whether a
 * collection or a single entity goes in.
 */
package app.dao.query;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import app.alarm.entity.ShiftConfigEntity;
import kotlin.jvm.functions.Function1;

/**
 * target and argument are cast according to queryType: 0 WorkNoteDaoImpl with ArrayList, 1
 * NoteDaoImpl with ArrayList, 2 WorkRepository2 with List, 3 WorkRepository2 with
 * ShiftConfigEntity, 4 MelnoBexDaoImpl with List, and any other value WorkRecordRepository with
 * ArrayList.
 */
public final class DaoDispatcher implements Function1 {
    public final int queryType;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, code, argument, which differs from the field order. Every cast
     * happens lazily in invoke, so a mismatched target or argument only fails with a
     * ClassCastException when the block runs.
     */
    public DaoDispatcher(Object target, int queryType, Object argument) {
        this.queryType = queryType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((WorkNoteDaoImpl) this.target).insertAdapter.insertAndReturnIdsList(connection, (ArrayList) this.argument);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((NoteDaoImpl) this.target).insertAdapter.insertAndReturnIdsList(connection, (ArrayList) this.argument);
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((WorkRepository2) this.target).adapter.insertAndReturnIdsList(connection, (List) this.argument);
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // This is the only branch that calls insertAndReturnId with a single entity. The
                // others call insertAndReturnIdsList with a collection.
                return ((WorkRepository2) this.target).adapter.insertAndReturnId(connection, (ShiftConfigEntity) this.argument);
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((MelnoBexDaoImpl) this.target).insertAdapter.insertAndReturnIdsList(connection, (List) this.argument);
            }
            // Every unlisted code lands here, so a new code needs its own case before the default,
            // or it is routed to WorkRecordRepository's helper.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((WorkRecordRepository) this.target).helper.insertAndReturnIdsList(connection, (ArrayList) this.argument);
            }
        }
    }
}
