/*
 * Two Robolectric tests run real app code and then poll the database with SQL counts until outbox
 * rows appear or drain. The first starts the local server, signs in, runs the snapshot and the
 * account refresh so the log starts empty, then adds and deletes today's work day, checking that
 * each change leaves the outbox and that the server's state shows a day and then none. The second
 * starts no server and makes no sign-in; it only checks that a month note, its image, a project's
 * add and delete, and an alarm schedule each write a log row of their event type. The @After reset
 * gives each test a fresh install.
 */
package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.alarm.entity.WorkDetailEntity;
import app.home.AddWorkTask;
import app.home.DeleteWorkTask;
import app.home.HomeViewModel;
import app.util4.AppUtil;
import app.vo.CalendarVo;
import com.melnolia.pbzs.AppTestSupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A local change goes into the outbox (tb_event_log) and BackupManager uploads it to the server. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void aDaysWorkAndItsDeleteAreLoggedAndUploaded() throws Exception {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        // The snapshot first, as runBackup runs it after login: the seeded work types get their server ids.
        AppTestSupport.call((scope, c) -> BackupSnapshot.INSTANCE.backupSnapshot(c));
        AppTestSupport.call((scope, c) -> SessionManager.INSTANCE.refreshAccount(false, c)); // as runBackup follows it
        // After the snapshot and the refresh the outbox must be empty, so every row counted later
        // comes from this test's own add or delete.
        assertEquals(0, number("SELECT COUNT(*) FROM tb_event_log"));

        // The home page's day dialog adds the first work type to today (WorkTypeChangeListener kind 0).
        Calendar today = Calendar.getInstance();
        // Round-tripping through the app's date text keeps only the calendar day, so the day is
        // keyed at today's midnight.
        Date date = app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(today.getTime()));
        // Calendar.MONTH counts from 0, hence the +1 for the 1-12 month the day object carries.
        CalendarVo day = new CalendarVo(date, app.share.AppUtils.formatDate(date), "", "", null, 8, today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_WEEK), null, null, new ArrayList<>(), new ArrayList<>());
        HomeViewModel home = new HomeViewModel();
        // The task runs asynchronously, so its outcome is read by polling tb_work_details below
        // rather than from a return value.
        home.launchIO(new AddWorkTask(day, SessionManager.currentProject().resolveAlarms(null).get(0), home, null));
        waitUntil("the work day", () -> number("SELECT COUNT(*) FROM tb_work_details") == 1);
        // With exactly one row, this yields the new day's local id, used to follow its server id
        // and to load it for the delete.
        long id = number("SELECT id FROM tb_work_details");

        // The upload counts as done only when the outbox is empty and the row holds a positive
        // refRemoteId, the server id the reply gives it.
        waitUntil("the upload", () -> number("SELECT COUNT(*) FROM tb_event_log") == 0
                && number("SELECT refRemoteId FROM tb_work_details WHERE id = ?", id) > 0);
        // serverState is the server's stored JSON; a "wd" list holding an object means the day
        // reached it.
        assertTrue(serverState().contains("\"wd\":[{"));

        // The home day's toggle off (DeleteWorkTask): the delete is logged with the row's server id; the next sync
        // (MainActivity's launchSync) sends it and the server drops the day.
        WorkDetailEntity stored = (WorkDetailEntity) AppTestSupport.call((scope, c) -> app.util3.AppUtils.getQueries().workDetailDao.queryByLongAndGroup(id, c));
        home.launchIO(new DeleteWorkTask(AppUtil.toAlarmVo(stored), home, null));
        // opera_type 2 marks a delete, as opposed to 1 for an add, as the project checks in the
        // second test also count them.
        waitUntil("the delete is logged", () -> number("SELECT COUNT(*) FROM tb_event_log WHERE opera_type = 2") == 1);
        assertEquals(0, number("SELECT COUNT(*) FROM tb_work_details"));
        // The sync is started directly here; its end is seen as the outbox draining, since nothing
        // is returned to wait on.
        BackupManager.launchSync();
        waitUntil("the delete is sent", () -> number("SELECT COUNT(*) FROM tb_event_log") == 0);
        // An empty "wd" list means the server dropped the day.
        assertTrue(serverState().contains("\"wd\":[]"));
    }

    /** A month note, its image, a new project, its delete and a new alarm each go into the outbox (types 8, 9, 6, 4) for the next upload. */
    @Test
    public void monthNotesImagesProjectsAndAlarmsAreLogged() throws Exception {
        // No server and no sign-in here: the checks count tb_event_log rows by event_type and do
        // not wait for any upload.
        awaitStartup();
        android.os.Bundle data = new android.os.Bundle();
        // The scene reads its project and date from these extras; the date picks which month's
        // note opens.
        data.putLong("extra.project", SessionManager.currentProject().entity.getId());
        data.putString("extra.date", "2030-03-17");
        app.notes.MonthNotesFragment page = (app.notes.MonthNotesFragment) app.melnobex.ShiftTestSupport.openScene(
                CalendarUtils.createRouteIntent(org.robolectric.RuntimeEnvironment.getApplication(), "month_notes", data));
        // Waits until the view model has loaded the month's data before the note's text is edited.
        waitUntil("the month's note", () -> page.getViewModel().infoLive.getValue() != null);
        ((android.widget.EditText) page.headBinding.firstPanel).setText("pay day");
        // The toolbar's action menu saves the note, which shows up as a log row of event_type 8.
        AppTestSupport.click(page.requireActivity().findViewById(com.melnolia.pbzs.R.id.action_menu_view));
        waitUntil("the month note is logged", () -> number("SELECT COUNT(*) FROM tb_event_log WHERE event_type = 8") == 1);

        // The note's local id ties the image to it, both in the attachment and in the call below.
        long noteId = number("SELECT id FROM tb_month_note");
        java.util.List<app.vo.AttachmentVo> images = java.util.List.of(new app.vo.AttachmentVo(noteId, android.net.Uri.parse("file:///a.jpg"), null, null));
        AppTestSupport.call((scope, c) -> page.getViewModel().applyAttachments(1, 8, noteId, SessionManager.currentProject().entity.getId(), images, c));
        waitUntil("the image is logged", () -> number("SELECT COUNT(*) FROM tb_event_log WHERE event_type = 9") == 1);

        AppTestSupport.call((scope, c) -> SessionManager.INSTANCE.addProject("Team B", c));
        // The add and the delete share event_type 6, so each is counted by its opera_type to keep
        // the delete's row apart from the add's.
        waitUntil("the project is logged", () -> number("SELECT COUNT(*) FROM tb_event_log WHERE event_type = 6 AND opera_type = 1") == 1);
        long projectId = number("SELECT id FROM tb_project WHERE name = 'Team B'");
        // The job is invoked directly with the test's scope and continuation, the same delete the
        // manage page runs.
        AppTestSupport.call((scope, c) -> new app.calendar.data.DeleteRecordJob(projectId, null).invoke(scope, c)); // the manage page's delete
        waitUntil("the project's delete is logged", () -> number("SELECT COUNT(*) FROM tb_event_log WHERE event_type = 6 AND opera_type = 2") == 1);

        app.alarm2.AlarmViewModel alarm = new app.alarm2.AlarmViewModel();
        // A single alarm item: the default project's first work type.
        alarm.setAlarmItems(java.util.Collections.singletonList(SessionManager.defaultProject.resolveAlarms(null).get(0)));
        // The alert type is set on the live state before scheduling, so the schedule runs with the
        // app's own alarm kind.
        alarm.stateLiveData.getValue().alertType = AlarmSource.APP_ALARM;
        alarm.scheduleAlarms(false);
        waitUntil("the alarm is logged", () -> number("SELECT COUNT(*) FROM tb_event_log WHERE event_type = 4") == 1);
    }
}
