/*
 * A bottom-sheet dialog that offers ways to extend an expiry. For each configured month count it
 * adds that many months to the given expiry time and shows the title and the new date in a row,
 * with one row marked as selected. Two Ref holders are shared by three parts: the row builder, the
 * ExpDateSelectListener that updates them on clicks, and the title-bar DialogClickAction that
 * reads the date. selectedIndex holds the chosen month count and selectedDate holds its expiry in
 * millis. Views are bound by hand, and a missing required child makes onCreate throw a
 * NullPointerException that names its resource.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnolia.pbzs.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.melnobex.ShiftCalendarHandler;
import app.binding.CoordinatorContentBinding;
import app.binding.TouchImageBinding;
import datetime.DateFormatUtils;
import app.util.AppUtils;
import app.ui.actions.ActionHandler;
import kotlin.jvm.internal.Ref;
import app.util4.AppUtil;

public final class ExpDatePickerDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /**
     * Expiry time in epoch millis. Every extension option is counted from this value.
     */
    public final long timeMillis;

    public final ShiftCalendarHandler callback;

    public ExpDatePickerDialog(Context context, long expire, ShiftCalendarHandler callback) {


        super(context);

        timeMillis = expire;
        this.callback = callback;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached. The root is attached later by
        // setContentView.
        View view = getLayoutInflater().inflate(2131492925, null, false);

        // fId is reassigned before each lookup, so the throw at the end of whichever branch fails
        // names the view that was not found.
        int fId = R.id.btnConfirm;

        TextView btnConfirm = (TextView) AppUtil.findChildViewById(fId, view);

        if (btnConfirm != null) {

            fId = R.id.includeTitle;

            View includeTitle = AppUtil.findChildViewById(fId, view);

            if (includeTitle != null) {


                CoordinatorContentBinding titleBinding = CoordinatorContentBinding.bind(includeTitle);

                fId = R.id.llExtends;

                LinearLayout llExtends = (LinearLayout) AppUtil.findChildViewById(fId, view);


                if (llExtends != null) {


                    // The inflated root is cast to LinearLayout, so the layout's top element has
                    // to be one.
                    LinearLayout root = (LinearLayout) view;

                    TouchImageBinding binding = new TouchImageBinding(root, btnConfirm, titleBinding, llExtends);
                    // Starting at 1 preselects the option whose month count is 1. If no option has
                    // month 1, no row is marked and selectedDate keeps its default of 0.
                    Ref.IntRef selectedIndex = new Ref.IntRef();
                    selectedIndex.element = 1;

                    Ref.LongRef selectedDate = new Ref.LongRef();

                    ((TextView) titleBinding.tvConfirm).setVisibility(View.GONE);
                    ((TextView) titleBinding.tvTitle).setText(2131886907);

                    TextView tvCancel = (TextView) titleBinding.tvCancel;
                    // The title bar's left view (labelled OK) applies: it gets the selectedDate ref, so it sees
                    // whatever date is selected when it runs.
                    AppUtils.setClickAction(new DialogClickAction(this, 6, selectedDate), tvCancel);


                    AppUtils.setClickAction(new ActionHandler(7, this), btnConfirm);


                    this.setContentView(root);

                    // A single Calendar is reused for every option.
                    Calendar calendar = Calendar.getInstance();

                    // titles of the extension periods
                    String[] types = getContext().getResources().getStringArray(2130903047);

                    // month counts matching the titles
                    int[] typeInts = getContext().getResources().getIntArray(2130903048);

                    // Sized by typeInts. The types array is read with the same index, so it needs
                    // at least as many entries, or types[index] throws.
                    ArrayList<ExtendDateVo> extDates = new ArrayList<>(typeInts.length);


                    int index = 0;
                    for (int month : typeInts) {

                        // Reset to the expiry on every pass so that month additions do not pile up
                        // from one option to the next.
                        calendar.setTimeInMillis(timeMillis);
                        // Field 2 is Calendar.MONTH. Calendar clamps the day, so an expiry of 31
                        // January plus 1 month gives the last day of February.
                        calendar.add(2, month);

                        String title = types[index];

                        Date time = calendar.getTime();
                        String desc = DateFormatUtils.formatDate(time);


                        long date = calendar.getTimeInMillis();
                        ExtendDateVo extendDateVo = new ExtendDateVo(title, desc, date, month);
                        extDates.add(extendDateVo);


                        index++;
                    }


                    // One listener serves every row. It tells rows apart by the clicked view and
                    // reads the option from the row's tag.
                    ExpDateSelectListener listener = new ExpDateSelectListener(binding, selectedIndex, selectedDate);


                    for (ExtendDateVo data : extDates) {

                        LayoutInflater inflater = getLayoutInflater();

                        // Used as the parent only for inflation, so the row gets llExtends' layout
                        // params. The row is added to it further down.
                        ViewGroup linearLayout = (LinearLayout) binding.llExtends;

                        View itemView = inflater.inflate(2131493028, linearLayout, false);

                        int itemId = R.id.ivState;
                        ImageView ivState = (ImageView) AppUtil.findChildViewById(itemId, itemView);


                        if (ivState != null) {


                            itemId = R.id.tvSubTitle;

                            TextView tvSubTitle = (TextView) AppUtil.findChildViewById(itemId, itemView);


                            if (tvSubTitle != null) {

                                itemId = R.id.tvTitle;

                                TextView tvTitle = (TextView) AppUtil.findChildViewById(itemId, itemView);


                                if (tvTitle != null) {


                                    // The row's root must be a ConstraintLayout.
                                    View root1 = (ConstraintLayout) itemView;


                                    tvTitle.setText(data.title);

                                    tvSubTitle.setText(data.expDateTitle);

                                    // 2131230941 / 2131230940: selected / unselected state icons
                                    if (data.month == selectedIndex.element) {
                                        ivState.setImageResource(2131230941);
                                        // The preselected row also seeds selectedDate, so the
                                        // title-bar action sees this date even if no row is
                                        // clicked. If two options both have month 1, both are
                                        // marked and the later one's date is kept.
                                        selectedDate.element = data.expDate;

                                    }
                                        else
                                        ivState.setImageResource(2131230940);


                                    // The tag carries the option so that ExpDateSelectListener can
                                    // copy its month and date when the row is clicked.
                                    root1.setTag(data);
                                    root1.setOnClickListener(listener);

                                    linearLayout.addView(root1);

                                    // continue skips the throw below, which is reached only when a
                                    // row child is missing.
                                    continue;

                                }
                            }
                        }

                        // itemId holds the id of the first row child that was not found.
                        String missingId = itemView.getResources().getResourceName(itemId);

                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    // Returning here skips the throws for missing dialog views.
                    return;
                }

                // fId holds the id of the lookup that returned null.
                String missingId = view.getResources().getResourceName(fId);

                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            String missingId = view.getResources().getResourceName(fId);

            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        String missingId2 = view.getResources().getResourceName(fId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
