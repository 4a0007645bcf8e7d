// Stand-in for the GDT ad SDK's GDTAdSdk (com.qq.e.union, not on Maven Central): start fails at once.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("ad SDK stand-in: no ads"));
    }
}
