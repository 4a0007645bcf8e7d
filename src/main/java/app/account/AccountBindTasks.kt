package app.account

import app.event.LoginEvent
import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.BindAccountCall
import app.share.ToastUtils
import com.melnolia.pbzs.R
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Binds the account of a finished sign-in ([type] 2 WeChat, 3 QQ) to the signed-in user. */
class FetchAccountTask(private val type: Int, private val event: LoginEvent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ApiClient.callWithRetry(BindAccountCall(type, event.token ?: "", event.openId ?: ""))
}

/** The reply of a bind or unbind: success reloads the account, a failure shows the server's message ([kind] tells the caller). */
class AccountClickHandler(private val fragment: MyAccountFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val reply = result as? ApiResult<*>
        if (reply != null && reply.isSuccess) {
            val viewModel = fragment.getViewModel()
            viewModel.viewModelScope.launch(Dispatchers.IO) { LoadAccountTask(viewModel, null).invoke(this) }
        } else if (fragment.isAdded) {
            ToastUtils.showToast(reply?.message ?: fragment.getString(R.string.op_failed_retry))
        }
    }
}
