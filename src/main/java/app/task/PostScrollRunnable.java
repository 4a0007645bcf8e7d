package app.task;

import app.home.CalendarAdapter;
import app.home.CalendarViewHolder;
import app.home.StateRecord;

/**
 * Posted after a month is bound while the home calendar reloads: selects again the day the adapter
 * had selected, without scrolling (kind 3 is the home calendar's restore).
 */
public final class PostScrollRunnable implements Runnable {
    private final CalendarViewHolder holder;
    private final CalendarAdapter adapter;

    public PostScrollRunnable(CalendarViewHolder holder, int kind, CalendarAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        StateRecord state = adapter.selectedState;
        holder.calendarLayout.onPositionClick(state.selectedRow, state.selectedPosition, false);
    }
}
