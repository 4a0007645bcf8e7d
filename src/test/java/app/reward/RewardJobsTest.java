package app.reward;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.sync.SessionManager;
import app.worktype.AddWorkTypeFragment;

import com.melnolia.pbzs.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reward ads: the ad stand-ins fail at once, so no reward is reported and no unlock is granted. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {
    private static final int TASK_BUTTON = 2131296396;

    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** The discovery tab's entry opens the reward page, which lists the server's tasks; a video that fails says so, reports nothing and gives no VIP. */
    @Test
    public void aFailedRewardVideoReportsNoTaskAndGivesNoVip() {
        startServer();
        awaitStartup();
        signInWithServer();
        // As a user goes there: the discovery tab's entry (shown while the server's config allows rewards), named as the page it opens.
        ((com.melnolia.pbzs.AppContext) RuntimeEnvironment.getApplication()).initAppConfig(); // as the policy's agreement starts it
        com.melnolia.pbzs.AppTestSupport.runDelayedTasks(); // its config fetch (launchWithDelay)
        waitUntil("the server's config", app.sync.UpdateAndLoginHelper::isSyncing);
        View entry = com.melnolia.pbzs.AppTestSupport.openTab(2).findViewById(R.id.view_sync);
        assertEquals(View.VISIBLE, entry.getVisibility());
        com.melnolia.pbzs.AppTestSupport.click(entry);
        RewardVideoFragment page = (RewardVideoFragment) com.melnolia.pbzs.AppTestSupport.openStarted();
        assertEquals(((android.widget.TextView) ((android.view.ViewGroup) entry).getChildAt(0)).getText().toString(),
                ((android.widget.TextView) page.requireActivity().findViewById(R.id.lbl_file_name)).getText().toString());
        waitUntil("the tasks are listed", () -> page.getBinding().taskContainer.getChildCount() == 2);
        assertTrue(page.getBinding().progressText.getText().toString().contains("(0/2)"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View watch = page.getBinding().taskContainer.getChildAt(0).findViewById(TASK_BUTTON);
        watch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        idle();
        assertNull(page.loadingDialog);
        assertEquals("The video could not be played. Please try again later.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(serverState().contains("transId"));
        assertFalse(SessionManager.INSTANCE.isVip());
        assertTrue(page.getBinding().taskContainer.getChildAt(0).findViewById(TASK_BUTTON).isEnabled());
    }

    /** Past the 7 work types of a user without VIP, the offered reward ad fails and the next save is still refused. */
    @Test
    public void aFailedUnlockAdGrantsNoExtraWorkType() {
        awaitStartup();
        AddWorkTypeFragment first = com.melnolia.pbzs.AppTestSupport.openAddWorkType(); // the me tab's work types row, then add
        save(first, "Early");
        waitUntil("the 7th type", () -> SessionManager.currentProject().alarms.size() == 7);

        AddWorkTypeFragment page = com.melnolia.pbzs.AppTestSupport.openAddWorkType();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(page, "Late");
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof app.dialog.MessageDialog2 && limit.isShowing());
        app.dialog.MessageDialog2 offer = (app.dialog.MessageDialog2) limit;
        kotlin.jvm.functions.Function0<?> watchAd = offer.onCancel instanceof app.calendar.data.CleanupTask ? offer.onCancel : offer.onConfirm;
        assertTrue(watchAd instanceof app.calendar.data.CleanupTask); // the ad offer (fewer than 10 types)
        watchAd.invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        assertFalse(page.rewardAd.rewarded.get());

        ShadowDialog.reset();
        save(page, "Late");
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.MessageDialog2);
        assertEquals(7, SessionManager.currentProject().alarms.size());
    }

    private static void save(AddWorkTypeFragment fragment, String name) {
        fragment.getBinding().nameEdit.setText(name);
        fragment.getBinding().colorPanel.setSelectedColor(0xFF3366CC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        fragment.getBinding().actionButton.performClick();
        idle();
    }
}
