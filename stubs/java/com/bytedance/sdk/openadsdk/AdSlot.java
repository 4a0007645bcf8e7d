// Stand-in for the Pangle ad SDK's AdSlot: the fields the app fills in (the stand-in reads none).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public int imageWidth;
    public int imageHeight;
    public float expressWidth;
    public float expressHeight;
    public int adCount;
    public boolean canInterruptVideoPlay;
    public boolean showDirectorVideo;
    public String userId;
    public String customData;
    public int orientation;
    public int nativeAdType;
    public boolean expressAd;
    public String extraInfo;
    public int rewardAmount;
    public String rewardName;
    public String primeCodeId;
    public String bidPayload;
    public String extraParam;
    public String adId;
    public String creativeId;
    public TTAdLoadType loadType;
    public int durationSlotType;
    public String userData;
}
