/*
 * Runs the launch screen. onCreate records the time since the previous start in AdManager and may
 * replace the ad state from the stored "ads_cfg" JSON. It then either starts the splash-ad flow,
 * when the stored policy version equals 52, or just dismisses the splash helper. As a SyncView it
 * routes showContent and clearView to proceedToNext, and getContainer inflates the ad layout on
 * first use. proceedToNext posts its work only once and waits for SessionManager readiness before
 * posting LauncherRunnable. navigateToMain dismisses the splash and either returns a result to a
 * widget-configuration caller or opens MainActivity with the same extras.
 */
package com.melnolia.pbzs.ui;

import app.ui.actions.LauncherCheckFunction;
import app.ui.actions.SplashLaunchCoroutine;
import app.ui.actions.LauncherPolicyFunction;
import app.ui.actions.LauncherRunnable;
import app.ui.actions.ConfigLoadCoroutine;

import splash.SplashScreenHelper;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.SPUtils;

import app.coroutines.CoroutineLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import util.AppUtils;

import views.ViewUtils;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.home.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.autosize.internal.CancelAdapt;

import app.sync.SessionManager;
import app.sync.SyncView;
import app.sync.AdManager;
import app.sync.UpdateAndLoginHelper;
import app.sync.AccountTypeToken;

import timber.log.Timber;

import kotlin.ResultKt;

import kotlin.Result.Failure;

import app.model.AdState;
import app.model.AdConfig;
import app.model.AdSlotType;

import ad.AdController;

import app.share.AppHelper;
import app.share.GsonHolder;

import tasks.PollingRunnable;

import com.google.gson.reflect.TypeToken;

public final class LauncherActivity extends AppCompatActivity implements CancelAdapt, SyncView {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_STATE = 0;
    public final AtomicInteger retryCount = new AtomicInteger();
    /**
     * Flipped to true by the first proceedToNext call; every later call returns at once, so that
     * path posts its follow-up work at most once.
     */
    public final AtomicBoolean nextStarted = new AtomicBoolean();
    /**
     * Read in getContainer to store a measured offset and released in onDestroy; both uses check
     * for null first.
     */
    public AdController adLayoutHelper;
    /**
     * Makes getContainer inflate and set the launcher layout only on its first call. For example,
     * two calls inflate once, and the second call looks up the existing splash_ad_layout.
     */
    public final AtomicBoolean contentInflated = new AtomicBoolean(false);
    public SplashScreenHelper splashScreenHelper;
    /**
     * Set by showProgress; onResume proceeds only when this is set and the stored policy version
     * has become 52.
     */
    public boolean pendingPolicyCheck;

    /**
     * Uses the same readiness branching as proceedToNext, but with code 1, a 500 ms delay when
     * ready and a 100 ms first poll otherwise. There is no nextStarted guard, so repeated calls
     * post repeated work.
     */
    public final void scheduleNext() {
        Handler handler = new Handler(Looper.getMainLooper());
        SessionManager sessionManager = SessionManager.instance;
        if (SessionManager.isReady()) {
            UpdateAndLoginHelper.checkAppUpdate(false, false);
            handler.postDelayed(new LauncherRunnable(1, this), 500L);
            return;
        }
        LauncherCheckFunction launcherCheckFunction = new LauncherCheckFunction(1, this);
        handler.postDelayed(new PollingRunnable(launcherCheckFunction, new ObjectRef(), handler, 2, false), 100L);
    }

