// Stand-in for Meizu's OpenID SDK (OpenIdHelper, not on Maven Central): the device-id provider is
// never there, so no id is read.
package com.meizu.flyme.openidsdk;

import android.content.Context;

public final class OpenIdHelper {
    public static boolean isSupported() {
        return false;
    }

    public static String getOAID(Context context) {
        return null;
    }
}
