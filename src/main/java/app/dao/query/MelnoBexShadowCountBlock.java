/*
 * Counts tb_shift_work_shadow rows whose workDateLong lies between two dates and that match a
 * project, a work type and a melnoBexId, acting as a connection block for Room's suspending
 * runner. The dates pass through the repository's converter before binding. The prepared statement
 * is closed whether or not the query throws.
 */
package app.dao.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MelnoBexShadowCountBlock implements Function1 {
    public final Date endDate;
    public final long projectId;
    public final Date startDate;
    public final long workTypeId;
    public final long melnoBexId;
    public final WorkRecordRepository dao;

    /**
     * The arguments follow placeholder order: start, end, projectId, workTypeId, melnoBexId.
     */
    public MelnoBexShadowCountBlock(WorkRecordRepository workRecordRepository, Date date, Date date2, long projectId, long workTypeId, long melnoBexId) {
        this.dao = workRecordRepository;
        this.startDate = date;
        this.endDate = date2;
        this.projectId = projectId;
        this.workTypeId = workTypeId;
        this.melnoBexId = melnoBexId;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Both date bounds are inclusive, so a start and end at the same timestamp still count
        // rows at exactly that value.
        SQLiteStatement statement = connection.prepare("SELECT COUNT(id) FROM tb_shift_work_shadow WHERE  workDateLong >=? AND workDateLong<= ? AND projectId=? AND workTypeId = ? AND melnoBexId =? ");
        int count;
        try {
            Long startTimestamp = this.dao.converter.dateToTimestamp(this.startDate);
            // A null timestamp binds NULL, and because no comparison with NULL is true, the count
            // is then 0.
            if (startTimestamp == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, startTimestamp.longValue());
            }
            Long endTimestamp = this.dao.converter.dateToTimestamp(this.endDate);
            if (endTimestamp == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, endTimestamp.longValue());
            }
            statement.bindLong(3, this.projectId);
            statement.bindLong(4, this.workTypeId);
            statement.bindLong(5, this.melnoBexId);
            // COUNT without GROUP BY returns one row, but a false step still yields 0. The long
            // count is narrowed to int.
            count = statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return count;
    }
}
