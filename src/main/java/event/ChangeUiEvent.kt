package event

/** The "change_ui" event under the name some screens post it by; observers read it as [app.event.ChangeUiEvent]. */
class ChangeUiEvent @JvmOverloads constructor(data: Any? = null, type: Int = 0, code: Int = 0) :
    app.event.ChangeUiEvent(data, type, code)
