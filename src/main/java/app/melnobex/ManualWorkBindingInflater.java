/*
 * Inflates the manual-works fragment layout and wraps its views in a ManualWorksBinding, exposed
 * through the INFLATER singleton as a Kotlin function reference to the binding's inflate method.
 * invoke takes the inflater, the parent and an attach flag in that order. It inflates without
 * attaching, adds the root to the parent when asked, then looks up each required child by id. The
 * lookups are nested, so the first missing view ends the chain, and the id variable then still
 * names that view for the exception message.
 */
package app.melnobex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.melnolia.pbzs.R;

import app.binding.ManualWorksBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ManualWorkBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; arity 3 matches invoke's three arguments, and the owner class, name and JVM
     * signature describe the referenced inflate method for Kotlin reflection.
     */
    public static final ManualWorkBindingInflater INFLATER;

    static {
        ManualWorkBindingInflater manualWorksBinding = new ManualWorkBindingInflater(3, ManualWorksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentManualWorksBinding;", 0);
        INFLATER = manualWorksBinding;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        LayoutInflater firstObject = (LayoutInflater) t1;

        ViewGroup secondObject = (ViewGroup) t2;
        boolean booleanValue = (boolean) t3;
        // A null inflater fails here with Kotlin's parameter null check before any inflation
        // happens.
        Intrinsics.checkNotNullParameter(firstObject, "p0");
        // attachToRoot is false, so the root is added to the parent only in the branch below, when
        // the third argument is true.
        View inflate = firstObject.inflate(R.layout.fragment_manual_works, secondObject, false);
        if (booleanValue) {
            secondObject.addView(inflate);
        }
        int id = R.id.container_work_types;
        FlexboxLayout flexboxLayout = (FlexboxLayout) AppUtil.findViewByIdDeep(id, inflate);
        if (flexboxLayout != null) {
            id = R.id.img_left;
            ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(id, inflate);
            if (imageView != null) {
                id = R.id.img_right;
                ImageView imageView1 = (ImageView) AppUtil.findViewByIdDeep(id, inflate);
                if (imageView1 != null) {
                    // The blank tip, search layout and reset toolbar are only checked for
                    // presence; none of them is handed to the binding.
                    id = R.id.layout_blank_tip;
                    if ((LinearLayout) AppUtil.findViewByIdDeep(id, inflate) != null) {
                        id = R.id.layout_search;
                        if ((LinearLayout) AppUtil.findViewByIdDeep(id, inflate) != null) {
                            id = R.id.reset_toolbar;
                            if ((RelativeLayout) AppUtil.findViewByIdDeep(id, inflate) != null) {
                                id = R.id.tv_calendar_blank_tip;
                                TextView textView = (TextView) AppUtil.findViewByIdDeep(id, inflate);
                                if (textView != null) {
                                    id = R.id.tv_calendar_day;
                                    TextView textView1 = (TextView) AppUtil.findViewByIdDeep(id, inflate);
                                    if (textView1 != null) {
                                        id = R.id.tv_current_date;
                                        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(id, inflate);
                                        if (textView2 != null) {
                                            id = R.id.view_pager1;
                                            ViewPager2 viewPager2 = (ViewPager2) AppUtil.findViewByIdDeep(id, inflate);
                                            if (viewPager2 != null) {
                                                // The inflated root is cast to RelativeLayout, so
                                                // the layout's top element has to be one.
                                                return new ManualWorksBinding((RelativeLayout) inflate, flexboxLayout, imageView, imageView1, textView, textView1, textView2, viewPager2);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds the last id tried, e.g. with
        // img_right absent the message names img_right's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public ManualWorkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
