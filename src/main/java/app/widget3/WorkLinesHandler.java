/*
 * Handles the work lines setting of the month configuration screen in two roles chosen by
 * constructor. As a click handler it opens a ListPickerDialog offering 1 to 3 with the current
 * value preselected. As the callback that dialog receives, it shows the picked number and saves
 * it. The two constructors differ only in parameter order: (fragment, binding) for the click role
 * and (binding, fragment) for the callback.
 */
package app.widget3;

import app.alarm2.IntHolder;
import app.binding.CalendarWidgetBinding;
import app.dialog.ListPickerDialog;
import app.widget.WidgetConfig;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class WorkLinesHandler implements Function1 {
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
        Unit unit = Unit.INSTANCE;
        MonthWidgetConfigFragment fragment = this.fragment;
        CalendarWidgetBinding binding = this.binding;
        switch (this.kind) {
            case 0:
                {
                    View view = (View) o;
                    WidgetConfig calendarConfig = (WidgetConfig) fragment.getViewModel().configLiveData.getValue();
                    // With no config loaded yet, the picker preselects 1.
                    int workLines = calendarConfig != null ? calendarConfig.getShowWorkLines() : 1;
                    Context requireContext = fragment.requireContext();
                    Integer selected = workLines;
                    IntProgression range = new IntRange(1, 3);
                    // An IntRange is not a Collection, so collectionSizeOrDefault yields the
                    // default 10 as initial capacity; the list ends with three entries.
                    ArrayList workLinesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        int item = ((IntProgressionIterator) iterator).nextInt();
                        workLinesList.add(new IntHolder(item, 2));
                    }
                    // The callback is built through the second constructor, so it runs the apply
                    // branch with the same binding and fragment.
                    WorkLinesHandler callback = new WorkLinesHandler(binding, fragment);
                    new ListPickerDialog(requireContext, selected, workLinesList, callback).show();
                    return unit;
                }
            default:
                {
                    // A null selection fails on unboxing here, before anything is shown or saved.
                    Integer sel = (Integer) o;
                    int intValue = sel;
                    binding.workLinesText.setText(String.valueOf(intValue));
                    // Unlike the switch settings, the value is saved as an Integer, not as a "1"
                    // or "0" string.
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
