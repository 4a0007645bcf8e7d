// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper, not on Maven Central):
// the APK carries no channel, so there is none to read.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
