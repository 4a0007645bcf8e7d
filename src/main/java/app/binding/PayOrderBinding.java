package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class PayOrderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final FrameLayout container;
    public final RelativeLayout couponContainer;
    public final ImageView imageView;
    public final TextView couponText;
    public final TextView payButton;
    public final TextView payTypeText;

    public PayOrderBinding(RelativeLayout rootView, Button button, FrameLayout container, RelativeLayout couponContainer, ImageView imageView, TextView couponText, TextView payButton, TextView payTypeText) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.couponContainer = couponContainer;
        this.imageView = imageView;
        this.couponText = couponText;
        this.payButton = payButton;
        this.payTypeText = payTypeText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
