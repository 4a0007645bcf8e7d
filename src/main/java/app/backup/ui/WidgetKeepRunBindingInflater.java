/*
 * Inflates the keep-running settings layout and binds it to FragmentWidgetKeepRunBinding, whose
 * root must be a LinearLayout holding three FrameLayouts, a SwitchButton and two TextViews. The
 * six child IDs are looked up in a fixed nested order. The first one that is absent aborts with a
 * NullPointerException naming it, and the binding is built only when all six exist.
 */
package app.backup.ui;

import app.binding.FragmentWidgetKeepRunBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolia.pbzs.widget.SwitchButton;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WidgetKeepRunBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Exposes invoke as a three-argument function so the fragment's binding delegate can call it
     * with an inflater, a parent and an attach flag.
     */
    public static final WidgetKeepRunBindingInflater INSTANCE = new WidgetKeepRunBindingInflater(3, FragmentWidgetKeepRunBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWidgetKeepRunBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflated unattached so the root layout is returned; it is added to the parent afterwards
        // only when requested, which then needs a non-null parent.
        View view = inflater.inflate(2131493003, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is advanced before each lookup so the error names the view that actually
        // failed. For example, if the switch is missing after all three frames are found, the
        // switch's ID is reported.
        int missingId = 2131296534;
        FrameLayout layout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296534);
        if (layout != null) {
            missingId = 2131296538;
            FrameLayout layout1 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296538);
            if (layout1 != null) {
                missingId = 2131296543;
                FrameLayout layout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296543);
                if (layout2 != null) {
                    missingId = 2131297108;
                    SwitchButton button = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297108);
                    if (button != null) {
                        missingId = 2131297212;
                        TextView statusView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297212);
                        if (statusView != null) {
                            missingId = 2131297338;
                            TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297338);
                            if (descriptionView != null) {
                                // The argument order must match the binding constructor: the three
                                // FrameLayouts, then the switch, the status text and the
                                // description text.
                                return new FragmentWidgetKeepRunBinding((LinearLayout) view, layout, layout1, layout2, button, statusView, descriptionView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource entry, and
        // that exception would then replace this message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WidgetKeepRunBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
