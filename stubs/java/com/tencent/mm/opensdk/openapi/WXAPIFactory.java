// Stand-in for the WeChat OpenSDK's WXAPIFactory: WeChat is never there, so registration fails
// (the app then shows its "WeChat unavailable" message) and no request is sent; sign-in, share and
// pay through WeChat go no further.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return false;
            }

            public boolean sendReq(BaseReq req) {
                return false;
            }

            public boolean isWXAppInstalled() {
                return false;
            }
        };
    }
}
