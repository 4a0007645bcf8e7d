package app.event

import java.util.concurrent.atomic.AtomicBoolean

/** Posted on the "user_login_event" channel after a sign-in of [loginType] (2 WeChat, 3 QQ, 6 Google) with its token. */
class LoginEvent @JvmOverloads constructor(
    @JvmField val loginType: Int = 0,
    @JvmField val token: String? = null,
    @JvmField val openId: String? = null,
) {
    /** Set by the first observer that acts on the event, so a second delivery starts nothing. */
    @JvmField val handled = AtomicBoolean()
}
