package app.alarm2

import androidx.lifecycle.MutableLiveData

/** View model of the alarm screens: posts the outcome of a save or delete as (state code, success). */
open class BaseViewModel : app.ads.BaseViewModel() {
    @JvmField
    val liveData = MutableLiveData<Pair<Int, Boolean>>()

    fun postState(code: Int, success: Boolean) {
        liveData.postValue(Pair(code, success))
    }
}
