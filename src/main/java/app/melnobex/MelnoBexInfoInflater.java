/*
 * Inflates the info screen layout and builds its binding object, acting as a function reference to
 * MelnoBexInfoBinding.inflate that takes an inflater, a parent and an attach flag. It inflates
 * without attaching, attaches by hand when asked, and then looks up each required child by id in a
 * fixed order. The first id that is not found raises NullPointerException naming that id's
 * resource. When every id is found, the root and the needed children are passed to the binding
 * constructor.
 */
package app.melnobex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.binding.MelnoBexInfoBinding;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MelnoBexInfoInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The single shared instance; arity 3 matches the three invoke arguments, and the signature
     * string names the inflate method this reference stands for.
     */
    public static final MelnoBexInfoInflater inflater = new MelnoBexInfoInflater(3, MelnoBexInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentMelnoBexInfoBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // A null attach flag throws NullPointerException when unboxed.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Inflating with attach false makes inflate return the new root rather than the parent,
        // and the root cast and lookups below rely on that.
        View inflate = layoutInflater.inflate(2131492997, parent, false);
        if (attachToParent) {
            // With the attach flag set, the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(inflate);
        }
        // The lookups are nested, so only the first missing view is reported and later ids are not
        // searched. calendar_layout is checked first and the week index view last.
        CalenderLayout calendarLayout = (CalenderLayout) AppUtil.findViewByIdDeep(R.id.calendar_layout, inflate);
        if (calendarLayout != null) {
            // Each cast assumes the view class used in the layout; a view of a different class
            // under the same id throws ClassCastException, not the missing-view error.
            ImageView nextMonth = (ImageView) AppUtil.findViewByIdDeep(R.id.next_month, inflate);
            if (nextMonth != null) {
                ImageView preMonth = (ImageView) AppUtil.findViewByIdDeep(R.id.pre_month, inflate);
                if (preMonth != null) {
                    // A missing view here stops inflation with its own error, just as for the
                    // views passed to the binding.
                    ImageView refresh = (ImageView) AppUtil.findViewByIdDeep(R.id.refresh2, inflate);
                    if (refresh != null) {
                        LinearLayout clock = (LinearLayout) AppUtil.findViewByIdDeep(R.id.scrolling_button, inflate);
                        if (clock != null) {
                            LinearLayout start = (LinearLayout) AppUtil.findViewByIdDeep(R.id.sequestered_banner, inflate);
                            if (start != null) {
                                LinearLayout bottomSheetBehavior = (LinearLayout) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b04a5repeat, inflate);
                                if (bottomSheetBehavior != null) {
                                    LinearLayout obj2 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b04b6search, inflate);
                                    if (obj2 != null) {
                                        // This view is looked up by a numeric id rather than an
                                        // R.id name; its error message still shows the resource
                                        // name.
                                        LinearLayout layout1 = (LinearLayout) AppUtil.findViewByIdDeep(2131296828, inflate);
                                        if (layout1 != null) {
                                            PreWorksLayout layoutPreWorks = (PreWorksLayout) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b04cb_pbzs_app, inflate);
                                            if (layoutPreWorks != null) {
                                                // Like the other lookups, this one must succeed
                                                // before the text views below are searched.
                                                RelativeLayout layout2 = (RelativeLayout) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b04cetimes, inflate);
                                                if (layout2 != null) {
                                                    TextView nextDays = (TextView) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b0518jiaban4xx, inflate);
                                                    if (nextDays != null) {
                                                        TextView previousDays = (TextView) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b051application, inflate);
                                                        if (previousDays != null) {
                                                            TextView text1 = (TextView) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b0542format, inflate);
                                                            if (text1 != null) {
                                                                TextView text2 = (TextView) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b0551turnoff, inflate);
                                                                if (text2 != null) {
                                                                    WeekIndexView weekdays = (WeekIndexView) AppUtil.findViewByIdDeep(R.id.string_res_0x7f0b0570awakewait, inflate);
                                                                    if (weekdays != null) {
                                                                        // The layout root must be a NestedScrollView, or
                                                                        // this cast throws ClassCastException. Argument
                                                                        // order must match the MelnoBexInfoBinding
                                                                        // constructor.
                                                                        return new MelnoBexInfoBinding((NestedScrollView) inflate, calendarLayout, nextMonth, preMonth, start, bottomSheetBehavior, obj2, layoutPreWorks, nextDays, previousDays, text1, text2, weekdays);
                                                                    }
                                                                    // Innermost failure: every other view was found, but
                                                                    // the week index view is missing.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b0570awakewait)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b0551turnoff)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b0542format)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b051application)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b0518jiaban4xx)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b04cetimes)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b04cb_pbzs_app)));
                                        }
                                        // Uses the same message pattern for the numeric id;
                                        // getResourceName throws Resources.NotFoundException if
                                        // the id is unknown to the resources.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296828)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b04b6search)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.string_res_0x7f0b04a5repeat)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.sequestered_banner)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.scrolling_button)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.refresh2)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.pre_month)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.next_month)));
        }
        // Outermost failure, reached when the calendar layout itself is missing. getResourceName
        // turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.calendar_layout)));
    }

    /**
     * Passes the arity, owner class, method name, signature and flags unchanged to
     * FunctionReferenceImpl.
     */
    public MelnoBexInfoInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
