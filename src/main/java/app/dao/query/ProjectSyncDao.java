package app.dao.query;

import app.alarm.entity.ShiftConfigEntity;
import app.backup.TimestampContinuation;
import app.recommend.WorkTypeContinuation;
import app.sync.ProjectIdsContinuation;
import app.sync.RecordLoader;
import app.sync.ReportContinuation;
import app.sync.RestoreSyncTask;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each method takes its continuation as the last parameter and returns Object, as suspend
 * functions appear from Java. The value is either the result or a suspension marker.
 */
public interface ProjectSyncDao {
    Object deleteAllProjects(ProjectQuery projectQuery);

    Object deleteProjectById(long id, ProjectIdsContinuation projectIdsContinuation);

    Object findProjectById(long id, WorkTypeContinuation workTypeContinuation);

    Object findProjectByOrder(long order, AlarmClockViewModel alarmClockViewModel);

    Object insertProjectsBatch(ArrayList arrayList, ReportContinuation reportContinuation);

    Object insertProjectsRemote(List list, RestoreSyncTask restoreSyncTask);

    Object syncProjects(RecordLoader recordLoader);

    Object updateProjectRemote(ShiftConfigEntity shiftConfigEntity, Continuation continuation);

    /**
     * The range is given as a start and an end value together with a Date. Callers must pass start
     * before end.
     */
    Object updateProjectTimestampRemote(long start, long end, Date date, TimestampContinuation timestampContinuation);
}
