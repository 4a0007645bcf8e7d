/*
 * Declares suspending work-summary queries in coroutine form, each taking a Continuation last and
 * returning Object, with the result type left untyped.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Date;

public interface SummaryDao {
    Object deleteWorkSummaryById(long id, Continuation continuation);

    Object findWorkDetailsByIds(ArrayList ids, Continuation continuation);

    Object findWorkSummaryByDate(long id, Date date, Continuation continuation);

    Object findWorkSummaryById(long id, Continuation continuation);

    Object loadAllWorkSummaries(Continuation continuation);

    Object sumWorkDuration(Date startDate, Date endDate, long projectId, long workTypeId, Continuation continuation);

    /**
     * Takes the four arguments of sumWorkDuration plus a melnoBexId, in that order, so callers
     * must keep the two dates first.
     */
    Object sumWorkDurationByProject(Date startDate, Date endDate, long projectId, long workTypeId, long melnoBexId, Continuation continuation);

    Object sumWorkDurationInRange(Date startDate, Date endDate, long projectId, Continuation continuation);
}
