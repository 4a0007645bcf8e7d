// Stand-in for the Pangle ad SDK's landing-page activity (SDK-internal; the stand-in never opens
// it). O, qy and n are the SDK's own obfuscated members that the tree's merged SDK code reads.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class TTNativePageActivity extends Activity {
    public static WeakReference<Object> O;
    public Object qy;
    public Context n;
}
