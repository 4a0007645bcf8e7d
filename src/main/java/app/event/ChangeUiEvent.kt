package app.event

/**
 * Posted on the "change_ui" channel: [type] says what changed (3 work types, 5 shifts, 7 restore,
 * 8 backup, 9 alarms, 11 month-note setting ...), [subType] a detail (9 with subType 3: the alarm
 * page that made the change refreshes itself). The kind is the last argument, as the posters give it.
 */
open class ChangeUiEvent @JvmOverloads constructor(
    @JvmField val data: Any? = null,
    @JvmField val subType: Int = 0,
    @JvmField val type: Int = 0,
) {
    /** The observers read the kind also under this name. */
    @JvmField val code: Int = type
}
