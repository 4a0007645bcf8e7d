/*
 * Declares suspend-style project operations: each of the nine methods takes a Continuation as its
 * last parameter and returns Object, which is either the result or a suspension marker when the
 * call has to wait. Id and order are passed as longs, and the timestamp update takes a start, an
 * end and a Date.
 */
package app.dao.query;

import app.alarm.entity.ShiftConfigEntity;
import app.sync.ProjectIdsContinuation;
import app.sync.ReportContinuation;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Callers must hand over a live Continuation, since it is how each result is delivered when the
 * call does not finish at once.
 */
public interface ProjectSyncDao {
    Object deleteAllProjects(Continuation projectQuery);

    Object deleteProjectById(long id, Continuation projectIdsContinuation);

    Object findProjectById(long id, Continuation workTypeContinuation);

    Object findProjectByOrder(long order, Continuation alarmClockViewModel);

    Object insertProjectsBatch(ArrayList arrayList, Continuation reportContinuation);

    Object insertProjectsRemote(List list, Continuation restoreSyncTask);

    Object syncProjects(Continuation recordLoader);

    Object updateProjectRemote(ShiftConfigEntity shiftConfigEntity, Continuation continuation);

    Object updateProjectTimestampRemote(long start, long end, Date date, Continuation timestampContinuation);
}
