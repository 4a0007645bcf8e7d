package app.alarm2

import app.ads.NotifyViewModel
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/**
 * View model of the alarm screens: posts the outcome of a save or delete as a NotifyMessage
 * (state code as its type, success), which the alarm page's lazyHolder observer reads. That
 * observer words types 1 to 3 for the account page, so the alarm's own text goes as the message.
 */
open class BaseViewModel : NotifyViewModel() {
    fun postState(code: Int, success: Boolean) {
        val text = AppContext.application!!.getString(when {
            code == 2 -> if (success) R.string.alarm_deleted else R.string.alarm_delete_failed
            success -> R.string.alarm_saved
            else -> R.string.alarm_save_failed1
        })
        if (success) {
            NotifyViewModel.postSuccess(this, code, text, null, null, null, 0)
        } else {
            NotifyViewModel.postError(this, code, text)
        }
    }
}
