/*
 * Drives the fragment's progress bar and title from page events, and opens a system file picker
 * when a page asks for a file. Each callback reaches the web view through the fragment's binding.
 * The picker's result comes back through WebViewFragment.onActivityResult under request code 2,
 * which hands it to the callback saved here.
 */
package app.bridge;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import timber.log.Timber;

public final class AppWebChromeClient extends WebChromeClient {
    public final WebViewFragment fragment;
    /**
     * Only its referrer field is read, and onReceivedTitle prefers that value over the page's own
     * title.
     */
    public final WebPageParams params;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebViewFragment fragment = this.fragment;
        try {
            // The bar is made visible (0) on every update and hidden (8) once progress passes 90.
            // For example, 95 shows the bar and then hides it in the same call, while 90 leaves it
            // shown.
            fragment.getWebViewBinding2().progressBar.setVisibility(0);
            fragment.getWebViewBinding2().progressBar.setProgress(newProgress);
            if (newProgress > 90) {
                fragment.getWebViewBinding2().progressBar.setVisibility(8);
            }
        } catch (Throwable e) {
            // Errors from the binding are logged and dropped, so the WebView callback never
            // throws.
            Timber.e(e);
        }

    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        String fixedTitle = this.params.referrer;
        WebViewFragment fragment = this.fragment;
        try {
            // a title passed with the page wins over the one the page reports
            if (!TextUtils.isEmpty(fixedTitle)) {
                fragment.setPageTitle(fixedTitle);
            } else {
                fragment.setPageTitle(title);
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback callback, FileChooserParams chooserParams) {
        WebViewFragment fragment = this.fragment;
        // Saved on the fragment so that onActivityResult can deliver the chosen Uri or null; a
        // later request replaces it.
        fragment.filePathCallback = callback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        intent = Intent.createChooser(intent, fragment.getString(2131886423));
        fragment.startActivityForResult(intent, 2);
        // Returning true tells the WebView that the saved callback will be answered.
        return true;
    }

    public AppWebChromeClient(final WebViewFragment fragment, final WebPageParams params) {
        super();
        this.fragment = fragment;
        this.params = params;
    }
}
