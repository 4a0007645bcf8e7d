package app.startup;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.melnolia.pbzs.R;
import com.tencent.tauth.Tencent;

import app.model.AdRequest;
import app.recommend.AdHandler;
import app.recommend.DialogHook;
import app.share.QqLoginListener;
import app.sync.SyncView;
import kotlin.Pair;

/**
 * The "PreLoginDialog" hook: the sign-in channels that need an SDK of their own. Channel 3 starts
 * QQ's sign-in (its result arrives through the activity result and QqLoginListener); channel 6
 * (Google) has no SDK in the app. AppContext registers it under its key; the sign-in dialog, QQ's
 * activity result (BaseActivity, read as a handler) and logout (SessionManager) look it up there.
 */
public final class Dialog2 implements DialogHook, AdHandler {
    public final String key = "PreLoginDialog";

    /** It shows no ads. */
    @Override
    public boolean showInteractionBlocking(Context ctx, AdRequest request, SyncView host, boolean label) {
        return false;
    }

    @Override
    public boolean showSplashBlocking(Context ctx, AdRequest request, SyncView host) {
        return false;
    }

    /** Starts sign-in on channel; first is whether it started, second the message shown otherwise. */
    public static Pair<Boolean, String> queryStatus(FragmentActivity activity, int channel) {
        if (channel == 3) {
            Tencent.setIsPermissionGranted(true);
            Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity, "com.melnolia.pbzs.fileprovider");
            if (tencent == null) {
                return new Pair<>(false, activity.getString(R.string.execption_with_try));
            }
            if (!tencent.isQQInstalled(activity)) {
                return new Pair<>(false, activity.getString(R.string.fail_qq_not_installed));
            }
            tencent.login(activity, "all", new QqLoginListener(tencent));
            return new Pair<>(true, null);
        }
        return new Pair<>(false, activity.getString(R.string.execption_with_try));
    }
}
