/*
 * Holds the views of a screen with a RelativeLayout root: a button, a rounded image, two
 * LinearLayouts and five TextViews. Several of these are also exposed under a second name. inflate
 * hands creation to BindingInflater and casts its result. fourthText is the only text view without
 * an alias.
 */
package com.melnolia.pbzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.pay.order.BindingInflater;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentPayVip2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button payButton;
    public final RoundedImageView bannerImage;
    public final LinearLayout productRow;
    public final LinearLayout productContainer;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    /** The same views under the other names the code uses. */
    public final RoundedImageView avatar;
    public final LinearLayout featureContainer;
    public final TextView descriptionView, nicknameView, restoreView, vipTipView;

    /**
     * The parameter order differs from the field order. The fourth argument, topLayout, is stored
     * only as featureContainer, and productContainer comes before productRow, so callers must pass
     * the views in exactly this sequence. The aliases are avatar for bannerImage, descriptionView,
     * nicknameView and restoreView for the first three texts, and vipTipView for fifthText.
     */
    public FragmentPayVip2Binding(RelativeLayout rootView, Button payButton, RoundedImageView bannerImage, LinearLayout topLayout, LinearLayout productContainer, LinearLayout productRow, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.bannerImage = bannerImage;
        this.productRow = productRow;
        this.productContainer = productContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.avatar = bannerImage;
        this.featureContainer = topLayout;
        this.descriptionView = firstText;
        this.nicknameView = secondText;
        this.restoreView = thirdText;
        this.vipTipView = fifthText;
    }

    /** The binding for the view-binding delegate: BindingInflater inflates and binds. */
    public static FragmentPayVip2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The arguments are passed on unchanged. If BindingInflater returns anything other than a
        // FragmentPayVip2Binding, this cast throws a ClassCastException.
        return (FragmentPayVip2Binding) BindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
