/*
 * Holds a FrameLayout root that contains a ProgressBar and a MyWebView; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.ui.other.web.MyWebView;

public final class WebViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final MyWebView webView;

    public WebViewBinding(FrameLayout root, ProgressBar progressBar, MyWebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // Callers add this FrameLayout to a container, and the progress bar and web view come
        // along with it.
        return this.root;
    }
}
