/*
 * Decides how the embedded WebView handles navigation and keeps the fragment's progress bar in
 * step with page loads. Page start shows the bar, and page finish hides it unless the activity is
 * finishing. Navigation is split by URL prefix: app-link and phone schemes go to an external
 * activity, and web URLs stay in the view. Two further schemes go to one fixed package, and every
 * other scheme is blocked.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;
    /**
     * Used only to reach the package manager when checking that some activity can take a link.
     */
    public final Context context;

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewFragment self = this.fragment;
        try {
            Activity actv = self.getActivity();
            if (actv != null) {
                // Skips touching the views of an activity that is going away.
                if (actv.isFinishing()) return;
            }
            self.getWebViewBinding2().progressBar.setVisibility(8);
        } catch (Throwable e) {
            Timber.e(e);
        }

    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewFragment self = this.fragment;
        try {
            self.getWebViewBinding2().progressBar.setVisibility(0);
        } catch (Throwable e) {
            Timber.e(e);
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewFragment fragment = this.fragment;
        // Prefix checks are case-sensitive (ignoreCase false). The "alipay" prefix has no
        // separator, so any URL that starts with those letters matches.
        if (url != null && (StringsKt.startsWith(url, "weixin://", false) || StringsKt.startsWith(url, "jjb://", false) || StringsKt.startsWith(url, "alipay", false) || StringsKt.startsWith(url, "tel:", false))) {
            Context context = this.context;

            try {
                Intent jumpAppIntent = new Intent("android.intent.action.VIEW");
                jumpAppIntent.setData(Uri.parse(url));
                // Launches only when an activity resolves the intent. If none does, or if
                // launching throws, the call falls through to the default handling below.
                if (jumpAppIntent.resolveActivity(context.getPackageManager()) != null) {
                    fragment.startActivity(jumpAppIntent);
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return super.shouldOverrideUrlLoading(view, url);
        } else if (url != null && StringsKt.startsWith(url, "http://", false) || url != null && StringsKt.startsWith(url, "https://", false)) {
            try {
                // When the custom web view's touchedByUser flag is set, the URL is loaded
                // explicitly and the event is consumed; otherwise the default handling decides.
                if (fragment.getWebViewBinding2().webView.touchedByUser) {
                    fragment.getWebViewBinding2().webView.loadUrl(url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            } catch (Throwable e) {
                Timber.e(e);
                // A failure reaching the binding cancels the navigation instead of letting the
                // WebView load it.
                return true;
            }
        } else {
            // The null and empty checks come first because this branch also receives a null url.
            if (url != null && !TextUtils.isEmpty(url) && (StringsKt.startsWith(url, "tbopen://", false) || StringsKt.startsWith(url, "taobao://", false))) {
                Uri uri = Uri.parse(url);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    // Because the intent is tied to one package, it throws instead of showing a
                    // chooser when that package is absent. The failure is caught, and the load is
                    // still cancelled.
                    intent.setPackage("com.taobao.taobao");
                    fragment.startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return true;
                }
            }

            // Any scheme not matched above, including a null url, ends here and is never loaded.
            return true;
        }
    }

    public AppWebViewClient(WebViewFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }
}
