/*
 * Applies one AlarmClockEntity through one of two adapters held by AlarmClockDaoImpl. Kind 0 uses
 * the update adapter and any other kind the delete adapter. Each gets the connection passed to
 * invoke and returns whatever handle returns.
 */
package app.dao.query;

import app.alarm.entity.AlarmClockEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

/**
 * 按 kind 通过 DAO 的适配器处理单个闹钟
 */
public final class PairedTransaction implements Function1 {
  public final int kind;
  public final AlarmClockDaoImpl owner;
  public final AlarmClockEntity alarm;

  /**
   * Arguments come as dao, alarm, then kind.
   */
  public PairedTransaction(AlarmClockDaoImpl dao, AlarmClockEntity alarm, int i) {
    this.kind = i;
    this.owner = dao;
    this.alarm = alarm;
  }

  @Override
  public final Object invoke(Object it) {
    switch (this.kind) {
      case 0:
        SQLiteConnection it_1 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(it_1, "_connection");
        return this.owner.__updateAdapterOfAlarmClockEntity.handle(it_1, alarm);

      default:
        SQLiteConnection it_2 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(it_2, "_connection");
        return this.owner.__deleteAdapterOfAlarmClockEntity.handle(it_2, alarm);
    }
  }
}
