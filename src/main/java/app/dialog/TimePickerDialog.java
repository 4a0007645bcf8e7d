/*
 * Shows a bottom-anchored dialog (gravity 80 is Gravity.BOTTOM) with two non-cyclic wheels. Their
 * item lists come lazily from WheelItemsProvider and are built the first time onCreate asks for
 * them. Callers may set hourIndex, minuteIndex or useCurrentMonth before the dialog is shown,
 * since onCreate reads them once to position the wheels. The two header buttons get an
 * ActionHandler with code 9, and a DialogClickAction with code 13 that also holds both wheels.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.List;

import app.binding.CoordinatorContentBinding;
import app.binding.LinearRowBinding;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimePickerDialog extends BaseDialog2 {
    public final int mode;
    public final int currentYear;
    public final int initialValue;

    public final Function2 onTimeSelected;
    public final int currentMonth;
    public int hourIndex;
    public int minuteIndex;
    public boolean useCurrentMonth;
    public int selectedHourIndex;
    public int selectedMinuteIndex;
    public final Lazy hourItems;
    public final Lazy minuteItems;

    public TimePickerDialog(Context context, int i, int i3, Function2 function2) {
        super(context);
        this.mode = i;
        this.initialValue = i3;
        this.onTimeSelected = function2;
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1 and 2 are YEAR and MONTH, so currentMonth is zero-based (March gives
        // 2). Both values are fixed at construction, not when the dialog is shown.
        this.currentYear = calendar.get(1); this.currentMonth = calendar.get(2);
        // -1 means no position was chosen; unless a caller sets these before onCreate, -1 is what
        // setCurrentItem receives.
        this.hourIndex = -1;
        this.minuteIndex = -1;
        // Each provider gets the dialog so it can read its fields; the lists are built only when
        // onCreate first calls getValue.
        this.hourItems = LazyKt.lazy(new WheelItemsProvider(this, 0));
        this.minuteItems = LazyKt.lazy(new WheelItemsProvider(this, 1));
    }

    @Override
    public final int getGravity() {
        return 80;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492929, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // Each required view is looked up in the inflated tree, and a missing one fails at once
        // with its resource name.
        View viewFindViewByIdDeep = AppUtil.findViewByIdDeep(2131296753, linearLayout);
        if (viewFindViewByIdDeep == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296753)));
        }
        CoordinatorContentBinding coordinatorContentBindingB = CoordinatorContentBinding.bind(viewFindViewByIdDeep);
        WheelView wheelView = (WheelView) AppUtil.findViewByIdDeep(2131297431, linearLayout);
        if (wheelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297431)));
        }
        WheelView wheelView2 = (WheelView) AppUtil.findViewByIdDeep(2131297432, linearLayout);
        if (wheelView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297432)));
        }
        LinearRowBinding linearRowBinding = new LinearRowBinding(linearLayout, coordinatorContentBindingB, wheelView, wheelView2);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        setContentView(linearLayout);
        ((TextView) coordinatorContentBindingB.thirdText).setText(2131886426);
        ActionHandler actionHandler = new ActionHandler(9, this);
        TextView textView = (TextView) coordinatorContentBindingB.firstText;
        AppUtils.setClickAction(actionHandler, textView);
        DialogClickAction clickAction = new DialogClickAction(this, 13, linearRowBinding);
        TextView textView2 = (TextView) coordinatorContentBindingB.secondText;
        AppUtils.setClickAction(clickAction, textView2);
        // Both wheels share one style: the same center color, seven visible rows, text size 20 and
        // line spacing 2.2, so their rows line up side by side.
        wheelView.setTextColorCenter(AppUtils.getColor(2131100493, wheelView));
        wheelView.setCyclic(false);
        wheelView.setItemsVisibleCount(7);
        wheelView.setTextSize(20.0f);
        wheelView.setLineSpacingMultiplier(2.2f);
        wheelView.setAdapter(new WheelPickerAdapter(5, (List) this.hourItems.getValue()));
        wheelView2.setTextColorCenter(AppUtils.getColor(2131100493, wheelView2));
        wheelView2.setCyclic(false);
        wheelView2.setItemsVisibleCount(7);
        wheelView2.setTextSize(20.0f);
        wheelView2.setLineSpacingMultiplier(2.2f);
        wheelView2.setAdapter(new WheelPickerAdapter(6, (List) this.minuteItems.getValue()));
        // Both wheels are positioned only after their adapters are set, so the index refers to the
        // list just attached.
        wheelView.setCurrentItem(this.hourIndex);
        // With useCurrentMonth set, the second wheel opens at today's month index whatever
        // minuteIndex held, and the field keeps that value afterwards.
        if (this.useCurrentMonth) {
            this.minuteIndex = this.currentMonth;
        }
        wheelView2.setCurrentItem(this.minuteIndex);
    }
}
