/*
 * Implements ProjectSyncDao by wrapping each operation in a Function1 task and handing it, with
 * the shared RoomDatabase, to Room's DBUtil.performSuspending. Reads run read-only with no
 * transaction, and writes run writable inside a transaction. Several task classes are given this
 * object, which lets them reach converter and adapter.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.alarm.entity.ShiftConfigEntity;
import app.sync.DeleteRowsOperation;
import app.sync.ProjectIdsContinuation;
import app.sync.ReportContinuation;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class WorkRepository2 implements ProjectSyncDao {
  /**
   * Built once in the constructor, with kind 7 and a reference back to this object.
   */
  public final EntityInsertAdapter adapter;
  public final DateTypeConverter converter = new DateTypeConverter();
  // The date converter under the name the row readers and adapters use.
  public final DateTypeConverter dateConverter = converter;
  /**
   * Every operation below runs against this same database.
   */
  public final RoomDatabase database;

  public WorkRepository2(RoomDatabase workDatabase) {
    this.database = workDatabase;
    this.adapter = new EntityInsertAdapter(7, this);
  }

  @Override
  public final Object findProjectById(long id, Continuation continuation) {
    // true, false: read-only, with no transaction.
    return androidx.room.util.DBUtil.performSuspending(database, true, false, new QueryTask(5, id, this), continuation);
  }

  @Override
  public final Object syncProjects(Continuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, true, false, new EntityRowReader(0, this), continuation);
  }

  @Override
  public final Object deleteProjectById(long key, Continuation continuation) {
    // false, true: writable and wrapped in a transaction, so an exception rolls the delete back.
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new DeleteRowsOperation(key, 9), continuation);
  }

  @Override
  public final Object updateProjectRemote(ShiftConfigEntity config, Continuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new DaoDispatcher(this, 3, config), continuation);
  }

  @Override
  public final Object deleteAllProjects(Continuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new ClearAndCountAction(0), continuation);
  }

  @Override
  public final Object insertProjectsRemote(List list, Continuation continuation) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new DaoDispatcher(this, 2, list), continuation);
  }

  @Override
  public final Object updateProjectTimestampRemote(long first, long second, Date date, Continuation continuation) {
    // The date goes first, then the two longs in the order second, first.
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new BackupStatusUpdater(this, date, second, first, 4), continuation);
  }

  @Override
  public final Object insertProjectsBatch(ArrayList list, Continuation continuation) {
    // 按 ID 数量拼接 IN (?, ?, ...) 占位符
    StringBuilder builder = new StringBuilder("SELECT * FROM tb_shift_work_config WHERE id IN (");
    // Adds one comma-separated ? per id, so three ids give IN (?,?,?); an empty list gives IN (),
    // which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(builder, list.size());
    String sql = builder.append(")").toString();
    // Runs the SELECT read-only with no transaction; the task receives both the built SQL and the
    // id list.
    return androidx.room.util.DBUtil.performSuspending(database, true, false, new app.dialog.MelnoBexDateAction(sql, list, this, 17), continuation);
  }

  @Override
  public final Object findProjectByOrder(long id, Continuation continuation) {
    // Runs DeleteRowsOperation kind 8 with id, writable and inside a transaction.
    return androidx.room.util.DBUtil.performSuspending(database, false, true, new DeleteRowsOperation(id, 8), continuation);
  }
}
