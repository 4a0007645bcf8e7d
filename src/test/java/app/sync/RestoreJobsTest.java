package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** B6 and B7: the backup page shows its counts and what they lack; the restore dialog brings the server's copy back. */
@RunWith(RobolectricTestRunner.class)
public class RestoreJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void theBackupPageShowsItsCountsAndTheRestoreBringsTheServersCopyBack() throws Exception {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        AppTestSupport.call((scope, c) -> BackupSnapshot.INSTANCE.backupSnapshot(c)); // B8: the server holds the six seeded types

        // B6: the backup page (its first refresh drew the count grid).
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

        // B7: a local change, then the restore dialog (ConflictDialog type 2, as the sign-in's sync check opens it).
        app.util3.AppUtils.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_work_type WHERE id = (SELECT MIN(id) FROM tb_work_type)");
        ConflictDialog dialog = new ConflictDialog(activity, 2, null);
        dialog.show();
        waitUntil("the restore ends", () -> !dialog.isShowing());
        assertEquals(6, number("SELECT COUNT(*) FROM tb_work_type"));
        assertEquals(0, number("SELECT COUNT(*) FROM tb_work_type WHERE refRemoteId <= 0"));
        assertTrue(SessionManager.isReady());
    }

    /** B7 on a second device: a fresh install signs in on the me tab to an account whose data is on the server and gets it back. */
    @Test
    public void aFreshInstallSigningInGetsTheAccountsDataBack() throws Exception {
        ConflictDialog dialog = signInToAnAccountWith("Night", false);
        assertEquals(2, dialog.type);
        waitUntil("the restore ends", () -> !dialog.isShowing());
        assertEquals(1, number("SELECT COUNT(*) FROM tb_work_type WHERE name = 'Night'"));
    }

    /** B7 on a second device with data of its own: the dialog offers to keep this device's data or use the account's; the latter brings the account's. */
    @Test
    public void aDeviceWithItsOwnDataChoosesTheAccountsData() throws Exception {
        ConflictDialog dialog = signInToAnAccountWith("Late", true);
        assertEquals(1, dialog.type);
        assertEquals("Keep device's", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView useAccounts = dialog.findViewById(R.id.tv_positiveButton);
        assertEquals("Use account's", useAccounts.getText().toString());
        click(useAccounts);
        waitUntil("the restore ends", () -> !dialog.isShowing());
        assertEquals(1, number("SELECT COUNT(*) FROM tb_work_type WHERE name = 'Late'"));
    }

    /** A first device of the QQ account synced a new work type (BackupManager.syncEvent's request); this device, with or without a day of its own, signs in with QQ on the me tab. */
    private static ConflictDialog signInToAnAccountWith(String type, boolean ownData) {
        AppTestSupport.startServer();
        awaitStartup();
        app.remote.ApiResult<app.model.UserModel> account = AppTestSupport.run((scope, c) -> app.remote.ApiClient.apiService.userLogin(new app.remote.request.LoginRequest(
                3, com.tencent.tauth.Tencent.STAND_IN_OPENID, com.tencent.tauth.Tencent.STAND_IN_ACCESS_TOKEN, ""), c));
        Object entity = new app.alarm.entity.WorkTypeEntity(type, 0, 0xFF3366CC, 1, 1320, 420, 0.0).resolveDetail(1, null);
        AppTestSupport.run((scope, c) -> app.remote.ApiClient.INSTANCE.postActivityEntry(
                java.util.Map.of("ver", 4, "wt", java.util.List.of(entity), "token", account.getData().getToken()), c));
        if (ownData) AppTestSupport.saveWorkDay(2030, 3, 10);

        app.home.HomeManageFragment tab = (app.home.HomeManageFragment) app.alarm2.AlarmJoinsJobsTest.openTab(3, "manage");
        click(((app.binding.HomeManageBinding) app.binding.ViewBindingDelegate.getValue(tab, app.home.HomeManageFragment.viewBindingProperties[0])).tvSetting);
        android.app.Dialog login = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(login.findViewById(R.id.background_container)); // the terms
        click(login.findViewById(R.id.list_sub)); // QQ
        waitUntil("the restore dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ConflictDialog);
        return (ConflictDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }
}
