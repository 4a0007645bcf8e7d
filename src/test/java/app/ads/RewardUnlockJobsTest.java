/*
 * Each test fills one kind of item up to its limit, triggers the limit dialog and runs watchTheAd,
 * then checks that the database holds no new row. watchTheAd taps the ad choice, lets the load run
 * out and checks that no reward flag was set. The work-type test then sets the reward by hand to
 * show that one save passes and the flag is used up. Tests share state only through the app and
 * its database, which reset clears after each one.
 */
package app.ads;

import static app.melnobex.ShiftTestSupport.clickText;
import static app.melnobex.ShiftTestSupport.openStep2;
import static app.melnobex.ShiftTestSupport.tap;
import static app.melnobex.ShiftTestSupport.typeId;
import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.dialog.MessageDialog2;
import app.melnobex.AddMelnoBexStep2Fragment;
import app.sync.SessionManager;
import app.worktype.AddWorkTypeFragment;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The limit dialogs of a work type, a template and a project offer a reward ad; the ad stand-ins fail, so nothing is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class RewardUnlockJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        // Clears the app and database so the next test starts from the seeded limits again.
        AppTestSupport.reset();
    }

    private static androidx.fragment.app.Fragment open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenesActivity.class).putExtra("path", path);
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, intent).setup().visible().get();
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /** The user taps "Watch an ad" in the limit dialog: a waiting dialog shows while the ad loads and closes when it fails. */
    private static void watchTheAd(app.ads.AdController reward) {
        Dialog limit = ShadowDialog.getLatestDialog();
        // The message names the dialog actually found if it is not a showing MessageDialog2.
        assertTrue(String.valueOf(limit), limit instanceof MessageDialog2 && limit.isShowing());
        clickText(limit, RuntimeEnvironment.getApplication().getString(R.string.no_vip_watch_ad));
        // Choosing the ad closes the limit dialog before the controller's waiting dialog opens.
        assertFalse(limit.isShowing());
        assertTrue("the waiting dialog", reward.dialog != null && reward.dialog.isShowing());
        // Three seconds of main-looper time let the ad load run out; idle then drains the work
        // that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        // The controller clears its dialog field once the waiting dialog closes, and the reward
        // flag stays false because no video finished.
        assertTrue("the waiting dialog closes", reward.dialog == null);
        assertFalse(reward.rewarded.get());
    }

    @Test
    public void theWorkTypeLimitOffersAnAd() {
        awaitStartup();
        AddWorkTypeFragment first = AppTestSupport.openAddWorkType();
        first.getBinding().nameEdit.setText("Early");
        tap(first.getBinding().actionButton);
        // With seven types saved, the next save opens the limit dialog instead of adding one.
        waitUntil("the 7th type", () -> SessionManager.currentProject().alarms.size() == 7);
        AddWorkTypeFragment page = AppTestSupport.openAddWorkType();
        page.getBinding().nameEdit.setText("Late");
        tap(page.getBinding().actionButton);
        watchTheAd(page.rewardAd);
        // No row named Late: the failed ad unlocked nothing.
        assertEquals(0L, number("SELECT COUNT(*) FROM tb_work_type WHERE name = 'Late'"));

        // A finished video reports its reward to the controller (the ad SDK's callback, SyncView.showMessage): the next save passes once.
        page.rewardAd.showMessage("reward");
        tap(page.getBinding().actionButton);
        waitUntil("the unlocked 8th type", () -> number("SELECT COUNT(*) FROM tb_work_type WHERE name = 'Late'") == 1);
        // The save that used the reward resets the flag, so one reward unlocks one save.
        assertFalse(page.rewardAd.rewarded.get());
    }

    @Test
    public void theTemplateLimitOffersAnAd() {
        awaitStartup();
        // Type ids 0 and 1 give two different templates; the first save makes one row and the
        // second meets the limit.
        AddMelnoBexStep2Fragment first = openStep2(new long[]{typeId(0)});
        tap(first.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the first template", () -> number("SELECT COUNT(*) FROM tb_shift_work") == 1);
        AddMelnoBexStep2Fragment second = openStep2(new long[]{typeId(1)});
        tap(second.getAddMelnoBexStep2Binding().btnSave);
        watchTheAd(second.rewardAd);
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_shift_work"));
    }

    @Test
    public void theProjectLimitOffersAnAd() {
        awaitStartup();
        app.calendar.data.CalendarAdapter page = (app.calendar.data.CalendarAdapter) AppTestSupport.openFromHomeMenu(2131296785); // the home menu's projects
        // The binding is fetched through BaseBindingFragment.currentBinding because the page is
        // reached as a CalendarAdapter.
        app.binding.ManageProjectBinding binding = (app.binding.ManageProjectBinding) app.ui.base.BaseBindingFragment.currentBinding(page);
        // Tapping the binding's findViewById view opens the project-name dialog; its edit text
        // takes the name and view 2131296379 submits it.
        tap(binding.findViewById);
        Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(2131296510)).setText("Team B");
        tap(input.findViewById(2131296379));
        // The second project is awaited in the session list; the next tap on the same view meets
        // the limit.
        waitUntil("the new project", () -> SessionManager.projectList.size() == 2);
        tap(binding.findViewById);
        watchTheAd(page.rewardAd);
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_project"));
    }
}
