/*
 * Robolectric tests for two share flows. The first waits for startup, signs in and taps the invite
 * row on a tab from openTab(3). It then reads the web page URL out of the first activity the
 * application started. The second checks that MarketLauncher.createMarketIntent returns null while
 * no market app can handle a details link. Once one package is installed and resolvable, it
 * returns a pair of a key and a launch intent. Each test starts with the click guard cleared and
 * ends with the app reset.
 */
package app.share;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.bridge.WebPageParams;
import app.home.HomeManageFragment;
import app.sync.CalendarUtils;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.time.Duration;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invite friends (Sh2) and the market page for rating or updating (Sh3). */
@RunWith(RobolectricTestRunner.class)
public class InviteMarketJobsTest {

    /**
     * Clears the shared guard time before each test, so that test's first tap is not dropped as a
     * repeat of the previous test's tap.
     */
    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    /**
     * Resets app state after each test, so sign-in and installed packages do not carry into the
     * next one.
     */
    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** Sh2: on the manage tab a signed-in user's invite row opens the invite page with the user's token, uid and channel. */
    @Test
    public void theInviteRowOpensTheInvitePageForTheUser() {
        // Startup must finish first, so that the tabs and the session exist before the sign-in and
        // the tap.
        awaitStartup();
        login(false);
        Application application = RuntimeEnvironment.getApplication();
        com.melnolia.pbzs.AppTestSupport.click(com.melnolia.pbzs.AppTestSupport.openTab(3).findViewById(2131297016)); // the me tab's user (invite) row

        // The shadow application records every started activity, and this takes the oldest one, so
        // the invite page must be the first start after the tap.
        Intent web = shadowOf(application).getNextStartedActivity();
        assertEquals("web", web.getStringExtra("path"));
        // The URL sits two levels deep: a bundle extra "extra.data" that holds a WebPageParams
        // parcelable under the same key. Parsing it as a Uri lets each query parameter be checked
        // on its own.
        Uri page2 = Uri.parse(((WebPageParams) web.getBundleExtra("extra.data").getParcelable("extra.data")).url);
        assertEquals("token-42", page2.getQueryParameter("token"));
        assertEquals("42", page2.getQueryParameter("uid"));
        // The channel is compared with the app's own value, not a literal, so the test follows
        // whatever channel the build reports.
        assertEquals(com.melnolia.pbzs.AppContext.application.getChannel(), page2.getQueryParameter("channel"));
    }

    /** Sh3: the market intent goes to an installed third-party market when the channels allow any; with none installed there is none. */
    @Test
    public void theMarketIntentTargetsAnInstalledMarket() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        // With nothing installed, no market can be resolved and the result is null rather than an
        // empty pair.
        assertNull(MarketLauncher.createMarketIntent(application, "all"));

        String market = "com.tencent.android.qqdownloader";
        PackageInfo info = new PackageInfo();
        info.packageName = market;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = market;
        shadowOf(application.getPackageManager()).installPackage(info);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application.getPackageName())).setPackage(market);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = market;
        resolve.activityInfo.name = market + ".Details";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(view, resolve);

        Pair<?, ?> found = MarketLauncher.createMarketIntent(application, "all");
        assertEquals("yyb", found.getFirst());
        Intent intent = (Intent) found.getSecond();
        assertEquals(market, intent.getPackage());
        assertEquals("market://details?id=" + application.getPackageName(), intent.getDataString());
        // The intent is started from an application context, not an activity, which Android only
        // allows with the new-task flag.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
