// Stand-in for the GDT ad SDK's GlobalSetting: settings are ignored.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    public static void setChannel(int channel) {
    }
}
