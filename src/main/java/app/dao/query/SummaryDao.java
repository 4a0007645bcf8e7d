package app.dao.query;

import batchdelete.BatchDeleteCountContinuation;
import batchdelete.BatchDeleteSumContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SummaryByDateContinuation;
import sync.SummaryByIdsContinuation;
import sync.SummaryRangeContinuation;

import java.util.ArrayList;
import java.util.Date;

/**
 * Suspend-style DAO: each method takes its continuation last and returns Object, which is either
 * the result or the coroutine suspension marker. In the range methods the start date comes before
 * the end date.
 */
public interface SummaryDao {
    Object deleteWorkSummaryById(long id, ProjectDataContinuation continuation);

    Object findWorkDetailsByIds(ArrayList ids, SummaryByIdsContinuation continuation);

    Object findWorkSummaryByDate(long id, Date date, SummaryByDateContinuation continuation);

    Object findWorkSummaryById(long id, ContinuationImpl continuation);

    Object loadAllWorkSummaries(LoadAllContinuation continuation);

    Object sumWorkDuration(Date startDate, Date endDate, long projectId, long workTypeId, BatchDeleteSumContinuation continuation);

    Object sumWorkDurationByProject(Date startDate, Date endDate, long projectId, long workTypeId, long melnoBexId, BatchDeleteCountContinuation continuation);

    Object sumWorkDurationInRange(Date startDate, Date endDate, long projectId, SummaryRangeContinuation continuation);
}
