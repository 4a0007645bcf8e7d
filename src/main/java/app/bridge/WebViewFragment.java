/*
 * Hosts a WebView page described by a WebPageParams argument. onActivityCreated configures the
 * view's settings and installs the JavaScript bridge, download handler, navigation client and
 * chrome client, then loads the URL; without that argument the page closes. The chrome client's
 * file chooser stores a callback here, which onActivityResult answers and clears. Back handling
 * walks the view's history, and onDestroy tears the view down. All view access goes through
 * getWebViewBinding2.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import app.alarm.CompatBackHelper;
import app.binding.ViewBindingDelegate;
import app.binding.WebViewBinding;
import app.ui.base.BaseBindingFragment;
import timber.log.Timber;
import app.view.WidgetItem;

import com.melnolia.pbzs.ui.other.web.MyWebView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WebViewFragment extends BaseBindingFragment {
    /**
     * Property metadata passed to the binding delegate's getValue; it has one entry, at index 0.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(WebViewFragment.class, "webViewBinding", "getWebViewBinding()Lcom/melnolia/pbzs/databinding/FragmentWebviewBinding;", 0))};
    /**
     * The delegate builds the binding with WebViewBindingInflater.INSTANCE.
     */
    public final ViewBindingDelegate webViewBinding$delegate = this.setBindingFactory(WebViewBindingInflater.INSTANCE);
    /**
     * Set by AppWebChromeClient.onShowFileChooser and cleared after any result for request code 2.
     */
    public ValueCallback filePathCallback;

    @Override
    public final boolean shouldShowActionBar() {
        try {
            // Returns true only when the view had history to go back through. On false, the caller
            // falls back to its own handling.
            if (this.getWebViewBinding2().webView.canGoBack()) {
                this.getWebViewBinding2().webView.goBack();
                return true;
            }
        } catch (Throwable e) {
            // Binding failures are logged and reported as not handled.
            Timber.e(e);
        }

        return false;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing bundle and missing params both end in closePage below.
            WebPageParams params = (WebPageParams)arguments.getParcelable("extra.data");
            if (params != null) {
                Context context = this.requireContext();
                WebSettings settings = this.getWebViewBinding2().webView.getSettings();
                // Enables file access, DOM storage, JavaScript and geolocation. Zoom is supported
                // but has no on-screen controls, and multiple windows are off.
                settings.setAllowFileAccess(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setSupportMultipleWindows(false);
                settings.setDomStorageEnabled(true);
                settings.setJavaScriptEnabled(true);
                settings.setGeolocationEnabled(true);
                // Database and geolocation data go under app-private directories, which getDir
                // creates with mode 0.
                settings.setDatabasePath(context.getDir("databases", 0).getPath());
                settings.setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());
                int sdkInt = Build.VERSION.SDK_INT;
                // Compatibility mode lets an HTTPS page load some HTTP content.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                // API 33 and later use algorithmic darkening, and API 29 to 32 follow the
                // configuration's night bits. Older versions keep the defaults.
                if (sdkInt >= 33) {
                    CompatBackHelper.enableAlgorithmicDarkening(settings);
                } else if (sdkInt >= 29) {
                    // night mode bits: undefined (0), no (16), yes (32)
                    switch (this.getResources().getConfiguration().uiMode & 48) {
                        case 0:
                            WidgetItem.applyUndefinedNightMode(settings);
                            break;
                        case 16:
                            WidgetItem.applyDayMode(settings);
                            break;
                        case 32:
                            WidgetItem.applyNightMode(settings);
                    }
                }

                WebViewBinding binding = this.getWebViewBinding2();
                MyWebView webView = binding.webView;
                // Page scripts reach the JsBridge instance through the global name appHandler.
                webView.addJavascriptInterface(new JsBridge(), "appHandler");
                webView.setDownloadListener(new DownloadHandler(this, context));
                webView.setWebViewClient(new AppWebViewClient(this, context));
                // The chrome client receives params so that it can prefer the referrer as the
                // title.
                webView.setWebChromeClient(new AppWebChromeClient(this, params));
                webView.loadUrl(params.url);

                String title = params.title;
                // This early title may later be replaced by AppWebChromeClient.onReceivedTitle.
                if (!TextUtils.isEmpty(title)) {
                    this.setPageTitle(title);
                }
                return;
            }
        }

        // Reached whenever the arguments or the params are absent.
        this.closePage();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 2 is the file chooser started by AppWebChromeClient
        if (requestCode == 2) {
            // -1 is Activity.RESULT_OK. A picked Uri is delivered as a one-element array, and a
            // result without data delivers null.
            if (resultCode == -1) {
                Uri uri;
                if (data != null) {
                    uri = data.getData();
                } else {
                    uri = null;
                }

                ValueCallback callback = this.filePathCallback;
                if (uri != null) {
                    if (callback != null) {
                        callback.onReceiveValue(new Uri[]{uri});
                    }
                } else if (callback != null) {
                    callback.onReceiveValue(null);
                }

                this.filePathCallback = null;
                return;
            }

            // Any other result, such as a cancel, answers null so that the page's file request is
            // closed.
            ValueCallback callback = this.filePathCallback;
            if (callback != null) {
                callback.onReceiveValue(null);
            }

            this.filePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The view is hidden before it is destroyed; if the binding is already gone, the error
            // is logged.
            this.getWebViewBinding2().webView.setVisibility(8);
            this.getWebViewBinding2().webView.destroy();
        } catch (Throwable e) {
            Timber.e(e);
        }

    }

    public final WebViewBinding getWebViewBinding2() {
        KProperty property = $$delegatedProperties[0];
        // Resolves the binding through the delegate on each call, passing the stored property.
        return (WebViewBinding)this.webViewBinding$delegate.getValue(this, property);
    }
}
