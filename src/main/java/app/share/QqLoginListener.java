/*
 * Listener for QQ login results from the Tencent SDK. On completion it reads access_token,
 * expires_in and openid from the JSON response. It applies them to the held Tencent instance,
 * posts a LoginEvent of type 3 on the "user_login_event" bus and marks QqLoginState as logged in.
 * Completion, error and cancel all clear BackupState.uiListener, which ends the pending login in
 * every terminal case; onWarning leaves it set.
 */
package app.share;

import app.backup.BackupState;

import timber.log.Timber;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.event.LoginEvent;
import kotlin.ResultKt;

public final class QqLoginListener implements IUiListener {

    public final Tencent tencent;

    public QqLoginListener(Tencent tencent) {
        this.tencent = tencent;
    }

    @Override
    public void onComplete(Object obj) {
        Timber.d("--qqlogin : " + obj);
        // A response that is not a JSONObject is skipped, but the listener is still cleared below.
        JSONObject json = (JSONObject) (obj instanceof JSONObject ? obj : null);
        if (json != null) {
            Tencent tencent = this.tencent;
            try {
                String token = json.optString("access_token");
                String expiresIn = json.optString("expires_in");
                String openid = json.optString("openid");
                // optString returns an empty string for missing keys, so the length checks reject
                // a response missing any of the three fields and leave the login state unchanged.
                if (token != null && token.length() != 0 && expiresIn != null && expiresIn.length() != 0 && openid != null && openid.length() != 0) {
                    tencent.setAccessToken(token, expiresIn);
                    tencent.setOpenId(openid);
                    Observable liveData = LiveEventBus.get("user_login_event", LoginEvent.class);
                    Intrinsics.checkNotNullExpressionValue(liveData, "get(...)");
                    String accessToken = tencent.getAccessToken();
                    Intrinsics.checkNotNullExpressionValue(accessToken, "getAccessToken(...)");
                    String openId = tencent.getOpenId();
                    // The event carries the values read back from the Tencent instance after they
                    // were set.
                    liveData.post(new LoginEvent(3, accessToken, openId));
                    app.login.QqLoginState.loggedIn = true;
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        BackupState.uiListener = null;
    }

    @Override
    public void onWarning(int i) {
    }

    @Override
    public void onError(UiError uiError) {
        Timber.d("--qq login error: " + uiError);
        BackupState.uiListener = null;
    }

    @Override
    public void onCancel() {
        Timber.d("--qq login cancel");
        BackupState.uiListener = null;
    }
}
