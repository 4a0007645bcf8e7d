/*
 * Holds a scrolling form: the ScrollView root, an avatar image, six RelativeLayout rows and three
 * labels, all stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final ImageView avatar;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * No variant is kept, so getRoot always returns the ScrollView.
     */
    public ScrollFormBinding(ScrollView scrollView, ImageView avatar, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.scrollView = scrollView;
        this.avatar = avatar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public final View getRoot() {
        // The ScrollView is the top view that callers attach to a container.
        return this.scrollView;
    }
}
