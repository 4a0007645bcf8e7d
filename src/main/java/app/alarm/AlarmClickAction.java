/*
 * Packs several unrelated one-argument callbacks into one Function1, choosing the behaviour by
 * actionId and reading owner, index and extra as whatever that action expects. Action 0 dismisses
 * a ringing alarm and schedules a delayed reminder task. Action 1 reports a changed wheel-picker
 * choice. Actions 2 and 3 bind a month page of a calendar list, and any other id paints a shift
 * summary onto a canvas. Each call returns Unit, and each cast throws ClassCastException if the
 * constructor was given objects of the wrong types for that id.
 */
package app.alarm;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.alarm2.ValueChangeHandler;
import app.alarm3.RemindEvent;
import app.binding.CalendarWeekBinding;
import app.binding.LinearRowBinding;
import app.binding.NoteBinding;
import app.calendar.CursorUtil;
import app.calendar2.ShiftSummaryView;
import app.dialog.WheelPickerDialog2;
import app.home.CalendarAdapter;
import app.home.CalendarViewHolder;
import app.home.HomeCalendarVo;
import app.home.StateRecord;
import app.recommend.ButtonClickListener;
import app.melnobex.ManualWorkDayViewHolder;
import app.melnobex.MonthAdapter;
import app.task.PostScrollRunnable;
import app.util.AppUtils;
import app.vo.CalendarVo;
import app.vo.MonthNoteVo;
import app.vo.WorkDetailVo;
import app.widget4.CalendarSettings;

