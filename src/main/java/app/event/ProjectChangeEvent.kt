package app.event

/** Posted on the "project_change" channel when the project list changed; observers reload it and read nothing from the event. */
class ProjectChangeEvent
