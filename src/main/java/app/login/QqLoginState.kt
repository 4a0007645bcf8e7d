package app.login

/** Whether this process signed in through QQ: set by QqLoginListener, cleared by SessionManager.logout(). */
object QqLoginState {
    @JvmField
    var loggedIn = false
}
