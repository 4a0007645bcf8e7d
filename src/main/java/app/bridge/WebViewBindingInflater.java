/*
 * Function object that inflates the web view layout and wraps its root, progress bar and custom
 * web view in a WebViewBinding. WebViewFragment hands the singleton to its binding delegate, which
 * calls invoke with an inflater, a parent and an attach flag.
 */
package app.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.binding.WebViewBinding;
import app.util4.AppUtil;

import com.melnolia.pbzs.ui.other.web.MyWebView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WebViewBindingInflater INSTANCE = new WebViewBindingInflater(3, WebViewBinding.class,
            "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWebviewBinding;",
            0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater p0 = (LayoutInflater)layoutInflater;
        ViewGroup group = (ViewGroup)parent;
        boolean attach = (Boolean)attachToParent;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The root is inflated without attaching and added by hand when attach is true, so in that
        // case the parent must be non-null.
        View root = p0.inflate(2131492999, group, false);
        if (attach) {
            group.addView(root);
        }
        // missingId tracks which lookup is in progress, so the exception names the first required
        // child that was not found. It holds the progress bar's id if the bar is absent, and the
        // web view's id if only the web view is absent.
        int missingId = 2131296979;
        ProgressBar progressBar = (ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296979);
        if (progressBar != null) {
            missingId = 2131297427;
            MyWebView webView = (MyWebView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297427);
            if (webView != null) {
                return new WebViewBinding((FrameLayout)root, progressBar, webView);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // A missing child fails at once with its resource name, instead of returning a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WebViewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
