// Stand-in for the Pangle ad SDK's TTAdNative: every load reports an error at once.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(20001, "ad SDK stand-in: no ad");
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(20001, "ad SDK stand-in: no ad");
    }

    /**
     * The timeout is ignored in this stub, while the SDK uses it as the longest time a splash load
     * may take.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(20001, "ad SDK stand-in: no ad"));
    }
}
