package app.melnobex.ui;

/** A row of seven days (WorkDayCalendarLayout) whose day cells take taps. */
public interface WorkDaySelectListener {
}
