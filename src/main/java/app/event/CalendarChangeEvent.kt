package app.event

/** Posted on the "change_calender" channel when a day's work changed; [type] says how. */
open class CalendarChangeEvent(@JvmField val type: Int = 0)
