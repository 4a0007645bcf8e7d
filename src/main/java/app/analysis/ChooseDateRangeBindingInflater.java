/*
 * Inflates the date range layout and binds its required views, taking the inflater, parent and
 * attach flag the way a ViewBinding inflate reference does, so it can be passed on as a Function3.
 * Each required child is looked up by id in a fixed order, and the first one not found ends the
 * call with a NullPointerException naming that id's resource.
 */
package app.analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.binding.FragmentChooseDateRangeBinding;
import app.util4.AppUtil;

public final class ChooseDateRangeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance, passed to setBindingFactory by ChooseDateRangeFragment.
     */
    public static final ChooseDateRangeBindingInflater INSTANCE = new ChooseDateRangeBindingInflater(3, FragmentChooseDateRangeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentChooseDateRangeBinding;", 0);

    public ChooseDateRangeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup root = (ViewGroup) p1;
        boolean attachToRoot = (Boolean) p2;
        // Inflated without attaching and added by hand when asked, so the layout's own root is
        // returned rather than the parent; root must be non-null when attachToRoot is true.
        View view = inflater.inflate(2131492969, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // id of the first required child that is missing
        int missingId = 2131296379;
        // Before each lookup missingId is set to the id about to be tested, so when a lookup
        // returns null the value left is exactly that id.
        Button confirmButton = (Button) AppUtil.findChildViewById(2131296379, view);
        if (confirmButton != null) {
            missingId = 2131296711;
            // This view and the RelativeLayout below are not kept in the binding, yet both must
            // exist for binding to succeed.
            if ((ImageView) AppUtil.findChildViewById(2131296711, view) != null) {
                missingId = 2131296799;
                LinearLayout endDateRow = (LinearLayout) AppUtil.findChildViewById(2131296799, view);
                if (endDateRow != null) {
                    missingId = 2131296828;
                    LinearLayout startDateRow = (LinearLayout) AppUtil.findChildViewById(2131296828, view);
                    if (startDateRow != null) {
                        missingId = 2131296999;
                        if ((RelativeLayout) AppUtil.findChildViewById(2131296999, view) != null) {
                            missingId = 2131297249;
                            TextView endDateText = (TextView) AppUtil.findChildViewById(2131297249, view);
                            if (endDateText != null) {
                                missingId = 2131297331;
                                TextView startDateText = (TextView) AppUtil.findChildViewById(2131297331, view);
                                if (startDateText != null) {
                                    // The root is cast to LinearLayout, so the layout's top
                                    // element must be one.
                                    return new FragmentChooseDateRangeBinding((LinearLayout) view, confirmButton, endDateRow, startDateRow, endDateText, startDateText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
