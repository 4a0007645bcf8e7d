/*
 * Inflates the work screen's layout and wraps it in a HomeWorkBinding together with its TabLayout
 * and ViewPager2. It serves as a three-argument function whose shared INSTANCE can be passed as a
 * binding factory, and it throws a NullPointerException naming the first required view it cannot
 * find.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.HomeWorkBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWorkBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final HomeWorkBindingInflater INSTANCE = new HomeWorkBindingInflater(3, HomeWorkBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentHomeWorkBinding;", 0);

    public HomeWorkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p0 = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = ((Boolean) p3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is never attached during inflation. When attachToParent is true it is added
        // afterwards, so parent must then be non-null.
        View inflate = p0.inflate(2131492980, parent, false);
        if (attachToParent) parent.addView(inflate);
        // id tracks the view being looked up. If either the tabs or the pager is missing, the
        // exception names that view's resource.
        int id = 2131297122;
        TabLayout tabs = (TabLayout) AppUtil.findViewByIdDeep(2131297122, inflate);
        if (tabs != null) {
            id = 2131297416;
            ViewPager2 viewPager = (ViewPager2) AppUtil.findViewByIdDeep(2131297416, inflate);
            if (viewPager != null) {
                return new HomeWorkBinding((LinearLayout) inflate, tabs, viewPager);
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
