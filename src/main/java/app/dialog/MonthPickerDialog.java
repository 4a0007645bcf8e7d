/*
 * A dialog with a single WheelView for picking one value. Its item list is built lazily by a
 * kind-7 SwitchLambda the first time onCreate asks for it. The minimum, maximum and starting
 * values from the constructor are kept in fields. The title's confirm view runs a kind-12
 * DialogClickAction that holds the binding, and the cancel view runs a kind-8 ActionHandler.
 * currentIndex starts at -1 and becomes the wheel's position once the adapter is set.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

import app.deferred.SwitchLambda;
import app.binding.CoordinatorContentBinding;
import app.binding.LinearRowBinding;
import app.notes.DispatchLambda;
import app.util.AppUtils;
import app.ui.actions.ActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MonthPickerDialog extends BaseDialog2 {

    public MonthPickerDialog(Context context, int minMonth, int maxMonth, int month, DispatchLambda callback) {


        super(context);

        minValue = minMonth;
        maxValue = maxMonth;
        initialValue = month;
        this.listener = callback;
        // -1 means no position has been chosen yet.
        currentIndex = -1;


        SwitchLambda initializer = new SwitchLambda(7, this);

        // LazyKt.lazy with no mode is synchronized, so the list is computed once, on the first
        // getValue().
        items = LazyKt.lazy(initializer);
    }

    @Override
    public final int getGravity() {
        return 80;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearRowBinding binding = LinearRowBinding.inflate(getLayoutInflater());
        LinearLayout root = (LinearLayout) binding.root;
        setContentView(root);

        CoordinatorContentBinding binding2 = (CoordinatorContentBinding) binding.includeTitle;
        ((TextView) binding2.tvTitle).setText(2131886430);
        TextView tvConfirm = (TextView) binding2.tvConfirm;
        AppUtils.setClickAction(new DialogClickAction(this, 12, binding), tvConfirm);
        TextView tvCancel = (TextView) binding2.tvCancel;
        AppUtils.setClickAction(new ActionHandler(8, this), tvCancel);

        WheelView pickerView = (WheelView) binding.wheelView;

        pickerView.setTextColorCenter(AppUtils.getViewColor(2131100493, pickerView));
        // Not cyclic, so scrolling stops at the first and last items.
        pickerView.setCyclic(false);
        pickerView.setItemsVisibleCount(7);
        pickerView.setTextSize(20.0f);
        pickerView.setLineSpacingMultiplier(2.2f);


        // getValue() runs the lazy initializer before setCurrentItem reads currentIndex, so an
        // index stored during initialization is the one used. If it is still -1, the wheel is
        // given -1.
        List value = (List) items.getValue();
        WheelAdapter adapter = new WheelPickerAdapter(4, value);

        pickerView.setAdapter(adapter);
        pickerView.setCurrentItem(currentIndex);
    }

    public final int minValue;
    public final int maxValue;
    public final int initialValue;
    public final DispatchLambda listener;
    public int currentIndex;
    /**
     * The Lazy holding the list behind the wheel adapter. It is built at most once per dialog.
     */
    public final Lazy items;
}
