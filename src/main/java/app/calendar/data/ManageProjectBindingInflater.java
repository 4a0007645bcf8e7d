/*
 * Builds the ManageProjectBinding for the project-management screen: it inflates the layout,
 * optionally attaches it to the parent, then resolves a button, a frame and a RecyclerView and
 * wraps them with the RelativeLayout root. The single INSTANCE serves as a three-argument factory
 * taking an inflater, a parent and an attach flag. If a required view is absent, the call ends
 * with a NullPointerException naming that resource.
 */
package app.calendar.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ManageProjectBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ManageProjectBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ManageProjectBindingInflater INSTANCE = new ManageProjectBindingInflater(3, ManageProjectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentManageProjectBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ManageProjectBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Not attached during inflation; z then adds the view to viewGroup, which must be non-null
        // in that case.
        View inflate = p0.inflate(2131492982, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int missingId;
        // Checked in order; the first absent view is the one named in the exception.
        Button findViewById = (Button) AppUtil.findViewByIdDeep(2131296376, inflate);
        if (findViewById != null) {
            FrameLayout findViewById2 = (FrameLayout) AppUtil.findViewByIdDeep(2131296532, inflate);
            if (findViewById2 != null) {
                RecyclerView findViewById3 = (RecyclerView) AppUtil.findViewByIdDeep(2131296988, inflate);
                if (findViewById3 != null) {
                    // The inflated root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new ManageProjectBinding((RelativeLayout) inflate, findViewById, findViewById2, findViewById3);
                }
                missingId = 2131296988;
            } else {
                missingId = 2131296532;
            }
        } else {
            missingId = 2131296376;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ManageProjectBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
