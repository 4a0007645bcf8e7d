package app.dao.query;

import app.alarm.entity.WorkTypeEntity;
import app.backup.TypeRangeContinuation;
import app.sync.HolidayContinuation;
import java.util.Date;
import java.util.List;

/**
 * In WorkTypeDaoImpl, queryBlockAsync updates, queryTypeBlock deletes and queryTypeBlockAlt
 * inserts the given entity. deleteTypesList runs a SELECT by id.
 */
public interface WorkTypeDao {
    Object deleteTypesList(List list, z5.c_2 continuationImpl);

    Object insertTypes(List list, x5.c_2 continuation);

    Object insertTypesList(List list, z5.c_2 continuationImpl);

    Object queryAllTypes(z5.c_2 continuationImpl);

    Object queryAllTypesAsync(HolidayContinuation holidayContinuation);

    Object queryBlockAsync(WorkTypeEntity workTypeEntity, x5.c_2 continuation);

    Object queryTypeBlock(WorkTypeEntity workTypeEntity, x5.c_2 continuation);

    Object queryTypeBlockAlt(WorkTypeEntity workTypeEntity, x5.c_2 continuation);

    Object queryTypeByTime(long timeLong, z5.c_2 continuationImpl);

    Object queryTypesByRange(long startLong, long endLong, Date date, TypeRangeContinuation continuation);

    Object queryTypesCursor(ClearAndCountAction1 clearAndCountAction1);
}
