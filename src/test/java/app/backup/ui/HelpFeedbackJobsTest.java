/*
 * Robolectric tests that drive the help, feedback and about pages through ScenesActivity, which
 * takes the page to show from its "path" extra. Each test starts the app, and for feedback also a
 * test server and a sign-in, then opens a page from the me tab or builds ScenesActivity itself. It
 * taps views only after advancing the main looper, then checks the recorded activity starts, the
 * server state, the list adapter or the clipboard. The Before hook clears the click guard's time
 * and the After hook resets the install, so no test sees an earlier test's tap or data.
 */
package app.backup.ui;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import app.bridge.WebPageParams;
import app.commerce.FeedbackItem;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help and feedback pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackJobsTest {

    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        // With zero stored, a tap made by an earlier test in the same JVM cannot make the guard
        // drop this test's first tap.
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /**
     * Builds the scene for path, runs it to visible and drains queued work. It then pops every
     * start recorded so far, so that later getNextStartedActivity calls return only what the
     * test's own taps start.
     */
    private static ScenesActivity open(String path) {
        Application application = RuntimeEnvironment.getApplication();
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class,
                new Intent(application, ScenesActivity.class).putExtra("path", path)).setup().visible().get();
        idle();
        while (shadowOf(application).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        return activity;
    }

    /**
     * findFragmentById returns null when no page has been added to the container.
     */
    private static Fragment page(ScenesActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /** The help page lists five pages; tapping the first opens it in the web page scene. */
    @Test
    public void tappingAHelpRowOpensItsWebPage() {
        awaitStartup();
        HelpFragment help = (HelpFragment) com.melnolia.pbzs.AppTestSupport.openFromMeTab(2131296569); // the me tab's help row
        RecyclerView list = ((app.binding.FragmentHelpBinding) app.binding.ViewBindingDelegate.getValue(help, HelpFragment.helpBindingProperties[0])).recyclerView;
        assertEquals(5, list.getAdapter().getItemCount());
        // Advancing the clock 600 ms lets delayed work posted while the page opened run before the
        // row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        int exactly = android.view.View.MeasureSpec.EXACTLY; // rows as on a phone screen
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) needs this 1080x1920 pass.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick(); // each row fills the screen

        // The web scene receives its URL in a WebPageParams parcelable, stored under "extra.data"
        // inside a bundle that has the same key.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("web", web.getStringExtra("path"));
        WebPageParams params = web.getBundleExtra("extra.data").getParcelable("extra.data");
        assertEquals("https://help.example/app/help/help1-5.html", params.url);
    }

    /** A signed-in user's feedback goes to the server, the page closes, and the feedback list shows it. */
    @Test
    public void sentFeedbackReachesTheServerAndIsListed() {
        startServer();
        awaitStartup();
        signInWithServer();
        ScenesActivity activity = open("feedback");
        FeedbackFragment2 feedback = (FeedbackFragment2) page(activity);
        // The nanoTime suffix makes the text unique, so serverState().contains matches only this
        // run's feedback.
        String text = "the week view misses Sunday " + System.nanoTime();
        feedback.getBinding().contentInput.setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        feedback.getBinding().sendButton.performClick();
        waitUntil("the feedback is stored on the server", () -> serverState().contains(text));
        // Each check advances the looper 500 ms, so a delayed finish after the send can run.
        waitUntil("the page closes", () -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); return activity.isFinishing(); });

        // The list opens as a new scene, and its single item must be the text that was just sent.
        FeedbackFragment list = (FeedbackFragment) page(open("feedback_list"));
        RecyclerView rows = list.getBinding().recyclerView;
        waitUntil("the list is loaded", () -> rows.getAdapter().getItemCount() > 0);
        ItemListAdapter adapter = (ItemListAdapter) rows.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(text, ((FeedbackItem) adapter.getItem(0)).getContent());
        // The row shows createAt as seconds (MultiTypeAdapter): the server answers in seconds, so the date is today's.
        assertTrue(Math.abs(((FeedbackItem) adapter.getItem(0)).getCreateAt() * 1000L - System.currentTimeMillis()) < 86_400_000L);
    }

    /** Contact: the about page's contact row offers QQ; without QQ the support number is copied instead. */
    @Test
    public void contactingSupportOpensQqOrCopiesTheNumber() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        AboutFragment about = (AboutFragment) page(open("about"));
        // Attempt 0 leaves activity checking off, so the QQ link is recorded as started. In
        // attempt 1 Robolectric throws ActivityNotFoundException for any intent that nothing
        // resolves, and the page takes its no-QQ path.
        for (int attempt = 0; attempt < 2; attempt++) {
            shadowOf(application).checkActivities(attempt == 1); // the second time no app takes the QQ link
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            about.getAboutBinding().rowThree.performClick();
            idle();
            // The latest dialog is the one the contact row just showed; each attempt gets its own.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            dialog.findViewById(2131296379).performClick();
            idle();
            if (attempt == 0) {
                Intent qq = shadowOf(application).getNextStartedActivity();
                assertTrue(String.valueOf(qq), qq.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr"));
            }
        }
        // This is checked once, after both attempts: the copied number is expected from the
        // attempt where no app took the QQ link.
        android.content.ClipboardManager clipboard = application.getSystemService(android.content.ClipboardManager.class);
        assertEquals("100000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
