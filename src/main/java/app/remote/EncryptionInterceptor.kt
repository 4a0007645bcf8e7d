/*
 * Every request gets a fixed header set, and every POST body is rebuilt with device fields and
 * then encrypted. Any response not labelled exactly application/json is decrypted, gunzipped if it
 * starts with the GZIP magic bytes, and relabelled as JSON. One CipherHelper per interceptor is
 * shared by all calls, so its Cipher state carries over from one call to the next.
 */
package app.remote

import android.os.Build
import app.share.AppUtils
import app.share.GsonHolder
import app.sync.DeviceStorage
import app.sync.SessionManager
import com.blankj.utilcode.util.SPUtils
import timber.log.Timber
import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale
import javax.crypto.Cipher

/**
 * OkHttp interceptor that handles encryption/decryption for API communication.
 *
 * Request flow:
 *   1. Replaces the request headers with app and device info headers
 *   2. For POST, parses the request body (FormBody or JSON)
 *   3. Enriches with device info: udid, timestamp, nonce, token
 *   4. Encrypts the payload and sends it as application/octet-stream
 *
 * Response flow:
 *   1. For non-JSON Content-Type, decrypts the response body and tries GZIP decompression
 *   2. Falls back to raw bytes on decryption failure
 *
 * Response decryption is synchronized on the cipher helper.
 */
class EncryptionInterceptor(private val channel: String) : Interceptor {
    /**
     * Content type for an encrypted POST body.
     */
    private val octetStreamType = "application/octet-stream".toMediaType()
    /**
     * Every decrypted or decompressed response body is relabelled with this type, whatever the
     * server sent.
     */
    private val jsonType = "application/json;charset=utf-8".toMediaType()
    /**
     * Decryption below locks on this instance because its Cipher object is stateful and shared by
     * concurrent calls.
     */
    private val cipher = CipherHelper(DeviceStorage.KEY_BYTES, "1008552$channel")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // === Add device info headers ===
        val os = Build.VERSION.SDK_INT.toString()
        // This may be an empty string when the default locale has no country.
        val country = Locale.getDefault().country
        // A language_id of 1, 2 or 3 maps to zh_cn, zh_tw or en, and any other stored value,
        // including the default 0, sends an empty header value.
        val lang = SPUtils.getInstance("").getInt("language_id", 0).let {
            when (it) {
                1 -> "zh_cn"
                2 -> "zh_tw"
                3 -> "en"
                else -> ""
            }
        }

        // headers() replaces the whole header set, so any header the caller set on the request is
        // dropped and only these eight are sent.
        builder.headers(
            headersOf(
                "X-App-Id", "10085",
                "X-App-VersionCode", "52",
                "X-App-Channel", channel,
                "X-App-Stream", "2",
                "X-APP-OS", "android",
                "X-App-OSVer", os,
                "X-App-Country", country,
                "X-APP-Lang", lang
            )
        )

        // === Encrypt POST request body ===
        if (request.method == "POST") {
            // A POST with no body skips the FormBody branch, and the else branch then sees an
            // empty buffer.
            val requestBody = request.body
            if (requestBody is FormBody) {
                val paramMap = HashMap<String, Any?>().apply {
                    // If a form repeats a field name, the last value wins in the map.
                    for (i in 0 until requestBody.size) put(requestBody.name(i), requestBody.value(i))
                }
                // Inject device info
                paramMap["udid"] = SPUtils.getInstance("").getString("k_udid")
                // Seconds, not milliseconds: for example, 5123 ms becomes 5.
                paramMap["timestamp"] = System.currentTimeMillis() / 1000
                paramMap["nonce"] = AppUtils.randomString()
                // A token the caller already sent is kept, and one is added only for a logged-in
                // user.
                if (!paramMap.containsKey("token")) {
                    val u = SessionManager.userModel
                    if (u.isLoggedIn()) paramMap["token"] = u.token
                }
                // If encrypt returns null, the builder keeps the original plain body.
                val encrypted = cipher.encrypt(GsonHolder.GSON.toJson(paramMap))
                if (encrypted != null) {
                    builder.post(encrypted.toRequestBody(octetStreamType))
                }
            } else {
                // Handle JSON/generic body
                val buffer = okio.Buffer()
                requestBody?.writeTo(buffer)
                // A body that is empty or not a JSON object becomes an empty JSONObject, so only
                // the device fields are sent.
                val json = runCatching {
                    JSONObject(buffer.readUtf8())
                }.getOrNull() ?: JSONObject()

                // put overwrites any udid, timestamp or nonce the caller supplied.
                json.put("udid", SPUtils.getInstance("").getString("k_udid"))
                json.put("timestamp", System.currentTimeMillis() / 1000)
                json.put("nonce", AppUtils.randomString())
                if (!json.has("token")) {
                    val u = SessionManager.userModel
                    // putOpt adds nothing when the token is null.
                    if (u.isLoggedIn()) json.putOpt("token", u.token)
                }
                val encrypted = cipher.encrypt(json.toString())
                if (encrypted != null) {
                    builder.post(encrypted.toRequestBody(octetStreamType))
                }
            }
        }

        // === Proceed and decrypt response ===
        val response = chain.proceed(builder.build())
        // The match is exact, so a missing header or one with a charset suffix is treated as
        // encrypted, and this applies to every method and status.
        if (response.header("content-type") != "application/json") {
            val body = response.body
            // bytes() consumes and closes the body, so every branch below must build a new
            // response around the bytes.
            val encryptedBytes = body?.bytes()
            val decrypted = synchronized(cipher) {
                if (encryptedBytes == null) {
                    null
                } else {
                    try {
                        // On any failure, the cipher is re-initialised for decryption with the
                        // helper's key and IV and tried once more, and a second failure gives
                        // null.
                        cipher.cipher.doFinal(encryptedBytes)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // Re-initialise the cipher for decryption and retry
                        try {
                            cipher.cipher.init(Cipher.DECRYPT_MODE, cipher.key, cipher.iv)
                            cipher.cipher.doFinal(encryptedBytes)
                        } catch (e2: Throwable) {
                            e2.printStackTrace()
                            null
                        }
                    }
                }
            }

            // A null result, whether from an absent body or two failed attempts, passes the
            // original bytes through with their original content type.
            return if (decrypted != null) {
                // Try GZIP decompression
                if (decrypted.size > 2 && decrypted[0] == 31.toByte() && decrypted[1] == 139.toByte()) {
                    // If decompression fails, the error is logged and the decrypted bytes are
                    // returned uncompressed.
                    runCatching {
                        Buffer().apply { write(decrypted) }.use { compressed ->
                            GzipSource(compressed).use { gzipSource ->
                                val bytes = Buffer().apply { writeAll(gzipSource) }.readByteArray()
                                response.newBuilder()
                                    .body(bytes.toResponseBody(jsonType))
                                    .build()
                            }
                        }
                    }.getOrElse { e: Throwable ->
                        Timber.e(e)
                        response.newBuilder()
                            .body(decrypted.toResponseBody(jsonType))
                            .build()
                    }
                } else {
                    response.newBuilder()
                        .body(decrypted.toResponseBody(jsonType))
                        .build()
                }
            } else {
                response.newBuilder()
                    .body(encryptedBytes?.toResponseBody(body?.contentType()))
                    .build()
            }
        }
        // Responses labelled application/json are returned untouched, with their body unread.
        return response
    }
}
