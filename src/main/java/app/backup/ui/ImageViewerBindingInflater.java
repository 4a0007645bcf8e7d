/*
 * Inflates the image viewer layout and returns a FragmentImageViewerBinding made of its
 * FrameLayout root and one ViewPager2. The inflation is a three-argument function object
 * (inflater, parent, attach flag) with one shared instance. If the pager is missing, a
 * NullPointerException naming its resource is thrown instead of returning a binding.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentImageViewerBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util4.AppUtil;

public final class ImageViewerBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ImageViewerBindingInflater INSTANCE = new ImageViewerBindingInflater(3,
            FragmentImageViewerBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs"
                    + "/databinding/FragmentImageViewerBinding;",
            0);

    public ImageViewerBindingInflater(int arity, Class owner, String name, String
            signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup viewGroup = (ViewGroup) o2;
        final boolean booleanValue = (boolean) o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the root itself is returned. Attaching happens only when the
        // flag is true, and then the parent must be non-null.
        final View inflate = layoutInflater.inflate(2131492981, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        final ViewPager2 pager = (ViewPager2) AppUtil.findViewByIdDeep(2131297425, inflate);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297425)));
        } else {
            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new FragmentImageViewerBinding((FrameLayout) inflate, pager);
        }
    }
}
