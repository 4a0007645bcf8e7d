package app.dao.query;

import java.util.ArrayList;
import java.util.Date;

import app.sync.PositionContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method takes its continuation last and returns Object, which is either its result or
 * COROUTINE_SUSPENDED.
 */
public interface ReportDao {
    Object queryReportSummary(DatabaseContinuation continuation);
    Object queryReportsBetween(Date date, Date date2, String str, ContinuationImpl continuationImpl);
    Object queryReportsByProject(Date date, String str, PositionContinuation continuation);
    Object saveReports(ArrayList arrayList, AppDataBaseResumeContinuationB appDataBaseResumeContinuationB);
}
