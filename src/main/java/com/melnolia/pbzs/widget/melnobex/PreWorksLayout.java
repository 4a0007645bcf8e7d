/*
 * Keeps a vertical stack of week rows, each a WorkDayCalendarLayout with seven day columns, plus a
 * cursor (currentRow, currentColumn) that marks the selected day. addWork puts a work type into
 * the selected day, then moves the cursor to the next day or to a new row, up to a row cap that
 * depends on the session's VIP state. populate instead fills the rows read-only from a list of
 * days. getWorkTypes reads the days back in order, and notifySelectedWorks passes the selected
 * day's list to onSelectedWorks after each change.
 */
package com.melnolia.pbzs.widget.melnobex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.melnobex.ui.PreWorksSource;
import app.melnobex.ui.WeekDayHeaderView;
import app.melnobex.ui.WorkDayCalendarLayout;
import app.melnobex.ui.WorkDayItemsView;

import app.sync.SessionManager;

import app.share.ToastUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.ArraysKt;

import app.vo.WorkTypeVo;

import app.pay.order.PayWidgetActions;

import app.layout.statusbar.OnceGlobalLayoutListener;

public final class PreWorksLayout extends LinearLayout implements PreWorksSource {
    // Class-level flags, always 0.
    public static final int FLAGS;
    public static final int flags = 0;
    /**
     * Called when addWork cannot open another row. It gets the row cap for a non-VIP session, or
     * -1 otherwise.
     */
    public Function1 onAddEndCallback;
    /**
     * Called with the index of a row that addWork has just appended.
     */
    public Function1 onAddNewRowCallback;
    /**
     * Receives the selected day's works, or an empty list when no day list is found.
     */
    public Function1 onSelectedWorks;
    public int currentRow;
    /**
     * A value of -1 means no column yet. addWork treats it as 0, while notifySelectedWorks finds
     * no list for it and reports an empty one.
     */
    public int currentColumn = -1;

    static {
        FLAGS = 0;
    }

    /**
     * The layout is set vertical and starts with row 0, whose day 0 is selected.
     */
    public PreWorksLayout(Context ctx, AttributeSet set) {
        super(ctx, set, 0);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        setOrientation(1);
        WorkDayCalendarLayout firstRow = createRow(0);
        firstRow.selectColumn(0);
        addView(firstRow);
    }

    /**
     * Example: the cursor is on day 2, which holds one work. The new work makes two, and since day
     * 3 is empty the cursor moves there. Had day 3 already held works, the cursor would stay on
     * day 2 until that day held three.
     */
    public final void addWork(WorkTypeVo vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        if (this.currentRow == -1) {
            this.currentRow = 0;
        }
        if (this.currentColumn == -1) {
            this.currentColumn = 0;
        }
        // getChildAt gives null past the last row. In that case, or for a child that is not a
        // calendar row, the cursor stays put and only the listener is notified.
        View childAt = getChildAt(this.currentRow);
        WorkDayCalendarLayout workCalendarLayout = childAt instanceof WorkDayCalendarLayout ? (WorkDayCalendarLayout) childAt : null;
        if (workCalendarLayout != null) {
            WorkDayItemsView calendarItemsView = workCalendarLayout.getCalendarItemsView();
            List currentWorks = (ArrayList) ArraysKt.getOrNull(calendarItemsView.workTypes, this.currentColumn);
            boolean columnFull;
            // A day holds at most three work types.
            if ((currentWorks == null ? EmptyList.INSTANCE : currentWorks).size() < 3) {
                // There is room, so the work is appended to the selected day. maxRows then becomes
                // the size of the fullest day; for example, day sizes 1, 3 and 0 give 3. A layout
                // pass is then requested.
                WorkDayItemsView calendarItemsView2 = workCalendarLayout.getCalendarItemsView();
                int column = this.currentColumn;
                ArrayList[] workTypes = calendarItemsView2.workTypes;
                ArrayList columnWorks = (ArrayList) ArraysKt.getOrNull(workTypes, column);
                if (columnWorks != null) {
                    columnWorks.add(vo);
                }
                // With no day lists at all this throws NoSuchElementException, since there is no
                // first size to start the maximum from.
                if (workTypes.length == 0) {
                    throw new NoSuchElementException();
                }
                int maxSize = workTypes[0].size();
                int lastIndex = workTypes.length - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        int size = workTypes[index].size();
                        if (maxSize < size) {
                            maxSize = size;
                        }
                        if (index == lastIndex) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                calendarItemsView2.maxRows = maxSize;
                calendarItemsView2.requestLayout();
                columnFull = false;
            } else {
                // A full day does not take the work, and this flag makes the cursor move on to the
                // next day below.
                columnFull = true;
            }
            // Day 6 is the last of a row, so adding to it sends the cursor to the next row whether
            // or not that day is full.
            int nextColumn = this.currentColumn + 1;
            if (nextColumn >= 7) {
                int nextRow = this.currentRow + 1;
                int maxRows;
                // The row cap is 10 when the session is not VIP and the clock check holds;
                // otherwise it is 53.
                if (!SessionManager.INSTANCE.isVip() && 0L <= System.currentTimeMillis()) {
                    maxRows = 10;
                } else {
                    maxRows = 53;
                }
                if (nextRow < maxRows) {
                    workCalendarLayout.selectColumn(-1);
                    this.currentRow = nextRow;
                    // If no row exists at that index yet, one is built with a 4dp top margin and
                    // day 0 selected, and onAddNewRowCallback gets its index. Otherwise, day 0 of
                    // the existing row is selected.
                    if (nextRow >= getChildCount()) {
                        this.currentColumn = 0;
                        WorkDayCalendarLayout createRow = createRow(this.currentRow);
                        createRow.selectColumn(0);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                        layoutParams.topMargin = AppUtils.dpToPx(4);
                        addView(createRow, layoutParams);
                        Function1 newRowCallback = this.onAddNewRowCallback;
                        if (newRowCallback != null) {
                            newRowCallback.invoke(Integer.valueOf(this.currentRow));
                        }
                    } else {
                        this.currentColumn = 0;
                        View childAt2 = getChildAt(nextRow);
                        WorkDayCalendarLayout workCalendarLayout2 = childAt2 instanceof WorkDayCalendarLayout ? (WorkDayCalendarLayout) childAt2 : null;
                        if (workCalendarLayout2 != null) {
                            workCalendarLayout2.selectColumn(0);
                        }
                    }
                } else if (!SessionManager.INSTANCE.isVip() && 0L <= System.currentTimeMillis()) {
                    // The cap has been reached for a non-VIP session. The cursor stays on day 6
                    // and the end callback gets the cap, 10.
                    Function1 endCallback = this.onAddEndCallback;
                    if (endCallback != null) {
                        endCallback.invoke(Integer.valueOf(maxRows));
                    }
                } else {
                    // The cap has been reached in the other case. The callback gets -1, and a
                    // toast is formatted with the day limit, 53 × 7 = 371.
                    Function1 endCallback = this.onAddEndCallback;
                    if (endCallback != null) {
                        endCallback.invoke(-1);
                    }
                    ToastUtils.showToast(getContext().getString(2131886917, Integer.valueOf(maxRows * 7)));
                }
            } else {
                // Within a row the cursor moves only when the next day is empty or the current one
                // was full. So if the next day already has works, later adds keep filling the
                // current day until it holds three.
                ArrayList nextColumnWorks = (ArrayList) ArraysKt.getOrNull(workCalendarLayout.getCalendarItemsView().workTypes, nextColumn);
                if ((nextColumnWorks != null && nextColumnWorks.isEmpty()) || columnFull) {
                    this.currentColumn = nextColumn;
                    workCalendarLayout.selectColumn(nextColumn);
                }
            }
        }
        // This runs on every path, including when no row was found at currentRow.
        notifySelectedWorks();
    }

