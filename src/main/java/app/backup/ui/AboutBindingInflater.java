/*
 * Inflates a scrolling layout and binds its root plus ten child views into a ScrollFormBinding.
 * The inflation is exposed as a three-argument function object that takes an inflater, an optional
 * parent and an attach flag, and one shared INSTANCE is meant for a binding delegate to call. Each
 * required child is looked up by ID. The first one missing aborts the whole call with a
 * NullPointerException naming that ID's resource name, so a partly filled binding is never
 * returned.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.ScrollFormBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util4.AppUtil;

public final class AboutBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance. The arity 3 matches invoke's three parameters, and the trailing 0
     * is passed through unchanged as the flags argument.
     */
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater(3,
            ScrollFormBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs"
                    + "/databinding/FragmentAboutBinding;",
            0);

    public AboutBindingInflater(int arity, Class owner, String name, String
            signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The casts are unchecked: arguments of the wrong type throw ClassCastException, and a
        // null third argument throws when it is unboxed to boolean.
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup viewGroup = (ViewGroup) o2;
        final boolean booleanValue = (boolean) o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false makes the call return the inflated root itself rather
        // than the parent. Attaching is done separately below, only when the flag is true, and in
        // that case the parent must not be null or addView throws.
        final View inflate = layoutInflater.inflate(2131492950, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Lookups run in this fixed order, so when several views are missing the error names only
        // the first one reached.
        final ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(2131296693, inflate);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131296693)));
        }
        final RelativeLayout layout = (RelativeLayout) AppUtil.findViewByIdDeep(2131296997, inflate);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131296997)));
        }
        final RelativeLayout layout1 = (RelativeLayout) AppUtil.findViewByIdDeep(2131296998, inflate);
        if (layout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131296998)));
        }
        final RelativeLayout layout2 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297002, inflate);
        if (layout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297002)));
        }
        final RelativeLayout layout3 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297004, inflate);
        if (layout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297004)));
        }
        final RelativeLayout layout4 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297013, inflate);
        if (layout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297013)));
        }
        final RelativeLayout layout5 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297015, inflate);
        if (layout5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297015)));
        }
        final TextView textView = (TextView) AppUtil.findViewByIdDeep(2131297208, inflate);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297208)));
        }
        final TextView textView1 = (TextView) AppUtil.findViewByIdDeep(2131297309, inflate);
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297309)));
        }
        final TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297358, inflate);
        if (textView2 != null) {
            // The root is cast to ScrollView only after every child check has passed. A layout
            // with a different root type throws ClassCastException at this point.
            return new ScrollFormBinding((ScrollView) inflate, imageView, layout,
                    layout1, layout2, layout3,
                    layout4, layout5, textView, textView1,
                    textView2);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131297358)));
        }
    }
}
