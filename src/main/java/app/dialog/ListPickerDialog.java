/*
 * A bottom-anchored dialog with a single wheel for picking one item from a list. onCreate inflates
 * LinearRowBinding and sets the title text. It attaches an ActionHandler and a DialogClickAction
 * (which also gets the binding) to the two header buttons. It then sets up the WheelView with the
 * lazily built item list through WheelPickerAdapter type 3. The constructor stores the default
 * value, options and selection callback and sets selectedIndex to -1. The item list is built by a
 * SwitchLambda the first time onCreate reads it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import app.binding.CoordinatorContentBinding;
import app.binding.LinearRowBinding;
import app.deferred.SwitchLambda;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;

public final class ListPickerDialog extends BaseDialog2 {
    public final Integer defaultValue;
    public final ArrayList options;
    public final Function1 onSelected;
    public final Lazy lazyItems;
    public int selectedIndex;

    @Override
    public final int getGravity() {
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom of the window.
        return 80;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearRowBinding inflate = LinearRowBinding.inflate(getLayoutInflater());
        LinearLayout root = (LinearLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        CoordinatorContentBinding coordinatorContentBinding = (CoordinatorContentBinding) inflate.thirdView;
        TextView textView = (TextView) coordinatorContentBinding.fifthView;
        String string = getContext().getString(2131886972);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(string);
        TextView textView2 = (TextView) coordinatorContentBinding.fourthView;
        AppUtils.setClickAction(new ActionHandler(6, this), textView2);
        TextView textView3 = (TextView) coordinatorContentBinding.secondView;
        AppUtils.setClickAction(new DialogClickAction(this, 5, inflate), textView3);
        WheelView column = (WheelView) inflate.fourthView;
        column.setTextColorCenter(AppUtils.getViewColor(2131100493, column));
        // The wheel is not cyclic, shows seven rows, and uses 20 sp text with wide line spacing.
        column.setCyclic(false);
        column.setItemsVisibleCount(7);
        column.setTextSize(20.0f);
        column.setLineSpacingMultiplier(2.2f);
        // Adapter type 3 returns each item unchanged and throws NullPointerException on a null
        // item.
        column.setAdapter(new WheelPickerAdapter(3, (List) this.lazyItems.getValue()));
        // lazyItems is evaluated on the line above, so anything its builder writes to
        // selectedIndex is in place before this call.
        column.setCurrentItem(this.selectedIndex);
    }

    public ListPickerDialog(Context context, Integer num, ArrayList arrayList, Function1 onSelected) {
        super(context);
        this.defaultValue = num;
        this.options = arrayList;
        this.onSelected = onSelected;
        this.selectedIndex = -1;
        // Lazy, so the list is built only when onCreate first reads it.
        this.lazyItems = LazyKt.lazy(new SwitchLambda(6, this));
    }
}
