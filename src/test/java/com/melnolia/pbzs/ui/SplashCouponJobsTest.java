/*
 * Drives the launcher's splash skip button and the main screen's coupon popup against the app
 * after startup. Coupon lists reach the screen through the static
 * UpdateAndLoginHelper.userLiveData, and the shown coupon ids are kept in the
 * "user_coupon_alerted_42" preference set. Each test first resets the app's click-guard time and
 * afterwards clears the live data and reinstalls the app. A tap's result is read from the
 * Robolectric start queue after earlier entries are drained.
 */
package com.melnolia.pbzs.ui;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.commerce.CouponInfo;
import app.dialog.CouponDialog;
import app.sync.UpdateAndLoginHelper;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.ui.home.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash page's skip button and the main screen's coupon popup. */
@RunWith(RobolectricTestRunner.class)
public class SplashCouponJobsTest {
    private static final int USE_COUPON = 2131297257;

    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        // Without this, a tap in this test could come within the guard's window of an earlier
        // test's tap and be ignored.
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    @After
    public void freshInstallForTheNextTest() throws Exception {
        // The live data is static and outlives the test, so a leftover list would reach the next
        // test's main screen as soon as it observes.
        UpdateAndLoginHelper.userLiveData.setValue(null);
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /**
     * Empties the queue of started activities, so the next getNextStartedActivity returns what the
     * coming tap opens.
     */
    private static void drainStarted(Application application) {
        while (shadowOf(application).getNextStartedActivity() != null) {
            // what was opened before
        }
    }

    /** The splash page the ad controller asks for has a skip button that opens the VIP page. */
    @Test
    public void theSplashSkipButtonOpensTheVipPage() {
        // Stores the agreed policy version, so the launcher goes on without showing the agreement
        // dialog.
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        android.view.ViewGroup container = launcher.getContainer();
        assertTrue(container != null);
        // Moves the main looper's clock on 600 ms so delayed posts run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        drainStarted(application);
        launcher.findViewById(com.melnolia.pbzs.R.id.btn_skip_ad).performClick();
        Intent vip = shadowOf(application).getNextStartedActivity();
        assertEquals("open_vip", vip.getStringExtra("path"));
        assertTrue(launcher.pendingPolicyCheck);
    }

    /** A signed-in user's available coupon pops up once on the main screen; its button opens the VIP page with it. */
    @Test
    public void anAvailableCouponPopsUpOnceAndLeadsToTheVipPage() {
        awaitStartup();
        login(false);
        Application application = RuntimeEnvironment.getApplication();
        List<CouponInfo> coupons = Collections.singletonList(
                new CouponInfo(5L, "10 off", "", 10, "1", "2026-01-01 00:00:00", "2099-01-01 00:00:00", "10", 0, "10", 0));
        // The screen is built and visible first, so its observer is active and setValue hands it
        // the list at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        UpdateAndLoginHelper.userLiveData.setValue(coupons);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof CouponDialog && dialog.isShowing());
        // The coupon's id 5 is stored as the string "5" when its popup shows.
        assertEquals(Collections.singleton("5"), SPUtils.getInstance("").getStringSet("user_coupon_alerted_42"));
        drainStarted(application);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dialog.findViewById(USE_COUPON).performClick();
        Intent vip = shadowOf(application).getNextStartedActivity();
        assertEquals("open_vip", vip.getStringExtra("path"));
        // The coupon goes to the VIP page as a parcelable under "coupon" inside the "extra.data"
        // bundle.
        CouponInfo passed = vip.getBundleExtra("extra.data").getParcelable("coupon");
        assertEquals(Long.valueOf(5L), passed.getId());

        // The next start of the main screen doesn't show the same coupon again.
        dialog.dismiss();
        // Clearing the recorded dialogs means the later check sees only what the second screen
        // shows.
        ShadowDialog.reset();
        // Setting null first makes the new screen observe null, so the coupons reach it only
        // through the setValue after it is built.
        UpdateAndLoginHelper.userLiveData.setValue(null);
        Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        UpdateAndLoginHelper.userLiveData.setValue(coupons);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // "5" is already in the alerted set, so no coupon dialog may appear.
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), !(ShadowDialog.getLatestDialog() instanceof CouponDialog));
    }

    /** The user leaves the main screen and comes back; a coupon that arrives afterwards still pops up. */
    @Test
    public void aCouponArrivingAfterTheUserComesBackStillPopsUp() throws Exception {
        awaitStartup();
        login(false);
        // Earlier tests' main screens were never closed and still listen: only this test's screen may answer.
        java.lang.reflect.Field listeners = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        listeners.setAccessible(true);
        for (java.util.Map.Entry<?, ?> e : (Iterable<java.util.Map.Entry<?, ?>>) listeners.get(UpdateAndLoginHelper.userLiveData)) {
            UpdateAndLoginHelper.userLiveData.removeObserver((androidx.lifecycle.Observer) e.getKey());
        }
        List<CouponInfo> coupons = Collections.singletonList(
                new CouponInfo(5L, "10 off", "", 10, "1", "2026-01-01 00:00:00", "2099-01-01 00:00:00", "10", 0, "10", 0));
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle();
        // A full leave-and-return cycle, so the coupon arrives only after the screen is resumed
        // again.
        main.pause().stop().restart().start().resume();
        idle();
        // postValue hands the value to the main looper, so it is only delivered when the idle
        // below runs.
        UpdateAndLoginHelper.userLiveData.postValue(coupons); // as refreshProductList posts the list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The check also compares the dialog's base context with this test's activity, so that a
        // dialog from another screen does not pass.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no coupon popup after coming back: " + dialog, dialog instanceof CouponDialog && dialog.isShowing()
                && ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() == main.get());
    }

    /** Coupons already shown and used ones are passed over; the next available coupon pops up in its own dialog type. */
    @Test
    public void aShownOrUsedCouponIsPassedOverForTheNextOne() {
        awaitStartup();
        login(false);
        // Marks coupon 5 as already shown before the list arrives.
        SPUtils.getInstance("").put("user_coupon_alerted_42", Collections.singleton("5"));
        List<CouponInfo> coupons = java.util.Arrays.asList(
                new CouponInfo(4L, "used", "", 5, "1", "2026-01-01 00:00:00", "2099-01-01 00:00:00", "5", 0, "5", 1),
                new CouponInfo(5L, "shown", "", 10, "1", "2026-01-01 00:00:00", "2099-01-01 00:00:00", "10", 0, "10", 0),
                new CouponInfo(6L, "new", "", 20, "1", "2026-01-01 00:00:00", "2099-01-01 00:00:00", "20", 1, "20", 0));
        Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        UpdateAndLoginHelper.userLiveData.setValue(coupons);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof CouponDialog && dialog.isShowing());
        // Coupon 6 must open variant 1 of the dialog.
        assertEquals(1, ((CouponDialog) dialog).variant);
        assertEquals(Long.valueOf(6L), ((CouponInfo) ((CouponDialog) dialog).coupon).getId());
        // Showing coupon 6 adds "6" and keeps "5", while coupon 4, which was passed over, is not
        // added.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("5", "6")), SPUtils.getInstance("").getStringSet("user_coupon_alerted_42"));
    }
}
