/*
 * One-argument launcher callbacks, chosen by caseId. Case 0 receives the splash continuation. If
 * the stored policy version already equals 52, it runs the continuation at once. Otherwise it
 * shows the policy dialog, with one callback that finishes the activity and one that records
 * acceptance, and fades the splash container out, running the continuation when the fade ends.
 * Other caseIds handle a view tap that opens the VIP scene.
 */
package app.ui.actions;

import app.compat.ObjectWrapper;

import app.ads.ViewAction;

import kotlin.jvm.functions.Function1;

import app.dialog.MultiModeDialog;

import com.blankj.utilcode.util.SPUtils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.melnolia.pbzs.ui.LauncherActivity;

import app.sync.CalendarUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import timber.log.Timber;

import screen.SplashViewHolder;

public final class LauncherPolicyFunction implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ LauncherActivity activity;

    public /* synthetic */ LauncherPolicyFunction(int i, LauncherActivity launcherActivity) {
        this.caseId = i;
        this.activity = launcherActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LauncherActivity launcherActivity = this.activity;
        switch (this.caseId) {
            case 0:
                final ViewAction action = (ViewAction) obj;
                int i = LauncherActivity.DEFAULT_STATE;
                SPUtils prefs = SPUtils.getInstance("");
                if (prefs.getInt("user_agree_to_policy_ver", 0) == 52) {
                    Timber.d("-------after---to next  removed----");
                    // A null action is accepted on both paths: nothing is run and no fade starts.
                    if (action != null) {
                        action.run();
                    }
                } else {
                    Timber.d("----after----show tos");
                    // The stored version goes to LauncherPolicyAction, which uses it to decide
                    // whether its below-22 preference migration applies.
                    int i2 = SPUtils.getInstance("").getInt("user_agree_to_policy_ver", 0);
                    LauncherCheckFunction checkCallback = new LauncherCheckFunction(2, launcherActivity);
                    LauncherPolicyAction dismissCallback = new LauncherPolicyAction(i2, launcherActivity);
                    new MultiModeDialog(launcherActivity, checkCallback, dismissCallback, 2).show();
                    if (action != null) {
                        ViewGroup viewGroup;
                        // The container to fade depends on action.kind: kinds 0 and 1 hold the
                        // ViewGroup directly, with kind 1 also null-checked, and any other kind
                        // wraps a SplashViewHolder whose container is used.
                        switch (action.kind) {
                            case 0:
                                viewGroup = (ViewGroup) action.target;
                                break;
                            case 1:
                                viewGroup = (ViewGroup) action.target;
                                Intrinsics.checkNotNull(viewGroup);
                                break;
                            default:
                                viewGroup = ((SplashViewHolder) ((ObjectWrapper) action.target).delegate).getContainer();
                                break;
                        }
                        // Fades alpha from 1 to 0 over 200 ms; the action runs from the listener
                        // when the fade ends, not straight away.
                        ObjectAnimator exitAnimation = ObjectAnimator.ofFloat(viewGroup, View.ALPHA, 1.0f, 0.0f);
                        exitAnimation.setDuration(200L);
                        exitAnimation.addListener(new ExitAnimationListener(action));
                        exitAnimation.start();
                    }
                }
                return unit;
            default:
                View it = (View) obj;
                int i4 = LauncherActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                CalendarUtils.openScene(launcherActivity, "open_vip", null);
                // The flag is set on the activity after the VIP scene has been opened.
                launcherActivity.pendingPolicyCheck = true;
                return unit;
        }
    }
}
