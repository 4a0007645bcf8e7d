/*
 * Holds the app's shared network setup and wraps API calls so that failures come back as an
 * ApiResult instead of an exception. httpClient sets 20-second timeouts and goes direct, bypassing
 * any proxy. apiService is a Retrofit client built on a copy of httpClient with an encrypting
 * interceptor. callWithRetry is the common funnel: every method here except downloadFile and
 * fetchUserInfo passes its request lambda through it, and it maps unsuccessful responses and
 * exceptions to numbered error codes with localized messages.
 */
package app.remote

import app.backup.DataGraphResponse
import app.backup.RestoreResult
import app.commerce.ProcessInfo
import app.commerce.RewardRequest
import app.model.InviteInfo
import app.model.UserModel
import app.sync.SessionManager
import com.google.gson.JsonParseException
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.api.ApiService
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

object ApiClient {
    /**
     * Used directly by downloadFile and, through newBuilder, by apiService, so changing these
     * timeouts or the proxy affects both.
     */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(20, TimeUnit.SECONDS)
        readTimeout(20, TimeUnit.SECONDS)
        writeTimeout(20, TimeUnit.SECONDS)
        // NO_PROXY makes connections go direct even when the device has a system proxy set.
        proxy(Proxy.NO_PROXY)
    }.build()

    /** The server's base URL that apiService talks to (the debug page shows it). */
    @JvmField
    val baseUrl: String = AppContext.instance!!.let { it.packageManager.getApplicationInfo(it.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData?.getString("api_base_url") } ?: "https://api.service-host.example"

    /**
     * Built when ApiClient is first touched, so AppContext.instance must already be set. It shares
     * httpClient's timeouts and adds EncryptionInterceptor, which downloadFile's client lacks.
     * The manifest meta-data "api_base_url" (e.g. http://127.0.0.1:8480) replaces the base URL.
     */
    @JvmField
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            httpClient.newBuilder()
                .addInterceptor(EncryptionInterceptor(AppContext.instance!!.channel))
                .build()
        )
        .build()
        .create(ApiService::class.java)

    /**
     * Any existing file at the path is deleted first, so a non-2xx response returns false and
     * leaves no file. Network and write errors are thrown as IOException rather than returned as
     * false.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun downloadFile(file: File, url: String): Boolean {
        if (file.exists()) file.delete()
        // use closes the response on every return path, including the early false.
        return httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return false
            file.createNewFile()
            val sink = FileOutputStream(file, false).sink().buffer()
            try {
                // A null body leaves an empty file and still returns true.
                response.body?.source()?.let { sink.writeAll(it) }
            } finally {
                // Closing in finally flushes the buffered bytes and releases the file even when
                // copying fails midway.
                sink.close()
            }
            true
        }
    }

    /**
     * Sends the restore record for code through callWithRetry, so errors come back as an error
     * ApiResult instead of being thrown.
     */
    @JvmStatic
    suspend fun fetchConfig(code: Int): ApiResult<RestoreResult> = callWithRetry {
        recordRestore(code)
    }

    /**
     * Runs block once. A successful result is returned unchanged. An unsuccessful one keeps its
     * code and message but drops its data, falling back to 1002 and the generic load-failed text
     * where they are null; for example, code 401 with a null message becomes 401 with the
     * load-failed string.
     */
    suspend fun <T> callWithRetry(block: suspend () -> ApiResult<T>): ApiResult<T> {
        try {
            val response = block()
            if (response.isSuccess)
                return response
            return ApiResult<T>(response.code ?: 1002, null, response.message ?: AppContext.instance!!.getString(R.string.error_load_failed))
        } catch (ex: Throwable) {
            // Rethrowing cancellation lets coroutine cancellation stop the caller instead of
            // turning into an error result.
            if (ex is CancellationException) throw ex
            Timber.e(ex)
            // Codes: 1003 for malformed JSON, EOFException or IllegalStateException, 1004 for
            // other I/O failures, and 1001 for anything else. EOFException is an IOException, so
            // it must be tested before the IOException branch to get 1003 rather than 1004.
            return if (ex is JsonParseException)
                ApiResult<T>(1003, null, AppContext.instance!!.getString(R.string.error_load_failed_format))
            else if (ex is EOFException || ex is IllegalStateException)
                ApiResult<T>(1003, null, AppContext.instance!!.getString(R.string.error_load_failed_format))
            else if (ex is IOException)
                ApiResult<T>(1004, null, AppContext.instance!!.getString(R.string.info_tip_server_connect_fail))
            else
                ApiResult<T>(1001, null, AppContext.instance!!.getString(R.string.error_load_failed))
        }
    }

    /**
     * When no user is logged in, the server is not called and the result has code 0 with null data
     * and message.
     */
    suspend fun postActivityEntry(activityName: String, params: Map<String, Any?>?): ApiResult<Any> {
        if (!SessionManager.userModel.isLoggedIn())
            return ApiResult<Any>(0, null, null)
        return callWithRetry { PostUserActivityCall(activityName, params).invoke() }
    }

    /** Incremental sync of one event-log entry: {"ver":4, "wt":[dto]} with one of BackupData's nine keys. */
    suspend fun postActivityEntry(body: Map<String, Any?>): ApiResult<DataGraphResponse> =
        callWithRetry { apiService.syncData(body) }

    suspend fun createInvite(): ApiResult<InviteInfo> = callWithRetry { apiService.createInvite() }

    suspend fun fetchReward(): ApiResult<ProcessInfo> = callWithRetry { userReward() }

    suspend fun submitRewardTask(request: RewardRequest): ApiResult<ProcessInfo> = callWithRetry { rewardTask(request) }

    /**
     * This call does not go through callWithRetry, so how its errors are reported depends on
     * userInfoFlagged.
     */
    suspend fun fetchUserInfo(token: String, forceRefresh: Boolean): ApiResult<UserModel> = userInfoFlagged(token, forceRefresh)
}
