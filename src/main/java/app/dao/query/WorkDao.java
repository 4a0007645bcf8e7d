package app.dao.query;

import app.alarm.entity.MelnoBexEntity;
import app.backup.UpdateAlarmContinuation;
import app.sync.CollectionContinuation;
import app.sync.HolidayContinuation;
import app.sync.ReportContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 工作项数据库操作集合
 */
public interface WorkDao {
  /**
   * Every method takes its continuation last and returns Object, so callers cast the result to the
   * type they expect.
   */
  Object loadAllWorkTypes(ProjectQuery continuation);

  Object insertWorkType(MelnoBexEntity melnoBex, Continuation continuation);

  Object deleteWorkTypeById(long workTypeId, CollectionContinuation continuationImpl);

  Object updateWorkType(MelnoBexEntity melnoBex, Continuation continuation);

  Object saveWorkType(MelnoBexEntity melnoBex, Continuation continuation);

  Object findWorkTypeById(long id, IdContinuation continuation);

  Object countWorkTypes(SuspendLambda continuation);

  Object updateAlarmTime(long first, long second, Date date, UpdateAlarmContinuation continuation);

  Object findConfigsByIds(ArrayList<Long> arrayList, ReportContinuation continuation);

  Object clearAllRecords(HolidayContinuation continuation);

  Object deleteWorkTypes(List<? extends MelnoBexEntity> list, ContinuationImpl continuationImpl);

  Object deleteById(long tk, ContinuationImpl continuationImpl);
}
