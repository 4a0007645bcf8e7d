package app.event

/** Posted on the "user_event" channel: [type] 1 a sync was started, 2 the user changed. */
class UserEvent @JvmOverloads constructor(@JvmField val type: Int = 0)
