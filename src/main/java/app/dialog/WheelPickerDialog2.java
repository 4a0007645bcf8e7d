/*
 * A bottom-sheet dialog with a two-item wheel for choosing between an item with id 1 and an item
 * with id 0. showAll sets the starting choice. A shared Ref.IntRef, currPosition, starts at 1 when
 * showAll is true and 0 otherwise. A WheelValueListener updates it on scroll, and the OK button's
 * AlarmClickAction receives it along with the starting flag and the dialog. After layout, a
 * PostAction scrolls the wheel to the row that matches the flag. If a required child is missing,
 * onCreate throws a NullPointerException naming that resource.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import java.util.ArrayList;

import app.alarm.AlarmClickAction;
import app.binding.CoordinatorContentBinding;
import app.util.AppUtils;
import app.alarm2.ValueChangeHandler;
import kotlin.jvm.internal.Ref;
import task.PostAction;
import app.util4.AppUtil;
import app.wheel.WheelItem;

public final class WheelPickerDialog2 extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public WheelPickerDialog2(Context context, boolean hasAll, ValueChangeHandler callback) {
        super(context);

        showAll = hasAll;

        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflated without a parent. The root is attached by setContentView below.
        View view = getLayoutInflater().inflate(2131492926, null, false);


        // fId is reassigned before each lookup, so whichever branch fails reports the view that
        // was not found.
        int fId = R.id.alarmBtnOk;

        Button alarmOkButton = (Button) AppUtil.findChildViewById(fId, view);


        if (alarmOkButton != null) {

            fId = R.id.includeTitle;

            View includeTitle = AppUtil.findChildViewById(fId, view);


            if (includeTitle != null) {


                CoordinatorContentBinding titleBinding = CoordinatorContentBinding.bind(includeTitle);

                fId = R.id.rvWheel;


                RecyclerWheelPicker rvWheel = (RecyclerWheelPicker) AppUtil.findChildViewById(fId, view);


                if (rvWheel != null) {


                    LinearLayout root = (LinearLayout) view;

                    setContentView(root);

                    ((TextView) titleBinding.tvTitle).setText(2131886972);
                    ((TextView) titleBinding.tvConfirm).setVisibility(View.GONE);

                    ((TextView) titleBinding.tvCancel).setVisibility(View.GONE);

                    Ref.IntRef currPosition = new Ref.IntRef();
                    // flag is also the id of the preselected item: 1 when showAll is true, 0
                    // otherwise.
                    int flag = (showAll ? 1 : 0);

                    currPosition.element = flag;


                    // AlarmClickAction holds the same Ref that the scroll listener writes, so it
                    // sees the latest scrolled value.
                    AppUtils.setClickAction(new AlarmClickAction(currPosition, flag, this, 1), alarmOkButton);

                    int i = 2;

                    ArrayList<WheelItem> items = new ArrayList<>();

                    // Items are added in row order, id 1 first and id 0 second, so each row index
                    // is the opposite of its item's id.
                    WheelItem wheelItemAll = new WheelItem();

                    wheelItemAll.id = 1;
                    String allString = rvWheel.getContext().getString(2131886956);
                    wheelItemAll.data = allString;

                    items.add(wheelItemAll);

                    WheelItem wheelItemGen = new WheelItem();


                    wheelItemGen.id = 0;

                    String genString = rvWheel.getContext().getString(2131886955);
                    wheelItemGen.data = genString;

                    items.add(wheelItemGen);

                    // No unit label and no hint text on this wheel.
                    rvWheel.setUnit(null);

                    rvWheel.setScrollEnabled(true);
                    rvWheel.setLineHintText(null);
                    rvWheel.setData(items);

                    // This listener writes into the same currPosition that the OK action reads.
                    rvWheel.setOnWheelScrollListener(new WheelValueListener(currPosition, i));


                    // scrolls to the item matching the initial flag once laid out
                    Runnable runnable = new PostAction(flag ^ 1, 2, rvWheel);
                    // flag ^ 1 turns the id into a row index, because the id-1 item is row 0 and
                    // the id-0 item is row 1. showAll true gives flag 1 and row 0.
                    rvWheel.post(runnable);
                    // Returning here skips the throws that are reached only when a required view
                    // is missing.
                    return;
                }

                // fId holds the id of the lookup that returned null, so the message names that
                // view.
                String missingId2 = view.getResources().getResourceName(fId);

                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }

            String missingId = view.getResources().getResourceName(fId);

            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        String missingId2 = view.getResources().getResourceName(fId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * true starts the wheel on the id-1 item, false starts it on the id-0 item.
     */
    public final boolean showAll;
    public final ValueChangeHandler callback;
}
