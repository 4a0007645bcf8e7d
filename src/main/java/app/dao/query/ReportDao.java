/*
 * Declares four report operations in continuation-passing form: each takes a Continuation last and
 * returns Object. ReportDaoImpl implements them by running each through Room's
 * DBUtil.performSuspending.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import app.alarm.entity.HolidayEntity;

import app.sync.PositionContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ReportDao {
    Object queryReportSummary(Continuation<? super Integer> continuation);
    Object queryReportsBetween(Date date, Date date2, String str, Continuation<? super java.util.List<HolidayEntity>> continuationImpl);
    Object queryReportsByProject(Date date, String str, Continuation continuation);
    Object saveReports(ArrayList arrayList, Continuation<? super java.util.List<Long>> appDataBaseResumeContinuationB);
}
