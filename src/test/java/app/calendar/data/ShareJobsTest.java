/*
 * Runs the share flow end to end under Robolectric: the app starts, the home tab's share button
 * opens the share page, and that page's bottom bar writes the month image and hands it to the
 * system chooser. The test checks that the chooser wraps a send intent pointing at the image and
 * that the image file is not empty.
 */
package app.calendar.data;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Share (Sh1): the share page offers the shown month as an image. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        // Runs after each test so the next one starts from a fresh install.
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** Sh1: without WeChat, the share button writes share/share_project.jpg and offers it to the Android chooser. */
    @Test
    public void sharingAProjectMonthOffersItsImageToTheChooser() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        app.home.HomeFragment home = (app.home.HomeFragment) com.melnolia.pbzs.AppTestSupport.openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        com.melnolia.pbzs.AppTestSupport.click(home.getBinding().frameB); // the home header's share button
        Fragment page = com.melnolia.pbzs.AppTestSupport.openStarted();
        assertTrue(String.valueOf(page), page instanceof ShareProjectFragment);
        // Drains every activity start queued so far, including the share page's own, so the later
        // peek and get see only the chooser.
        while (shadowOf(application).getNextStartedActivity() != null) {
            // what the start itself opened
        }

        com.melnolia.pbzs.AppTestSupport.click(((ShareProjectFragment) page).getBinding().bottomBarBackground);
        // The chooser may not start at once, so this waits for a queued start; peek leaves it
        // queued for the next line to take.
        waitUntil("the chooser opens", () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM Uri names the image.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), String.valueOf(stream).endsWith("share_project.jpg"));
        // Looks for the file in the app's external "share" directory; a length above zero shows
        // the image was actually written.
        File file = new File(application.getExternalFilesDir("share"), "share_project.jpg");
        assertTrue(file.length() > 0);
    }
}
