/*
 * Builds a MonthNotesBinding from a layout resource when called as a three-argument function
 * taking an inflater, a parent and an attach flag. It inflates the layout against the parent and
 * attaches it only when the flag is set. It then looks up the one required RecyclerView and wraps
 * the root FrameLayout and that list in the binding. A missing list ends the call with an
 * exception instead of a binding.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MonthNotesBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MonthNotesBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final MonthNotesBindingInflater inflater = new MonthNotesBindingInflater(3, MonthNotesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/MonthNotesBinding;", 0);
    /** The same instance under the name MonthNotesFragment reads it by. */
    public static final MonthNotesBindingInflater INSTANCE = inflater;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The three untyped arguments arrive in inflate order: inflater, parent, attach flag. An
        // argument of another type fails here with a ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup group = (ViewGroup) p2;
        boolean attachToParent = (boolean) p3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated against the parent with attach set to false, so it gets the
        // parent's layout params. It is added to the parent afterwards only when the flag asks for
        // it.
        View inflatedView = inflater.inflate(2131492985, group, false);
        if (attachToParent) group.addView(inflatedView);
        // The RecyclerView is required. If it is absent, binding stops with a NullPointerException
        // that names the resource, rather than returning a half-built binding.
        RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(2131297029, inflatedView);
        if (recyclerView == null) {
            String resourceName = inflatedView.getResources().getResourceName(2131297029);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new MonthNotesBinding((FrameLayout) inflatedView, recyclerView);
    }

    public MonthNotesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
