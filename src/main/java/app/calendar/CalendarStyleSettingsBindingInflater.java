/*
 * Singleton three-argument function that inflates the calendar style settings layout and builds a
 * FragmentCalendarStyleSettingsBinding from it. It looks up six child views in a fixed order: an
 * image view, a linear layout, a relative layout, two text views and a week view. The first one
 * missing aborts with a NullPointerException naming that view's resource. The binding receives the
 * root ScrollView and five of the children.
 */
package app.calendar;

import app.binding.FragmentCalendarStyleSettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnolia.pbzs.widget.calendar.WeekView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarStyleSettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless shared instance; the metadata describes the binding's static inflate method as
     * a Kotlin function reference.
     */
    public static final CalendarStyleSettingsBindingInflater INSTANCE = new CalendarStyleSettingsBindingInflater(3, FragmentCalendarStyleSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentCalendarStyleSettingsBinding;", 0);

    public CalendarStyleSettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching, so the returned view is the layout's own root. The parent,
        // when given, only supplies layout parameters.
        View view = inflater.inflate(2131492967, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Holds the id of the view being looked up, for the error message
        int missingId = 2131296692;
        // The image view is only checked for presence and is not passed to the binding, yet its
        // absence still aborts inflation.
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296692) != null) {
            missingId = 2131296831;
            LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296831);
            if (layout != null) {
                missingId = 2131297008;
                RelativeLayout layout1 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297008);
                if (layout1 != null) {
                    missingId = 2131297303;
                    TextView view1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297303);
                    if (view1 != null) {
                        missingId = 2131297335;
                        TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297335);
                        if (view2 != null) {
                            missingId = 2131297429;
                            WeekView view3 = (WeekView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297429);
                            if (view3 != null) {
                                // The root must be a ScrollView, and the arguments must follow the
                                // binding constructor's order.
                                return new FragmentCalendarStyleSettingsBinding((ScrollView) view, layout, layout1, view1, view2, view3);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the missing id and throws it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
