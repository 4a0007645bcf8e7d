/*
 * Fragment base that inflates its view through a binding factory set by setBindingFactory and
 * keeps the binding only from onCreateView to onDestroyView. If no factory is set, or the factory
 * returns null, onCreateView falls back to the superclass view. Static helpers start activities,
 * navigate, and run actions behind the login check in UserEventFragment.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ViewBindingDelegate;
import app.sync.CalendarUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public abstract class BaseBindingFragment extends BaseFragment {
    protected androidx.viewbinding.ViewBinding binding;
    /**
     * Invoked as (inflater, container, false) in onCreateView, and must return a ViewBinding or
     * null.
     */
    public Function3 bindingFactory;

    // Bit 2 of the mask means the bundle was left out.
    public static void startActivityFromFragment(BaseBindingFragment fragment, Class activityClass, Bundle bundle, int mask) {
        // With that bit set, the bundle handed on is null whatever the caller passed.
        if ((mask & 2) != 0) {
            bundle = (Bundle) null;
        }
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        context.startActivity(s1.b_2.h(activityClass, bundle, null));
    }

    public final void navigateTo(Bundle bundle, String target) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        CalendarUtils.navigate(context, target, bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Function3 function3 = this.bindingFactory;

        if (function3 != null) {

            androidx.viewbinding.ViewBinding viewBinding;
            if ((viewBinding = (androidx.viewbinding.ViewBinding) function3.invoke(inflater, container, false)) != null) {

                this.binding = viewBinding;
                return viewBinding.getRoot();
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding, which references the view tree, does not outlive
        // the view.
        this.binding = null;
        super.onDestroyView();
    }


    /**
     * Must be called before onCreateView, or the default view is used. The returned
     * ViewBindingDelegate(28) is created without a reference to the factory or the fragment.
     */
    public final ViewBindingDelegate setBindingFactory(final Function3 viewBindingFactory) {
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(28);
        this.bindingFactory = viewBindingFactory;
        return viewBindingDelegate;
    }

    /** Runs action when logged in, else after the login dialog (see UserEventFragment.runIfLoggedIn). */
    public static void runWithCheck(UserEventFragment fragment, Long delay, kotlin.jvm.functions.Function0 action, int mask) {
        UserEventFragment.runIfLoggedIn(fragment, delay, action, mask);
    }

    /** The binding of the fragment's current view, or null outside its view lifetime. */
    public static androidx.viewbinding.ViewBinding currentBinding(BaseBindingFragment fragment) {
        return fragment.binding;
    }
}
