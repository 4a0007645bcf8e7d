/*
 * Holds the views of several different layouts in one binding class, with variant recording which
 * layout filled it so getRoot can return that layout's top-level view. Each constructor stores up
 * to five views in root, firstPanel, secondPanel, thirdPanel and imageView, then calls alias() to
 * copy them into the alternate public names. The three static factories bind or inflate a layout
 * and look up its required children one at a time. They either build an instance with a fixed
 * variant or throw a NullPointerException naming the first child not found. The field named root
 * is not always the top view: for variants 1 and 3, getRoot returns secondPanel instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.melnolia.pbzs.widget.WorkTypeView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util4.AppUtil;

public final class ConstraintPanelBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View firstPanel;
    public final View secondPanel;
    public final View thirdPanel;
    public final View imageView;
    /** The same views under the names other callers use, set by alias() in each constructor. */
    public View rootView, rootLayout, title, firstView, content, descTextView;
    public View statusTextView, layoutTitle, titleTextView, isImportant;

    /**
     * The caller chooses the variant, and getRoot casts by it, so the views passed must have the
     * types that variant expects. For example, variant 6 needs root to be a RelativeLayout, and
     * variant 1 needs secondPanel to be a FrameLayout; otherwise getRoot throws
     * ClassCastException.
     */
    public ConstraintPanelBinding(ViewGroup root, View firstPanel, View secondPanel, View thirdPanel, View imageView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.imageView = imageView;
        alias();
    }

    /**
     * Used by bind (variant 10) and inflateWithParent (variant 5); both variants return root as a
     * ConstraintLayout.
     */
    public ConstraintPanelBinding(ConstraintLayout root, ImageView imageView, View firstPanel, TextView secondPanel, TextView thirdPanel, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = imageView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        alias();
    }

    /**
     * Here the FrameLayout is stored in secondPanel and root holds a TextView; getRoot's case 1
     * returns secondPanel, so the FrameLayout is still the binding's root view.
     */
    public ConstraintPanelBinding(FrameLayout secondPanel, TextView root, TextView firstPanel, TextView thirdPanel, TextView imageView) {
        this.variant = 1;
        this.secondPanel = secondPanel;
        this.root = root;
        this.firstPanel = firstPanel;
        this.thirdPanel = thirdPanel;
        this.imageView = imageView;
        alias();
    }

    public ConstraintPanelBinding(LinearLayout root, FrameLayout secondPanel, RoundedImageView firstPanel, TextView thirdPanel, TextView imageView) {
        this.variant = 4;
        this.root = root;
        this.secondPanel = secondPanel;
        this.firstPanel = firstPanel;
        this.thirdPanel = thirdPanel;
        this.imageView = imageView;
        alias();
    }

    /**
     * The three wheels fill firstPanel, thirdPanel and imageView; with variant 2, getRoot returns
     * the LinearLayout in root.
     */
    public ConstraintPanelBinding(LinearLayout root, FrameLayout secondPanel, CoordinatorContentBinding header, WheelView firstPanel, WheelView thirdPanel, WheelView imageView) {
        this.variant = 2;
        this.root = root;
        this.secondPanel = secondPanel;
        this.firstPanel = firstPanel;
        this.thirdPanel = thirdPanel;
        this.imageView = imageView;
        alias();
    }

    public ConstraintPanelBinding(ConstraintLayout root, EditText firstPanel, FrameLayout secondPanel, FrameLayout thirdPanel, ImageView imageView, TextView firstLabel, TextView secondLabel) {
        this.variant = 0;
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.imageView = imageView;
        alias();
    }

    /**
     * Variant 3 makes getRoot return secondPanel (the FrameLayout), so the TextView held in root
     * is not the top view.
     */
    public ConstraintPanelBinding(FrameLayout secondPanel, TextView firstLabel, TextView root, ImageView imageView, ImageView firstPanel, LinearLayout firstRow, LinearLayout secondRow, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView thirdPanel) {
        this.variant = 3;
        this.secondPanel = secondPanel;
        this.root = root;
        this.imageView = imageView;
        this.firstPanel = firstPanel;
        this.thirdPanel = thirdPanel;
        alias();
    }

    /**
     * Copies the five base fields, so it must run after all of them are assigned; each constructor
     * calls it last. Called any earlier, it would copy nulls. The alias fields are not final, so
     * reassigning one does not change the base field it came from.
     */
    private void alias() {
        this.rootView = this.rootLayout = this.title = this.root;
        this.firstView = this.content = this.descTextView = this.firstPanel;
        this.statusTextView = this.secondPanel;
        this.layoutTitle = this.titleTextView = this.thirdPanel;
        this.isImportant = this.imageView;
    }

    @Override
    public final View getRoot() {
        // Variants 1 and 3 return secondPanel; every other value, including 10 from bind, returns
        // root. The cast throws ClassCastException if the stored view is not that variant's layout
        // type.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (FrameLayout) this.secondPanel;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (FrameLayout) this.secondPanel;
            case 4:
                return (LinearLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (RelativeLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 8:
                return (ConstraintLayout) this.root;
            case 9:
                return (LinearLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Expects view to be the layout's top ConstraintLayout; any other type fails at the cast in
     * the final constructor call. The binding always gets variant 10, which getRoot handles in its
     * default branch.
     */
    public static ConstraintPanelBinding bind(View view) {
        // id is updated before each lookup, so when a lookup returns null, id still names that
        // child for the error message. For example, if the image is found but the WorkTypeView is
        // not, the message reports the second id.
        int id = 2131296697;
        ImageView imageView = (ImageView) AppUtil.findChildViewById(2131296697, view);
        if (imageView != null) {
            id = 2131296723;
            WorkTypeView workTypeView = (WorkTypeView) AppUtil.findChildViewById(2131296723, view);
            if (workTypeView != null) {
                id = 2131297385;
                TextView secondPanel = (TextView) AppUtil.findChildViewById(2131297385, view);
                if (secondPanel != null) {
                    id = 2131297389;
                    TextView thirdPanel = (TextView) AppUtil.findChildViewById(2131297389, view);
                    if (thirdPanel != null) {
                        // The WorkTypeView becomes firstPanel, so firstView, content and
                        // descTextView all refer to it after alias().
                        return new ConstraintPanelBinding((ConstraintLayout) view, imageView, workTypeView, secondPanel, thirdPanel, 10);
                    }
                }
            }
        }
        // Reached only when a required child is absent. Resources.getResourceName turns the id
        // into its resource name for the message, and the method throws instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attach, so the returned tree is detached and the caller must
     * add getRoot() to a container. Four TextViews are required.
     */
    public static ConstraintPanelBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492918, null, false);
        int id = 2131296378;
        TextView root = (TextView) AppUtil.findChildViewById(2131296378, inflate);
        if (root != null) {
            id = 2131296379;
            TextView firstPanel = (TextView) AppUtil.findChildViewById(2131296379, inflate);
            if (firstPanel != null) {
                id = 2131297273;
                TextView thirdPanel = (TextView) AppUtil.findChildViewById(2131297273, inflate);
                if (thirdPanel != null) {
                    id = 2131297339;
                    TextView imageView = (TextView) AppUtil.findChildViewById(2131297339, inflate);
                    if (imageView != null) {
                        // The inflated FrameLayout goes into secondPanel and the first TextView
                        // into root; variant 1 makes getRoot return the FrameLayout.
                        return new ConstraintPanelBinding((FrameLayout) inflate, root, firstPanel, thirdPanel, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static ConstraintPanelBinding inflateWithParent(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        // The LinearLayout is used only to build layout params for the inflated root; attachToRoot
        // is false, so the caller must still add the view.
        View inflate = layoutInflater.inflate(2131493011, linearLayout, false);
        int id = 2131296685;
        ImageView imageView = (ImageView) AppUtil.findChildViewById(2131296685, inflate);
        if (imageView != null) {
            id = 2131296697;
            // This image must exist for binding to succeed, but no field keeps it.
            if ((ImageView) AppUtil.findChildViewById(2131296697, inflate) != null) {
                id = 2131297219;
                TextView firstPanel = (TextView) AppUtil.findChildViewById(2131297219, inflate);
                if (firstPanel != null) {
                    id = 2131297220;
                    TextView secondPanel = (TextView) AppUtil.findChildViewById(2131297220, inflate);
                    if (secondPanel != null) {
                        id = 2131297221;
                        TextView thirdPanel = (TextView) AppUtil.findChildViewById(2131297221, inflate);
                        if (thirdPanel != null) {
                            // Variant 5 makes getRoot return the ConstraintLayout; the three
                            // TextViews fill firstPanel, secondPanel and thirdPanel in the order
                            // they were found.
                            return new ConstraintPanelBinding((ConstraintLayout) inflate, imageView, firstPanel, secondPanel, thirdPanel, 5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
