/*
 * Holds the views of two card layouts: variant 0 is built from layout containers, and variant 1
 * uses TextViews in some of the same slots. Both constructors store the shared fields and then
 * call alias(), which copies the four row slots into container, row, firstPane and secondPane.
 * getRoot returns the LinearLayout root whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final View frame;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstRow;
    public final View secondRow;
    public final View thirdRow;
    public final View fourthRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /** The same views under the names other callers use, set by alias() in each constructor. */
    public LinearLayout container;
    public View row, firstPane, secondPane;

    /**
     * For variant 1, secondRow, frame and thirdRow are TextViews and fourthRow can be any View, so
     * callers must not assume these are layouts.
     */
    public ProfileCardBinding(LinearLayout root, ImageView firstImage, ImageView secondImage, LinearLayout firstRow, TextView firstLabel, TextView secondLabel, TextView secondRow, TextView frame, TextView thirdRow, View fourthRow) {
        this.variant = 1;
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondRow = secondRow;
        this.frame = frame;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        alias();
    }

    /**
     * For variant 0, frame is a FrameLayout and the rows are LinearLayout or RelativeLayout
     * containers; the labels fill firstLabel and secondLabel.
     */
    public ProfileCardBinding(LinearLayout root, FrameLayout frame, ImageView firstImage, ImageView secondImage, LinearLayout firstRow, LinearLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, TextView firstLabel, TextView middleLabel, TextView secondLabel) {
        this.variant = 0;
        this.root = root;
        this.frame = frame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        alias();
    }

    /**
     * Copies the row fields, so it must follow their assignment; the images and labels get no
     * alias. The alias fields are not final, so reassigning them leaves the base fields unchanged.
     */
    private void alias() {
        this.container = this.firstRow;
        this.row = this.secondRow;
        this.firstPane = this.thirdRow;
        this.secondPane = this.fourthRow;
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so variant does not change the result.
        int i = this.variant;
        if (i != 0) {
            return this.root;
        }
        return this.root;
    }
}
