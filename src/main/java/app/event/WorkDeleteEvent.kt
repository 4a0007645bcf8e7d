package app.event

/** Asks the home screen to confirm deleting the work record [id]. */
class WorkDeleteEvent(@JvmField val id: Long?)
