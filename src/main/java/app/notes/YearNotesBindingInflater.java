/*
 * Inflates the year-notes layout and wraps it in a MyYearNotesBinding. It is the factory
 * MyYearNotesFragment hands to setBindingFactory, called with an inflater, a parent and an attach
 * flag. The shared INSTANCE describes itself as a reference to MyYearNotesBinding.inflate.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MyYearNotesBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class YearNotesBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final YearNotesBindingInflater INSTANCE = new YearNotesBindingInflater(3, MyYearNotesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentMyYearNotesBinding;", 0);

    public YearNotesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object container, Object booleanValue) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        ViewGroup p1 = (ViewGroup) container;
        boolean p2 = (Boolean) booleanValue;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToRoot false and attached by hand below, so the returned view is the
        // layout's own root. When the flag is true, the container must be non-null.
        View view = p0.inflate(2131492989, p1, false);
        if (p2) {
            p1.addView(view);
        }

        // The list is the one required child, and without it the exception names its resource ID.
        RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(2131297029, view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297029)));
        }
        // The root is cast to FrameLayout, so the layout's root must be one.
        return new MyYearNotesBinding((FrameLayout) view, recyclerView);
    }

}
