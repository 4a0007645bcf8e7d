package event

/** The "change_calender" event under the name the home screen observes it by (see [app.event.CalendarChangeEvent]). */
class CalendarChangeEvent(type: Int = 0) : app.event.CalendarChangeEvent(type)
