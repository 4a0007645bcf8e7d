/*
 * Inflates the discovery screen's layout and wraps it in a HomeDiscoveryBinding. The class acts as
 * a three-argument function (inflater, parent, attach flag), so HomeDiscoveryFragment can hand its
 * shared INSTANCE to setBindingFactory. invoke looks up each required child view in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.HomeDiscoveryBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDiscoveryBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. The arity 3 and the signature string describe the static
     * HomeDiscoveryBinding.inflate method that this object invokes in place of.
     */
    public static final HomeDiscoveryBindingInflater INSTANCE = new HomeDiscoveryBindingInflater(3, HomeDiscoveryBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentHomeDiscoveryBinding;", 0);

    public HomeDiscoveryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p0 = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = ((Boolean) p3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated with attachToParent false and added by hand only when asked, so
        // the returned root is always the inflated view itself, which the binding casts to
        // LinearLayout. When the flag is true, parent must be non-null or addView fails.
        View inflate = p0.inflate(2131492978, parent, false);
        if (attachToParent) parent.addView(inflate);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // fall-through below reports that exact view's resource name.
        int id = 2131296338;
        // The AppBarLayout checked here and the RelativeLayout checked last must exist, but they
        // are only tested for presence and are not passed to the binding.
        if ((AppBarLayout) AppUtil.findViewByIdDeep(2131296338, inflate) != null) {
            id = 2131296560;
            FrameLayout flDay = (FrameLayout) AppUtil.findViewByIdDeep(2131296560, inflate);
            if (flDay != null) {
                id = 2131296578;
                FrameLayout flMonth = (FrameLayout) AppUtil.findViewByIdDeep(2131296578, inflate);
                if (flMonth != null) {
                    id = 2131296580;
                    FrameLayout flYear = (FrameLayout) AppUtil.findViewByIdDeep(2131296580, inflate);
                    if (flYear != null) {
                        id = 2131296584;
                        FrameLayout viewSync = (FrameLayout) AppUtil.findViewByIdDeep(2131296584, inflate);
                        if (viewSync != null) {
                            id = 2131296604;
                            FrameLayout flProject = (FrameLayout) AppUtil.findViewByIdDeep(2131296604, inflate);
                            if (flProject != null) {
                                id = 2131297074;
                                View statusBarView = AppUtil.findViewByIdDeep(2131297074, inflate);
                                if (statusBarView != null) {
                                    id = 2131297160;
                                    if ((RelativeLayout) AppUtil.findViewByIdDeep(2131297160, inflate) != null) {
                                        return new HomeDiscoveryBinding((LinearLayout) inflate, flDay, flMonth, flYear, viewSync, flProject, statusBarView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the numeric id into a readable
        // name for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
