/*
 * Binds a layout whose three key children, stored as firstText, secondText and thirdText, are also
 * exposed as tvCancel, tvConfirm and tvTitle. bind() wraps the three-TextView layout that other
 * bindings in this package include, while inflate() builds a larger layout. variant selects which
 * stored view getRoot returns and how it is cast. Both factories set id before each lookup, so a
 * failure names the child that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

public final class CoordinatorContentBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View firstText;
    public final View secondText;
    public final View thirdText;
    /** The same views under the names other callers use: header cancel, confirm and title. */
    public final View fourthView, secondView, fifthView, tvCancel, tvConfirm, tvTitle;

    /**
     * The caller picks variant, and it must match root's type: variant 0 expects a
     * CoordinatorLayout, and 4 and above expect a LinearLayout.
     */
    public CoordinatorContentBinding(ViewGroup root, View firstText, View secondText, View thirdText, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // The alias fields are final and are set right here, in each constructor, rather than by a
        // shared helper. The pairing is the same in all three constructors: first to cancel,
        // second to confirm, third to title.
        this.tvCancel = this.fourthView = this.firstText;
        this.tvConfirm = this.secondView = this.secondText;
        this.tvTitle = this.fifthView = this.thirdText;
    }

    /**
     * Intended for variants 1 to 3, whose getRoot returns secondText as a FrameLayout; root may
     * then be any View.
     */
    public CoordinatorContentBinding(FrameLayout secondText, TextView firstLabel, TextView secondLabel, View root, View firstText, TextView thirdText, TextView thirdLabel, int variant) {
        this.variant = variant;
        this.secondText = secondText;
        this.root = root;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.tvCancel = this.fourthView = this.firstText;
        this.tvConfirm = this.secondView = this.secondText;
        this.tvTitle = this.fifthView = this.thirdText;
    }

    /**
     * Variant 3 is fixed, so getRoot returns the FrameLayout in secondText and not the ImageView
     * held in root.
     */
    public CoordinatorContentBinding(FrameLayout secondText, FrameLayout thirdText, ImageView root, LinearLayout firstText, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, TextView firstLabel, TextView secondLabel) {
        this.variant = 3;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.root = root;
        this.firstText = firstText;
        this.tvCancel = this.fourthView = this.firstText;
        this.tvConfirm = this.secondView = this.secondText;
        this.tvTitle = this.fifthView = this.thirdText;
    }

    @Override
    public final View getRoot() {
        // 0 returns root as a CoordinatorLayout; 1, 2 and 3 return secondText as a FrameLayout;
        // any other value returns root as a LinearLayout. For example, bind's 7 fails every test
        // and reaches the final branch.
        int i = this.variant;
        if (i == 0) {
            return (CoordinatorLayout) this.root;
        }
        if (i != 1) {
            if (i == 2) {
                return (FrameLayout) this.secondText;
            }
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return (LinearLayout) this.root;
                        }
                        return (LinearLayout) this.root;
                    }
                    return (LinearLayout) this.root;
                }
                return (LinearLayout) this.root;
            }
            return (FrameLayout) this.secondText;
        }
        return (FrameLayout) this.secondText;
    }

    /**
     * Used by LinearRowBinding.inflate and the WheelPickerBinding factories to wrap an included
     * header. The view must be a LinearLayout holding the three TextViews. A missing child throws
     * here, before the outer factory continues with its own lookups.
     */
    public static CoordinatorContentBinding bind(View view) {
        int id = 2131296378;
        TextView firstText = (TextView) AppUtil.findChildViewById(2131296378, view);
        if (firstText != null) {
            id = 2131296390;
            TextView secondText = (TextView) AppUtil.findChildViewById(2131296390, view);
            if (secondText != null) {
                id = 2131297339;
                TextView thirdText = (TextView) AppUtil.findChildViewById(2131297339, view);
                if (thirdText != null) {
                    // Variant 7 falls through to getRoot's LinearLayout branch.
                    return new CoordinatorContentBinding((LinearLayout) view, firstText, secondText, thirdText, 7);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CoordinatorContentBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131493059, null, false);
        // The cast happens before any lookup, so a top view of another type fails with
        // ClassCastException, not with the missing-view message.
        LinearLayout linearLayout = (LinearLayout) inflate;
        int id = 2131296623;
        // Thirteen children must be present; only the LinearLayout, the RelativeLayout and one
        // TextView are kept, and the rest are checked only for presence.
        if ((GridView) AppUtil.findChildViewById(2131296623, inflate) != null) {
            id = 2131296689;
            if ((ImageView) AppUtil.findChildViewById(2131296689, inflate) != null) {
                id = 2131296834;
                LinearLayout firstText = (LinearLayout) AppUtil.findChildViewById(2131296834, inflate);
                if (firstText != null) {
                    id = 2131297011;
                    RelativeLayout secondText = (RelativeLayout) AppUtil.findChildViewById(2131297011, inflate);
                    if (secondText != null) {
                        id = 2131297272;
                        if ((TextView) AppUtil.findChildViewById(2131297272, inflate) != null) {
                            id = 2131297281;
                            TextView thirdText = (TextView) AppUtil.findChildViewById(2131297281, inflate);
                            if (thirdText != null) {
                                id = 2131297368;
                                if ((TextView) AppUtil.findChildViewById(2131297368, inflate) != null) {
                                    id = 2131297369;
                                    if ((TextView) AppUtil.findChildViewById(2131297369, inflate) != null) {
                                        id = 2131297370;
                                        if ((TextView) AppUtil.findChildViewById(2131297370, inflate) != null) {
                                            id = 2131297371;
                                            if ((TextView) AppUtil.findChildViewById(2131297371, inflate) != null) {
                                                id = 2131297372;
                                                if ((TextView) AppUtil.findChildViewById(2131297372, inflate) != null) {
                                                    id = 2131297373;
                                                    if ((TextView) AppUtil.findChildViewById(2131297373, inflate) != null) {
                                                        id = 2131297374;
                                                        if ((TextView) AppUtil.findChildViewById(2131297374, inflate) != null) {
                                                            // In this layout, firstText is a LinearLayout and
                                                            // secondText a RelativeLayout, so tvCancel and
                                                            // tvConfirm refer to layouts, not TextViews. Variant
                                                            // 6 returns the LinearLayout root.
                                                            return new CoordinatorContentBinding(linearLayout, firstText, secondText, thirdText, 6);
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
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
