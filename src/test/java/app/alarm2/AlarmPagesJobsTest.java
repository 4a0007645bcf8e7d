package app.alarm2;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.openStarted;
import static com.melnolia.pbzs.AppTestSupport.openTab;
import static com.melnolia.pbzs.AppTestSupport.run;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ReminderTypeDialog;
import app.sync.AlarmSource;
import app.sync.SessionManager;
import com.melnolia.pbzs.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The add-alarm page's settings, each opened from its row: delivery type, ringtone, wallpaper, phone check, official account. */
@RunWith(RobolectricTestRunner.class)
public class AlarmPagesJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** The add-alarm page as a signed-in user opens it: the alarm tab's add button. */
    private static AddAlarmClockFragment openAddAlarm() {
        startServer();
        awaitStartup();
        signInWithServer();
        click(openTab(1).findViewById(R.id.alarm_clock_add));
        return (AddAlarmClockFragment) openStarted();
    }

    private static AddAlarmClockVo state(AddAlarmClockFragment page) {
        return (AddAlarmClockVo) page.getViewModel().stateLiveData.getValue();
    }

    /** Hands the result the opened page set back to the page that launched it, as Android does when it closes. */
    private static void returnResult(Fragment opened, AddAlarmClockFragment to) {
        Activity done = opened.requireActivity();
        assertTrue(done.isFinishing());
        shadowOf(to.requireActivity()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        com.melnolia.pbzs.AppTestSupport.idle();
    }

    /** The view a user taps to reach text: the nearest clickable ancestor of the TextView that shows it. */
    private static View rowWithText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        return found;
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Edit: an alarm's row on the alarm tab opens its page titled for editing; the header over the wheels opens the base-time chooser. */
    @Test
    public void anAlarmsRowOpensItsEditPageWhoseHeaderChoosesTheBaseTime() {
        startServer();
        awaitStartup();
        signInWithServer();
        AlarmViewModel saving = new AlarmViewModel();
        saving.setAlarmItems(java.util.Collections.singletonList(SessionManager.defaultProject.resolveAlarms(null).get(0)));
        ((AddAlarmClockVo) saving.stateLiveData.getValue()).alertType = AlarmSource.APP_ALARM;
        saving.scheduleAlarms(false);
        waitUntil("the alarm is saved", () -> saving.liveData.getValue() != null);
        HomeAlarmClockFragment tab = (HomeAlarmClockFragment) openTab(1).getSupportFragmentManager().findFragmentByTag("alarmclock");
        RecyclerView list = tab.requireView().findViewById(R.id.alarm_clock_list);
        waitUntil("the alarm row", () -> {
            com.melnolia.pbzs.AppTestSupport.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        click(list.getChildAt(0));
        AddAlarmClockFragment page = (AddAlarmClockFragment) openStarted();
        assertEquals(page.getString(R.string.text_018e), ((TextView) page.requireActivity().findViewById(R.id.lbl_file_name)).getText().toString());

        click(rowWithText(page.requireView(), app.sync.BaseTimeType.BASE_REAL_TIME.getLabel())); // "Fixed time"
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof app.dialog.CalendarSettingsActivity);
    }

    /** The delivery-type dialog shows each type's permission status; with the calendar permissions given, its calendar row is taken. */
    @Test
    public void theDeliveryTypeDialogTakesTheCalendar() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        AddAlarmClockFragment page = openAddAlarm();
        click(page.getBinding().rowThird);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ReminderTypeDialog && dialog.isShowing());
        assertEquals(app.getString(R.string.calendar_permission_granted), ((TextView) dialog.findViewById(R.id.calendar_status)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.wechat_status)).getText().toString().startsWith(app.getString(R.string.wechat_bound_tip)));

        click(dialog.findViewById(R.id.calendar_row));
        assertEquals(AlarmSource.SYS_CALENDAR, state(page).alertType);
    }

    /** Delivery type without calendar access: the calendar row's tip asks for the calendar permissions, and once they are granted the calendar is taken. */
    @Test
    public void theCalendarRowAsksForTheCalendarPermissions() {
        AddAlarmClockFragment page = openAddAlarm();
        click(page.getBinding().rowThird);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.calendar_row));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(tip), tip instanceof app.dialog.MessageDialog2 && tip.isShowing());
        app.melnobex.ShiftTestSupport.clickText(tip, page.getString(R.string.confirm));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(page.requireActivity()).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(PermissionStatusCodes.CALENDAR_PERMISSIONS, java.util.Arrays.asList(asked.requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        page.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        com.melnolia.pbzs.AppTestSupport.idle();
        assertEquals(AlarmSource.SYS_CALENDAR, state(page).alertType);
    }

    /** The app alarm without notifications: its permission page's panel and refusal name the notification permission that its button asks for. */
    @Test
    public void theAppAlarmsPermissionPageAsksForNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AddAlarmClockFragment page = openAddAlarm();
        click(page.getBinding().rowThird);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.app_alarm_row));
        AlarmCheckFragment2 check = (AlarmCheckFragment2) openStarted();
        waitUntil("the notification panel", () -> {
            com.melnolia.pbzs.AppTestSupport.idle();
            return find(check.requireView(), "Notifications") != null;
        });
        assertNotNull(find(check.requireView(), "Lets alarms notify you when they ring, also after the phone restarts"));
        click(check.requireView().findViewById(R.id.check_confirm_button));
        assertEquals("Allow notifications first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The app alarm with notifications on and exact alarms allowed but no overlay permission: its status names the overlay one. */
    @Test
    public void theAppAlarmsStatusNamesTheMissingOverlayPermission() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AddAlarmClockFragment page = openAddAlarm(); // notifications are on, Settings.canDrawOverlays is false
        View row = page.getBinding().rowThird;
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        click(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ReminderTypeDialog && dialog.isShowing());
        assertEquals(page.getString(R.string.overlay_permission_not_enabled) + "  " + page.getString(R.string.authorize_immediately),
                ((TextView) dialog.findViewById(R.id.app_alarm_status)).getText().toString());
    }

    /** The ringtone row opens the picker; the ringtone picked there and confirmed in its title bar comes back to the alarm. */
    @Test
    public void aPickedRingtoneComesBackToTheAlarm() {
        AddAlarmClockFragment page = openAddAlarm();
        click(page.getBinding().rowFourth);
        RingtonePickerFragment picker = (RingtonePickerFragment) openStarted();
        RecyclerView list = recycler(picker.requireView());
        waitUntil("the ringtones", () -> list.findViewHolderForAdapterPosition(1) != null);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        int picked = ((RingtoneVo) picker.adapter.getItem(1)).alarmRingtone.id;
        click(picker.requireActivity().findViewById(R.id.action_menu_view));

        returnResult(picker, page);
        assertEquals(picked, ((Number) state(page).ringtone.getFirst()).intValue());
    }

    /** The wallpaper row opens the wallpaper page, which lists the wallpapers to choose from. */
    @Test
    public void theWallpaperRowOpensTheWallpapers() {
        AddAlarmClockFragment page = openAddAlarm();
        click(page.getBinding().rowSixth);
        WallpaperSettingsFragment wallpapers = (WallpaperSettingsFragment) openStarted();
        waitUntil("the wallpapers", () -> wallpapers.getViewModel().listData.getValue() != null
                && !wallpapers.getViewModel().listData.getValue().isEmpty());
    }

    /**
     * The phone-settings row opens the check page, whose panels each name another setting; its recent-tasks lock panel and its
     * app-lock panel (which opens the auto-start guide) each open the vendor guide that names the same setting.
     */
    @Test
    public void thePhoneCheckOpensTheRecentLockGuide() {
        AddAlarmClockFragment page = openAddAlarm();
        click(page.getBinding().rowEighth);
        AlarmCheckFragment check = (AlarmCheckFragment) openStarted();
        ViewGroup panels = check.getAlarmOptViewBinding2().contentLayout;
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (int i = 0; i < panels.getChildCount(); i++) {
            String title = ((TextView) panels.getChildAt(i).findViewById(R.id.third_panel)).getText().toString();
            assertTrue(title, titles.add(title));
        }
        opensItsGuide(check, "Lock the app in recent tasks", "recentlock");
        opensItsGuide(check, "Auto start", "autostart");
    }

    /** Taps the check page's panel titled title, as a finger reaches it, and sees the guide of that type open under the same title. */
    private static void opensItsGuide(AlarmCheckFragment check, String title, String type) {
        View panel = rowWithText(check.requireView(), title);
        assertTrue(title, panel.getWidth() > 0 && panel.getHeight() > 0);
        click(panel);
        Fragment guide = openStarted();
        assertTrue(String.valueOf(guide), guide instanceof PermissionsGuidelineFragment);
        assertEquals(type, guide.requireArguments().getString("extra.type"));
        assertEquals(title, ((TextView) guide.requireView().findViewById(R.id.perm_guide_title)).getText().toString());
    }

    /**
     * For a user with WeChat sign-in bound, the official-account delivery type opens its set-up page; its account row copies the
     * account's name and polls the server until the user has followed it (bind type 4).
     */
    @Test
    public void theOfficialAccountPageCopiesTheNameAndWaitsForTheFollow() {
        AddAlarmClockFragment page = openAddAlarm();
        run((scope, c) -> app.remote.ApiClient.apiService.userBind(1, 2, "", "wx-open", c));
        app.remote.ApiResult<app.model.UserModel> user = run((scope, c) -> app.remote.ApiClient.INSTANCE.fetchUserInfo(SessionManager.userModel.getToken(), true, c));
        SessionManager.updateUser(user.getData()); // as the account page's load stores it
        click(page.getBinding().rowThird);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_row));
        AlarmCheckFragment2 setup = (AlarmCheckFragment2) openStarted();

        View follow = rowWithText(setup.requireView(), setup.getString(2131887101)); // not followed yet
        // The status beside the row's name keeps to a width that leaves the name room (beside a wide one it broke mid-word).
        assertTrue(((TextView) follow.findViewById(R.id.second_panel)).getMaxWidth() <= follow.getWidth() / 2);
        click(follow);
        assertEquals(setup.getString(2131887102), ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        run((scope, c) -> app.remote.ApiClient.apiService.userBind(1, 4, "", "wx-open", c)); // followed in WeChat
        waitUntil("the page's poll sees the follow", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            return SessionManager.userModel.hasType4Binding();
        });
    }
}
