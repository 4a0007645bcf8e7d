package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.project.ProjectContinuation;
import alarm.receiver.AlarmWorkReceiver2;
import androidx.room.RoomDatabase;
import app.database.ScaleCalculator;
import app.alarm.entity.AlarmShadowEntity;
import app.alarm3.SyncAlarmContinuation;
import app.alarm3.SyncEventContinuation;
import app.backup.ui.ViewActionHandler;
import app.calendar.ActionDispatcher;
import app.sync.DeleteRowsOperation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Reads go through AlarmShadowQuery with this repository as owner, so those queries use this
 * converter for update_at and create_at.
 */
public final class AlarmShadowRepository implements DataDao {
    public final DateTypeConverter converter = new DateTypeConverter();
    public final RoomDatabase database;
    public final EntityInsertAdapter helper;

    public AlarmShadowRepository(RoomDatabase database) {
        this.database = database;
        this.helper = new EntityInsertAdapter(1, this);
    }

    @Override // app.dao.query.DataDao
    public final Object findProjectById(long j, ProjectContinuation projectContinuation) {
        // Runs AlarmShadowQuery kind 1: the earliest shadow with triggerAtMillis after j, or null.
        // The three AlarmShadowQuery calls pass the trailing flags as true, false, while the
        // others here pass false, true.
        return ScaleCalculator.runOnConnection(new AlarmShadowQuery(j, this, 1), this.database, projectContinuation, true, false);
    }

    @Override // app.dao.query.DataDao
    public final Object countProjectRecords(long j, AlarmWorkReceiver2 alarmWorkReceiver2) {
        // Runs AlarmShadowQuery kind 0: the shadow whose id is j, or null.
        return ScaleCalculator.runOnConnection(new AlarmShadowQuery(j, this, 0), this.database, alarmWorkReceiver2, true, false);
    }

    @Override // app.dao.query.DataDao
    public final Object findMonthNotesByRange(AlarmShadowEntity alarmShadowEntity, SyncEventContinuation syncEventContinuation) {
        return ScaleCalculator.runOnConnection(new ViewActionHandler(this, 27, alarmShadowEntity), this.database, syncEventContinuation, false, true);
    }

    @Override // app.dao.query.DataDao
    public final Object findNoteById(long j, SyncAlarmContinuation syncAlarmContinuation) {
        return ScaleCalculator.runOnConnection(new DeleteRowsOperation(j, 2), this.database, syncAlarmContinuation, false, true);
    }

    @Override // app.dao.query.DataDao
    public final Object getAllProjects(ContinuationImpl continuationImpl) {
        return ScaleCalculator.runOnConnection(new ActionDispatcher(20), this.database, continuationImpl, false, true);
    }

    @Override // app.dao.query.DataDao
    public final Object countNotesInRange(long j, AlarmWorkReceiver2 alarmWorkReceiver2) {
        return ScaleCalculator.runOnConnection(new DeleteRowsOperation(j, 3), this.database, alarmWorkReceiver2, false, true);
    }

    @Override // app.dao.query.DataDao
    public final Object findNotesInRange(long j, AlarmClockViewModel alarmClockViewModel) {
        return ScaleCalculator.runOnConnection(new DeleteRowsOperation(j, 4), this.database, alarmClockViewModel, false, true);
    }

    @Override // app.dao.query.DataDao
    public final Object findNotesByProject(long j, SyncAlarmContinuation syncAlarmContinuation) {
        // Runs the default AlarmShadowQuery branch: all shadows whose alarmClockId is j, possibly
        // an empty list.
        return ScaleCalculator.runOnConnection(new AlarmShadowQuery(j, this, 2), this.database, syncAlarmContinuation, true, false);
    }
}
