/*
 * A WebView that records whether the user has pressed on it since its last navigation. A
 * touch-down sets touchedByUser, and each load, post and reload override clears it after the base
 * call through resetTouchFlag, unless the target is a javascript: URL. Raw-data loads and reloads
 * check the URL reported by getUrl() instead of an argument.
 */
package com.melnolia.pbzs.ui.other.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.Map;

public class MyWebView extends WebView {
    public boolean touchedByUser;

    public MyWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // JavaScript calls keep the touch flag; any other navigation clears it
    public final void resetTouchFlag(String url) {
        // A null or empty URL also clears the flag, since TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            this.touchedByUser = false;
        }
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        // The URL checked is whatever getUrl() reports right after the base call, not the data
        // string.
        resetTouchFlag(getUrl());
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        resetTouchFlag(getUrl());
    }

    @Override
    public final void loadUrl(String url) {
        super.loadUrl(url);
        resetTouchFlag(url);
    }

    @Override
    public final void postUrl(String url, byte[] postData) {
        super.postUrl(url, postData);
        resetTouchFlag(url);
    }

    @Override
    public final void reload() {
        super.reload();
        resetTouchFlag(getUrl());
    }

    @Override
    public final void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        resetTouchFlag(url);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN sets the flag; every event still goes on to WebView for normal
        // handling.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchedByUser = true;
        }
        return super.onTouchEvent(motionEvent);
    }
}
