/*
 * Declares, as seen from Java, the suspending operations on work types and related configurations.
 * Each method takes a Continuation as its last parameter and returns Object, which is either the
 * finished result or the coroutine suspension marker. Work types are carried as MelnoBexEntity.
 */
package app.dao.query;

import app.alarm.entity.MelnoBexEntity;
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
  Object loadAllWorkTypes(Continuation continuation);

  Object insertWorkType(MelnoBexEntity melnoBex, Continuation continuation);

  Object deleteWorkTypeById(long workTypeId, Continuation continuationImpl);

  Object updateWorkType(MelnoBexEntity melnoBex, Continuation continuation);

  Object saveWorkType(MelnoBexEntity melnoBex, Continuation continuation);

  /**
   * Its continuation's type parameter says this yields a list of entities rather than a single
   * one.
   */
  Object findWorkTypeById(long id, Continuation<? super List<MelnoBexEntity>> continuation);

  Object countWorkTypes(Continuation continuation);

  Object updateAlarmTime(long first, long second, Date date, Continuation continuation);

  Object findConfigsByIds(ArrayList<Long> arrayList, Continuation continuation);

  Object clearAllRecords(Continuation continuation);

  Object deleteWorkTypes(List<? extends MelnoBexEntity> list, Continuation continuationImpl);

  Object deleteById(long tk, Continuation<? super MelnoBexEntity> continuationImpl);
}
