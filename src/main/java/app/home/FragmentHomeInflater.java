/*
 * Inflates the home screen layout and wraps its required child views in a HomeBinding. It exposes
 * this as a three-argument Kotlin function reference so callers can pass it where a
 * (LayoutInflater, ViewGroup, Boolean) -> binding function is expected. The shared instance in the
 * static field is meant to be used instead of new ones. invoke inflates without attaching,
 * attaches by hand when the flag is true, then looks up eight views in a fixed order. The first
 * missing view ends the call with a NullPointerException that names its resource.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHomeInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3 matches invoke's three parameters; the name and signature strings are metadata the
     * reference reports about itself.
     */
    public static final FragmentHomeInflater inflater = new FragmentHomeInflater(3, HomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentHomeBinding;", 0);

    @Override
    public final Object invoke(final Object firstObj, final Object secondObj, final Object thirdObj) {
        final LayoutInflater layoutInflater = (LayoutInflater) firstObj;
        final ViewGroup viewGroup = (ViewGroup) secondObj;
        final boolean booleanValue = (boolean) thirdObj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false, so inflate returns the layout root itself rather than the parent;
        // the flag is applied by hand just below.
        final View inflate =  layoutInflater.inflate(2131492976, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        final int i = 2131296570;
        final FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(i, inflate);
        if (frameLayout != null) {
            final int j = 2131296571;
            final FrameLayout frameLayout2 = (FrameLayout) AppUtil.findViewByIdDeep(j, inflate);
            if (frameLayout2 != null) {
                final int k = 2131296598;
                final FrameLayout frameLayout3 = (FrameLayout) AppUtil.findViewByIdDeep(k, inflate);
                if (frameLayout3 != null) {
                    final int n = 2131296684;
                    final ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(n, inflate);
                    if (imageView != null) {
                        final int n2 = 2131297074;
                        // The Space must exist, but it is not passed to HomeBinding; only the
                        // other seven views and the root are kept.
                        final Space space = (Space) AppUtil.findViewByIdDeep(n2, inflate);
                        if (space != null) {
                            final int n3 = 2131297234;
                            final TextView textView = (TextView) AppUtil.findViewByIdDeep(n3, inflate);
                            if (textView != null) {
                                final int n4 = 2131297398;
                                final TextView textView2 = (TextView) AppUtil.findViewByIdDeep(n4, inflate);
                                if (textView2 != null) {
                                    final int n5 = 2131297416;
                                    final ViewPager2 viewPager2 = (ViewPager2) AppUtil.findViewByIdDeep(n5, inflate);
                                    if (viewPager2 != null) {
                                        // Reached only when all eight lookups succeeded. The
                                        // inflated root is cast to RelativeLayout, so the layout's
                                        // root must be one.
                                        return new HomeBinding((RelativeLayout)inflate, frameLayout, frameLayout2, frameLayout3, imageView, textView, textView2, viewPager2);
                                    } else {
                                        final String anotherName = inflate.getResources().getResourceName(n5);
                                        throw new NullPointerException("Missing required view with ID: ".concat(anotherName));
                                    }
                                } else {
                                    final String anotherName = inflate.getResources().getResourceName(n4);
                                    throw new NullPointerException("Missing required view with ID: ".concat(anotherName));
                                }
                            } else {
                                final String anotherName = inflate.getResources().getResourceName(n3);
                                throw new NullPointerException("Missing required view with ID: ".concat(anotherName));
                            }
                        } else {
                            final String anotherName = inflate.getResources().getResourceName(n2);
                            throw new NullPointerException("Missing required view with ID: ".concat(anotherName));
                        }
                    } else {
                        final String anotherName = inflate.getResources().getResourceName(n);
                        throw new NullPointerException("Missing required view with ID: ".concat(anotherName));
                    }
                } else {
                    final String anotherName = inflate.getResources().getResourceName(k);
                    throw new NullPointerException("Missing required view with ID: ".concat(anotherName));
                }
            } else {
                final String anotherName2 = inflate.getResources().getResourceName(j);
                throw new NullPointerException("Missing required view with ID: ".concat(anotherName2));
            }
        } else {
            final String anotherName2 = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(anotherName2));
        }
    }

    /**
     * All arguments go unchanged to FunctionReferenceImpl, which stores them as reflection
     * metadata.
     */
    public FragmentHomeInflater(int arity, Class owner, String name, String source, int flags) {
        super(arity, owner, name, source, flags);
    }
}
