package app.melnobex;

import com.melnolia.pbzs.AppTestSupport;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.model.UserModel;
import app.sync.SessionManager;
import app.util3.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.melnolia.pbzs.dao.AppDataBase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * (t3) Test support for tests that run from the app's start (the manifest's AppContext). The app keeps
 * its database, session and prefs in process-wide singletons: reset() drops them after each test so
 * that the next test's AppContext opens its own pbzs.db and prefs, as on a fresh install.
 */
public final class ShiftTestSupport {
    private ShiftTestSupport() {
    }

    public static void waitUntil(String what, BooleanSupplier cond) {
        AppTestSupport.waitUntil(what, cond);
    }

    public static void awaitStartup() {
        AppTestSupport.awaitStartup();
    }

    public static void runDelayedTasks() {
        AppTestSupport.runDelayedTasks();
    }

    /** A single number from the app's database. */
    public static long number(String sql, Object... args) {
        try (Cursor c = AppUtils.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /** A single text from the app's database. */
    public static String text(String sql, Object... args) {
        try (Cursor c = AppUtils.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Signs a user in the way the app does after login (SessionManager.updateUser). */
    public static void login(boolean vip) {
        SessionManager.updateUser(new UserModel(42L, "tester", null, "token-42", null,
                vip ? 1 : 0, vip ? "2030-01-01 00:00:00" : null, vip, null, "2024-01-01 00:00:00"));
        runDelayedTasks();
    }

    /** Opens template step 2 the way WorkTypeClickAction does: one LongArrayParcel of type ids per day. */
    public static AddMelnoBexStep2Fragment openStep2(long[]... days) {
        java.util.ArrayList<LongArrayParcel> parcels = new java.util.ArrayList<>();
        for (long[] day : days) parcels.add(new LongArrayParcel(day));
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelableArrayList("extra.data", parcels);
        return (AddMelnoBexStep2Fragment) openScene(app.sync.CalendarUtils.createSceneIntent(AddMelnoBexStep2Fragment.class, bundle));
    }

    /** Starts ScenesActivity with the intent and returns the fragment it shows. */
    public static androidx.fragment.app.Fragment openScene(android.content.Intent intent) {
        com.melnolia.pbzs.ui.ScenesActivity activity = org.robolectric.Robolectric.buildActivity(com.melnolia.pbzs.ui.ScenesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(com.melnolia.pbzs.R.id.flScenesFragmentContainer);
    }

    /** The id of the index-th seeded work type. */
    public static long typeId(int index) {
        return number("SELECT id FROM tb_work_type WHERE status = 0 ORDER BY id LIMIT 1 OFFSET " + index);
    }

    /** Midnight of today plus offset days. */
    public static long day(int offset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        app.sync.CalendarUtils.clearTimeOfDay(c);
        c.add(java.util.Calendar.DATE, offset);
        return c.getTimeInMillis();
    }

    /** The work type a template generated for a day (-1: none). */
    public static long shadowType(long date) {
        return number("SELECT workTypeId FROM tb_shift_work_shadow WHERE workDateLong = ?", date);
    }

    /**
     * Clicks a view as a user does: the app drops a click within 500 ms (uptime) of the previous one
     * (ButtonClickListener, AppUtils.timestamp), so the clock moves on 600 ms first.
     */
    public static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the TextView that shows text in the dialog. */
    public static void clickText(android.app.Dialog dialog, CharSequence text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no '" + text + "' in the dialog");
        tap(found.get(0));
    }

    /** Drops the process-wide state the app kept for this test's application. */
    @SuppressWarnings("unchecked")
    public static void reset() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.releaseLocks();
        AppDataBase db = AppDataBase.instance;
        if (db != null) db.close();
        AppDataBase.instance = null;
        AppDataBase.holidayCache = null;
        // The click debounce keeps the last click's uptime; each test's clock starts again.
        app.util2.AppUtils.timestamp = 0L;
        SessionManager.INSTANCE.getSyncState().set(0);
        SessionManager.INSTANCE.setActiveProject(null);
        SessionManager.userModel = new UserModel("");
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<String, SPUtils>) map.get(null)).clear();
        Field app = Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }
}
