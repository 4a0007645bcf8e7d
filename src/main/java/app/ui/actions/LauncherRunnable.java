/*
 * Runnable form of the launcher's two navigation steps: caseId 0 calls scheduleNext and any other
 * caseId calls navigateToMain, both without the SessionManager readiness check that
 * LauncherCheckFunction applies.
 */
package app.ui.actions;

import com.melnolia.pbzs.ui.LauncherActivity;

public final class LauncherRunnable implements Runnable {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ LauncherActivity activity;

    public /* synthetic */ LauncherRunnable(int i, LauncherActivity launcherActivity) {
        this.caseId = i;
        this.activity = launcherActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LauncherActivity launcherActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = LauncherActivity.DEFAULT_STATE;
                launcherActivity.scheduleNext();
                return;
            default:
                int i2 = LauncherActivity.DEFAULT_STATE;
                launcherActivity.navigateToMain();
                return;
        }
    }
}
