/*
 * Adapts a two-argument click callback for the daily notes screen into one of two actions, chosen
 * by mode: opening a note-list dialog for a clicked day, or asking the view model to navigate.
 * Both branches return Unit.
 */
package app.notes;

import android.content.Context;

import app.dialog.TaskListDialog;
import app.vo.CalendarVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarClickCallback implements Function2 {
    public final int mode;
    public final DailyNotesFragment fragment;

    public CalendarClickCallback(DailyNotesFragment dailyNotesFragment, int i) {
        this.mode = i;
        this.fragment = dailyNotesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        DailyNotesFragment dailyNotesFragment = this.fragment;
        switch (mode) {
            // Mode 0 expects a CalendarVo and its Integer adapter position; the position is
            // carried into NoteDialogContinuation so later updates can target that row.
            case 0:
                CalendarVo calendarVo = (CalendarVo) obj;
                int intValue = ((Integer) obj2).intValue();
                Context requireContext = dailyNotesFragment.requireContext();
                NoteDialogContinuation noteDialogContinuation = new NoteDialogContinuation(dailyNotesFragment, intValue, calendarVo, null);
                new TaskListDialog(requireContext, calendarVo, noteDialogContinuation).show();
                return unit;
            // Any other mode expects two Integers, which are passed in order to
            // MonthNavigateContinuation and run on the view model's IO launcher.
            default:
                int intValue2 = ((Integer) obj).intValue();
                int intValue3 = ((Integer) obj2).intValue();
                NoteListViewModel viewModel = dailyNotesFragment.getViewModel();
                viewModel.launchIO(new MonthNavigateContinuation(viewModel, intValue2, intValue3));
                return unit;
        }
    }
}
