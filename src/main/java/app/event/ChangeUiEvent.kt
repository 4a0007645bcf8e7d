package app.event

/** Posted on the "change_ui" channel: [type] says what changed (3 work types, 7 restore, 8 backup ...), [code] the detail (11 month-note setting). */
open class ChangeUiEvent @JvmOverloads constructor(
    @JvmField val data: Any? = null,
    @JvmField val type: Int = 0,
    @JvmField val code: Int = 0,
) {
    /** The observers read the detail code also under this name. */
    @JvmField val subType: Int = code
}
