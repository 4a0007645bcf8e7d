/*
 * Zero-argument callbacks bound to a LauncherActivity, with caseId choosing the step. Cases 0 and
 * 1 move on, through scheduleNext or navigateToMain, only when SessionManager reports ready,
 * returning TRUE if they did and FALSE if they did nothing. Any other caseId finishes the activity
 * and returns Unit; LauncherPolicyFunction builds caseId 2 this way for the policy dialog.
 */
package app.ui.actions;

import com.melnolia.pbzs.ui.LauncherActivity;

import kotlin.jvm.functions.Function0;

import app.sync.SessionManager;

import kotlin.Unit;

public final class LauncherCheckFunction implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ LauncherActivity activity;

    public /* synthetic */ LauncherCheckFunction(int i, LauncherActivity launcherActivity) {
        this.caseId = i;
        this.activity = launcherActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        LauncherActivity launcherActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = LauncherActivity.DEFAULT_STATE;
                SessionManager sessionManager = SessionManager.INSTANCE;
                // Unlike LauncherRunnable, these branches act only after the readiness check
                // passes.
                if (SessionManager.isReady()) {
                    launcherActivity.scheduleNext();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                int i2 = LauncherActivity.DEFAULT_STATE;
                SessionManager sessionManager2 = SessionManager.INSTANCE;
                if (SessionManager.isReady()) {
                    launcherActivity.navigateToMain();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                int i3 = LauncherActivity.DEFAULT_STATE;
                launcherActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
