// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): the real SDK reports to an outside
// server that no run may reach, so initialisation does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
