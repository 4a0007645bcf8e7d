package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 * The fragment reads the FrameLayout (id content) as payTypeContainer but gives it the coupon click, and the
 * RelativeLayout (id logo) as couponContainer with the pay-type choice: fragment_pay_order.xml puts the coupon
 * text in the first and the pay icon and name in the second.
 */
public final class PayOrderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button payButton;
    public final FrameLayout container;
    public final RelativeLayout couponContainer;
    public final ImageView payTypeIcon;
    public final TextView couponText;
    public final TextView payTypeText;
    public final TextView productText;
    /** The same views under the other names the code uses. */
    public final FrameLayout listView;
    public final FrameLayout payTypeContainer;
    public final FrameLayout content;
    public final TextView tvCoupon;

    public PayOrderBinding(RelativeLayout rootView, Button payButton, FrameLayout container, RelativeLayout couponContainer, ImageView payTypeIcon, TextView couponText, TextView payTypeText, TextView productText) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.container = container;
        this.couponContainer = couponContainer;
        this.payTypeIcon = payTypeIcon;
        this.couponText = couponText;
        this.payTypeText = payTypeText;
        this.productText = productText;
        this.listView = container;
        this.payTypeContainer = container;
        this.content = container;
        this.tvCoupon = couponText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
