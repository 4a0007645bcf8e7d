/*
 * Binds several small layouts, each built around one root view, one firstView and one secondView;
 * variant records which layout it was and drives getRoot. secondView is typed Object because it
 * can hold either a view or a nested CoordinatorContentBinding. Factories pick a constructor
 * overload through the static types of their arguments, which decides which found view lands in
 * firstView and which in secondView. alias() then spreads the three fields across the alternate
 * public names. Each factory throws a NullPointerException naming the first required child it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexboxLayout;
import com.melnolia.pbzs.widget.WorkTypeTextView;

import app.util4.AppUtil;

public final class LinearRowBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View firstView;
    /**
     * Holds a View, such as a TextView, WheelView or FrameLayout, or the included header binding
     * from inflate(); callers must check its type before casting it.
     */
    public final Object secondView;
    /** The same views under the names other callers use, set by alias() in each constructor. */
    public ViewGroup rootView, firstAction;
    public View container, wheelView, fourthView, secondAction;
    public Object includeTitle, thirdView;

    public LinearRowBinding(ViewGroup root, View firstView, TextView secondView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        alias();
    }

    /**
     * With variant 10, getRoot falls to its default branch and returns secondView, so the
     * FrameLayout passed here is the binding's top view, not the LinearLayout held in root.
     */
    public LinearRowBinding(FrameLayout secondView, LinearLayout root, LinearLayout firstView) {
        this.variant = 10;
        this.secondView = secondView;
        this.root = root;
        this.firstView = firstView;
        alias();
    }

    /**
     * The last EditText becomes firstView, so container and wheelView alias it, while the EditText
     * before it goes into secondView.
     */
    public LinearRowBinding(FrameLayout root, TextView firstLabel, TextView secondLabel, EditText secondView, EditText firstView) {
        this.variant = 3;
        this.root = root;
        this.secondView = secondView;
        this.firstView = firstView;
        alias();
    }

    /**
     * Chosen when the second argument's static type is not a View, or is cast to Object. bind()
     * and inflateWithGroup() use such casts so the first child they find goes into secondView.
     */
    public LinearRowBinding(ViewGroup root, Object secondView, View firstView, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondView = secondView;
        this.firstView = firstView;
        alias();
    }

    public LinearRowBinding(LinearLayout root, CoordinatorContentBinding header, WheelView secondView, WheelView firstView) {
        this.variant = 1;
        this.root = root;
        this.secondView = secondView;
        this.firstView = firstView;
        alias();
    }

    public LinearRowBinding(LinearLayout root, TextView secondView, CoordinatorContentBinding header, RecyclerView firstView) {
        this.variant = 0;
        this.root = root;
        this.secondView = secondView;
        this.firstView = firstView;
        alias();
    }

    /**
     * Must run after root, firstView and secondView are set; each constructor calls it last.
     * includeTitle and thirdView share secondView's Object type, so they may hold a binding rather
     * than a view.
     */
    private void alias() {
        this.rootView = this.firstAction = this.root;
        this.container = this.wheelView = this.fourthView = this.secondAction = this.firstView;
        this.includeTitle = this.thirdView = this.secondView;
    }

    @Override
    public final View getRoot() {
        // Variants 3 and 8 return root as a FrameLayout, 9 as a FlexboxLayout, and 0 to 7
        // otherwise as a LinearLayout. Any other value, such as 10, returns secondView cast to
        // FrameLayout, which fails if secondView holds a binding.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (FrameLayout) this.root;
            case 4:
                return (LinearLayout) this.root;
            case 5:
                return (LinearLayout) this.root;
            case 6:
                return (LinearLayout) this.root;
            case 7:
                return (LinearLayout) this.root;
            case 8:
                return (FrameLayout) this.root;
            case 9:
                return (FlexboxLayout) this.root;
            default:
                return (FrameLayout) this.secondView;
        }
    }

    /**
     * The view must be a LinearLayout with two TextViews. The first one found is stored as
     * secondView and the second as firstView, with variant 4.
     */
    public static LinearRowBinding bind(View view) {
        int id = 2131296350;
        TextView secondView = (TextView) AppUtil.findChildViewById(2131296350, view);
        if (secondView != null) {
            id = 2131296351;
            TextView firstView = (TextView) AppUtil.findChildViewById(2131296351, view);
            if (firstView != null) {
                return new LinearRowBinding((ViewGroup) (LinearLayout) view, (Object) secondView, (View) firstView, 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LinearRowBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492932, null, false);
        int id = 2131296753;
        View headerView = AppUtil.findChildViewById(2131296753, inflate);
        if (headerView != null) {
            // CoordinatorContentBinding.bind casts the header to a LinearLayout and throws its own
            // NullPointerException if one of its three TextViews is absent, so the WheelView
            // lookup is never reached.
            CoordinatorContentBinding bind = CoordinatorContentBinding.bind(headerView);
            id = 2131297436;
            WheelView wheelView = (WheelView) AppUtil.findChildViewById(2131297436, inflate);
            if (wheelView != null) {
                // the included header binding is kept as the second view
                return new LinearRowBinding((LinearLayout) inflate, bind, wheelView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static LinearRowBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup supplies layout params only; attachToRoot is false, so the caller adds the
        // view itself.
        View inflate = layoutInflater.inflate(2131493019, viewGroup, false);
        int id = 2131296714;
        ImageView imageView = (ImageView) AppUtil.findChildViewById(2131296714, inflate);
        if (imageView != null) {
            id = 2131297281;
            TextView textView = (TextView) AppUtil.findChildViewById(2131297281, inflate);
            if (textView != null) {
                // The static types favour the (ViewGroup, View, TextView, int) constructor, so the
                // image becomes firstView and the text becomes secondView.
                return new LinearRowBinding((LinearLayout) inflate, imageView, textView, 5);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The inflated FrameLayout goes into secondView, and the first LinearLayout found into root.
     * With variant 10, getRoot returns that FrameLayout.
     */
    public static LinearRowBinding inflateFlat(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131493146, null, false);
        int id = 2131296795;
        LinearLayout root = (LinearLayout) AppUtil.findChildViewById(2131296795, inflate);
        if (root != null) {
            id = 2131296797;
            LinearLayout firstView = (LinearLayout) AppUtil.findChildViewById(2131296797, inflate);
            if (firstView != null) {
                return new LinearRowBinding((FrameLayout) inflate, root, firstView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static LinearRowBinding inflateWithGroup(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131493055, viewGroup, false);
        int id = 2131297392;
        TextView textView = (TextView) AppUtil.findChildViewById(2131297392, inflate);
        if (textView != null) {
            id = 2131297395;
            WorkTypeTextView workTypeTextView = (WorkTypeTextView) AppUtil.findChildViewById(2131297395, inflate);
            if (workTypeTextView != null) {
                // The casts force the Object overload: the TextView goes into secondView, the
                // WorkTypeTextView into firstView, and variant 9 returns the FlexboxLayout.
                return new LinearRowBinding((ViewGroup) (FlexboxLayout) inflate, (Object) textView, (View) workTypeTextView, 9);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
