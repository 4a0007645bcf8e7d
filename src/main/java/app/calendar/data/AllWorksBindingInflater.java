/*
 * Builds the AllWorksBinding for the all-works screen: it inflates the layout, optionally attaches
 * it, then resolves five required child views and wraps them with the LinearLayout root.
 * AllWorksFragment hands the single INSTANCE to setBindingFactory, so the binding delegate calls
 * invoke with an inflater, a parent and an attach flag. If any required view cannot be found, the
 * call ends with a NullPointerException naming that view's resource.
 */
package app.calendar.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.AllWorksBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AllWorksBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AllWorksBindingInflater INSTANCE = new AllWorksBindingInflater(3, AllWorksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAllWorksBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic Function3 entry that casts the untyped arguments; a null or non-Boolean third
        // argument fails here with NullPointerException or ClassCastException.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final AllWorksBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
        // is decided by z below, and a true z with a null parent would throw.
        View inflate = p0.inflate(2131492961, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int missingId;
        // Views are checked in a fixed order, and the first missing one decides which resource
        // name is reported, even if later ones are missing too.
        ImageView findViewById = (ImageView) AppUtil.findViewByIdDeep(2131296710, inflate);
        if (findViewById != null) {
            ImageView findViewById2 = (ImageView) AppUtil.findViewByIdDeep(2131296712, inflate);
            if (findViewById2 != null) {
                LinearLayout findViewById3 = (LinearLayout) AppUtil.findViewByIdDeep(2131296814, inflate);
                if (findViewById3 != null) {
                    TextView findViewById4 = (TextView) AppUtil.findViewByIdDeep(2131297272, inflate);
                    if (findViewById4 != null) {
                        ViewPager2 findViewById5 = (ViewPager2) AppUtil.findViewByIdDeep(2131297416, inflate);
                        if (findViewById5 != null) {
                            return new AllWorksBinding((LinearLayout) inflate, findViewById, findViewById2, findViewById4, findViewById5);
                        }
                        missingId = 2131297416;
                    } else {
                        missingId = 2131297272;
                    }
                } else {
                    missingId = 2131296814;
                }
            } else {
                missingId = 2131296712;
            }
        } else {
            missingId = 2131296710;
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AllWorksBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
