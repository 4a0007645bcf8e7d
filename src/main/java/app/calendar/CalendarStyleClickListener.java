/*
 * Handles the home style line-count setting in two steps that share one class. Action 0 answers a
 * click by opening a list picker of the counts 0 through 8. The picker is handed a new instance
 * with action 1, so the chosen count comes back into the default branch. That branch stores the
 * count and refreshes the fragment's preview. The static CalendarSettings.homeStyleLines and the
 * calendar_home_style_lines preference are kept in step.
 */
package app.calendar;

import app.dialog.ListPickerDialog;
import app.event.ChangeUiEvent;
import app.alarm2.IntHolder;
import com.blankj.utilcode.util.SPUtils;
import app.share.ToastUtils;
import app.sync.SessionManager;
import app.widget4.CalendarSettings;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

public final class CalendarStyleClickListener implements Function1 {
    public final int actionType;
    public final CalendarStyleFragment fragment;

    public CalendarStyleClickListener(CalendarStyleFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        switch (this.actionType) {
            case 0: {
                View it = (View) obj;
                KProperty[] kPropertyArr = CalendarStyleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The current value is what the picker shows as selected.
                Integer selected = CalendarSettings.resolveHomeStyleLines(-1, false);
                // IntRange is inclusive at both ends, so this yields nine entries, 0 to 8, each
                // wrapped as IntHolder(index, 1).
                IntProgression intRange = new IntRange(0, 8);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                Iterator it2 = intRange.iterator();
                while (((IntProgressionIterator) it2).hasNext()) {
                    int index = ((IntProgressionIterator) it2).nextInt();
                    arrayList.add(new IntHolder(index, 1));
                }
                // The callback is a fresh listener with action 1, which routes the picked count to
                // the default branch below.
                new ListPickerDialog(context, selected, arrayList, new CalendarStyleClickListener(this.fragment, 1)).show();
                objInvoke = Unit.INSTANCE;
                break;
            }
            default: {
                int lines = (Integer) obj;
                KProperty[] kPropertyArr2 = CalendarStyleFragment.$$delegatedProperties;
                // Counts above 2 require VIP status. For example, a non-VIP user picking 3 sees a
                // toast, and neither the static value nor the preference changes.
                if (lines > 2 && !SessionManager.instance.isVip() && 0L <= System.currentTimeMillis()) {
                    ToastUtils.showToast(2131886980);
                } else if (lines != CalendarSettings.homeStyleLines) {
                    CalendarSettings.homeStyleLines = lines;
                    SPUtils.getInstance("").put("calendar_home_style_lines", lines);
                    LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                }
                // Runs on every path, including the refused one, so the preview is redrawn with
                // the picked count.
                this.fragment.refreshStyle(this.fragment.homeStyle, lines);
                objInvoke = Unit.INSTANCE;
                break;
            }
        }
        return objInvoke;
    }
}
