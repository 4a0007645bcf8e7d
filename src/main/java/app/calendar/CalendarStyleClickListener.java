package app.calendar;

import app.dialog.ListPickerDialog;
import event.ChangeUiEvent;
import app.alarm2.IntHolder;
import prefs.Prefs;
import app.share.ToastUtils;
import app.sync.SessionManager;
import app.widget4.CalendarSettings;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Type 0 opens the line-count picker. Every other type treats the argument as the count picked.
 */
public final class CalendarStyleClickListener implements H5.l_2 {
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
                P5.c_2[] kPropertyArr = CalendarStyleFragment.$$delegatedProperties;
                I5.j_2.e(it, "it");
                Context context = this.fragment.requireContext();
                I5.j_2.d(context, "requireContext(...)");
                Integer selected = CalendarSettings.resolveHomeStyleLines(-1, false);
                O5.a_2 intRange = new O5.c_2(0, 8, 1);
                ArrayList arrayList = new ArrayList<>(u5.l_2.B(intRange, 10));
                Iterator it2 = intRange.iterator();
                while (((O5.b_2) it2).c) {
                    int index = ((O5.b_2) it2).a();
                    arrayList.add(new IntHolder(index, 1));
                }
                // The picker reports its choice to a new listener of type 1, which runs the
                // default branch.
                new ListPickerDialog(context, selected, arrayList, new CalendarStyleClickListener(this.fragment, 1)).show();
                objInvoke = t5.m_2.a;
                break;
            }
            default: {
                int lines = (Integer) obj;
                P5.c_2[] kPropertyArr2 = CalendarStyleFragment.$$delegatedProperties;
                // For non-VIP users, counts above 2 only show a toast and are neither saved nor
                // announced.
                if (lines > 2 && !SessionManager.instance.isVip() && 0L <= System.currentTimeMillis()) {
                    ToastUtils.showToast(2131886980);
                } else if (lines != CalendarSettings.homeStyleLines) {
                    CalendarSettings.homeStyleLines = lines;
                    Prefs.getInstance("").putInt(lines, "calendar_home_style_lines");
                    LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                }
                // Runs in every branch, including a rejected count, so the preview follows the
                // count picked.
                this.fragment.refreshStyle(this.fragment.homeStyle, lines);
                objInvoke = t5.m_2.a;
                break;
            }
        }
        return objInvoke;
    }
}
