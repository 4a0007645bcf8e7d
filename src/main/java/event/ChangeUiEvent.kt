package event

/** The "change_ui" event under the name some screens post it by; observers read it as [app.event.ChangeUiEvent]. */
class ChangeUiEvent @JvmOverloads constructor(data: Any? = null, subType: Int = 0, type: Int = 0) :
    app.event.ChangeUiEvent(data, subType, type)
