package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.alarm.entity.ShiftConfigEntity;
import app.backup.UpdateTimestampContinuation;
import app.dialog.TaskLambda;
import app.recommend.WorkTypeContinuation;
import app.sql.QueryBuilder;
import app.sync.DeleteRowsOperation;
import app.sync.ProjectIdsContinuation;
import app.sync.RecordLoader;
import app.sync.ReportContinuation;
import app.sync.RestoreSyncTask;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class WorkRepository2 implements ProjectSyncDao {
  public final BaseFeedbackFragmentFactory adapter;
  public final DateTypeConverter converter = new DateTypeConverter();
  public final RoomDatabase database;

  public WorkRepository2(RoomDatabase workDatabase) {
    this.database = workDatabase;
    this.adapter = new BaseFeedbackFragmentFactory(7, this);
  }

  @Override
  public final Object findById(long id, WorkTypeContinuation continuation) {
    // Reads pass true, false as the last two arguments, while deletes and writes pass false, true.
    // A new method should follow the pairing for its kind of statement.
    return androidx.room.util.DBUtil.performSuspending(database, true, false, new IdQueryAction(5, id, this), continuation);
  }

  @Override
  public final Object loadAll(RecordLoader continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, true, false, new DaoQueryAction(0, this), continuation);
  }

  @Override
  public final Object removeByKey(long key, ProjectIdsContinuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new DeleteRowsOperation(key, 9), continuation);
  }

  @Override
  public final Object saveConfig(ShiftConfigEntity config, Continuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new EntityWriteAction(this, 3, config), continuation);
  }

  @Override
  public final Object deleteAll(ProjectQuery continuation) {
    // Clears tb_shift_work_config and returns the changed-row result from ClearAndCountAction kind
    // 0.
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new ClearAndCountAction(0), continuation);
  }

  @Override
  public final Object saveAll(List list, RestoreSyncTask continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new EntityWriteAction(this, 2, list), continuation);
  }

  @Override
  public final Object updateTimestamps(long first, long second, Date date, UpdateTimestampContinuation continuation) {
    // The two longs go in as second, then first, which is the reverse of this method's parameter
    // order.
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new TimestampUpdateAction(this, date, second, first, 4), continuation);
  }

  @Override
  public final Object findByIds(ArrayList list, ReportContinuation continuation) {
    // 按 ID 数量拼接 IN (?, ?, ...) 占位符
    StringBuilder builder = QueryBuilder.builderFor("SELECT * FROM tb_shift_work_config WHERE id IN (");
    // The placeholder count must equal list.size(), so the list must not change between building
    // the SQL and binding it.
    StringUtil.appendPlaceholders(builder, list.size());
    String sql = builder.append(")").toString();
    return androidx.room.util.DBUtil.performSuspending(database, true, false, new TaskLambda(sql, list, this, 17), continuation);
  }

  @Override
  public final Object removeById(long id, IdContinuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new DeleteRowsOperation(id, 8), continuation);
  }
}
