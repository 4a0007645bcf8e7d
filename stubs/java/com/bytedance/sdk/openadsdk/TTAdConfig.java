// Stand-in for the Pangle ad SDK's TTAdConfig: a plain bag of the settings the app gives.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public class TTAdConfig {
    public String appId;
    public String appName;
    public boolean useMediation;
    public int[] directDownloadNetworkType;
    public Map<String, Object> extra;
    public int themeStatus;
}
