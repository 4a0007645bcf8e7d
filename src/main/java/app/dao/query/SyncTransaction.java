/*
 * Runs one adapter call for a single MonthNoteEntity on the connection it is given, choosing the
 * WorkNoteDaoImpl adapter by queryType. Code 0 uses updateAdapter.handle, code 1 uses
 * queryAdapter.handle, and anything else uses insertAdapter.insertAndReturnId. The adapter's
 * result is returned unchanged.
 */
package app.dao.query;

import androidx.sqlite.SQLiteConnection;
import app.alarm.entity.MonthNoteEntity;
import kotlin.jvm.functions.Function1;

public final class SyncTransaction implements Function1 {
    public final int queryType;
    public final MonthNoteEntity note;
    public final WorkNoteDaoImpl workNoteDao;

    public SyncTransaction(WorkNoteDaoImpl workNoteDaoImpl, MonthNoteEntity monthNoteEntity, int queryType) {
        this.queryType = queryType;
        this.workNoteDao = workNoteDaoImpl;
        this.note = monthNoteEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return this.workNoteDao.updateAdapter.handle(connection, this.note);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return this.workNoteDao.queryAdapter.handle(connection, this.note);
            }
            // Every code other than 0 and 1 reaches the insert adapter.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return this.workNoteDao.insertAdapter.insertAndReturnId(connection, this.note);
            }
        }
    }
}
