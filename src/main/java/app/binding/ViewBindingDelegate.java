package app.binding;

import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;

import kotlin.reflect.KProperty;

/**
 * The binding property of a BaseBindingFragment: setBindingFactory returns one (kind 28), and the
 * property reads the binding the fragment inflated for its current view.
 */
public final class ViewBindingDelegate {
    public final int kind;

    public ViewBindingDelegate(int kind) {
        this.kind = kind;
    }

    /** The binding of [thisRef]'s view; only valid between onCreateView and onDestroyView. */
    public static Object getValue(Object thisRef, KProperty property) {
        ViewBinding binding = BaseBindingFragment.currentBinding((BaseBindingFragment) thisRef);
        if (binding == null) {
            throw new IllegalStateException("The binding of " + property.getName() + " is used outside the fragment's view lifetime");
        }
        return binding;
    }

    public static Object getBinding(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }
}
