package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import app.event.LoginEvent;
import app.model.AdSlotType;
import app.model.UserModel;
import app.pay.order.PayViewModel;
import app.remote.ApiResult;
import app.remote.Resource;
import app.share.AppHelper;
import app.util3.AppUtils;
import app.share.QqLoginListener;
import app.ui.base.LoginSyncTask;
import app.backup.ui.AccountManageFragment;
import app.binding.FragmentAccountManageBinding;
import app.binding.ViewBindingDelegate;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.tencent.tauth.Tencent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Account, backup/sync and pay jobs (B*, P*) against the replacement server (stubs/server/Server.java),
 * started once as a child process on free ports; the app is pointed at it through the application
 * meta-data "api_base_url" (read when ApiClient is first touched). The application is the manifest's
 * AppContext.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPayJobsTest {
    private Application app;

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        // The shipped settings with the ads switched on and a GDT (type 2) splash slot.
        Path settings = Files.createTempFile("pbzs-settings", ".json");
        Files.writeString(settings, Files.readString(Path.of("stubs/server/settings.json"))
                .replace("\"enabled\": false", "\"enabled\": true")
                .replace("\"splashRequest\": {\"adType\": 0", "\"splashRequest\": {\"adType\": 2"));
        AppTestSupport.startServer(settings.toString());
    }

    /** The QQ sign-in (stand-in identity) posts a login event; the app signs in with the server and stores the user. */
    @Test
    public void qqLoginSignsInWithTheServerAndStoresTheUser() throws Exception {
        UserModel user = loginWithQq();

        assertTrue(SessionManager.INSTANCE.isLoggedIn());
        assertTrue(user.getUid() > 0);
        assertFalse("a new user is no VIP", SessionManager.INSTANCE.isVip());
        String stored = SPUtils.getInstance("").getString("user_info");
        assertTrue(stored, stored.contains(String.valueOf(user.getUid())) && stored.contains(user.getToken()));
    }

    /** The logout confirmation (SwitchLambda's logout branch) clears the session locally and ends the token on the server. */
    @Test
    public void logoutClearsTheSessionAndEndsTheServerToken() throws Exception {
        UserModel user = loginWithQq();
        AtomicReference<Boolean> told = new AtomicReference<>(false);

        new app.deferred.SwitchLambda(99, (profile.ProfileScreen) () -> told.set(true)).invoke();

        assertTrue(told.get());
        assertFalse(SessionManager.INSTANCE.isLoggedIn());
        assertFalse(SPUtils.getInstance("").contains("user_info"));
        await(() -> { try { return !AppTestSupport.serverState().contains(user.getToken()); } catch (Exception e) { return false; } });
    }

    /**
     * The server configures a GDT splash ad for a non-VIP user with the policy agreed; the ad SDK
     * fails at once, no show is recorded, and the launcher goes on to MainActivity.
     */
    @Test
    public void failedSplashAdLetsTheLauncherGoOnToMain() throws Exception {
        SPUtils prefs = SPUtils.getInstance("");
        prefs.put("user_agree_to_policy_ver", 52, true);
        prefs.put("first_install_time", System.currentTimeMillis() - 2L * 24 * 3600 * 1000, true); // an install of two days ago
        AppTestSupport.awaitStartup();

        org.robolectric.Robolectric.buildActivity(com.melnolia.pbzs.ui.LauncherActivity.class).setup();
        org.robolectric.shadows.ShadowApplication shadowApp = shadowOf(app);
        await(() -> { // the launcher hands over through delayed main-thread posts (100 ms, polling every 200 ms)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return shadowApp.peekNextStartedActivity() != null;
        });

        assertEquals(com.melnolia.pbzs.ui.home.MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AdManager.getCurrentConfig().getSplashRequest().adType().intValue());
        assertTrue(AdManager.INSTANCE.getLastShowTimes(AdSlotType.SPLASH).isEmpty());
    }

    /**
     * The token this device holds was replaced by a sign-in elsewhere (the server gives a new token
     * per login); the periodic check gets code 100015 and the session ends.
     */
    @Test
    public void expiredTokenEndsTheSessionOnTheStatusCheck() throws Exception {
        UserModel first = loginWithQq();
        loginWithQq(); // the same QQ account signs in again: the server now knows only the new token
        SessionManager.updateUser(first);
        SPUtils.getInstance("").put("sp_last_check_user", 0L, true);

        UpdateAndLoginHelper.checkUserStatus();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21)); // the check runs in the app scope (launchWithDelay)
        await(() -> !SessionManager.INSTANCE.isLoggedIn());

        assertFalse(SPUtils.getInstance("").contains("user_info"));
    }

    /**
     * The account page (AccountManageFragment, opened by its class) asks first; the dialog's button labelled
     * Delete removes the account on the server, signs out and empties the local data.
     */
    @Test
    public void deletingTheAccountRemovesItAndClearsLocalData() throws Exception {
        loginWithQq();
        AppTestSupport.awaitStartup();
        assertTrue(count("tb_work_type") > 0);

        ScenesActivity activity = org.robolectric.Robolectric.buildActivity(ScenesActivity.class,
                CalendarUtils.createSceneIntent(AccountManageFragment.class, null)).setup().get();
        AppTestSupport.idle();
        AccountManageFragment page = (AccountManageFragment) activity.currentFragment;
        AppTestSupport.click(((FragmentAccountManageBinding) ViewBindingDelegate.getValue(page, AccountManageFragment.delegatedProperties[0])).sidePane);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof app.dialog.MessageDialog2 && confirm.isShowing());
        android.widget.TextView left = confirm.findViewById(2131296378); // the button that runs the dialog's confirm
        assertEquals("Delete", left.getText().toString());
        AppTestSupport.click(left);
        await(() -> !SessionManager.INSTANCE.isLoggedIn() && count("tb_work_type") == 0);
        assertFalse(AppTestSupport.serverState().contains(Tencent.STAND_IN_OPENID));
    }

    /** An order is created for a product; the server never reports it paid, so polling gives up and VIP stays off. */
    @Test
    public void orderStaysUnpaidAndVipStaysOff() throws Exception {
        loginWithQq();
        PayViewModel vm = new PayViewModel();
        LiveData<ApiResult<app.commerce.OrderResponse>> created = vm.createOrder(1L, 1, 0L);
        AtomicReference<ApiResult<app.commerce.OrderResponse>> result = new AtomicReference<>();
        created.observeForever(result::set);
        await(() -> result.get() != null);
        assertTrue("create: " + result.get().getCode(), result.get().isSuccess());
        String orderNo = result.get().getData().getOrder().getOrderNo();
        assertNotNull(orderNo);

        AtomicReference<String> failed = new AtomicReference<>();
        vm.orderFailed.observeForever(failed::set);
        vm.checkOrder(orderNo);
        await(() -> failed.get() != null);

        assertEquals(orderNo, failed.get());
        assertFalse(SessionManager.INSTANCE.isVip());
        assertFalse(SessionManager.INSTANCE.getUserModel().isLoggedInVip());
    }

    /** The user's coupon list comes from the server and is cached per user. */
    @Test
    public void couponListIsLoadedAndCachedForTheUser() throws Exception {
        UserModel user = loginWithQq();
        List<?> coupons = (List<?>) AppTestSupport.call((scope, continuation) -> SessionManager.INSTANCE.loadUserCoupons(continuation));
        assertNotNull(coupons);
        assertTrue(coupons.isEmpty());
        assertEquals("[]", AppHelper.getService().getString("user_coupon_" + user.getUid()));
    }

    /**
     * A full snapshot of the seeded data goes to the server; after the local work types are
     * wiped, the restore brings the same rows back from the server.
     */
    @Test
    public void fullBackupThenRestoreBringsTheWorkTypesBack() throws Exception {
        loginWithQq();
        AppTestSupport.awaitStartup();
        long before = count("tb_work_type");
        assertTrue("seeded work types", before > 0);

        AppTestSupport.call((scope, continuation) -> BackupSnapshot.INSTANCE.backupSnapshot(continuation));
        assertTrue(AppTestSupport.serverState().contains("\"wt\""));
        assertEquals("the snapshot entry is gone from the log once acknowledged", 0, count("tb_event_log"));

        AppUtils.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_work_type");
        assertEquals(0, count("tb_work_type"));
        AtomicReference<String> message = new AtomicReference<>();
        AppTestSupport.call((scope, continuation) -> new RestoreBackupCoroutine(m -> { message.set(m); return kotlin.Unit.INSTANCE; }).invoke(continuation));

        assertEquals(null, message.get());
        assertEquals(before, count("tb_work_type"));
        assertFalse(SPUtils.getInstance("").getBoolean("backup_restore_required_" + SessionManager.INSTANCE.getUserId(), true));
    }

    @After
    public void reset() throws Exception {
        AppTestSupport.reset();
    }

    private static long count(String table) {
        try (android.database.Cursor c = AppUtils.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    // ---- the app's sign-in path: Dialog2's QQ login -> QqLoginListener -> "user_login_event" -> LoginSyncTask -> updateUser

    private UserModel loginWithQq() throws Exception {
        AtomicReference<LoginEvent> event = new AtomicReference<>();
        LiveEventBus.get("user_login_event", LoginEvent.class).observeForever(event::set);
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", app, "com.melnolia.pbzs.fileprovider");
        tencent.login(null, "all", new QqLoginListener(tencent));
        await(() -> event.get() != null);
        assertEquals(3, event.get().loginType);

        LiveData<Resource<UserModel>> live = CoroutineLiveDataKt.liveData(new LoginSyncTask(3, event.get(), null));
        AtomicReference<Resource<UserModel>> done = new AtomicReference<>();
        live.observeForever(r -> { if (r != null && (r.isSuccess() || r.isError())) done.set(r); });
        await(() -> done.get() != null);
        assertTrue("login: " + done.get().message, done.get().isSuccess());
        UserModel user = done.get().data;
        SessionManager.updateUser(user); // what the login observer (MelnoBexDateAction 10) does with the user
        return user;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
