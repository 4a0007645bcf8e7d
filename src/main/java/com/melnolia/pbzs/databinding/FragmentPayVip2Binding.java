package com.melnolia.pbzs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentPayVip2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button payButton;
    public final RoundedImageView bannerImage;
    public final LinearLayout productRow;
    public final LinearLayout productContainer;
    public final LinearLayout bottomLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public FragmentPayVip2Binding(RelativeLayout rootView, Button payButton, RoundedImageView bannerImage, LinearLayout productRow, LinearLayout productContainer, LinearLayout bottomLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.bannerImage = bannerImage;
        this.productRow = productRow;
        this.productContainer = productContainer;
        this.bottomLayout = bottomLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
