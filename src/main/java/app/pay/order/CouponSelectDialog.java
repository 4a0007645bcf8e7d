package app.pay.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import java.util.List;

import app.commerce.CouponInfo;
import app.dialog.BaseDialog2;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;

/**
 * Lists the coupons that apply to one product, at the bottom of the screen; the current one is
 * shown selected. Tapping a coupon, or "no coupon", closes the dialog and hands the pick (null for
 * none) to the callback.
 */
public final class CouponSelectDialog extends BaseDialog2 {
    public final long productId;
    public final List coupons;
    public final CouponInfo current;
    public final Function1 callback;

    public CouponSelectDialog(Context context, long productId, List coupons, CouponInfo current, Function1 callback) {
        super(context);
        this.productId = productId;
        this.coupons = coupons;
        this.current = current;
        this.callback = callback;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xffffffff);
        for (Object item : coupons) {
            CouponInfo coupon = (CouponInfo) item;
            if (coupon.isAvailable() && coupon.getUsedProductId() == productId) {
                addRow(list, coupon.getTitle() + "  -" + coupon.getDiscountAmountText(), coupon);
            }
        }
        addRow(list, context.getString(R.string.no_coupon), null);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
    }

    private void addRow(LinearLayout list, String text, CouponInfo coupon) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16f);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = AppUtils.dpToPx(16);
        row.setPadding(pad, 0, pad, 0);
        row.setSelected(coupon == null ? current == null : current != null && coupon.getId() != null && coupon.getId().equals(current.getId()));
        row.setOnClickListener((View v) -> {
            dismiss();
            callback.invoke(coupon);
        });
        list.addView(row, -1, AppUtils.dpToPx(54));
    }
}
