// Stand-in for the QQ Connect SDK's Tencent: a sign-in result completes at once with a fixed
// stand-in identity (token and openid below), so the app's own login against its server runs.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String STAND_IN_ACCESS_TOKEN = "standin-qq-access-token";
    public static final String STAND_IN_OPENID = "standin-qq-openid";

    private String accessToken;
    private String openId;

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("access_token", STAND_IN_ACCESS_TOKEN);
            response.put("expires_in", "7776000");
            response.put("openid", STAND_IN_OPENID);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(response);
        return true;
    }

    /** The sign-in screen is not shown: the listener gets the stand-in identity at once. */
    public int login(Activity activity, String scope, IUiListener listener) {
        onActivityResultData(0, 0, null, listener);
        return 0;
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
