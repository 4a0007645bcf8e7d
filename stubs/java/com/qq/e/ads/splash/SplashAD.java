// Stand-in for the GDT ad SDK's SplashAD: every fetch reports no ad at once.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        listener.onNoAD(new AdError(5004, "ad SDK stand-in: no ad"));
    }

    public void showAd(ViewGroup container) {
    }
}
