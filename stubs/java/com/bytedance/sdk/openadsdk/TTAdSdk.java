// Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk (com.pangle.cn, not on Maven Central): init fails at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface InitCallback {
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        callback.fail(4000, "ad SDK stand-in: no ads");
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
