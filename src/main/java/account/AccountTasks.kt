package account

import app.account.AccountClickHandler
import app.account.MyAccountFragment
import app.remote.ApiClient
import app.remote.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the bound account of [type] off the user (actionType 2). */
class AccountDataLoader(private val type: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ApiClient.callWithRetry { ApiClient.apiService.userBind(2, type, "", null) as ApiResult<Any> }
}

/** The unbind reply: handled like a bind reply. */
class AccountLambda(fragment: MyAccountFragment, kind: Int) : (Any?) -> Unit by AccountClickHandler(fragment, kind)
