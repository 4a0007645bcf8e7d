/*
 * One binding type serves four different layouts, told apart by kind, which each constructor
 * fixes: 1 for a LinearLayout root, 0 and 3 for ConstraintLayout roots, and 2 for a FrameLayout
 * root. Fields are typed loosely as View or ViewGroup so each constructor can put different widget
 * types in the same slots, and callers must know the kind to cast them back. getRoot uses kind to
 * pick and cast the root, and bind only ever produces kind 0.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.AlarmWorkTypeTextView;
import com.melnolia.pbzs.widget.MyHorizontalScrollView;
import com.melnolia.pbzs.widget.MelnoBexView;
import com.melnolia.pbzs.widget.project.AllWorkDaysView;

public final class ShiftDetailBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup rootView;
    /**
     * Holds a FrameLayout in every kind. In kind 1 it is a MyHorizontalScrollView, which this
     * assignment requires to be a FrameLayout subclass; in kind 2 it is the layout root.
     */
    public final FrameLayout frame;
    public final View primaryText;
    public final View secondaryText;
    public final View scrollPanel;
    public final View scrollView;
    public final View workTypeView;

    /**
     * Kind 1: primaryText also holds a MyHorizontalScrollView, secondaryText and scrollPanel hold
     * LinearLayouts, and workTypeView holds an AllWorkDaysView.
     */
    public ShiftDetailBinding(LinearLayout rootView, MyHorizontalScrollView frame, MyHorizontalScrollView primaryText, LinearLayout secondaryText, LinearLayout scrollPanel, ScrollView scrollView, AllWorkDaysView workTypeView) {
        this.kind = 1;
        this.rootView = rootView;
        this.frame = frame;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.scrollPanel = scrollPanel;
        this.scrollView = scrollView;
        this.workTypeView = workTypeView;
    }

    /**
     * Kind 0, used by bind: the three TextViews go to primaryText, secondaryText and scrollPanel,
     * and the last TextView parameter goes to scrollView.
     */
    public ShiftDetailBinding(ConstraintLayout rootView, FrameLayout FrameLayout, TextView textView, TextView textView2, TextView textView3, AlarmWorkTypeTextView alarmWorkTypeTextView, TextView TextView) {
        this.kind = 0;
        this.rootView = rootView;
        this.frame = FrameLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.scrollPanel = textView3;
        this.workTypeView = alarmWorkTypeTextView;
        this.scrollView = TextView;
    }

    public ShiftDetailBinding(ConstraintLayout rootView, FrameLayout FrameLayout, ImageView imageView, MelnoBexView melnoBexView, TextView textView, TextView textView2, TextView textView3) {
        // Kind 3 has a ConstraintLayout root. Here scrollView holds an ImageView and workTypeView
        // holds a MelnoBexView.
        this.kind = 3;
        this.rootView = rootView;
        this.frame = FrameLayout;
        this.scrollView = imageView;
        this.workTypeView = melnoBexView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.scrollPanel = textView3;
    }

    /**
     * Kind 2 swaps roles. The first FrameLayout parameter, named rootView, is stored in frame and
     * is what getRoot returns, while the rootView field gets the second FrameLayout. The
     * LinearLayout named root goes into workTypeView.
     */
    public ShiftDetailBinding(FrameLayout rootView, FrameLayout FrameLayout, FrameLayout FrameLayout2, FrameLayout FrameLayout3, LinearLayout root, TextView textView, TextView textView2) {
        this.kind = 2;
        this.frame = rootView;
        this.rootView = FrameLayout;
        this.scrollPanel = FrameLayout2;
        this.scrollView = FrameLayout3;
        this.workTypeView = root;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    // The root view depends on which layout this binding was created for
    @Override
    public final View getRoot() {
        // Each cast matches the type that kind's constructor received, so none can fail for a
        // binding built here; kind 3 falls to the default branch.
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return frame;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Builds a kind 0 binding from an existing view without inflating. Lookups run in order with i
     * set before each, so the exception names the first missing id; tvName4 supplies the TextView
     * stored as scrollView.
     */
    public static ShiftDetailBinding bind(View view) {
            int i = R.id.info_frame;
            FrameLayout infoFrame = (FrameLayout) AppUtil.findViewByIdDeep(R.id.info_frame, view);
            if (infoFrame != null) {
                i = R.id.pickerText;
                TextView pickerText = (TextView) AppUtil.findViewByIdDeep(R.id.pickerText, view);
                if (pickerText != null) {
                    i = R.id.pickerText1;
                    TextView pickerText1 = (TextView) AppUtil.findViewByIdDeep(R.id.pickerText1, view);
                    if (pickerText1 != null) {
                        i = R.id.pickerText2;
                        TextView pickerText2 = (TextView) AppUtil.findViewByIdDeep(R.id.pickerText2, view);
                        if (pickerText2 != null) {
                            i = R.id.pickerText4;
                            AlarmWorkTypeTextView pickerText4 = (AlarmWorkTypeTextView) AppUtil.findViewByIdDeep(R.id.pickerText4, view);
                            if (pickerText4 != null) {
                                i = R.id.tvName4;
                                TextView pickerText5 = (TextView) AppUtil.findViewByIdDeep(R.id.tvName4, view);
                                if (pickerText5 != null) {
                                    // view is cast to ConstraintLayout only after all six lookups
                                    // succeed, so a root of another type throws ClassCastException
                                    // here rather than the missing-view error.
                                    return new ShiftDetailBinding((ConstraintLayout) view, infoFrame, pickerText, pickerText1, pickerText2, pickerText4, pickerText5);
                                }
                            }
                        }
                    }
                }
            }
        // getResourceName gives the failed id in package:type/entry form for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
