// Stand-in for the Pangle ad SDK's web landing-page activity (SDK-internal; never opened).
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTWebPageActivity extends Activity {
}
