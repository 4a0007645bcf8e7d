package app.alarm2

import app.ads.NotifyViewModel

/**
 * View model of the alarm screens: posts the outcome of a save or delete as a NotifyMessage
 * (state code as its type, success), which the alarm page's lazyHolder observer reads.
 */
open class BaseViewModel : NotifyViewModel() {
    fun postState(code: Int, success: Boolean) {
        NotifyViewModel.postStatus(this, code, success)
    }
}
