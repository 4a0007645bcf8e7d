package app.ui

/** A screen state posted by a job: [status] says which (4 error, 7 done), [message] the text to show. */
class UiState(@JvmField val message: String?, @JvmField val status: Int)
