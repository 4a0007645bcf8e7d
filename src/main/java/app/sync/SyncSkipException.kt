package app.sync

/** Thrown while an event-log entry is prepared for upload when it cannot be sent yet: the entry is skipped, not the run failed. */
class SyncSkipException(message: String? = null) : Exception(message)