    @Override
    public void clearView() {
        // clearView and showContent both go through proceedToNext, so whichever fires first is the
        // only one that advances.
        proceedToNext();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showProgress(int id) {
        pendingPolicyCheck = true;
    }

    @Override
    public void showEmpty(int id) {
        // Dismisses the splash and records a successful splash show for AdManager; the isShowing
        // read below has no effect on the outcome.
        SplashScreenHelper helper = this.splashScreenHelper;
        ((AtomicBoolean) helper.isShowing).get();
        helper.dismiss();
        AdManager adManager = AdManager.instance;
        AdManager.recordShowSuccess(AdSlotType.SPLASH);
    }

    @Override
    public void showError(int id) {
    }

    @Override
    public void showContent(int id) {
        proceedToNext();
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public ViewGroup getContainer() {
        // compareAndSet lets exactly one call take this branch, even if calls race.
        if (contentInflated.compareAndSet(false, true)) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.activity_launcher, null);
            ViewGroup container = (ViewGroup)contentView.findViewById(R.id.splash_ad_layout);
            View skipBtn = contentView.findViewById(R.id.btn_skip_ad);
            if (skipBtn != null) {
                ViewUtils.setClickAction(new LauncherPolicyFunction(1, this), skipBtn);
            }
            try {
                // System UI visibility 4098 is applied to the decor view. A failure here is
                // swallowed so the layout is still set.
                getWindow().getDecorView().setSystemUiVisibility(4098);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            setContentView(contentView);
            AdController helper = this.adLayoutHelper;

            if (helper != null) {

                View adLayout = contentView.findViewById(R.id.ad_root_layout);

                if (adLayout != null) {
                    // Measuring before the view is laid out makes getMeasuredHeight return a value
                    // now rather than 0 from an unmeasured view.
                    adLayout.measure(0, 0);
                    helper.statusBarOffset = adLayout.getMeasuredHeight();
                }
                // 测量不到高度时使用默认值
                if (helper.statusBarOffset == 0) {
                    helper.statusBarOffset = AppUtils.dpToPx(98);
                }
            }
            return container;
        }
        // Later calls reuse the container already in the content view.
        return (ViewGroup) findViewById(R.id.splash_ad_layout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager adManager = AdManager.instance;
        // Example: a stored last start 1000 ms ago sets pendingCount to 1000. A stored 0, as on a
        // first launch, leaves pendingCount unchanged. The current time is then saved for the next
        // launch.
        AdManager.lastRequestTime = SPUtils.getInstance("").getLong("last_start_time", 0L);
        long lastRequestTime2 = AdManager.lastRequestTime;
        Long valueOf = lastRequestTime2 > 0 ? System.currentTimeMillis() - lastRequestTime2 : null;
        if (valueOf != null) {
            AdManager.pendingCount = valueOf.longValue();
        }
        AdManager.lastRequestTime = System.currentTimeMillis();
        SPUtils.getInstance("").put("last_start_time", System.currentTimeMillis(), false);
        AtomicReference currentConfig = AdManager.INSTANCE.getAdState();
        // The stored config is consulted only while the current ad state has status 1.
        if (((AdState) currentConfig.get()).getStatus() == 1) {
            Object b10;
            try {
                String slocal = AppHelper.getService().getConfigValue("ads_cfg");
                Object parsed;
                // A missing or empty string, or JSON that fails to parse, yields null. Any other
                // error becomes a Failure, and both cases leave the current ad state untouched.
                if (slocal != null && slocal.length() != 0) {
                    try {
                        Type type = new AccountTypeToken().getType();
                        parsed = GsonHolder.GSON.fromJson(slocal, TypeToken.get(type));
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                b10 = (AdConfig) parsed;
            } catch (Throwable e2) {
                b10 = ResultKt.createFailure(e2);
            }
            AdConfig config = b10 instanceof Failure ? null : (AdConfig) b10;
            if (config != null) {
                AdManager adManager2 = AdManager.instance;
                // The parsed config replaces the shared ad state only after conversion through
                // AdManager.toAdConfig.
                currentConfig.set(AdManager.toAdConfig(config));
            }
        }
        // Created before either branch because the branches below, showEmpty and navigateToMain
        // all dereference it.
        this.splashScreenHelper = new SplashScreenHelper(this, new LauncherPolicyFunction(0, this));
        // 用户已同意当前版本的隐私政策
        if (SPUtils.getInstance("").getInt("user_agree_to_policy_ver", 0) == 52) {
            showSplashAd(false);
        } else {
            // Nothing in this branch moves to the next screen; that waits for later callbacks,
            // such as onResume after showProgress once the stored version reaches 52.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            Timber.d("-----first content children size   "
                    + (content != null ? Integer.valueOf(content.getChildCount()) : null));
            SplashScreenHelper helper2 = this.splashScreenHelper;
            ((AtomicBoolean) helper2.isShowing).get();
            helper2.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdController adLayoutHelper = this.adLayoutHelper;
        if (adLayoutHelper != null) {
            adLayoutHelper.release();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent e) {
        // Key code 0 is consumed and ignored; every other key gets the default handling.
        if (keyCode == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, e);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingPolicyCheck) {
            if (SPUtils.getInstance("").getInt("user_agree_to_policy_ver", 0) == 52) {
                this.proceedToNext();
            }
        }
    }

    public final void proceedToNext() {
        Timber.d("---safeToNext---");
        // compareAndSet makes only the first caller continue; the rest return without posting
        // anything.
        if (!this.nextStarted.compareAndSet(false, true)) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        long wait = 100L;
        LauncherCheckFunction launcherCheckFunction;
        SessionManager sessionManager = SessionManager.instance;
        // If the session is ready, the update check runs and LauncherRunnable(0) is posted after
        // 100 ms. Otherwise a PollingRunnable with LauncherCheckFunction(0) is first posted after
        // 200 ms.
        if (SessionManager.isReady()) {
            UpdateAndLoginHelper.checkAppUpdate(false, false);
            handler.postDelayed(new LauncherRunnable(0, this), wait);
        } else {
            launcherCheckFunction = new LauncherCheckFunction(0, this);
            handler.postDelayed(new PollingRunnable(this, handler, launcherCheckFunction, 1, false), 200L);
        }
    }

    public final void navigateToMain() {
        SplashScreenHelper helper = this.splashScreenHelper;
        // closeRequested is set only while the splash is showing, before dismiss runs in either
        // case.
        if (((AtomicBoolean) helper.isShowing).get()) {
            ((AtomicBoolean) helper.closeRequested).set(true);
        }
        helper.dismiss();
        Intent intent = this.getIntent();
        String source = intent != null ? intent.getStringExtra("extra.source") : null;

        if (source != null) {
            int hash = source.hashCode();
            // The early finish is taken only when both the hash compare and equals hold, so any
            // other source falls through to open MainActivity.
            if (hash == -1188857380 && source.equals("appwidget_configuration")) {
                setResult(-1);
                finish();
                return;
            }
        }
        Intent mainIntent = new Intent(this, MainActivity.class);
        Intent intent2 = this.getIntent();
        if (intent2 != null) {
            Bundle extras = intent2.getExtras();
            // All extras of the launch intent are copied, so MainActivity receives the same source
            // and push data.
            if (extras != null) {
                mainIntent.putExtras(extras);
            }
        }
        this.startActivity(mainIntent);
        finish();
        // The transition is overridden right after finish, so leaving this screen uses the no_anim
        // exit animation.
        overridePendingTransition(0, R.anim.no_anim);
    }

    public final void showSplashAd(boolean z) {
        // The splash-ad coroutine starts only when z is false, the user is not a logged-in VIP and
        // the "_push.skip_ad" extra is not "1". For example, a push with skip_ad "1" falls through
        // to the config load and proceedToNext.
        if (!z && !SessionManager.userModel.isLoggedInVip() && 0L <= System.currentTimeMillis()) {
            Intent intent = getIntent();
            boolean skipAd = Intrinsics.areEqual(intent != null ? intent.getStringExtra("_push.skip_ad") : null, "1");
            Timber.d("----------show splash ad--------skipAd " + skipAd);
            if (!skipAd) {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SplashLaunchCoroutine(this, null), 3);
                return;
            }
        }
        AppUtils.launchWithDelay(new ConfigLoadCoroutine(2, null), 3);
        proceedToNext();
    }
}
