// Stand-in for the Pangle ad SDK's video landing-page activity (SDK-internal; never opened).
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTVideoWebPageActivity extends Activity {
}
