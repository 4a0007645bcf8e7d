/*
 * Inflates the help layout into a FragmentHelpBinding. The inflation is a three-argument function
 * object (inflater, parent, attach flag), and its shared instance is what HelpFragment registers
 * as its binding factory. A button, a RecyclerView and a title view are each required and checked
 * in that order; the first one missing throws a NullPointerException naming its resource.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentHelpBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util4.AppUtil;

public final class HelpBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final HelpBindingInflater inflater = new HelpBindingInflater(3,
            FragmentHelpBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs"
                    + "/databinding/FragmentHelpBinding;",
            0);

    public HelpBindingInflater(int arity, Class owner, String name, String signature,
                               int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup viewGroup = (ViewGroup) o2;
        final boolean booleanValue = (boolean) o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false the call returns the inflated root itself. When the flag is true
        // the root is added to the parent by hand, and that parent must then be non-null.
        final View inflate = layoutInflater.inflate(2131492975, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        final Button button = (Button) AppUtil.findViewByIdDeep(2131296382, inflate);
        if (button != null) {
            final RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(2131296987, inflate);
            if (recyclerView != null) {
                // The title view must exist for inflation to succeed, even though only the root,
                // the button and the list are passed into the binding.
                final TextView title = (TextView) AppUtil.findViewByIdDeep(2131297341, inflate);
                if (title != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new FragmentHelpBinding((RelativeLayout) inflate, button, recyclerView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(2131297341)));
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate
                        .getResources().getResourceName(2131296987)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate
                    .getResources().getResourceName(2131296382)));
        }
    }
}
