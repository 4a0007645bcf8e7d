package app.pay.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import java.util.List;

import app.backup.ui.ViewActionHandler;
import app.commerce.CouponInfo;
import app.dialog.BaseDialog2;
import app.recommend.ButtonClickListener;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Lists the available coupons at the bottom of the screen, each row with a check box, the current
 * one checked. A tap on a row checks it (ButtonClickListener 4); the confirm button hands the
 * checked coupon, or null for none, to the callback and closes (ViewActionHandler 9). Both toast
 * for a coupon of another product.
 */
public final class CouponSelectDialog extends BaseDialog2 {
    public final long productId;
    public final List coupons;
    public final CouponInfo current;
    public final Function1 callback;
    // The checked row, shared by the rows and the confirm button
    public final Ref.ObjectRef selected = new Ref.ObjectRef();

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
        for (Object item : coupons) {
            CouponInfo coupon = (CouponInfo) item;
            if (coupon.isAvailable()) {
                addRow(list, coupon.getTitle() + "  -" + coupon.getDiscountAmountText(), coupon);
            }
        }
        addRow(list, context.getString(R.string.no_coupon), null);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        TextView confirm = new TextView(context);
        confirm.setText(R.string.confirm);
        confirm.setTextSize(16f);
        confirm.setTextColor(context.getColor(R.color.color_primary));
        confirm.setGravity(Gravity.CENTER);
        AppUtils.setClickAction(new ViewActionHandler(selected, 9, this), confirm);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        // The list shrinks to keep the confirm button on screen
        content.addView(scroll, new LinearLayout.LayoutParams(-1, -2, 1f));
        content.addView(confirm, -1, AppUtils.dpToPx(48));
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
    }

    private void addRow(LinearLayout list, String text, CouponInfo coupon) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = AppUtils.dpToPx(16);
        row.setPadding(pad, 0, pad, 0);
        row.setTag(coupon);
        TextView title = new TextView(getContext());
        title.setText(text);
        title.setTextSize(16f);
        row.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setId(R.id.checkBox);
        // The row takes the tap
        checkBox.setClickable(false);
        checkBox.setChecked(coupon == null ? current == null : current != null && coupon.getId() != null && coupon.getId().equals(current.getId()));
        if (checkBox.isChecked()) {
            selected.element = row;
        }
        row.addView(checkBox);
        row.setOnClickListener(new ButtonClickListener(this, 4, selected));
        list.addView(row, -1, AppUtils.dpToPx(54));
    }
}
