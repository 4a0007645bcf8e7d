package app.notice

/** Posted on UpdateAndLoginHelper.updateRepository when the server refuses the session: its [code], the text to show and the uid signed out. */
class ErrorNotice(@JvmField val code: Int, @JvmField val message: String, @JvmField val uid: Long)
