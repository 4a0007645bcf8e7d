package app.backup.ui;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Other pages: the about page and the debug page its avatar opens. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    private static Fragment open(Intent intent) {
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, intent).setup().get();
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /** Five taps on the about page's avatar within 3 s open the debug page (about page rows: version). */
    @Test
    public void fiveQuickTapsOnTheAboutAvatarOpenTheDebugPage() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        Fragment about = open(new Intent(application, ScenesActivity.class).putExtra("path", "about"));
        assertTrue(String.valueOf(about), about instanceof AboutFragment);
        app.binding.ScrollFormBinding binding = ((AboutFragment) about).getAboutBinding();
        assertEquals(application.getString(2131886112, "3.14"), binding.labelThree.getText().toString());
        while (shadowOf(application).getNextStartedActivity() != null) {
            // what the start itself opened
        }

        for (int i = 0; i < 4; i++) binding.avatar.performClick();
        assertNull(shadowOf(application).peekNextStartedActivity());
        binding.avatar.performClick();
        Intent debug = shadowOf(application).getNextStartedActivity();
        assertEquals(DebugFragment.class.getName(), debug.getStringExtra("_fragment_class_name"));
    }

    /** The debug page, opened by the intent the about page's avatar builds, shows the version and the user. */
    @Test
    public void theDebugPageShowsTheVersionAndTheUser() {
        awaitStartup();
        Fragment page = open(app.util4.PackageChecker.createIntent(DebugFragment.class, null, null));
        assertTrue(String.valueOf(page), page instanceof DebugFragment);
        android.widget.TextView status = ((DebugFragment) page).getBinding().statusText;
        waitUntil("the debug page shows its information", () -> status.getText().toString().contains("【未登录】"));
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("版本：3.14 (52)"));
    }

    /** Signed in, the user taps "Sync now" on the debug page (five avatar taps on About): it says the sync completed and the automatic backup time is saved. */
    @Test
    public void syncNowOnTheDebugPageSavesTheAutomaticBackupTime() {
        com.melnolia.pbzs.AppTestSupport.startServer();
        awaitStartup();
        app.model.UserModel user = com.melnolia.pbzs.AppTestSupport.signInWithServer();
        // Nothing left to upload: the queued save stamps the time only over an empty outbox.
        app.util3.AppUtils.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_event_log");
        Application application = RuntimeEnvironment.getApplication();
        app.binding.ScrollFormBinding about = ((AboutFragment) open(new Intent(application, ScenesActivity.class).putExtra("path", "about"))).getAboutBinding();
        while (shadowOf(application).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        for (int i = 0; i < 5; i++) about.avatar.performClick();
        app.binding.FragmentDebugBinding debug = ((DebugFragment) open(shadowOf(application).getNextStartedActivity())).getBinding();
        waitUntil("the debug page shows its information", () -> debug.statusText.getText().toString().contains("版本"));
        com.melnolia.pbzs.AppTestSupport.click(debug.backupButton);
        String done = application.getString(R.string.backup_debug_status_complete);
        waitUntil("the debug page says the sync completed", () -> done.equals(debug.statusText.getText().toString()));
        assertTrue("the automatic backup time was not saved", com.blankj.utilcode.util.SPUtils.getInstance("")
                .getLong(app.sync.MelnoBexDao3.timeKey(true, user.getUid()), 0L) > 0);
    }
}
