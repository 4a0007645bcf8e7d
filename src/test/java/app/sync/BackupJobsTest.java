/*
 * Robolectric tests for the backup page and the account system services. The first saves a note
 * for today, signs in with the server, runs the backup through BackupViewModel and polls its
 * public state until the upload stops with a result. It then expects success, the "Backup
 * complete" text, the note text in the server state and a per-user backup-time preference. The
 * second builds the account and sync services and checks which bind intents return a binder. After
 * each test the app is reset to a fresh install.
 */
package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.run;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.backup.ui.BackupUiState;
import app.backup.ui.BackupViewModel;
import app.model.UserModel;
import app.notes.NoteListViewModel;
import app.notes.NoteSaveCoroutine;
import app.vo.CalendarVo;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in with the replacement server, back up now from the backup page, session check, account services. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    @Test
    public void backUpNowSendsTheDataToTheServer() {
        startServer();
        awaitStartup();
        // Formatting and parsing back drops whatever part of the time the app's date format does
        // not keep, so the note's date matches the app's own day keys.
        Date date = app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(new Date()));
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so +1 gives the calendar month (January is 0, stored as
        // 1).
        CalendarVo day = new CalendarVo(date, app.share.AppUtils.formatDate(date), "", "", null, 8, today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_WEEK), null, null, new ArrayList<>(), new ArrayList<>());
        // The note text is the marker the test later searches for in the server state.
        run(new NoteSaveCoroutine(null, day, "backed up note", new NoteListViewModel(), 0));
        // Signed in after the note: its own outbox upload does not run alongside the page's backup.
        UserModel user = com.melnolia.pbzs.AppTestSupport.signInWithServer();
        assertTrue(user.isLoggedIn());
        assertFalse("a new account has no VIP", user.isLoggedInVip());

        // The backup page's "back up now" (BackupClickHandler -> BackupViewModel.startRestore).
        BackupViewModel backup = new BackupViewModel();
        backup.startRestore(user.getUid(), user.getToken());
        // Only a state that is present, no longer uploading and carrying a result ends the wait;
        // an in-progress state keeps polling.
        waitUntil("the backup finishes", () -> {
            BackupUiState state = backup.publicState.getValue();
            return state != null && !state.uploading && state.result != null;
        });
        assertTrue(String.valueOf(backup.publicState.getValue()), backup.publicState.getValue().succeeded);
        // The result is a string resource id, so it is resolved through the application's
        // resources before it is compared.
        assertEquals("Backup complete", org.robolectric.RuntimeEnvironment.getApplication().getString(backup.publicState.getValue().result));
        assertTrue(serverState().contains("backed up note"));
        // The backup time is stored under a key that contains "backup_time" and ends with the uid;
        // for uid 42 the key must end in "42".
        assertTrue(SPUtils.getInstance("").getAll().keySet().stream()
                .anyMatch(k -> k.contains("backup_time") && k.endsWith(String.valueOf(user.getUid()))));
    }

    /** The system's account and sync services bind to the app's authenticator and sync adapter. */
    @Test
    public void theAccountAndSyncServicesBindForTheSystem() {
        awaitStartup();
        android.content.Intent authenticator = new android.content.Intent(android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT);
        com.melnolia.pbzs.remote.account.AccountService accounts =
                org.robolectric.Robolectric.buildService(com.melnolia.pbzs.remote.account.AccountService.class, authenticator).create().get();
        // The authenticator binder is returned only for the authenticator action; the action
        // "other" gets null, as the next line checks.
        assertNotNull(accounts.onBind(authenticator));
        assertEquals(null, accounts.onBind(new android.content.Intent("other")));
        com.melnolia.pbzs.remote.account.SyncService sync =
                org.robolectric.Robolectric.buildService(com.melnolia.pbzs.remote.account.SyncService.class).create().get();
        // Binding with the standard sync adapter action must yield the sync adapter's binder.
        assertNotNull(sync.onBind(new android.content.Intent("android.content.SyncAdapter")));
    }
}