import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AlarmClickAction implements Function1 {
    /**
     * Selects the branch in invoke: ids 0 to 3 have their own cases, and every other value falls
     * through to the drawing branch.
     */
    public final int actionId;
    public final Object owner;
    public final int index;
    public final Object extra;

    /**
     * Both constructors fill the same four fields; they differ only in the order of the index and
     * extra parameters.
     */
    public AlarmClickAction(Object owner, int index, Object extra, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    public AlarmClickAction(Object owner, Object extra, int index, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean checked = false;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        int index = this.index;
        Object owner = this.owner;
        switch (this.actionId) {
            case 0:
                View view = (View) arg;
                AtomicBoolean atomicBoolean = AlarmAlertActivity.isAlarmPlaying;
                Intrinsics.checkNotNullParameter(view, "it");
                // Schedules the reminder task for this event and index through launchWithDelay
                // with 3, then silences the alarm before finishing the activity.
                AppUtils.launchWithDelay(new RemindEventTask((RemindEvent) extra, index, null), 3);
                AlarmAlertActivity alarmAlertActivity = (AlarmAlertActivity) owner;
                alarmAlertActivity.stopAlarm();
                alarmAlertActivity.finish();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // owner holds the picker's current selection and index the value it opened with.
                // The callback fires only on a change and receives true only when the new
                // selection is 1: opened at 0 and moved to 1 gives invoke(true), while moved to 2
                // gives invoke(false).
                int selected = ((Ref.IntRef) owner).element;
                WheelPickerDialog2 dialog = (WheelPickerDialog2) extra;
                if (selected != index) {
                    ValueChangeHandler valueChangeHandler = dialog.callback;
                    if (valueChangeHandler != null) {
                        if (selected == 1) {
                            checked = true;
                        }
                        valueChangeHandler.invoke(checked);
                    }
                }
                // Dismissal happens whether or not the value changed or a callback is set.
                dialog.dismiss();
                return unit;
            case 2:
                HomeCalendarVo homeCalendarVo = (HomeCalendarVo) arg;
                CalendarViewHolder calendarViewHolder = (CalendarViewHolder) owner;
                CalendarAdapter calendarAdapter = (CalendarAdapter) extra;
                Object lineStyleStore = CalendarSettings.lineStyleStore;
                // The mode is set first so that the getStyleMode() check inside the setDays call
                // sees the current setting.
                int homeCalendarMode = CalendarSettings.getHomeCalendarMode();
                CalenderLayout calenderLayout = calendarViewHolder.calendarLayout;
                calenderLayout.setStyleMode(homeCalendarMode);
                calenderLayout.setDays(homeCalendarVo.vos, CalendarSettings.getHomeStyle(), calenderLayout.getStyleMode() == 1, null);
                boolean firstLoad = calendarAdapter.isFirstLoad;
                LinearRowBinding linearRowBinding = calendarViewHolder.containerBinding;
                // On the first load the month-note view is created once per holder, attached to
                // the second container if detached, and filled only when this month has a note;
                // otherwise any attached note view is removed.
                if (firstLoad) {
                    if (calendarViewHolder.monthNoteViewBinding == null) {
                        // Inflated with attachToRoot false so the container only supplies layout
                        // params; the explicit addView below does the attaching.
                        NoteBinding inflated = NoteBinding.bind(LayoutInflater.from(calendarViewHolder.itemView.getContext()).inflate(2131493047, (LinearLayout) linearRowBinding.secondView, false));
                        calendarViewHolder.monthNoteViewBinding = inflated;
                    }
                    NoteBinding noteBinding = calendarViewHolder.monthNoteViewBinding;
                    // monthNoteViewBinding is re-read before each use, and a missing value throws
                    // the uninitialized-property exception naming it.
                    if (noteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("monthNoteViewBinding");
                        throw null;
                    }
                    // The parent check keeps a recycled holder from adding the same view twice,
                    // which addView would reject with IllegalStateException.
                    if (((LinearLayout) noteBinding.root).getParent() == null) {
                        LinearLayout container = (LinearLayout) linearRowBinding.secondView;
                        NoteBinding addedBinding = calendarViewHolder.monthNoteViewBinding;
                        if (addedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("monthNoteViewBinding");
                            throw null;
                        }
                        container.addView((LinearLayout) addedBinding.root);
                    }
                    MonthNoteVo monthNoteVo = homeCalendarVo.monthNoteVo;
                    // With no note for this month the container's visibility is left as it was.
                    if (monthNoteVo != null) {
                        ((LinearLayout) linearRowBinding.secondView).setVisibility(View.VISIBLE);
                        NoteBinding boundBinding = calendarViewHolder.monthNoteViewBinding;
                        if (boundBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("monthNoteViewBinding");
                            throw null;
                        }
                        CursorUtil.bindMonthNote(boundBinding, monthNoteVo, calendarViewHolder.monthNoteClickHandler);
                        NoteBinding clickBinding = calendarViewHolder.monthNoteViewBinding;
                        if (clickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("monthNoteViewBinding");
                            throw null;
                        }
                        // Clicks anywhere on the note view go to a ButtonClickListener built with
                        // kind 2 and this month's data.
                        ButtonClickListener clickListener = new ButtonClickListener(calendarViewHolder, 2, homeCalendarVo);
                        ((LinearLayout) clickBinding.root).setOnClickListener(clickListener);
                    }
                } else {
                    NoteBinding existingBinding = calendarViewHolder.monthNoteViewBinding;
                    // Removal runs only when a binding exists and its view is currently attached,
                    // so a holder that never inflated the note is left alone.
                    if (existingBinding != null && ((LinearLayout) existingBinding.root).getParent() != null) {
                        LinearLayout container = (LinearLayout) linearRowBinding.secondView;
                        NoteBinding removedBinding = calendarViewHolder.monthNoteViewBinding;
                        if (removedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("monthNoteViewBinding");
                            throw null;
                        }
                        container.removeView((LinearLayout) removedBinding.root);
                    }
                }
                // Detail binding and scroll restoration apply only when the style mode is not 1.
                if (calenderLayout.getStyleMode() != 1) {
                    calendarViewHolder.bindDetail(null, false);
                    if (calendarAdapter.isLoading) {
                        StateRecord selectedState = calendarAdapter.selectedState;
                        // Scroll is restored only for the adapter position saved in selectedState,
                        // and only when that position, row and cell are all non-negative. Posting
                        // queues the PostScrollRunnable on the layout's message queue, so it runs
                        // after this bind returns.
                        if (selectedState.adapterPosition == index && selectedState.adapterPosition >= 0 && selectedState.selectedRow >= 0 && selectedState.selectedPosition >= 0) {
                            calenderLayout.post(new PostScrollRunnable(calendarViewHolder, 3, calendarAdapter));
                        }
                    }
                }
                return unit;
            case 3:
                HomeCalendarVo monthVo = (HomeCalendarVo) arg;
                MonthAdapter monthAdapter = (MonthAdapter) owner;
                Pair selectedMonth = monthAdapter.selectedMonth;
                CalendarWeekBinding calendarWeekBinding = ((ManualWorkDayViewHolder) extra).binding;
                // A pending selection applies only to the page whose position equals
                // selectedMonth's first element. Its second element is passed to setDays and the
                // field is cleared so the selection is used once; other pages get null.
                if (selectedMonth == null || ((Number) selectedMonth.getFirst()).intValue() != index) {
                    calendarWeekBinding.calendarLayout.setDays(monthVo.vos, CalendarSettings.getHomeStyle(), true, null);
                } else {
                    calendarWeekBinding.calendarLayout.setDays(monthVo.vos, CalendarSettings.getHomeStyle(), true, (String) selectedMonth.getSecond());
                    monthAdapter.selectedMonth = null;
                }
                return unit;
            default:
                // Draw branch: arg is the area to paint, owner the summary view, extra the canvas,
                // and index is reused as the background colour.
                RectF bounds = (RectF) arg;
                ShiftSummaryView shiftSummaryView = (ShiftSummaryView) owner;
                shiftSummaryView.fillPaint.setColor(index);
                Paint paint = shiftSummaryView.fillPaint;
                Canvas canvas = (Canvas) extra;
                canvas.drawRect(bounds, paint);
                // gridRect and rowRect are shared scratch rectangles on the view, overwritten for
                // every cell, so no rectangle is allocated per row.
                RectF cellRect = shiftSummaryView.gridRect;
                cellRect.set(bounds);
                ArrayList days = shiftSummaryView.labels;
                Iterator it = days.iterator();
                while (it.hasNext()) {
                    // Each day is one column dayWidth wide, starting where the previous column
                    // ended, with its work rows stacked rowHeight apart from the top of bounds.
                    CalendarVo calendarVo = (CalendarVo) it.next();
                    cellRect.top = bounds.top;
                    cellRect.right = cellRect.left + shiftSummaryView.dayWidth;
                    List<WorkDetailVo> workVos = calendarVo.workVos;
                    for (WorkDetailVo workDetailVo : workVos) {
                        cellRect.bottom = cellRect.top + shiftSummaryView.rowHeight;
                        // fillPaint is recoloured for every row, so after drawing it holds the
                        // last row's colour rather than index.
                        paint.setColor(workDetailVo.workTypeVo.color);
                        RectF rowRect = shiftSummaryView.rowRect;
                        rowRect.set(cellRect);
                        // The horizontal inset is cellPadding, and the vertical inset shrinks the
                        // row to textHeight plus twice innerPadding. For example, rowHeight 40,
                        // textHeight 12 and innerPadding 4 give (40 - 12 - 8) / 2 = 10 on each
                        // side, leaving a pill 20 high.
                        rowRect.inset(shiftSummaryView.cellPadding, (((rowRect.height() - shiftSummaryView.textHeight) - (shiftSummaryView.innerPadding * 2)) / 2.0f));
                        float radius = shiftSummaryView.smallPadding;
                        canvas.drawRoundRect(rowRect, radius, radius, paint);
                        // The work type's label is shortened to fit the pill width at the text
                        // paint's size.
                        String label = workDetailVo.workTypeVo.ellipsize(rowRect.width(), shiftSummaryView.textPaint.getTextSize());
                        // The baseline is the pill's vertical centre minus half of top plus bottom
                        // from the font metrics, which centres the glyph box on that line.
                        canvas.drawText(label, 0, label.length(), rowRect.centerX(), (((rowRect.height() / 2.0f) + rowRect.top) - (shiftSummaryView.textPaint.getFontMetrics().top / 2.0f)) - (shiftSummaryView.textPaint.getFontMetrics().bottom / 2.0f), shiftSummaryView.textPaint);
                        cellRect.top = cellRect.bottom;
                    }
                    cellRect.left = cellRect.right;
                }
                // labels is emptied after drawing, so a later call paints only the background
                // until the list is filled again.
                days.clear();
                return unit;
        }
    }
}
