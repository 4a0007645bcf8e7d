/*
 * Deferred actions for two screens, chosen by constructor argument order: (int, LauncherActivity)
 * sets mode 0 and (MyAccountFragment, int) sets mode 1. Mode 0 is the accept action of the
 * launcher's policy dialog: it records acceptance, migrates home-style preferences for low stored
 * versions, initialises app config and shows the splash ad. Mode 1 loads account data for the
 * given int and observes it on the fragment's view lifecycle.
 */
package app.ui.actions;

import app.home.LiveDataObserver;

import com.blankj.utilcode.util.SPUtils;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.LauncherActivity;

import account.AccountDataLoader;
import account.AccountLambda;
import app.account.MyAccountFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import app.util.AppUtils;

public final class LauncherPolicyAction implements Function0 {
    public final /* synthetic */ Object target;
    /**
     * In mode 0, the policy version stored before this accept, as read by LauncherPolicyFunction;
     * in mode 1, the value passed to AccountDataLoader.
     */
    public final /* synthetic */ int version;
    public final /* synthetic */ int mode;

    public /* synthetic */ LauncherPolicyAction(int i, LauncherActivity launcherActivity) {
        this.mode = 0;
        this.version = i;
        this.target = launcherActivity;
    }

    public /* synthetic */ LauncherPolicyAction(MyAccountFragment myAccountFragment, int i) {
        this.mode = 1;
        this.target = myAccountFragment;
        this.version = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.version;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                int i2 = LauncherActivity.DEFAULT_STATE;
                LauncherActivity launcherActivity = (LauncherActivity) obj;
                // Writing 52 makes LauncherPolicyFunction's equality check pass, so the policy
                // dialog is skipped on later launches.
                SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
                AppContext appContext = AppContext.application;
                Intrinsics.checkNotNull(appContext);
                // Migration runs only when the earlier stored version is below 22.
                // home_show_work_type 2 sets calendar_home_style to 11; otherwise
                // calendar_show_work_duration true sets it to 12; otherwise nothing changes. A
                // stored 30 skips the block.
                if (i < 22) {
                    if (SPUtils.getInstance("").getInt("home_show_work_type", 0) == 2) {
                        SPUtils.getInstance("").put("calendar_home_style", 11);
                    } else if (SPUtils.getInstance("").getBoolean("calendar_show_work_duration", false)) {
                        SPUtils.getInstance("").put("calendar_home_style", 12);
                    }
                }
                AppContext appContext2 = AppContext.application;
                Intrinsics.checkNotNull(appContext2);
                appContext2.initAppConfig();
                launcherActivity.showSplashAd(true);
                return unit;
            default:
                KProperty[] kPropertyArr = MyAccountFragment.$$delegatedProperties;
                MyAccountFragment myAccountFragment = (MyAccountFragment) obj;
                myAccountFragment.getViewModel().getClass();
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed.
                AppUtils.toLiveData(new AccountDataLoader(i, null)).observe(myAccountFragment.getViewLifecycleOwner(), new LiveDataObserver(new AccountLambda(myAccountFragment, 10), 17));
                return unit;
        }
    }
}
