package event

/** Posted on the "project_change" channel when the project list changed; observers read nothing from it. */
class ProjectChangeEvent
