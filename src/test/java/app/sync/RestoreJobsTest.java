package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.backup.ui.BackupFragment;
import app.binding.LayoutDataBackupOptionItemBinding;
import app.dialog.ConflictDialog;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The backup page shows its counts and what they lack; the restore dialog brings the server's copy back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as a device measures it, so a cut message shows
public class RestoreJobsTest {
    /** The stored file of the account's month-note photo, as the upload gave its URL. */
    private static final String PHOTO = "https://127.0.0.1:1/pbzs/photo.jpg";

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void theBackupPageShowsItsCountsAndTheRestoreBringsTheServersCopyBack() throws Exception {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        AppTestSupport.call((scope, c) -> BackupSnapshot.INSTANCE.backupSnapshot(c)); // The server holds the six seeded types

        // The backup page (its first refresh drew the count grid).
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, CalendarUtils.createSceneIntent(BackupFragment.class, null)).setup().visible().get();
        AppTestSupport.idle();
        BackupFragment page = (BackupFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
        TextView firstCount = (TextView) LayoutDataBackupOptionItemBinding.bind(page.getBinding().countGrid.getChildAt(0)).count;
        assertFalse(firstCount.getText().toString().isEmpty());
        // Only the seeded project and work types: the page says what is missing, the backup times are labelled.
        waitUntil("the counts", () -> { AppTestSupport.idle(); return !page.getViewModel().publicProgress.getValue().loading; });
        assertEquals("No shifts, alarms or notes yet", page.getBinding().statusText.getText().toString());
        assertEquals("Add shifts, alarms or notes to have them backed up.", page.getBinding().emptyHint.getText().toString());
        for (TextView time : new TextView[]{page.getBinding().autoBackupTimeText, page.getBinding().manualBackupTimeText}) {
            String label = ((TextView) ((android.view.ViewGroup) time.getParent()).getChildAt(0)).getText().toString();
            assertTrue(label, label.matches("Last (auto|manual) backup"));
        }

        // A local change, then the restore dialog (ConflictDialog type 2, as the sign-in's sync check opens it).
        app.util3.AppUtils.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_work_type WHERE id = (SELECT MIN(id) FROM tb_work_type)");
        ConflictDialog dialog = new ConflictDialog(activity, 2, null);
        dialog.show();
        waitUntil("the restore ends", () -> !dialog.isShowing());
        assertEquals(6, number("SELECT COUNT(*) FROM tb_work_type"));
        assertEquals(0, number("SELECT COUNT(*) FROM tb_work_type WHERE refRemoteId <= 0"));
        assertTrue(SessionManager.isReady());
    }

    /**
     * On a second device: a fresh install signs in on the me tab to an account whose data is on the server and gets it
     * back, the added project Team B (the current one, as on the first device) with its shift, the default project its own
     * and its month note with the photo.
     */
    @Test
    public void aFreshInstallSigningInGetsTheAccountsDataBack() throws Exception {
        ConflictDialog dialog = signInToAnAccountWith("Night", "Team B", false);
        assertEquals(2, dialog.type);
        waitUntil("the restore ends", () -> !dialog.isShowing());
        theTypeAndDayShow("Night", 1, 1);
        // The Projects page lists Team B as the current project; a tap on the default project's row shows its shift and rotation day.
        androidx.recyclerview.widget.RecyclerView rows = ((app.binding.ManageProjectBinding) app.ui.base.BaseBindingFragment.currentBinding(
                (app.ui.base.BaseBindingFragment) AppTestSupport.openFromHomeMenu(2131296785))).findViewById3;
        waitUntil("the projects", () -> rows.getChildCount() == 2);
        app.binding.ShiftDetailBinding teamB = ((app.calendar.data.ProjectItemViewHolder) rows.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("Team B", ((TextView) teamB.secondaryText).getText().toString());
        assertEquals(View.VISIBLE, ((View) teamB.primaryText).getVisibility());
        click(rows.getChildAt(0));
        waitUntil("the default project", () -> SessionManager.currentProject() == SessionManager.defaultProject);
        theTypeAndDayShow("Night", 1, 2);
        // The month note's photo is restored on the note's local id, and the note's editor (as the year list opens it) shows it.
        assertEquals(number("SELECT id FROM tb_month_note WHERE refRemoteId > 0"), number("SELECT ref_id FROM tb_attachment"));
        app.notes.MonthNotesFragment editor = app.notes.MonthNotesJobsTest.monthNote(app.share.AppUtils.formatDate(monthStart()));
        assertEquals("pay day", ((TextView) editor.headBinding.firstPanel).getText().toString());
        assertTrue(((View) editor.headBinding.imageView).findViewWithTag(android.net.Uri.parse(PHOTO)) != null);
    }

    /** The first of this month, as a month note is keyed. */
    private static long monthStart() {
        return app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(System.currentTimeMillis()).substring(0, 8) + "01").getTime();
    }