    /**
     * Builds a week row: a WeekDayHeaderView stamped with the row index, then a WorkDayItemsView
     * 2dp below it. The row is returned unattached, so the caller chooses its layout params and
     * adds it.
     */
    public final WorkDayCalendarLayout createRow(int row) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WorkDayCalendarLayout workCalendarLayout = new WorkDayCalendarLayout(context, null, 0);
        // lastPosition is -1 while the row is being built and ends up holding the row index.
        workCalendarLayout.lastPosition = -1;
        workCalendarLayout.setOrientation(1);
        Context context2 = workCalendarLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        workCalendarLayout.workDayIndexView = new WeekDayHeaderView(context2);
        Context context3 = workCalendarLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        workCalendarLayout.calendarItemsView = new WorkDayItemsView(context3);
        WeekDayHeaderView view = workCalendarLayout.workDayIndexView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workDayIndexView");
            throw null;
        }
        workCalendarLayout.addView(view, -1, -2);
        WorkDayItemsView itemsView = workCalendarLayout.getCalendarItemsView();
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        layoutParams.topMargin = AppUtils.dpToPx(2);
        workCalendarLayout.addView(itemsView, layoutParams);
        WeekDayHeaderView view2 = workCalendarLayout.workDayIndexView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workDayIndexView");
            throw null;
        }
        view2.layoutIndex = row;
        view2.invalidate();
        workCalendarLayout.lastPosition = row;
        return workCalendarLayout;
    }

    /**
     * Reads the day under the cursor. A column of -1, or one past the day array, gives null and
     * therefore an empty list.
     */
    public final void notifySelectedWorks() {
        WorkDayCalendarLayout workCalendarLayout;
        View childAt = getChildAt(this.currentRow);
        if (childAt instanceof WorkDayCalendarLayout) {
            workCalendarLayout = (WorkDayCalendarLayout) childAt;
        } else {
            workCalendarLayout = null;
        }
        if (workCalendarLayout != null) {
            Function1 selectedCallback = this.onSelectedWorks;
            if (selectedCallback != null) {
                List selectedWorks = (ArrayList) ArraysKt.getOrNull(workCalendarLayout.getCalendarItemsView().workTypes, this.currentColumn);
                selectedCallback.invoke(selectedWorks == null ? EmptyList.INSTANCE : selectedWorks);
            }
        }
    }

    // Fills the rows read-only, seven days per row; the first row already exists.
    public final void populate(ArrayList arrayList) {
        // Holds the last row written to, for the layout listener registered after the loop.
        Ref.ObjectRef cellHolder = new Ref.ObjectRef();
        Iterator iterator = arrayList.iterator();
        int index = 0;
        int column = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            WorkDayCalendarLayout workCalendarLayout = null;
            // This guards the running index against int overflow on very long lists.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List list = (List) item;
            // Example: 10 days give rows 0 and 1. Day 7 reaches column 7, so row 1 is created and
            // gets those works in its column 0. Days 8 and 9 then go into columns 1 and 2 of that
            // row.
            int row = index / 7;
            this.currentRow = row;
            // When column reaches 7, row has just moved past the last row touched, so a new row is
            // built. Below 7 the row must already be a child: either row 0 from the constructor or
            // the row made on an earlier pass.
            if (column >= 7) {
                WorkDayCalendarLayout createRow = createRow(row);
                createRow.getCalendarItemsView().setReadOnly(true);
                createRow.getCalendarItemsView().addItems(0, list);
                cellHolder.element = createRow;
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                layoutParams.topMargin = AppUtils.dpToPx(4);
                addView(createRow, layoutParams);
                column = 0;
            } else {
                // If the child at that index is missing or is not a calendar row, the day is
                // skipped without notice.
                View childAt = getChildAt(row);
                if (childAt instanceof WorkDayCalendarLayout) {
                    workCalendarLayout = (WorkDayCalendarLayout) childAt;
                }
                if (workCalendarLayout != null) {
                    workCalendarLayout.getCalendarItemsView().setReadOnly(true);
                    workCalendarLayout.getCalendarItemsView().addItems(column, list);
                    cellHolder.element = workCalendarLayout;
                }
            }
            column++;
            index = nextIndex;
        }
        // When the last row is only partly filled (10 days leave 3), a PayWidgetActions built from
        // the remainder and the holder runs once, after that row's next global layout. A full last
        // row registers nothing.
        int remainder = arrayList.size() % 7;
        if (remainder != 0) {
            View view = (View) cellHolder.element;
            PayWidgetActions layoutAction = new PayWidgetActions(remainder, 4, cellHolder);
            if (view != null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new OnceGlobalLayoutListener(layoutAction, view));
                }
            }
        }
    }

    public final Function1 getOnAddEndCallback() {
        return this.onAddEndCallback;
    }

    public final Function1 getOnAddNewRowCallback() {
        return this.onAddNewRowCallback;
    }

    public final Function1 getOnSelectedWorks() {
        return this.onSelectedWorks;
    }

    // Walks the days from last to first so that trailing empty days are left out.
    public final List<List<WorkTypeVo>> getWorkTypes() {
        // Example: one row with works on days 0 and 2 collects days 2, 1 and 0 as [B], [], [A],
        // and reversing gives [[A], [], [B]]. Empty days before the last filled one stay as empty
        // lists, and an all-empty grid gives an empty list.
        ArrayList arrayList = new ArrayList();
        int childCount = getChildCount();
        boolean found = false;
        for (int row = childCount - 1; -1 < row; row--) {
            View childAt = getChildAt(row);
            WorkDayCalendarLayout workCalendarLayout = childAt instanceof WorkDayCalendarLayout ? (WorkDayCalendarLayout) childAt : null;
            if (workCalendarLayout != null) {
                for (int column = 6; -1 < column; column--) {
                    List columnWorks = (ArrayList) ArraysKt.getOrNull(workCalendarLayout.getCalendarItemsView().workTypes, column);
                    if (columnWorks == null) {
                        columnWorks = EmptyList.INSTANCE;
                    }
                    if (!columnWorks.isEmpty()) {
                        found = true;
                    }
                    if (found) {
                        arrayList.add(columnWorks);
                    }
                }
            }
        }
        // This returns a reversed view over the collected list rather than a copy.
        return CollectionsKt.asReversedMutable(arrayList);
    }

    public final void setOnAddEndCallback(Function1 function1) {
        this.onAddEndCallback = function1;
    }

    public final void setOnAddNewRowCallback(Function1 function1) {
        this.onAddNewRowCallback = function1;
    }

    public final void setOnSelectedWorks(Function1 function1) {
        this.onSelectedWorks = function1;
    }

    /** Shows the given days, seven per row (see populate). */
    public final void setDates(ArrayList dates) {
        populate(dates);
    }

    public final void addWorkType(WorkTypeVo vo) {
        addWork(vo);
    }

    /** Tells the listeners about the selected day's works again after a day was edited. */
    public final void refreshLayout() {
        notifySelectedWorks();
    }

    /** Back to one empty row with its first day selected (as PreWorksContainer.reset does). */
    public final void clear() {
        // currentColumn is set to 0 here, unlike the constructor's -1, so the notifySelectedWorks
        // call below reports day 0 of row 0.
        removeAllViewsInLayout();
        currentRow = 0;
        currentColumn = 0;
        WorkDayCalendarLayout firstRow = createRow(0);
        firstRow.selectColumn(0);
        addView(firstRow);
        notifySelectedWorks();
    }
}
