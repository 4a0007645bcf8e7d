// Stand-in for an internal of the Pangle ad SDK (its obfuscated activity launcher, as the tree's
// merged SDK code names it): starts the given page the plain way.
package com.byazt.oj;

import android.content.Context;
import android.content.Intent;

public final class k_2 {
    private k_2() {
    }

    public static boolean k(Context context, Intent intent, Object callback) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
