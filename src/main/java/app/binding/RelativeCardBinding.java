/*
 * Holds a card's LinearLayout root and three icons for two layouts, marked by variant 0 and 1. The
 * constructors differ only in the row types they accept: RelativeLayout for variant 0,
 * ConstraintLayout for variant 1. getRoot returns root for either.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RelativeCardBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    /**
     * Variant 0 accepts RelativeLayout rows; only the root and the three icons are kept in fields.
     */
    public RelativeCardBinding(LinearLayout root, TextView firstLabel, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, CoordinatorContentBinding header, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        this.variant = 0;
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    /**
     * Variant 1 takes ConstraintLayout rows and more labels; as with variant 0, only the root and
     * the three icons are kept.
     */
    public RelativeCardBinding(LinearLayout root, TextView firstLabel, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ConstraintLayout firstRow, ConstraintLayout secondRow, CoordinatorContentBinding header, ConstraintLayout thirdRow, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel) {
        this.variant = 1;
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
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
