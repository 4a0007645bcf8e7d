package app.calendar;

import app.account.MyAccountFragment;
import event.ChangeUiEvent;
import log.Logger;
import prefs.Prefs;
import app.share.WeChatShare;
import app.backup.BackupEntry;
import app.backup.BackupItem;
import app.backup.BackupSource;
import app.backup.BackupTarget;
import app.vo.WorkTypeVo;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.view.View;

import java.util.List;
import java.util.Locale;

/**
 * One callback class serving many small tasks. actionType picks the branch invoke runs. Types 0 to
 * 28 have their own cases, and every other value, 29 included, runs the default branch, which
 * clears tb_project.
 */
public final class ActionDispatcher implements H5.l_2 {
    public final int actionType;

    public ActionDispatcher(int i) {
        this.actionType = i;
    }

    /**
     * The source argument is ignored. This constructor always selects type 5, whose invoke never
     * returns normally.
     */
    public ActionDispatcher(androidx.room.RoomDatabase source) {
        this.actionType = 5;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable is passed through rethrow unchanged, so checked exceptions from the
        // statement calls escape undeclared and unwrapped.
        try {
            Object unit;
            boolean z = true;
            switch (this.actionType) {
                case 0: {
                    int firstWeek = (Integer) obj;
                    P5.c_2[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    // Only 1 to 7 are stored and announced on change_ui. Values such as 0 or 8
                    // leave the stored setting and the UI untouched, yet the branch still returns
                    // normally.
                    if (1 <= firstWeek && firstWeek < 8) {
                        Prefs.getInstance("").putInt(firstWeek, "calendar_first_week");
                        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                    }
                    unit = t5.m_2.a;
                    break;
                }
                case 1: {
                    int sortType = (Integer) obj;
                    P5.c_2[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    // The value is written and change_ui posted only when it differs from the
                    // stored one (default 0). Choosing the current value again triggers no
                    // refresh.
                    if (sortType != Prefs.getInstance("").preferences.getInt("home_calendar_show_sort_type", 0)) {
                        Prefs.getInstance("").putInt(sortType, "home_calendar_show_sort_type");
                        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 3));
                    }
                    unit = t5.m_2.a;
                    break;
                }
                case 2: {
                    int textColor = (Integer) obj;
                    P5.c_2[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    Logger.instance.debug("--setCalendarTextColor--- " + textColor);
                    // Unlike the first-week branch, the color is stored without any range check.
                    Prefs.getInstance("").putInt(textColor, "calendar_text_color");
                    LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                    unit = t5.m_2.a;
                    break;
                }
                case 3: {
                    int textSize = (Integer) obj;
                    P5.c_2[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    Prefs.getInstance("").putInt(textSize, "calendar_text_size");
                    LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                    unit = t5.m_2.a;
                    break;
                }
                case 4: {
                    View it = (View) obj;
                    P5.c_2[] kPropertyArr = MyAccountFragment.$$delegatedProperties;
                    I5.j_2.e(it, "it");
                    WeChatShare.sendLoginRequest();
                    unit = t5.m_2.a;
                    break;
                }
                case 5:
                    I5.j_2.e((androidx.room.DatabaseConfiguration) obj, "config");
                    // This type always throws after the argument check and never yields a result.
                    throw new t5.e_2(0);
                case 6: {
                    androidx.sqlite.SQLiteStatement it = (androidx.sqlite.SQLiteStatement) obj;
                    I5.j_2.e(it, "it");
                    unit = it.V();
                    break;
                }
                case 7: {
                    androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
                    I5.j_2.e(statement, "statement");
                    v5.i intList = new v5.i();
                    // Reads column 0 of every row. The cast keeps only the low 32 bits, so a
                    // stored value beyond the int range comes out changed.
                    while (statement.V()) {
                        intList.add((int) statement.getLong(0));
                    }
                    unit = a.a_2.i(intList);
                    break;
                }
                case 8: {
                    String it2 = (String) obj;
                    I5.j_2.e(it2, "it");
                    // Locale.ROOT keeps the result independent of the device language. For
                    // example, "TITLE" always becomes "title", even where a Turkish default locale
                    // would produce a dotless i.
                    String lowerCase = it2.toLowerCase(Locale.ROOT);
                    I5.j_2.d(lowerCase, "toLowerCase(...)");
                    unit = lowerCase;
                    break;
                }
                case 9: {
                    String it3 = (String) obj;
                    I5.j_2.e(it3, "it");
                    String lowerCase = it3.toLowerCase(Locale.ROOT);
                    I5.j_2.d(lowerCase, "toLowerCase(...)");
                    unit = lowerCase;
                    break;
                }
                case 10: {
                    String tableName = (String) obj;
                    I5.j_2.e(tableName, "it");
                    // Builds a scalar subquery from the name as given. For example, "tb_note"
                    // gives "(SELECT COUNT(*) FROM tb_note)".
                    unit = "(SELECT COUNT(*) FROM " + tableName + ")";
                    break;
                }
                case 11: {
                    String value = ((BackupItem) obj).getValue();
                    // True only for a non-null, non-empty value. Both null and "" give false.
                    unit = Boolean.valueOf(value != null && value.length() != 0);
                    break;
                }
                case '\f': {
                    String value2 = ((BackupTarget) obj).getValue();
                    unit = Boolean.valueOf(value2 != null && value2.length() != 0);
                    break;
                }
                case '\r': {
                    String value3 = ((BackupSource) obj).getValue();
                    unit = Boolean.valueOf(value3 != null && value3.length() != 0);
                    break;
                }
                case 14: {
                    BackupEntry it7 = (BackupEntry) obj;
                    String value4 = it7.getValue();
                    // Both conditions are required: a non-empty value and a non-null extra.
                    // Missing either gives false.
                    unit = value4 == null || value4.length() == 0 || it7.getExtra() == null ? false : z;
                    break;
                }
                case 15:
                    // True only when the count is exactly 0. Any other count, negative included,
                    // gives false.
                    unit = ((WorkTypeVo) obj).workTypeEntity.getCount() != 0 ? false : z;
                    break;
                case 16: {
                    WorkTypeVo it8 = (WorkTypeVo) obj;
                    I5.j_2.e(it8, "it");
                    unit = it8.workTypeEntity.getCount() != 0 ? false : z;
                    break;
                }
                case 17: {
                    List argSerializers = (List) obj;
                    I5.j_2.e(argSerializers, "argSerializers");
                    unit = new c6.c_2((c6.a_2) u5.j_2.Q(argSerializers));
                    break;
                }
                case 18: {
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection, "_connection");
                    // Counts only rows whose update_at is above 0. If no row comes back, the
                    // result is 0.
                    androidx.sqlite.SQLiteStatement stmtPrepare = _connection.Y("SELECT COUNT(id) FROM tb_alarm_clock WHERE update_at > 0");
                    try {
                        if (stmtPrepare.V()) {
                            unit = Integer.valueOf((int) stmtPrepare.getLong(0));
                        } else {
                            unit = 0;
                        }
                        // break inside try still runs finally, so the statement is closed before
                        // the value is returned.
                        break;
                    } finally {
                        stmtPrepare.close();
                    }
                }
                case 19: {
                    androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection2, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare2 = _connection2.Y("DELETE FROM tb_alarm_clock");
                    try {
                        // The step result is ignored. The returned number comes from the follow-up
                        // call on the same connection after the delete.
                        stmtPrepare2.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection2));
                        break;
                    } finally {
                        stmtPrepare2.close();
                    }
                }
                case 20: {
                    androidx.sqlite.SQLiteConnection _connection3 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection3, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare3 = _connection3.Y("DELETE FROM tb_alarm_shadow");
                    try {
                        stmtPrepare3.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection3));
                        break;
                    } finally {
                        stmtPrepare3.close();
                    }
                }
                case 21: {
                    androidx.sqlite.SQLiteConnection _connection4 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection4, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare4 = _connection4.Y("DELETE FROM tb_attachment");
                    try {
                        stmtPrepare4.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection4));
                        break;
                    } finally {
                        stmtPrepare4.close();
                    }
                }
                case 22:
                    ((Long) obj).getClass();
                    unit = "?";
                    break;
                case 23: {
                    androidx.sqlite.SQLiteConnection _connection5 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection5, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare5 = _connection5.Y("DELETE FROM tb_event_log");
                    try {
                        stmtPrepare5.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection5));
                        break;
                    } finally {
                        stmtPrepare5.close();
                    }
                }
                case 24: {
                    androidx.sqlite.SQLiteConnection _connection6 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection6, "_connection");
                    // COALESCE turns an empty table into 0 instead of NULL, and the ternary also
                    // covers the case where no row comes back.
                    androidx.sqlite.SQLiteStatement stmtPrepare6 = _connection6.Y("SELECT COALESCE(MAX(id), 0) FROM tb_event_log");
                    try {
                        unit = Long.valueOf(stmtPrepare6.V() ? stmtPrepare6.getLong(0) : 0L);
                        break;
                    } finally {
                        stmtPrepare6.close();
                    }
                }
                case 25: {
                    androidx.sqlite.SQLiteConnection _connection7 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection7, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare7 = _connection7.Y("DELETE FROM tb_holiday");
                    try {
                        stmtPrepare7.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection7));
                        break;
                    } finally {
                        stmtPrepare7.close();
                    }
                }
                case 26: {
                    androidx.sqlite.SQLiteConnection _connection8 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection8, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare8 = _connection8.Y("DELETE FROM tb_month_note");
                    try {
                        stmtPrepare8.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection8));
                        break;
                    } finally {
                        stmtPrepare8.close();
                    }
                }
                case 27: {
                    androidx.sqlite.SQLiteConnection _connection9 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection9, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare9 = _connection9.Y("SELECT COUNT(id) FROM tb_note WHERE update_at > 0");
                    try {
                        if (stmtPrepare9.V()) {
                            unit = Integer.valueOf((int) stmtPrepare9.getLong(0));
                        } else {
                            unit = 0;
                        }
                        break;
                    } finally {
                        stmtPrepare9.close();
                    }
                }
                case 28: {
                    androidx.sqlite.SQLiteConnection _connection10 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection10, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare10 = _connection10.Y("DELETE FROM tb_note");
                    try {
                        stmtPrepare10.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection10));
                        break;
                    } finally {
                        stmtPrepare10.close();
                    }
                }
                default: {
                    androidx.sqlite.SQLiteConnection _connection11 = (androidx.sqlite.SQLiteConnection) obj;
                    I5.j_2.e(_connection11, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare11 = _connection11.Y("DELETE FROM tb_project");
                    try {
                        stmtPrepare11.V();
                        unit = Integer.valueOf(l1.b_2.o(_connection11));
                        break;
                    } finally {
                        stmtPrepare11.close();
                    }
                }
            }
            return unit;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