    /** On a second device with data of its own: the dialog offers to keep this device's data or use the account's; the latter brings the account's. */
    @Test
    public void aDeviceWithItsOwnDataChoosesTheAccountsData() throws Exception {
        ConflictDialog dialog = signInToAnAccountWith("Late", null, true);
        assertEquals(1, dialog.type);
        // The whole choice shows in the dialog's window, at the width of the app's other dialogs (300 dp).
        View window = dialog.getWindow().getDecorView();
        TextView message = dialog.findViewById(2131297273);
        assertEquals(Math.round(300 * window.getResources().getDisplayMetrics().density), ((View) message.getParent()).getWidth());
        assertTrue(message.getLineCount() + " lines in " + message.getHeight() + " px", message.getLayout().getHeight() <= message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom());
        TextView keepDevices = dialog.findViewById(R.id.tv_title);
        TextView useAccounts = dialog.findViewById(R.id.tv_positiveButton);
        assertEquals("Keep device's", keepDevices.getText().toString());
        assertEquals("Use account's", useAccounts.getText().toString());
        for (View shown : new View[]{message, keepDevices, useAccounts}) {
            android.graphics.Rect inWindow = new android.graphics.Rect();
            assertTrue(shown + " shows whole", shown.getGlobalVisibleRect(inWindow) && inWindow.width() == shown.getWidth() && inWindow.height() == shown.getHeight());
        }
        tap(window, useAccounts);
        waitUntil("the restore ends", () -> !dialog.isShowing());
        theTypeAndDayShow("Late", 1, 2);
    }

    /**
     * On a second device with data of its own that keeps it: its data goes up as the account's (a full snapshot), and a
     * fresh install of the account (the seeded types, no shifts, the restore its sign-in opens) gets its types and shift.
     */
    @Test
    public void aDeviceWithItsOwnDataKeepsItForTheAccount() throws Exception {
        ConflictDialog dialog = signInToAnAccountWith("Late", null, true);
        String type = AppTestSupport.text("SELECT name FROM tb_work_type WHERE id = (SELECT workTypeId FROM tb_work_details)");
        int types = (int) number("SELECT COUNT(*) FROM tb_work_type");
        tap(dialog.getWindow().getDecorView(), dialog.findViewById(R.id.tv_title)); // Keep device's
        waitUntil("the upload ends", () -> !dialog.isShowing());
        app.util3.AppUtils.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_work_details");
        ConflictDialog restore = new ConflictDialog(dialog.getContext(), 2, null);
        restore.show();
        waitUntil("the restore ends", () -> !restore.isShowing());
        theTypeAndDayShow(type, types, 1);
    }

