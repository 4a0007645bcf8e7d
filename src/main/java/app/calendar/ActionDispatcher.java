/*
 * Runs one of many unrelated one-argument actions, chosen by the actionType fixed at construction.
 * The caller must pass the argument type that the chosen branch casts to, or a ClassCastException
 * escapes. Cases 0 to 3 write calendar display preferences and post a change_ui event so that
 * listeners redraw. Case 4 starts a login request. Cases 6, 7 and 18 onward run statements on a
 * SQLite connection and return a row value or a changed-row count. The rest are small predicates,
 * string mappers and a serializer builder. Any throwable leaves invoke unchanged through rethrow.
 */
package app.calendar;

import app.account.MyAccountFragment;
import event.ChangeUiEvent;
import timber.log.Timber;
import com.blankj.utilcode.util.SPUtils;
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
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case. Any other value, negative
     * or above 28, falls to default, which empties tb_project.
     */
    public final int actionType;

    /**
     * Stores the selector as given; nothing checks its range here.
     */
    public ActionDispatcher(int i) {
        this.actionType = i;
    }

    /**
     * Fixes the selector to 5 whatever database is passed; the argument itself is not kept.
     */
    public ActionDispatcher(androidx.room.RoomDatabase source) {
        this.actionType = 5;
    }

    /**
     * Every branch casts obj to its own expected type and returns a boxed result. Side-effect
     * branches return Unit.INSTANCE; the others return a Boolean, String, Integer, Long, Set or
     * serializer. The whole switch sits in a try, so SQL and cast failures pass through rethrow as
     * the same throwable.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Object unit;
            // Always true here; it supplies the true result of the conditional expressions in
            // cases 14 to 16.
            boolean z = true;
            switch (this.actionType) {
                case 0: {
                    int firstWeek = (Integer) obj;
                    KProperty[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    // Only values 1 through 7 are stored and trigger a redraw. For example, 7 is
                    // saved, while 0 or 8 is dropped silently and the branch still returns Unit.
                    if (1 <= firstWeek && firstWeek < 8) {
                        SPUtils.getInstance("").put("calendar_first_week", firstWeek);
                        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                    }
                    unit = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    int sortType = (Integer) obj;
                    KProperty[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    // Compares with the stored sort type, read with a default of 0 when nothing is
                    // saved yet. Picking the current value again skips both the write and the
                    // event.
                    if (sortType != SPUtils.getInstance("").getInt("home_calendar_show_sort_type", 0)) {
                        SPUtils.getInstance("").put("home_calendar_show_sort_type", sortType);
                        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 3));
                    }
                    unit = Unit.INSTANCE;
                    break;
                }
                case 2: {
                    int textColor = (Integer) obj;
                    KProperty[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    // Unlike cases 0 and 1, cases 2 and 3 write and post unconditionally, so
                    // storing the same value again still causes a redraw.
                    Timber.d("--setCalendarTextColor--- " + textColor);
                    SPUtils.getInstance("").put("calendar_text_color", textColor);
                    LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                    unit = Unit.INSTANCE;
                    break;
                }
                case 3: {
                    int textSize = (Integer) obj;
                    KProperty[] kPropertyArr = CalendarSettingsFragment.$$delegatedProperties;
                    SPUtils.getInstance("").put("calendar_text_size", textSize);
                    LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                    unit = Unit.INSTANCE;
                    break;
                }
                case 4: {
                    View it = (View) obj;
                    KProperty[] kPropertyArr = MyAccountFragment.$$delegatedProperties;
                    // Throws before any login work starts if the clicked view is null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    kotlin.Pair result = WeChatShare.sendLoginRequest();
                    // As the login dialog does: a request WeChat could not take tells the user why.
                    if (!((Boolean) result.getFirst())) app.share.ToastUtils.showToast((CharSequence) result.getSecond());
                    unit = Unit.INSTANCE;
                    break;
                }
                case 5:
                    Intrinsics.checkNotNullParameter((androidx.room.DatabaseConfiguration) obj, "config");
                    throw new NotImplementedError();
                case 6: {
                    androidx.sqlite.SQLiteStatement it = (androidx.sqlite.SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Executes the statement once; the boxed boolean is true when a result row is
                    // available.
                    unit = it.step();
                    break;
                }
                case 7: {
                    androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    // Collects column 0 of every row, cut down to int, into a set, so repeated
                    // values collapse. For example, rows 3, 3, 5 give {3, 5}, and no rows give an
                    // empty set.
                    SetBuilder intList = new SetBuilder();
                    while (statement.step()) {
                        intList.add((int) statement.getLong(0));
                    }
                    unit = SetsKt.build(intList);
                    break;
                }
                case 8: {
                    String it2 = (String) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // Locale.ROOT keeps the case mapping the same on every device. Under a Turkish
                    // default locale, "I" would otherwise lower to a dotless i.
                    String lowerCase = it2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    unit = lowerCase;
                    break;
                }
                case 9: {
                    String it3 = (String) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    String lowerCase = it3.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    unit = lowerCase;
                    break;
                }
                case 10: {
                    String tableName = (String) obj;
                    Intrinsics.checkNotNullParameter(tableName, "it");
                    // Wraps the name in a scalar subquery. For example, "tb_note" becomes "(SELECT
                    // COUNT(*) FROM tb_note)", inserted exactly as given.
                    unit = "(SELECT COUNT(*) FROM " + tableName + ")";
                    break;
                }
                case 11: {
                    String value = ((BackupItem) obj).getValue();
                    // True only when the value is non-null and non-empty; null and "" both give
                    // false. Cases 12 and 13 apply the same test to other item types.
                    unit = Boolean.valueOf(value != null && value.length() != 0);
                    break;
                }
                // '\f' and '\r' are the char values 12 and 13, so these labels are simply cases 12
                // and 13 of the int switch.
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
                    // Needs both a non-empty value and a non-null extra; failing either gives
                    // false.
                    unit = value4 == null || value4.length() == 0 || it7.getExtra() == null ? false : z;
                    break;
                }
                case 15:
                    // True exactly when the work type's status is 0. Case 16 does the same after
                    // an explicit null check on its argument.
                    unit = ((WorkTypeVo) obj).workTypeEntity.getStatus() != 0 ? false : z;
                    break;
                case 16: {
                    WorkTypeVo it8 = (WorkTypeVo) obj;
                    Intrinsics.checkNotNullParameter(it8, "it");
                    unit = it8.workTypeEntity.getStatus() != 0 ? false : z;
                    break;
                }
                case 17: {
                    List argSerializers = (List) obj;
                    Intrinsics.checkNotNullParameter(argSerializers, "argSerializers");
                    // Builds a list serializer around the first element serializer passed in. An
                    // empty list makes first throw NoSuchElementException.
                    unit = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer((kotlinx.serialization.KSerializer) CollectionsKt.first(argSerializers));
                    break;
                }
                case 18: {
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // COUNT always yields one row, so the else branch returning 0 only runs if
                    // step finds no row at all.
                    androidx.sqlite.SQLiteStatement stmtPrepare = _connection.prepare("SELECT COUNT(id) FROM tb_alarm_clock WHERE update_at > 0");
                    try {
                        if (stmtPrepare.step()) {
                            unit = Integer.valueOf((int) stmtPrepare.getLong(0));
                        } else {
                            unit = 0;
                        }
                        // Leaving through break still runs the finally block, so the statement is
                        // closed before invoke returns.
                        break;
                    } finally {
                        stmtPrepare.close();
                    }
                }
                case 19: {
                    androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare2 = _connection2.prepare("DELETE FROM tb_alarm_clock");
                    try {
                        stmtPrepare2.step();
                        // Reads the changed-row count after step on the same connection, so the
                        // count reflects this DELETE. The count must be read after step and before
                        // any other statement runs.
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection2));
                        break;
                    } finally {
                        stmtPrepare2.close();
                    }
                }
                case 20: {
                    androidx.sqlite.SQLiteConnection _connection3 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection3, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare3 = _connection3.prepare("DELETE FROM tb_alarm_shadow");
                    try {
                        stmtPrepare3.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection3));
                        break;
                    } finally {
                        stmtPrepare3.close();
                    }
                }
                case 21: {
                    androidx.sqlite.SQLiteConnection _connection4 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection4, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare4 = _connection4.prepare("DELETE FROM tb_attachment");
                    try {
                        stmtPrepare4.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection4));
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
                    Intrinsics.checkNotNullParameter(_connection5, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare5 = _connection5.prepare("DELETE FROM tb_event_log");
                    try {
                        stmtPrepare5.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection5));
                        break;
                    } finally {
                        stmtPrepare5.close();
                    }
                }
                case 24: {
                    androidx.sqlite.SQLiteConnection _connection6 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection6, "_connection");
                    // COALESCE turns the NULL that MAX gives on an empty table into 0. For
                    // example, ids 1, 2 and 9 give 9, and no rows give 0.
                    androidx.sqlite.SQLiteStatement stmtPrepare6 = _connection6.prepare("SELECT COALESCE(MAX(id), 0) FROM tb_event_log");
                    try {
                        unit = Long.valueOf(stmtPrepare6.step() ? stmtPrepare6.getLong(0) : 0L);
                        break;
                    } finally {
                        stmtPrepare6.close();
                    }
                }
                case 25: {
                    androidx.sqlite.SQLiteConnection _connection7 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection7, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare7 = _connection7.prepare("DELETE FROM tb_holiday");
                    try {
                        stmtPrepare7.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection7));
                        break;
                    } finally {
                        stmtPrepare7.close();
                    }
                }
                case 26: {
                    androidx.sqlite.SQLiteConnection _connection8 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection8, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare8 = _connection8.prepare("DELETE FROM tb_month_note");
                    try {
                        stmtPrepare8.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection8));
                        break;
                    } finally {
                        stmtPrepare8.close();
                    }
                }
                case 27: {
                    androidx.sqlite.SQLiteConnection _connection9 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection9, "_connection");
                    // Same counting pattern as case 18, applied to notes with update_at above 0.
                    androidx.sqlite.SQLiteStatement stmtPrepare9 = _connection9.prepare("SELECT COUNT(id) FROM tb_note WHERE update_at > 0");
                    try {
                        if (stmtPrepare9.step()) {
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
                    Intrinsics.checkNotNullParameter(_connection10, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare10 = _connection10.prepare("DELETE FROM tb_note");
                    try {
                        stmtPrepare10.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection10));
                        break;
                    } finally {
                        stmtPrepare10.close();
                    }
                }
                // Reached for every actionType not listed above, including 29 and negative values.
                default: {
                    androidx.sqlite.SQLiteConnection _connection11 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection11, "_connection");
                    androidx.sqlite.SQLiteStatement stmtPrepare11 = _connection11.prepare("DELETE FROM tb_project");
                    try {
                        stmtPrepare11.step();
                        unit = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection11));
                        break;
                    } finally {
                        stmtPrepare11.close();
                    }
                }
            }
            return unit;
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached at run time. It only tells the
            // compiler that the catch block does not complete.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
