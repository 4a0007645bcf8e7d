/*
 * Wraps a suspending API call in a LiveData builder scope, so observers first see a loading state
 * and then either the call's data or an error with a numeric code and message. The block's
 * ApiResult is mapped to SUCCESS or ERROR, and any thrown exception is turned into ERROR. Fallback
 * messages come from string resources through AppContext.application, which must be non-null
 * whenever such a message is needed.
 */
package app.loader

import androidx.lifecycle.LiveDataScope
import timber.log.Timber
import app.remote.ApiResult
import app.remote.Resource
import app.remote.ResourceStatus
import com.google.gson.JsonSyntaxException
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import java.io.IOException

suspend fun <T> LiveDataScope<Resource<T>>.loadResourceLiveData(
    block: suspend LiveDataScope<Resource<T>>.() -> ApiResult<T>
) {
    // LOADING is emitted before the block runs, so it is always the first value observers get;
    // errorCode 0 marks states that are not errors.
    emit(Resource(status = ResourceStatus.LOADING, data = null, message = null, errorCode = 0))
    try {
        // The block has the scope as its receiver, so it can emit its own values before returning
        // the result that decides the final state.
        val result = block()
        // On success, data is passed through as it is, even when it is null.
        if (result.isSuccess) {
            emit(Resource(status = ResourceStatus.SUCCESS, data = result.data, message = null, errorCode = 0))
        } else {
            emit(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    // 1002 is used when the result carries no code
                    errorCode = result.code ?: 1002,
                    message = result.message ?: AppContext.application!!.getString(
                        R.string.public_load_net_error_text_unknow
                    )
                )
            )
        }
    } catch (throwable: Throwable) {
        // Any Throwable lands here, including CancellationException, and is logged at debug level
        // before it is mapped to an ERROR.
        Timber.d("---  $throwable")
        // Error codes are 1003 for JsonSyntaxException, 1004 for IOException and 1001 for anything else; 1002
        // marks an unsuccessful result without a code.
        when (throwable) {
            is JsonSyntaxException -> emit(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    errorCode = 1003,
                    message = AppContext.application!!.getString(
                        R.string.public_load_net_error_text_server_data
                    )
                )
            )

            is IOException -> emit(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    errorCode = 1004,
                    message = AppContext.application!!.getString(
                        R.string.public_load_net_error_text_net
                    )
                )
            )

            else -> emit(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    errorCode = 1001,
                    message = throwable.message ?: AppContext.application!!.getString(
                        R.string.public_load_net_error_text_error_other
                    )
                )
            )
        }
    }
}