    /** A finger's tap: down and up at the middle of a view a finger can reach (of some size), on the window that shows it. */
    private static void tap(View window, View view) {
        assertTrue(view + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the app drops a tap within 500 ms of the last
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The account's data where a user sees it: its work types (so many, among them type) in the work types list (me tab,
     * work types row), and today's entries of type (so many: shifts, rotation days) in the home calendar's day panel (of
     * the current project).
     */
    private static void theTypeAndDayShow(String type, int types, int entries) {
        app.home.HomeWorkFragment hub = (app.home.HomeWorkFragment) AppTestSupport.openFromMeTab(2131296547);
        waitUntil("the work types list", () -> hub.getChildFragmentManager().findFragmentByTag("f0") instanceof app.worktype.WorkTypeSettingsFragment);
        app.worktype.WorkTypeAdapter list = (app.worktype.WorkTypeAdapter) ((app.worktype.WorkTypeSettingsFragment) hub.getChildFragmentManager().findFragmentByTag("f0")).getBinding().workTypeList.getAdapter();
        waitUntil("the work types list to show the account's type", () -> list.getItemCount() > 0);
        java.util.List<String> names = new java.util.ArrayList<>();
        long id = -1;
        for (int i = 0; i < list.getItemCount(); i++) {
            app.vo.WorkTypeVo vo = (app.vo.WorkTypeVo) list.getItem(i);
            names.add(vo.name);
            if (vo.name.equals(type)) id = vo.workTypeEntity.getId();
        }
        assertTrue(names.toString(), names.size() == types && names.contains(type));
        long typeId = id;
        app.home.HomeFragment home = (app.home.HomeFragment) AppTestSupport.openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        waitUntil("today's shifts and rotation days in the day panel", () -> java.util.Collections.nCopies(entries, typeId).equals(AppTestSupport.dayPanelTypes(home)));
    }

    /**
     * A first device of the QQ account synced a new work type, its seventh (order 6), then a shift of it today and a
     * rotation of it from last week to three days on in its default project (BackupManager.syncEvent's requests, as
     * MimeZaHelper.toWorkDetailDto and toShiftDtos write them: the type's refId from the server, the project's refId as
     * pid), and with a project it had added (SessionManager.addProject: pid "0", the current one), a shift of the type
     * today in it (the project's pid as the server returned it, which RecordSync stored), and a month note of this month in
     * its default project with a photo (the note's refId as the photo's parentId); this device, with or without a
     * shift of its own today, signs in with QQ on the me tab.
     */
    private static ConflictDialog signInToAnAccountWith(String type, String project, boolean ownData) {
        AppTestSupport.startServer();
        awaitStartup();
        app.remote.ApiResult<app.model.UserModel> account = AppTestSupport.run((scope, c) -> app.remote.ApiClient.apiService.userLogin(new app.remote.request.LoginRequest(
                3, com.tencent.tauth.Tencent.STAND_IN_OPENID, com.tencent.tauth.Tencent.STAND_IN_ACCESS_TOKEN, ""), c));
        Object entity = new app.alarm.entity.WorkTypeEntity(type, 0, 0xFF3366CC, 1, 1320, 420, 0.0, 6, 0, 60).resolveDetail(1, null);
        app.remote.ApiResult<app.backup.DataGraphResponse> receipt = AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                java.util.Map.of("ver", 4, "wt", java.util.List.of(entity), "token", account.getData().getToken()), c));
        long today = app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(System.currentTimeMillis())).getTime(), lastWeek = today - 7 * 86400000L;
        Long typeRefId = receipt.getData().getWorkTypes().get(0).getSyncDto().getRemoteId();
        Object day = new app.backup.WorkDetailDto(1, 2, null, 1L, SessionManager.defaultProject.entity.getRefId(), today, typeRefId, 1, 1320, 420, 0.0, 0L, 0, 60);
        Object rotation = new app.backup.MelnoBexDto(1, 3, null, 1L, SessionManager.defaultProject.entity.getRefId(), "[[" + typeRefId + "]]",
                lastWeek, today + 3 * 86400000L, false, false, lastWeek, 0, 0, 0L);
        AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                java.util.Map.of("ver", 4, "wd", java.util.List.of(day), "sw", java.util.List.of(rotation), "token", account.getData().getToken()), c));
        Object note = new app.backup.MonthNoteEntry(1, 8, null, 1L, SessionManager.defaultProject.entity.getRefId(), monthStart(), "pay day");
        app.remote.ApiResult<app.backup.DataGraphResponse> noteReceipt = AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                java.util.Map.of("ver", 4, "mnc", java.util.List.of(note), "token", account.getData().getToken()), c));
        Object photo = new app.backup.AttachmentDto(1, 9, null, 1L, SessionManager.defaultProject.entity.getRefId(), 8,
                noteReceipt.getData().getMonthNotes().get(0).getSyncDto().getRemoteId(), PHOTO); // the note's refId as parentId
        AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                java.util.Map.of("ver", 4, "atm", java.util.List.of(photo), "token", account.getData().getToken()), c));
        if (project != null) {
            Object added = new app.alarm.entity.ProjectEntity(project, 110).resolveDetail(1, null);
            app.remote.ApiResult<app.backup.DataGraphResponse> projectReceipt = AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                    java.util.Map.of("ver", 4, "pj", java.util.List.of(added), "token", account.getData().getToken()), c));
            Object dayInProject = new app.backup.WorkDetailDto(1, 2, null, 2L, projectReceipt.getData().getProjects().get(0).getSyncDto().getPid(), today, typeRefId, 1, 1320, 420, 0.0, 0L, 0, 60);
            AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                    java.util.Map.of("ver", 4, "wd", java.util.List.of(dayInProject), "token", account.getData().getToken()), c));
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        if (ownData) AppTestSupport.saveWorkDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));

        app.home.HomeManageFragment tab = (app.home.HomeManageFragment) app.alarm2.AlarmJoinsJobsTest.openTab(3, "manage");
        click(((app.binding.HomeManageBinding) app.binding.ViewBindingDelegate.getValue(tab, app.home.HomeManageFragment.viewBindingProperties[0])).tvSetting);
        android.app.Dialog login = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(login.findViewById(R.id.background_container)); // the terms
        click(login.findViewById(R.id.list_sub)); // QQ
        waitUntil("the restore dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ConflictDialog);
        return (ConflictDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }
}
