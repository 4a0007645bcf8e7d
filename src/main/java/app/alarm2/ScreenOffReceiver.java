/*
 * Listens for broadcasts and, when the screen turns off shortly after PermsCheckClickHandler armed
 * screenOffTime, opens AlarmAlertActivity as a test alert and records when it did so under
 * first_oppo_screen_show.
 */
package app.alarm2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.share.AppUtils;
import app.text.HashUtil;
import kotlin.ResultKt;
import com.blankj.utilcode.util.SPUtils;

public final class ScreenOffReceiver extends BroadcastReceiver {
    public long screenOffTime;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every received action is logged, including ones that do not trigger the alert.
        Timber.d(HashUtil.appendWithSeparator(new StringBuilder("----BGScreenR--- "), intent != null ? intent.getAction() : null, ' '));
        // Show the alert only when the screen goes off within 30 s after the check was armed
        if ("android.intent.action.SCREEN_OFF".equals(intent != null ? intent.getAction() : null) && this.screenOffTime > 0 && System.currentTimeMillis() - this.screenOffTime <= 30000) {
            // Disarming before the launch limits each arming to one attempt; a screen-off after
            // 30000 ms does not disarm, but later ones only fall further outside the window.
            this.screenOffTime = 0L;
            if (AppUtils.canDrawOverlays(context)) {
                try {
                    Intent intent2 = new Intent(context, AlarmAlertActivity.class);
                    intent2.addFlags(268435456);
                    intent2.putExtra("extra.source", "check");
                    context.startActivity(intent2);
                    // Exceptions from starting the activity or saving the time are swallowed, so a
                    // failed launch leaves the stored timestamp unchanged.
                    SPUtils.getInstance("").put("first_oppo_screen_show", System.currentTimeMillis(), false);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
    }
}
