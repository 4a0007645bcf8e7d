package com.melnolia.pbzs.ui;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.dialog.MultiModeDialog;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.ui.home.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start jobs: the policy agreement and the session wait for the main screen, with the local server. */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {
    /** The agreement dialog's buttons (MultiModeDialog mode 2, layout 2131492921). */
    private static final int DISAGREE = 2131296378;
    private static final int AGREE = 2131296379;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    private static LauncherActivity launch(Intent intent) {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent launcherIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class);
    }

    /** Each policy link opens its page; agreeing stores policy version 52 and registers the device (k_udid) with the server. */
    @Test
    public void agreeingToThePolicyStoresItAndRegistersTheDevice() {
        launch(launcherIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MultiModeDialog && dialog.isShowing());
        assertNotNull(AppTestSupport.checkPolicyLinks(dialog.getWindow().getDecorView()));
        AppTestSupport.click(dialog.findViewById(AGREE));
        assertEquals(52, SPUtils.getInstance("").getInt("user_agree_to_policy_ver", 0));
        waitUntil("the device registration", () -> SPUtils.getInstance("").getString("k_udid", "").matches("[0-9a-f]{32}"));
    }

    /** Disagreeing closes the app and stores nothing. */
    @Test
    public void disagreeingClosesTheLauncher() {
        LauncherActivity activity = launch(launcherIntent());
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(DISAGREE));
        assertTrue(activity.isFinishing());
        assertEquals(0, SPUtils.getInstance("").getInt("user_agree_to_policy_ver", 0));
        assertTrue(SPUtils.getInstance("").getString("k_udid", "").isEmpty());
    }

    /** With the policy agreed, the launcher waits for the session, then opens MainActivity. */
    @Test
    public void anAgreedStartWaitsForTheSessionThenOpensMain() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivity activity = launch(launcherIntent().putExtra("_push.skip_ad", "1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(activity.isFinishing());

        awaitStartup();
        waitUntil("MainActivity", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(activity.isFinishing());
        // The ready session's hand-off ran the (hourly) upgrade check.
        assertTrue(SPUtils.getInstance("").getLong("sp_last_check_update", 0L) > 0L);
        // The remote config load the launcher started stores the server's config.
        waitUntil("the remote config", () -> !SPUtils.getInstance("").getString("app_config", "").isEmpty());
    }

    /** Branch: a widget-configuration start only returns RESULT_OK once the policy is agreed. */
    @Test
    public void aWidgetConfigurationStartReturnsOk() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        LauncherActivity activity = launch(launcherIntent().putExtra("_push.skip_ad", "1").putExtra("extra.source", "appwidget_configuration"));
        waitUntil("the launcher to finish", activity::isFinishing);
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
