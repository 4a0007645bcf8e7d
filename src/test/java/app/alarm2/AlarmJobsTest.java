package app.alarm2;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.login;
import static com.melnolia.pbzs.AppTestSupport.run;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static com.melnolia.pbzs.AppTestSupport.number;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.entity.WorkDetailEntity;
import app.alarm3.RemindEvent;
import app.sync.AlarmSource;
import app.sync.BaseTimeType;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.vo.AlarmBlockReason;
import app.vo.AlarmClockVo;
import app.vo.WorkTypeVo;
import com.melnolia.pbzs.remote.receiver.BootReceiver;
import com.melnolia.pbzs.remote.service.AlarmForegroundService;
import com.melnolia.pbzs.remote.service.AlarmPlayAudioService;
import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSettings;

/** Alarms: an alarm saved on the add-alarm page's view model, scheduled, switched, rung, deleted, re-armed. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {
    private static final String RING = "com.melnolia.pbzs.ALARM_NOTIFICATION_ACTION";

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.settle();
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** A day shift of the first seeded work type tomorrow, as the home page stores a marked day. */
    private static Calendar workTomorrow(WorkTypeVo type) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        WorkDetailEntity work = new WorkDetailEntity(app.share.AppUtils.formatDate(day.getTime()), day.getTime(),
                type.workTypeEntity.getId(), type.workTimeType, type.workTypeEntity.getWorkStartTime(),
                type.workTypeEntity.getWorkEndTime(), 0.0, 0L, 0, 0, 0L);
        run((scope, c) -> app.util3.AppUtils.getQueries().saveWorkDetailRecord(work, c));
        return day;
    }

    /** Saves "30 minutes before the start of the shift" by [source] on the add-alarm page's view model, as its save button does. */
    private static AlarmClockVo saveAlarm(AlarmSource source) {
        return saveAlarm(source, BaseTimeType.BASE_WORK_TIME, 0, 0, 30);
    }

    private static AlarmClockVo saveAlarm(AlarmSource source, BaseTimeType base, int days, int hours, int minutes) {
        return saveAlarm(SessionManager.defaultProject.resolveAlarms(null).get(0), source, base, days, hours, minutes);
    }

    private static AlarmClockVo saveAlarm(WorkTypeVo type, AlarmSource source, BaseTimeType base, int days, int hours, int minutes) {
        AlarmViewModel viewModel = new AlarmViewModel();
        viewModel.setAlarmItems(Collections.singletonList(type));
        AddAlarmClockVo vo = viewModel.stateLiveData.getValue();
        assertNotNull(vo);
        vo.baseTime = base;
        vo.beforeDays = days;
        vo.beforeHours = hours;
        vo.beforeMinutes = minutes;
        vo.alertType = source;
        assertNull(viewModel.scheduleAlarms(false));
        waitUntil("the alarm is saved", () -> viewModel.liveData.getValue() != null);
        assertEquals(new app.ads.NotifyMessage(1, true, RuntimeEnvironment.getApplication().getString(com.melnolia.pbzs.R.string.alarm_saved), null, null, null),
                viewModel.liveData.getValue());
        // The change the save posts and the outbox's sync reload the list again: wait for the saved alarm in it.
        long id = number("SELECT max(id) FROM tb_alarm_clock");
        AlarmClockVo[] saved = new AlarmClockVo[1];
        waitUntil("the saved alarm is listed", () -> {
            for (AlarmClockVo c : SessionManager.defaultProject.alarmCandidates) if (c.entity.getId() == id) saved[0] = c;
            return saved[0] != null;
        });
        return saved[0];
    }

    /** A VIP user with a day shift tomorrow saves an app alarm. */
    private static AlarmClockVo saveAppAlarm() {
        awaitStartup();
        login(true);
        workTomorrow(SessionManager.defaultProject.resolveAlarms(null).get(0));
        AlarmClockVo alarm = saveAlarm(AlarmSource.APP_ALARM);
        waitUntil("one alarm listed", () -> SessionManager.defaultProject.alarmCandidates.size() == 1);
        return alarm;
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    /** The app alarms (AppAlarmHelper.addEvent) among the scheduled ones (the widgets' midnight redraw is another). */
    private static java.util.List<ScheduledAlarm> rings() {
        java.util.List<ScheduledAlarm> rings = new java.util.ArrayList<>();
        for (ScheduledAlarm a : shadowOf(alarmManager()).getScheduledAlarms()) {
            if (a.operation != null && RING.equals(shadowOf(a.operation).getSavedIntent().getAction())) rings.add(a);
        }
        return rings;
    }

    private static ScheduledAlarm ringAlarm() {
        java.util.List<ScheduledAlarm> rings = rings();
        return rings.isEmpty() ? null : rings.get(0);
    }

    private static void passDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    }

    /** The saved alarm is stored, its reminder shadowed in tb_alarm_shadow and set on AlarmManager at its time. */
    @Test
    public void aSavedAppAlarmIsScheduledThirtyMinutesBeforeTomorrowsShift() {
        AlarmClockVo alarm = saveAppAlarm();
        WorkTypeVo type = alarm.workTypeVo;
        assertEquals(BaseTimeType.BASE_WORK_TIME.value, alarm.entity.getBaseTimeType());
        assertEquals(30, alarm.entity.getMinute());
        assertEquals(3, alarm.entity.getAlertType());
        assertEquals(AlarmBlockReason.NONE, alarm.stopReason);
        assertEquals(1, number("SELECT count(*) FROM tb_alarm_clock WHERE id = ? AND status = 1", alarm.entity.getId()));

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long expected = day.getTimeInMillis() + (type.workTypeEntity.getWorkStartTime() - 30) * 60_000L;
        assertEquals(expected, number("SELECT triggerAtMillis FROM tb_alarm_shadow WHERE alarmClockId = ?", alarm.entity.getId()));
        ScheduledAlarm ring = ringAlarm();
        assertNotNull("no app alarm scheduled", ring);
        assertEquals(expected, ring.getTriggerAtMs());
    }

    /** Deleting the selected alarm (the edit list's confirm runs QueryFlagTask) removes it, its shadows and its AlarmManager alarm. */
    @Test
    public void deletingTheSelectedAlarmCancelsIt() {
        AlarmClockVo alarm = saveAppAlarm();
        assertNotNull(ringAlarm());

        util.AppUtils.launchWithDelay(new QueryFlagTask(alarm.entity.getProjectId(), alarm.entity.getId()), 3);
        passDelay();
        waitUntil("the alarm is deleted", () -> SessionManager.defaultProject.alarmCandidates.isEmpty());
        assertEquals(0, number("SELECT count(*) FROM tb_alarm_shadow"));
        assertNull(ringAlarm());
    }

    /** The alarm going off reaches AlarmWorkReceiver, which opens the alert screen with the reminder and marks the shadow done. */
    @Test
    public void theAlarmGoingOffOpensTheAlertScreen() throws Exception {
        saveAppAlarm();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        ScheduledAlarm ring = ringAlarm();
        assertNotNull(ring);

        ring.operation.send();
        waitUntil("the alert screen opens", () -> {
            passDelay();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmAlertActivity.class.getName(), started.getComponent().getClassName());
        RemindEvent event = started.getParcelableExtra("extra.data", RemindEvent.class);
        assertNotNull(event);
        assertEquals(ring.getTriggerAtMs(), event.getRemindTime());
        waitUntil("the shadow is marked done", () -> number("SELECT count(*) FROM tb_alarm_shadow") == 0);
    }

    /**
     * After a reboot (the system dropped the alarms) BootReceiver sets the saved alarm again, once the
     * alert screen may show over other apps; without that permission the boot sets nothing.
     */
    @Test
    public void aRebootSetsTheSavedAlarmAgain() throws Exception {
        saveAppAlarm();
        com.melnolia.pbzs.AppTestSupport.settle();
        Application app = RuntimeEnvironment.getApplication();
        ScheduledAlarm before = ringAlarm();
        assertNotNull(before);
        alarmManager().cancel(before.operation);
        assertNull(ringAlarm());

        ShadowSettings.setCanDrawOverlays(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(new ComponentName(app, BootReceiver.class)));
        long end = System.currentTimeMillis() + 2_000;
        waitUntil("a while", () -> {
            passDelay();
            return System.currentTimeMillis() > end;
        });
        assertNull(ringAlarm());

        ShadowSettings.setCanDrawOverlays(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(new ComponentName(app, BootReceiver.class)));
        waitUntil("the alarm is set again", () -> {
            passDelay();
            return ringAlarm() != null;
        });
        assertEquals(before.getTriggerAtMs(), ringAlarm().getTriggerAtMs());
    }

    /** A VIP app alarm starts the keep-alive service with its ongoing notification; when VIP ends it stops. */
    @Test
    public void theKeepAliveRunsOnlyWhileAVipAppAlarmIsOn() {
        AlarmClockVo alarm = saveAppAlarm();
        ProjectContext project = SessionManager.defaultProject;
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(project.getForegroundActive());
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(AlarmForegroundService.class.getName(), start.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<AlarmForegroundService> service =
                org.robolectric.Robolectric.buildService(AlarmForegroundService.class, start).create();
        android.app.Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(shown);
        assertTrue((shown.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        // Its hourly refresh, run at once, names the next alarm.
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        String name = alarm.workTypeVo.getDisplayName();
        waitUntil("the notification names the next alarm", () -> {
            android.app.Notification n = shadowOf(notifications).getNotification(10);
            CharSequence title = n == null ? null : n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE);
            return title != null && title.toString().contains(name);
        });

        login(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        waitUntil("the session reloads without VIP", () -> !project.getForegroundActive());
        assertEquals(AlarmBlockReason.NO_VIP, project.alarmCandidates.get(0).stopReason);
        Intent stop = shadowOf(app).getNextStoppedService();
        assertNotNull(stop);
        assertEquals(AlarmForegroundService.class.getName(), stop.getComponent().getClassName());
        service.destroy();
        assertFalse(AlarmForegroundService.Companion.isRunning());
    }

    /** Edit and cancel: the edit page loads the saved alarm; saving it as 60 minutes before moves its ring time, the old one gone. */
    @Test
    public void editingAnAppAlarmMovesItsRingTime() {
        AlarmClockVo saved = saveAppAlarm();
        long before = ringAlarm().getTriggerAtMs();
        AlarmViewModel viewModel = new AlarmViewModel();
        viewModel.launch(new AlarmLoadCoroutine(saved.entity.getId(), viewModel, null));
        waitUntil("the alarm is loaded", () -> viewModel.stateLiveData.getValue().oldEntity != null);
        AddAlarmClockVo vo = viewModel.stateLiveData.getValue();
        assertEquals(AlarmSource.APP_ALARM, vo.alertType);
        assertEquals(30, vo.beforeMinutes);
        vo.beforeHours = 1;
        vo.beforeMinutes = 0;

        assertNull(viewModel.scheduleAlarms(false));
        waitUntil("the alarm is saved", () -> viewModel.liveData.getValue() != null);
        // The page toasts the message; without it, its observer would word type 3 for the account page.
        assertEquals(new app.ads.NotifyMessage(3, true, RuntimeEnvironment.getApplication().getString(com.melnolia.pbzs.R.string.alarm_saved), null, null, null),
                viewModel.liveData.getValue());
        assertEquals(60, SessionManager.defaultProject.alarmCandidatesById.get(saved.entity.getId()).entity.getMinute());
        assertEquals(1, number("SELECT count(*) FROM tb_alarm_shadow"));
        assertEquals(1, rings().size());
        assertEquals(before - 30 * 60_000L, ringAlarm().getTriggerAtMs());
    }

    /** The delivery types' gates: a WeChat alarm without a binding and a calendar alarm without permission are blocked and set nothing. */
    @Test
    public void weChatAndCalendarAlarmsWithoutBindingOrPermissionAreBlocked() {
        awaitStartup();
        login(true);
        workTomorrow(SessionManager.defaultProject.resolveAlarms(null).get(0));
        assertEquals(AlarmBlockReason.NO_BIND_WXMP, saveAlarm(AlarmSource.WECHAT_MP).stopReason);
        AlarmClockVo calendar = saveAlarm(AlarmSource.SYS_CALENDAR);
        assertEquals(1, calendar.entity.getAlertType());
        assertEquals(AlarmBlockReason.NO_PERMISSIONS, calendar.stopReason);
        assertEquals(0, number("SELECT count(*) FROM tb_alarm_shadow"));
        assertNull(ringAlarm());
        assertFalse(SessionManager.defaultProject.getForegroundActive());
    }

    /** The alert screen: an event due now rings (looping tone) until the screen goes off; one ten minutes late just closes. */
    @Test
    public void theAlertRingsOnlyForAnEventDueNowAndStopsWhenTheScreenGoesOff() {
        RuntimeEnvironment.setQualifiers("w360dp-h560dp"); // a phone lower than the screen's column of texts
        AlarmClockVo alarm = saveAppAlarm();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        long now = System.currentTimeMillis();
        assertTrue(org.robolectric.Robolectric.buildActivity(AlarmAlertActivity.class, alert(alarm, now - 10 * 60_000L)).setup().get().isFinishing());

        AlarmAlertActivity ringing = org.robolectric.Robolectric.buildActivity(AlarmAlertActivity.class, alert(alarm, now)).setup().get();
        assertFalse(ringing.isFinishing());
        assertTrue(AlarmAlertActivity.isAlarmPlaying.get());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ringing.isFinishing());
        assertFalse(AlarmAlertActivity.isAlarmPlaying.get());
        // The shift's label showed above the snooze and Stop controls.
        android.graphics.Rect label = new android.graphics.Rect();
        android.graphics.Rect snooze = new android.graphics.Rect();
        assertTrue(ringing.binding.labelText.getGlobalVisibleRect(label) && ringing.binding.snoozeText.getGlobalVisibleRect(snooze));
        assertTrue(label + " " + snooze, label.bottom <= snooze.top);

        // Snooze: the alarm stops and rings again five minutes (the least snooze) later.
        AlarmAlertActivity snoozed = org.robolectric.Robolectric.buildActivity(AlarmAlertActivity.class, alert(alarm, now)).setup().get();
        com.melnolia.pbzs.AppTestSupport.click(snoozed.binding.snoozeText);
        assertTrue(snoozed.isFinishing());
        assertFalse(AlarmAlertActivity.isAlarmPlaying.get());
        passDelay();
        waitUntil("the snooze is set", () -> rings().size() == 2);
        long again = number("SELECT min(triggerAtMillis) FROM tb_alarm_shadow");
        assertTrue(again - now >= 5 * 60_000L && again - now < 6 * 60_000L);
        assertEquals(again, rings().stream().mapToLong(ScheduledAlarm::getTriggerAtMs).min().getAsLong());
    }

    /**
     * A calendar alarm: switched off (AlarmToggleCoroutine) and then deleted, each time its events
     * go from the system calendar (deleted by the alarm's id in sync_data2).
     */
    @Test
    public void aCalendarAlarmSwitchedOffOrDeletedTakesItsEventsOffTheCalendar() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        awaitStartup();
        login(true);
        workTomorrow(SessionManager.defaultProject.resolveAlarms(null).get(0));
        AlarmClockVo alarm = saveAlarm(AlarmSource.SYS_CALENDAR);
        org.robolectric.shadows.ShadowContentResolver calendar = shadowOf(app.getContentResolver());
        int saved = calendar.getDeleteStatements().size();
        java.util.function.IntSupplier eventDeletes = () -> (int) calendar.getDeleteStatements().stream()
                .filter(d -> d.getUri().getPath().endsWith("/events") && "sync_data2 = ?".equals(d.getWhere())
                        && String.valueOf(alarm.entity.getId()).equals(d.getSelectionArgs()[0])).count();
        int before = eventDeletes.getAsInt();

        new AlarmViewModel().launchIO(new AlarmToggleCoroutine(alarm, false, false));
        waitUntil("its events are deleted", () -> eventDeletes.getAsInt() == before + 1);
        assertEquals(0, number("SELECT status FROM tb_alarm_clock WHERE id = ?", alarm.entity.getId()));

        util.AppUtils.launchWithDelay(new QueryFlagTask(alarm.entity.getProjectId(), alarm.entity.getId()), 3);
        passDelay();
        waitUntil("the alarm is deleted", () -> SessionManager.defaultProject.alarmCandidates.isEmpty());
        waitUntil("its events are deleted again", () -> eventDeletes.getAsInt() == before + 2);
    }

    /**
     * Without the overlay permission: the fallback sound starts, and dismissing the alarm's notification
     * (its delete intent, ALARM_NOTIFICATION_DELETE_ACTION) stops it.
     */
    @Test
    public void withoutTheOverlayPermissionDismissingTheAlarmNotificationStopsTheSound() throws Exception {
        saveAppAlarm();
        ShadowSettings.setCanDrawOverlays(false);
        Application app = RuntimeEnvironment.getApplication();
        ringAlarm().operation.send();
        waitUntil("the fallback sound starts", () -> {
            passDelay();
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().equals(AlarmPlayAudioService.class.getName())) return true;
            }
            return false;
        });
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        waitUntil("the alarm's notification", () -> shadowOf(notifications).getNotification(10) != null);
        android.app.PendingIntent dismissed = shadowOf(notifications).getNotification(10).deleteIntent;
        assertNotNull(dismissed);

        dismissed.send();
        waitUntil("the sound stops", () -> {
            passDelay();
            Intent stopped = shadowOf(app).getNextStoppedService();
            return stopped != null && stopped.getComponent().getClassName().equals(AlarmPlayAudioService.class.getName());
        });
    }

    /** The alert screen's intent as AlarmWorkReceiver2 starts it, for a reminder of [alarm] at [remindTime]. */
    private static Intent alert(AlarmClockVo alarm, long remindTime) {
        RemindEvent event = new RemindEvent("Day", "", remindTime + 30 * 60_000L, remindTime + 600 * 60_000L, 30, 0,
                alarm.entity.getId() + "_0", remindTime, true, false, 0L, alarm.entity.getWorkTypeId(), 0L,
                alarm.entity.getId(), 1, 0L, alarm.entity.getProjectId(), "07:00-17:00", null);
        return new Intent(RuntimeEnvironment.getApplication(), AlarmAlertActivity.class).putExtra("extra.data", event);
    }

    /** Switching the alarm off in the list (AlarmToggleCoroutine) cancels it and stops the keep-alive; on again sets it again. */
    @Test
    public void switchingTheAlarmOffAndOnCancelsAndSetsIt() {
        AlarmClockVo alarm = saveAppAlarm();
        long at = ringAlarm().getTriggerAtMs();
        AlarmViewModel viewModel = new AlarmViewModel();
        viewModel.launchIO(new AlarmToggleCoroutine(alarm, false, false));
        waitUntil("the alarm is off", () -> !SessionManager.defaultProject.getForegroundActive());
        assertEquals(0, number("SELECT status FROM tb_alarm_clock WHERE id = ?", alarm.entity.getId()));
        assertNull(ringAlarm());

        viewModel.launchIO(new AlarmToggleCoroutine(SessionManager.defaultProject.alarmCandidates.get(0), true, false));
        waitUntil("the alarm is on", () -> ringAlarm() != null && SessionManager.defaultProject.getForegroundActive());
        assertEquals(at, ringAlarm().getTriggerAtMs());
    }

    /** The other bases: the offset wheels' "after" (days 1) counts past the shift's end, and a real time is a time of the day. */
    @Test
    public void alarmsAfterTheShiftsEndAndAtATimeOfDayRingThen() {
        awaitStartup();
        login(true);
        WorkTypeVo type = SessionManager.defaultProject.resolveAlarms(null).get(0);
        long day = workTomorrow(type).getTimeInMillis();
        AlarmClockVo afterEnd = saveAlarm(AlarmSource.APP_ALARM, BaseTimeType.BASE_WORK_END_TIME, 1, 0, 15);
        AlarmClockVo atSix = saveAlarm(AlarmSource.APP_ALARM, BaseTimeType.BASE_REAL_TIME, 0, 6, 0);
        assertEquals(day + (type.workTypeEntity.getWorkEndTime() + 15) * 60_000L,
                number("SELECT triggerAtMillis FROM tb_alarm_shadow WHERE alarmClockId = ?", afterEnd.entity.getId()));
        assertEquals(day + 6 * 3_600_000L, number("SELECT triggerAtMillis FROM tb_alarm_shadow WHERE alarmClockId = ?", atSix.entity.getId()));
    }

    /** A calendar alarm "30 minutes before the end" of tomorrow's night shift (20:00-06:00) reminds at 05:30 the next morning, 570 minutes after the start. */
    @Test
    public void aCalendarAlarmBeforeANightShiftsEndRemindsTheNextMorning() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        // The phone's calendar provider: it holds the app's calendar (id 1) and answers an insert with the new row's uri.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.CalendarContract.AUTHORITY, new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
                android.database.MatrixCursor calendars = new android.database.MatrixCursor(new String[] {android.provider.CalendarContract.Calendars._ID});
                calendars.addRow(new Object[] {1L});
                return calendars;
            }
            @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return android.content.ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), 1); }
            @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
            @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
            @Override public String getType(android.net.Uri uri) { return null; }
        });
        awaitStartup();
        login(true);
        WorkTypeVo night = SessionManager.defaultProject.resolveAlarms(null).stream()
                .filter(t -> t.workTypeEntity.getWorkEndTime() < t.workTypeEntity.getWorkStartTime()).findFirst().get();
        workTomorrow(night);
        saveAlarm(night, AlarmSource.SYS_CALENDAR, BaseTimeType.BASE_WORK_END_TIME, 0, 0, 30);
        java.util.function.Supplier<Integer> minutes = () -> shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .filter(i -> i.getUri().getPath().endsWith("/reminders"))
                .map(i -> i.getContentValues().getAsInteger(android.provider.CalendarContract.Reminders.MINUTES)).findFirst().orElse(null);
        waitUntil("its reminder is written to the calendar", () -> minutes.get() != null);
        int start = night.workTypeEntity.getWorkStartTime(), end = night.workTypeEntity.getWorkEndTime() + 1440; // the next day's 06:00
        assertEquals("the reminder's minutes before the shift's start", start - (end - 30), (int) minutes.get());
    }

    /** The boot's re-arm run twice: the shadow rows of the last run, with their ids. */
    private static String rearm(Application app) {
        String before = com.melnolia.pbzs.AppTestSupport.text("SELECT group_concat(id) FROM tb_alarm_shadow");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(new ComponentName(app, BootReceiver.class)));
        waitUntil("the alarm is set again", () -> {
            passDelay();
            String now = com.melnolia.pbzs.AppTestSupport.text("SELECT group_concat(id) FROM tb_alarm_shadow");
            return now != null && !now.equals(before);
        });
        return com.melnolia.pbzs.AppTestSupport.text("SELECT group_concat(id) FROM tb_alarm_shadow");
    }

    /** Re-armed twice, then deleted: each re-arm replaces the event's alarm (one rings, not one per re-arm); deleting the alarm leaves none. */
    @Test
    public void reArmingTwiceKeepsOneAlarmPerEventAndDeletingLeavesNone() throws Exception {
        AlarmClockVo alarm = saveAppAlarm();
        com.melnolia.pbzs.AppTestSupport.settle();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        rearm(app);
        rearm(app);
        waitUntil("one shadow and one alarm for the one event", () -> {
            passDelay();
            return number("SELECT count(*) FROM tb_alarm_shadow") == 1 && rings().size() == 1;
        });

        util.AppUtils.launchWithDelay(new QueryFlagTask(alarm.entity.getProjectId(), alarm.entity.getId()), 3);
        passDelay();
        waitUntil("the alarm is deleted", () -> SessionManager.defaultProject.alarmCandidates.isEmpty());
        assertEquals(0, rings().size());
    }

    /**
     * On the alarm tab, switching on a WeChat alarm that is not bound leads (through its tip) to the
     * WeChat reminder page, which at once takes the signed-in user and asks the server for the binding.
     */
    @Test
    public void theWeChatReminderPageTakesTheSignedInUserAtOnce() {
        awaitStartup();
        login(true);
        workTomorrow(SessionManager.defaultProject.resolveAlarms(null).get(0));
        saveAlarm(AlarmSource.WECHAT_MP);
        com.melnolia.pbzs.ui.home.MainActivity main = com.melnolia.pbzs.AppTestSupport.openTab(1);
        HomeAlarmClockFragment tab = (HomeAlarmClockFragment) main.getSupportFragmentManager().findFragmentByTag("alarmclock");
        assertNotNull(tab);
        RecyclerView list = alarmRows(tab);
        ChoiceDialog row = (ChoiceDialog) list.getChildViewHolder(list.getChildAt(0));
        // Saved on, it does not ring without the binding: switched off, then on again, it shows its tip.
        com.melnolia.pbzs.AppTestSupport.click(row.switchView());
        waitUntil("the alarm is off", () -> number("SELECT status FROM tb_alarm_clock") == 0);
        com.melnolia.pbzs.AppTestSupport.click(row.switchView());
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(tip), tip instanceof app.dialog.MessageDialog2 && tip.isShowing());
        app.melnobex.ShiftTestSupport.clickText(tip, main.getString(com.melnolia.pbzs.R.string.confirm));

        AlarmCheckFragment2 page = (AlarmCheckFragment2) com.melnolia.pbzs.AppTestSupport.openStarted();
        waitUntil("the page has the signed-in user", () -> {
            com.melnolia.pbzs.AppTestSupport.idle();
            return page.getViewModel().resultData.getValue() != null;
        });
        assertEquals(SessionManager.userModel.getUid(), ((app.model.UserModel) page.getViewModel().resultData.getValue()).getUid());
    }

    /** A calendar alarm without calendar access: switched on in the list, its tip asks for the calendar; once granted, its reminder is written to the calendar. */
    @Test
    public void switchingOnACalendarAlarmAsksForTheCalendarAndWritesItsReminder() throws Exception {
        awaitStartup();
        login(true);
        workTomorrow(SessionManager.defaultProject.resolveAlarms(null).get(0));
        AlarmClockVo alarm = saveAlarm(AlarmSource.SYS_CALENDAR);
        com.melnolia.pbzs.ui.home.MainActivity main = com.melnolia.pbzs.AppTestSupport.openTab(1);
        HomeAlarmClockFragment tab = (HomeAlarmClockFragment) main.getSupportFragmentManager().findFragmentByTag("alarmclock");
        RecyclerView list = alarmRows(tab);
        ChoiceDialog row = (ChoiceDialog) list.getChildViewHolder(list.getChildAt(0));
        com.melnolia.pbzs.AppTestSupport.click(row.switchView()); // saved on but blocked: off, then on again
        waitUntil("the alarm is off", () -> number("SELECT status FROM tb_alarm_clock") == 0);
        com.melnolia.pbzs.AppTestSupport.click(row.switchView());
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(tip), tip instanceof app.dialog.MessageDialog2 && tip.isShowing());
        app.melnobex.ShiftTestSupport.clickText(tip, main.getString(com.melnolia.pbzs.R.string.confirm));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(PermissionStatusCodes.CALENDAR_PERMISSIONS, java.util.Arrays.asList(asked.requestedPermissions));

        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.fakes.RoboCursor appCalendar = new org.robolectric.fakes.RoboCursor(); // the phone's calendar provider holds the app's calendar (id 1)
        appCalendar.setColumnNames(Collections.singletonList(android.provider.CalendarContract.Calendars._ID));
        appCalendar.setResults(new Object[][] {{1L}});
        shadowOf(app.getContentResolver()).setCursor(android.provider.CalendarContract.Calendars.CONTENT_URI, appCalendar);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        java.util.function.Supplier<java.util.List<Long>> events = () -> shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .filter(i -> i.getUri().getPath().endsWith("/events") && String.valueOf(alarm.entity.getId()).equals(i.getContentValues().getAsString(android.provider.CalendarContract.Events.SYNC_DATA2)))
                .map(i -> i.getContentValues().getAsLong(android.provider.CalendarContract.Events.DTSTART)).collect(java.util.stream.Collectors.toList());
        waitUntil("its reminder is written to the calendar", () -> {
            com.melnolia.pbzs.AppTestSupport.idle();
            return !events.get().isEmpty();
        });
        assertEquals(1, number("SELECT status FROM tb_alarm_clock WHERE id = ?", alarm.entity.getId()));
        com.melnolia.pbzs.AppTestSupport.settle(); // the switch's work has ended: written once, one event a day and one row
        assertEquals(new java.util.HashSet<>(events.get()).size(), events.get().size());
        assertEquals(1, alarmRows(tab).getAdapter().getItemCount());
    }

    /** The alarm tab's list once its first row is laid out on a phone-sized screen. */
    private static RecyclerView alarmRows(HomeAlarmClockFragment tab) {
        RecyclerView list = tab.requireView().findViewById(com.melnolia.pbzs.R.id.alarm_clock_list);
        waitUntil("the alarm row", () -> {
            com.melnolia.pbzs.AppTestSupport.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return list;
    }

    /**
     * Vibrate: the saved app alarm's edit page (its row on the alarm tab) opens the vibrate sheet on its "Vibrate once"; a finger
     * dragged down on the sheet's wheel turns the wheel, not the sheet, to "Vibrate always", and OK then save store vibrateType 1.
     */
    @Test
    public void aDragDownOnTheVibrateWheelSavesVibrateAlways() {
        ShadowSettings.setCanDrawOverlays(true); // the permissions the page's save asks of an app alarm
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmClockVo saved = saveAppAlarm();
        HomeAlarmClockFragment tab = (HomeAlarmClockFragment) com.melnolia.pbzs.AppTestSupport.openTab(1).getSupportFragmentManager().findFragmentByTag("alarmclock");
        RecyclerView list = alarmRows(tab);
        com.melnolia.pbzs.AppTestSupport.click(list.getChildAt(0));
        AddAlarmClockFragment page = (AddAlarmClockFragment) com.melnolia.pbzs.AppTestSupport.openStarted();
        waitUntil("the alarm's vibrate row", () -> page.getBinding().layoutVibrate.isShown());
        com.melnolia.pbzs.AppTestSupport.click(page.getBinding().rowFifth);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(sheet), sheet instanceof app.dialog.WheelPickerDialog2 && sheet.isShowing());
        RecyclerView wheel = sheet.findViewById(com.melnolia.pbzs.R.id.rvWheel);
        waitUntil("the wheel shows the alarm's choice", () -> page.getString(com.melnolia.pbzs.R.string.text_036b).equals(middleRow(wheel))); // "Vibrate once"

        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
        float step = 8 * wheel.getResources().getDisplayMetrics().density; // a fifth of a row
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) { // a finger on the wheel's middle, moved down two rows in steps and lifted
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            sheet.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y + Math.min(i, 10) * step, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(page.getString(com.melnolia.pbzs.R.string.text_036c), middleRow(wheel)); // "Vibrate always"
        com.melnolia.pbzs.AppTestSupport.click(sheet.findViewById(com.melnolia.pbzs.R.id.alarmBtnOk));
        com.melnolia.pbzs.AppTestSupport.click(page.getBinding().confirmButton);
        waitUntil("the page saves and closes", () -> page.requireActivity().isFinishing());
        assertEquals(1, number("SELECT vibrateType FROM tb_alarm_clock WHERE id = ?", saved.entity.getId()));
    }

    /** The text of the wheel's row across its middle line, or null while none is there. */
    private static String middleRow(RecyclerView wheel) {
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View row = wheel.getChildAt(i);
            if (row.getTop() <= wheel.getHeight() / 2 && row.getBottom() > wheel.getHeight() / 2) return ((android.widget.TextView) row).getText().toString();
        }
        return null;
    }

    /**
     * As the system starts it: the keep-alive service the saved alarm starts is declared a special-use
     * foreground service (what startForeground asks for at target 34), with the permissions it and the
     * battery-optimisation request of the alarm check page need.
     */
    @Test
    public void theKeepAliveServiceIsDeclaredForItsForegroundStart() throws Exception {
        saveAppAlarm();
        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        android.content.pm.ServiceInfo info = app.getPackageManager().getServiceInfo(start.getComponent(), 0);
        // The data-sync type of API 29-33 (the API 29 aapt of this build cannot write the special-use flag).
        assertTrue(String.valueOf(info.getForegroundServiceType()),
                (info.getForegroundServiceType() & android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC) != 0);
        java.util.List<String> asked = java.util.Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(asked.contains(android.Manifest.permission.FOREGROUND_SERVICE_SPECIAL_USE));
        assertTrue(asked.contains(android.Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC));
        assertTrue(asked.contains(android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS));
    }
}
