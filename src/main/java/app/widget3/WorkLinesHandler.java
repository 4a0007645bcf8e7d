package app.widget3;

import app.alarm2.IntHolder;
import app.binding.CalendarWidgetBinding;
import app.dialog.ListPickerDialog;
import app.widget.CalendarConfig;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One class covers two callbacks. The constructor that is called sets kind, so argument order
 * decides the behaviour: fragment first opens the picker, binding first applies the pick.
 */
public final class WorkLinesHandler implements H5.l_2 {
    // 0 opens the picker dialog, 1 applies the picked number of work lines
    public final int kind;
    public final MonthWidgetConfigFragment fragment;
    public final CalendarWidgetBinding binding;

    public WorkLinesHandler(MonthWidgetConfigFragment fragment, CalendarWidgetBinding binding) {
        kind = 0;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        t5.m_2 unit = t5.m_2.a;
        MonthWidgetConfigFragment fragment = this.fragment;
        CalendarWidgetBinding binding = this.binding;
        switch (this.kind) {
            case 0:
                {
                    View view = (View) o;
                    CalendarConfig calendarConfig = (CalendarConfig) fragment.getViewModel().calendarConfig.getValue();
                    // If no config has been loaded yet, the picker preselects 1.
                    int workLines = calendarConfig != null ? calendarConfig.getShowWorkLines() : 1;
                    Context requireContext = fragment.requireContext();
                    Integer selected = workLines;
                    O5.a_2 range = new O5.c_2(1, 3, 1);
                    // Each value from range is wrapped in an IntHolder for the list passed to
                    // ListPickerDialog.
                    ArrayList workLinesList = new ArrayList<>(u5.l_2.B(range, 10));
                    Iterator iterator = range.iterator();
                    while (((O5.b_2) iterator).c) {
                        int item = ((O5.b_2) iterator).a();
                        workLinesList.add(new IntHolder(item, 2));
                    }
                    // The binding-first constructor sets kind 1, so the picked value arrives in
                    // the default branch below.
                    WorkLinesHandler callback = new WorkLinesHandler(binding, fragment);
                    new ListPickerDialog(requireContext, selected, workLinesList, callback).show();
                    return unit;
                }
            default:
                {
                    // Unboxing throws NullPointerException if the picker passes null. The label
                    // shows the number as text, but the Integer itself is saved under
                    // showWorkLines.
                    Integer sel = (Integer) o;
                    int intValue = sel;
                    binding.workLinesText.setText(String.valueOf(intValue));
                    fragment.getViewModel().saveSetting(sel, "showWorkLines");
                    return unit;
                }
        }
    }

    public WorkLinesHandler(CalendarWidgetBinding binding, MonthWidgetConfigFragment fragment) {
        kind = 1;
        this.binding = binding;
        this.fragment = fragment;
    }
}
