/*
 * Implements ReportDao by wrapping each operation in a task object and running it on database
 * through Room's DBUtil.performSuspending. The caller's continuation is passed through, and the
 * runner's result is returned as is.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.backup.ui.ViewActionHandler;
import app.calendar.ActionDispatcher;
import app.sync.PositionContinuation;
import app.widget3.SwitchLambda;
import java.util.ArrayList;
import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportDaoImpl implements ReportDao {
    public final DateTypeConverter dateConverter = new DateTypeConverter();
    public final androidx.room.RoomDatabase database;
    /**
     * Created in the constructor from code 4 and this DAO, after database has been assigned.
     */
    public final EntityInsertAdapter insertAdapter;

    public ReportDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(4, this);
    }

    @Override
    public final Object queryReportsBetween(Date date, Date date2, String str, Continuation continuationImpl) {
        // Both queries run with isReadOnly true and inTransaction false. The two operations below
        // flip both flags and run as writes inside a transaction.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new SwitchLambda(this, date, date2, str, 2), continuationImpl);
    }

    @Override
    public final Object queryReportsByProject(Date date, String str, Continuation positionContinuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new app.dialog.MelnoBexDateAction(this, date, str, 13), positionContinuation);
    }

    @Override
    public final Object queryReportSummary(Continuation databaseContinuation) {
        // Runs as a write inside a transaction. The ActionDispatcher task gets only code 25, with
        // no reference to this DAO.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ActionDispatcher(25), databaseContinuation);
    }

    @Override
    public final Object saveReports(ArrayList arrayList, Continuation appDataBaseResumeContinuationB) {
        // The list goes to a ViewActionHandler together with this DAO and code 29, executed as a
        // write in a transaction.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ViewActionHandler(this, 29, arrayList), appDataBaseResumeContinuationB);
    }
}
