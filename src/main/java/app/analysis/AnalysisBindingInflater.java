/*
 * Kotlin function reference to FragmentAnalysisBinding.inflate, exposed through the shared static
 * inflater instance so it can be passed where a three-argument function is expected. invoke
 * inflates the layout resource and attaches it only if asked. It then resolves each required child
 * view with AppUtil.findViewByIdDeep and wraps them all in a FragmentAnalysisBinding.
 */
package app.analysis;

import app.binding.FragmentAnalysisBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public final class AnalysisBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AnalysisBindingInflater inflater = new AnalysisBindingInflater(3, FragmentAnalysisBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAnalysisBinding;", 0);

    public AnalysisBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        LayoutInflater layoutInflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated unattached and added to the parent by hand only when the third
        // argument is true, so parent may be null only when that flag is false.
        View it = layoutInflater.inflate(2131492962, parent, false);
        if (attachToParent) {
            parent.addView(it);
        }
        // i always holds the ID being looked up, so when a lookup returns null the nested checks
        // fall through with i naming the first missing view, in the order prev, next, summary,
        // title, subtitle, empty, pager.
        int i = 2131296710;
        ImageView prev = (ImageView) AppUtil.findViewByIdDeep(2131296710, it);
        if (prev != null) {
            i = 2131296712;
            ImageView next = (ImageView) AppUtil.findViewByIdDeep(2131296712, it);
            if (next != null) {
                i = 2131296814;
                LinearLayout summary = (LinearLayout) AppUtil.findViewByIdDeep(2131296814, it);
                if (summary != null) {
                    i = 2131297265;
                    TextView title = (TextView) AppUtil.findViewByIdDeep(2131297265, it);
                    if (title != null) {
                        i = 2131297272;
                        TextView subtitle = (TextView) AppUtil.findViewByIdDeep(2131297272, it);
                        if (subtitle != null) {
                            i = 2131297316;
                            TextView empty = (TextView) AppUtil.findViewByIdDeep(2131297316, it);
                            if (empty != null) {
                                i = 2131297416;
                                ViewPager2 pager = (ViewPager2) AppUtil.findViewByIdDeep(2131297416, it);
                                if (pager != null) {
                                    return new FragmentAnalysisBinding((LinearLayout) it, prev, next, summary, title, subtitle, empty, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of that missing ID; the root is cast to
        // LinearLayout only after every view has been found.
        String resourceName = it.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
