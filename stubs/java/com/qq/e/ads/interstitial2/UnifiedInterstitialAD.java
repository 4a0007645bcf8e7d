// Stand-in for the GDT ad SDK's UnifiedInterstitialAD: every load reports no ad at once.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(5004, "ad SDK stand-in: no ad"));
    }

    public boolean isValid() {
        return false;
    }

    public void show(Activity activity) {
    }

    public void destroy() {
    }
}
