/*
 * Declares the suspending work-type operations that WorkTypeDaoImpl implements over Room. Each
 * takes a Kotlin continuation and returns Object, the shape Kotlin gives suspend functions, so a
 * result comes back directly or later through the continuation. Three take a single WorkTypeEntity
 * and three take a List.
 */
package app.dao.query;

import app.alarm.entity.WorkTypeEntity;
import app.sync.HolidayContinuation;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface WorkTypeDao {
    Object deleteTypesList(List list, Continuation continuationImpl);

    Object insertTypes(List list, Continuation continuation);

    Object insertTypesList(List list, Continuation continuationImpl);

    Object queryAllTypes(Continuation continuationImpl);

    Object queryAllTypesAsync(Continuation holidayContinuation);

    Object queryBlockAsync(WorkTypeEntity workTypeEntity, Continuation continuation);

    Object queryTypeBlock(WorkTypeEntity workTypeEntity, Continuation continuation);

    Object queryTypeBlockAlt(WorkTypeEntity workTypeEntity, Continuation continuation);

    /**
     * This is the only method with a typed continuation, and it accepts any supertype of
     * WorkTypeEntity.
     */
    Object queryTypeByTime(long timeLong, Continuation<? super WorkTypeEntity> continuationImpl);

    Object queryTypesByRange(long startLong, long endLong, Date date, Continuation continuation);

    Object queryTypesCursor(Continuation clearAndCountAction1);
}
