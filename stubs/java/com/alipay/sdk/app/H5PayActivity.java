// Stand-in for Alipay's H5PayActivity: j is an obfuscated static field the tree reads.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
    public static int j;
}
