/*
 * A single Function1 that, depending on the operation code, either tests the id of a MelnoBexVo or
 * runs one parameterised DELETE on an SQLiteConnection. The id captured at construction is the
 * only value bound into each statement. Its meaning depends on the case: a project id, an alarm
 * clock id, a shadow row id or a melnoBexId. Every database case prepares the statement, binds the
 * id, steps once, reads the changed-row count and then closes the statement in a finally block.
 * The result is therefore a Boolean for case 0 and a boxed Integer for all other cases.
 */
package app.sync;

import app.vo.MelnoBexVo;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// Case 0 matches a shift work by id; the other cases delete the rows for the id and return the changed row count.
public final class DeleteRowsOperation implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 13 each have their own case; anything else, for
     * example 14 or -1, takes the default, which deletes from tb_work_details by projectId.
     */
    public final int operation;
    /**
     * Bound as the single parameter of whichever DELETE runs, or compared with the entity id in
     * case 0.
     */
    public final long id;

    /**
     * The id comes first and the operation second, the reverse of the field order; new
     * DeleteRowsOperation(42L, 5) deletes the tb_attachment rows whose projectId is 42.
     */
    public DeleteRowsOperation(long j, int i) {
        this.operation = i;
        this.id = j;
    }

    @Override // H5.Function1
    public final Object invoke(Object obj) {
        switch (this.operation) {
            // Case 0 never touches the database. It expects a MelnoBexVo, while every other case
            // expects an SQLiteConnection.
            case 0:
                // Example: with id 7, a MelnoBexVo whose entity id is 7 gives TRUE and one with id
                // 8 gives FALSE.
                return Boolean.valueOf(((MelnoBexVo) obj).melnoBexEntity.getId() == this.id);
            case 1:
                // Passing a MelnoBexVo or any other non-connection object to a database case fails
                // here with ClassCastException.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                long j = this.id;
                // Removes alarm clock rows by projectId; tb_alarm_clock is touched only in this
                // case.
                SQLiteStatement statement = _connection.prepare("DELETE FROM tb_alarm_clock WHERE projectId =?");
                try {
                    // SQLite parameter indexes start at 1, so index 1 fills the only ? in the
                    // statement.
                    statement.bindLong(1, j);
                    // A DELETE returns no result rows, so one step runs it to completion.
                    statement.step();
                    // The count is read on the same connection right after the step, so it
                    // reflects this DELETE; when no row matches it is 0.
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws; the exception still reaches the caller.
                    statement.close();
                }
            case 2:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                long j2 = this.id;
                // Matches shadow rows by their alarmClockId, so one call can remove several rows.
                SQLiteStatement statement2 = _connection2.prepare("DELETE FROM tb_alarm_shadow WHERE alarmClockId =?");
                try {
                    statement2.bindLong(1, j2);
                    statement2.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection2);
                } finally {
                    statement2.close();
                }
            case 3:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                long j3 = this.id;
                // Matches on the shadow row's own id column rather than on a parent id.
                SQLiteStatement statement3 = _connection3.prepare("DELETE FROM tb_alarm_shadow WHERE id =?");
                try {
                    statement3.bindLong(1, j3);
                    statement3.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection3);
                } finally {
                    statement3.close();
                }
            case 4:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                long j4 = this.id;
                // Clears every alarm shadow row of the project in one statement.
                SQLiteStatement statement4 = _connection4.prepare("DELETE FROM tb_alarm_shadow WHERE projectId =?");
                try {
                    statement4.bindLong(1, j4);
                    statement4.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection4);
                } finally {
                    statement4.close();
                }
            case 5:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                long j5 = this.id;
                // Removes all attachment rows that carry this projectId.
                SQLiteStatement statement5 = _connection5.prepare("DELETE FROM tb_attachment WHERE projectId =?");
                try {
                    statement5.bindLong(1, j5);
                    statement5.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection5);
                } finally {
                    statement5.close();
                }
            case 6:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                long j6 = this.id;
                // Month notes and notes are cleared by separate cases, 6 and 7; a caller that
                // wants both tables emptied must run both operations.
                SQLiteStatement statement6 = _connection6.prepare("DELETE FROM tb_month_note WHERE projectId =?");
                try {
                    statement6.bindLong(1, j6);
                    statement6.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection6);
                } finally {
                    statement6.close();
                }
            case 7:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                long j7 = this.id;
                // Same projectId filter as case 6, but on tb_note.
                SQLiteStatement statement7 = _connection7.prepare("DELETE FROM tb_note WHERE projectId =?");
                try {
                    statement7.bindLong(1, j7);
                    statement7.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection7);
                } finally {
                    statement7.close();
                }
            case 8:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                long j8 = this.id;
                // Cases 4 to 8, 10, 11 and default filter by projectId. Cases 9, 12 and 13 filter
                // by melnoBexId.
                SQLiteStatement statement8 = _connection8.prepare("DELETE FROM tb_shift_work_config WHERE projectId =?");
                try {
                    statement8.bindLong(1, j8);
                    statement8.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection8);
                } finally {
                    statement8.close();
                }
            case 9:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                long j9 = this.id;
                // Same table as case 8, but keyed on melnoBexId instead of projectId.
                SQLiteStatement statement9 = _connection9.prepare("DELETE FROM tb_shift_work_config WHERE melnoBexId =?");
                try {
                    statement9.bindLong(1, j9);
                    statement9.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection9);
                } finally {
                    statement9.close();
                }
            case 10:
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                long j10 = this.id;
                // tb_shift_work has only this projectId case in the switch.
                SQLiteStatement statement10 = _connection10.prepare("DELETE FROM tb_shift_work WHERE projectId =?");
                try {
                    statement10.bindLong(1, j10);
                    statement10.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection10);
                } finally {
                    statement10.close();
                }
            case 11:
                SQLiteConnection _connection11 = (SQLiteConnection) obj;
                long j11 = this.id;
                // Shift work shadows by project; case 12 deletes from the same table by
                // melnoBexId.
                SQLiteStatement statement11 = _connection11.prepare("DELETE FROM tb_shift_work_shadow WHERE projectId =?");
                try {
                    statement11.bindLong(1, j11);
                    statement11.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection11);
                } finally {
                    statement11.close();
                }
            case 12:
                SQLiteConnection _connection12 = (SQLiteConnection) obj;
                long j12 = this.id;
                // Same table as case 11, filtered on melnoBexId.
                SQLiteStatement statement12 = _connection12.prepare("DELETE FROM tb_shift_work_shadow WHERE melnoBexId =?");
                try {
                    statement12.bindLong(1, j12);
                    statement12.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection12);
                } finally {
                    statement12.close();
                }
            case 13:
                SQLiteConnection _connection13 = (SQLiteConnection) obj;
                long j13 = this.id;
                // Work details by melnoBexId; the default case deletes from the same table by
                // projectId.
                SQLiteStatement statement13 = _connection13.prepare("DELETE FROM tb_work_details WHERE melnoBexId =?");
                try {
                    statement13.bindLong(1, j13);
                    statement13.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection13);
                } finally {
                    statement13.close();
                }
            default:
                SQLiteConnection _connection14 = (SQLiteConnection) obj;
                long j14 = this.id;
                // Reached for every operation code outside 0 to 13, so a wrong code deletes work
                // details by projectId.
                SQLiteStatement statement14 = _connection14.prepare("DELETE FROM tb_work_details WHERE projectId =?");
                try {
                    statement14.bindLong(1, j14);
                    statement14.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection14);
                } finally {
                    statement14.close();
                }
        }
    }
}
