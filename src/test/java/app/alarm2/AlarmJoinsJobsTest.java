package app.alarm2;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.login;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.alarm3.RemindEvent;
import app.sync.AlarmSource;
import app.sync.SessionManager;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.remote.service.AlarmPlayAudioService;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.ui.home.MainActivity;
import com.melnolia.pbzs.widget.BottomNavLayout;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The joins of the alarm tab: the add page opens, a save closes it and shows in the list; the fallback sound. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJoinsJobsTest {
    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /** The main screen with the given tab (0 home, 1 alarm clock, 2 discovery, 3 manage) chosen as a user taps it. */
    public static Fragment openTab(int index, String tag) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        click(((ViewGroup) find(activity.getWindow().getDecorView(), BottomNavLayout.class)).getChildAt(index));
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tab);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        return tab;
    }

    public static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The alarm tab's add button opens the add page (ScenesActivity showing AddAlarmClockFragment); its save
     * closes the page, and the alarm tab's list shows the new alarm at once (change_ui kind 9).
     */
    @Test
    public void theAddButtonOpensTheAddPageWhoseSaveClosesItAndShowsTheAlarm() {
        awaitStartup();
        login(true);
        ShadowSettings.setCanDrawOverlays(true); // the permissions an app alarm asks for
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        HomeAlarmClockFragment tab = (HomeAlarmClockFragment) openTab(1, "alarmclock");
        int before = tab.adapter.getItemCount();
        click(tab.requireView().findViewById(R.id.alarm_clock_add));

        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the add button opens nothing", add);
        assertEquals(ScenesActivity.class.getName(), add.getComponent().getClassName());
        ScenesActivity page = Robolectric.buildActivity(ScenesActivity.class, add).setup().visible().get();
        idle();
        AddAlarmClockFragment form = (AddAlarmClockFragment) page.currentFragment;
        form.getViewModel().setAlarmItems(Collections.singletonList(SessionManager.defaultProject.resolveAlarms(null).get(0)));
        form.getViewModel().stateLiveData.getValue().alertType = AlarmSource.APP_ALARM;
        idle();
        click(form.getBinding().confirmButton);

        waitUntil("the add page closes", page::isFinishing);
        assertEquals(page.getString(R.string.alarm_saved), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        waitUntil("the alarm tab lists the alarm", () -> tab.adapter.getItemCount() == before + 1);
    }

    /** The broadcast the system sends at an alarm's time, with its reminder, as AlarmWorkReceiver gets it. */
    private static void ring() {
        long now = System.currentTimeMillis();
        RemindEvent event = new RemindEvent("t", "d", now, now + 3_600_000L, 0, 0, "k", now, false, false,
                0L, 0L, 0L, 0L, 0, now, 0L, "", null);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        event.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        Application app = RuntimeEnvironment.getApplication();
        new com.melnolia.pbzs.remote.receiver.AlarmWorkReceiver().onReceive(app,
                new Intent("com.melnolia.pbzs.ALARM_NOTIFICATION_ACTION").putExtra("extra.data", bytes));
        for (int i = 0; i < 60; i++) { // the main thread runs what is due now; the clock does not move
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The alarm going off opens the alert screen at once (AlarmWorkReceiver hands on through launchWithDelay). */
    @Test
    public void theAlarmOpensTheAlertScreenAtItsTime() {
        awaitStartup();
        ShadowSettings.setCanDrawOverlays(true);
        ring();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the alert screen did not open at the alarm's time", started);
        assertEquals(com.melnolia.pbzs.ui.alarm.AlarmAlertActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Without the overlay permission the alarm going off still sounds: the fallback player service starts. */
    @Test
    public void anAlarmWithoutTheOverlayPermissionStartsTheFallbackSound() {
        awaitStartup();
        ShadowSettings.setCanDrawOverlays(false);
        ring();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !AlarmPlayAudioService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the fallback sound did not start", started);
        assertTrue(started.hasExtra("extra.data"));
    }
}
