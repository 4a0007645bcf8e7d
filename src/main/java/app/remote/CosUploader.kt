/*
 * Signs and uploads local files by HTTP PUT to a storage host, using temporary credentials from an
 * UploadInfoRequest and the COS q-sign scheme. The scheme has these steps: a sorted header list, a
 * key made by HMAC-SHA1 of the sign time with the secret key, and an HMAC over the SHA1 of a
 * request description. uploadFile signs one file against upload info it is given. uploadFiles
 * fetches a single upload info and runs uploadFile concurrently for every file. uploadPart fetches
 * its own info, checks every field, and repeats the same signing inline.
 */
package app.remote

import android.webkit.MimeTypeMap
import timber.log.Timber
import app.commerce.UploadData
import app.model.UploadInfoResponse
import app.share.AppUtils
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source
import java.io.File
import java.net.URLEncoder
import java.util.TreeMap

object CosUploader {

    /**
     * Blocks on the network through execute(), so callers run it off the main thread, as
     * uploadFiles does with Dispatchers.IO. The !! on host, secretKey, secretId, securityToken and
     * path throws if the info lacks them. It returns code 0 with the URL, or 1 with the
     * action_failed text on any non-200 status.
     */
    fun uploadFile(file: File, uploadInfo: UploadInfoResponse, needBackup: Boolean): ApiResult<UploadData> {
        // When getAppFile returns a file, that file is uploaded and deleted after the request. On
        // null the original is uploaded and kept.
        val appFile = if (needBackup) AppUtils.getAppFile(file) else null
        val uploadFile = appFile ?: file
        val signTime = "${uploadInfo.startTime};${uploadInfo.endTime}"
        val bucket = uploadInfo.host!!
        val random = uploadInfo.path
        // TreeMap orders keys case-sensitively, giving Content-Length, Content-MD5, Content-Type,
        // Host. The signed header list and the header string below must follow this same order.
        val headerList = TreeMap<String, String>().apply {
            put("Host", bucket)
            put("Content-Type", uploadFile.getContentType())
            put("Content-Length", uploadFile.length().toString())
            // Reads the whole file into memory to compute its base64 MD5.
            put("Content-MD5", uploadFile.source().buffer().use { it.readByteString() }.md5().base64())
        }

        // With the keys above this gives "content-length;content-md5;content-type;host".
        val headerListKey = headerList.keys.joinToString(";") { it.lowercase() }
        // Values are URL-encoded as UTF-8, so "image/jpeg" becomes "image%2Fjpeg", and '+' or '='
        // in the MD5 become %2B or %3D.
        val headerListStr = headerList.map { entry -> "${entry.key.lowercase()}=${URLEncoder.encode(entry.value, "utf-8")}" }.joinToString("&")

        // COS request signature: key from the sign time, then HMAC over the hashed request description
        val signKey = run {
            // okio's hmacSha1 treats the receiver as the message and its argument as the key. So
            // the message is "start;end" and the key is secretKey; the hex digest becomes the next
            // key.
            val res = "$signTime".encodeToByteArray().toByteString().hmacSha1(uploadInfo.secretKey!!.encodeToByteArray().toByteString())
                .hex()
            res
        }
        val httpString = run {
            val res =
                "put\n${random}\n\n${headerListStr}\n"
            res
        }
        val stringToSign = run {
            val res =
                "sha1\n$signTime\n${
                    httpString.encodeToByteArray().toByteString().sha1().hex()
                }\n"
            res
        }
        // Keyed with the UTF-8 bytes of signKey's hex text, not the raw digest bytes.
        val signature =
            stringToSign.encodeToByteArray().toByteString().hmacSha1(signKey.encodeToByteArray().toByteString())
                .hex()
        // LinkedHashMap keeps insertion order, so the Authorization fields appear in exactly this
        // order. The url-param list is empty because the URL carries no query.
        val authorization = LinkedHashMap<String, String>().run {
            put("q-sign-algorithm", "sha1")
            put("q-ak", uploadInfo.secretId!!)
            put("q-sign-time", signTime)
            put("q-key-time", signTime)
            put("q-header-list", headerListKey)
            put("q-url-param-list", "")
            put("q-signature", signature)
            map { "${it.key}=${it.value}" }.joinToString("&")
        }

        // Debug logs of the signing inputs for comparing against a server signature mismatch.
        Timber.d("httpString: ${httpString}")
        Timber.d("stringToSign:${stringToSign}")
        Timber.d("headerList:${headerListKey}")
        Timber.d("httpHeaders:${headerListStr}")

        // The path is appended to the host unchanged.
        val url = "https://$bucket$random"
        val request = Request.Builder().url(url).apply {
            headerList.forEach { entry ->
                header(entry.key, entry.value)
            }
            header("Authorization", authorization)
            header("x-cos-security-token", uploadInfo.securityToken!!)
            // The body streams from the file; an unparseable content type yields a null media
            // type.
            method("PUT", uploadFile.asRequestBody(headerList["Content-Type"]?.toMediaTypeOrNull()))
        }.build()

        // Only status 200 counts as success, and use closes the response.
        val result = ApiClient.httpClient.newCall(request).execute().use { it.code == 200 }
        appFile?.delete()
        if (result) {
            // A non-empty cdnDomain replaces the host in the returned URL; the stored path stays
            // the same.
            val url = if (uploadInfo.cdnDomain.isNullOrEmpty()) {
                url
            } else {
                "${uploadInfo.cdnDomain}$random"
            }
            return ApiResult(0, UploadData(url = url, path = uploadInfo.path!!), null)
        }
        return ApiResult(1, null, AppContext.context!!.getString(R.string.action_failed))
    }

    // Falls back to a generic binary type when the extension is unknown
    private fun File.getContentType(): String {
        // Works on the path text, and is lowercased because MimeTypeMap looks up lowercase
        // extensions.
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)?.lowercase()
        if (!extension.isNullOrEmpty()) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mimeType != null) {
                return mimeType
            }
        }
        return "application/octet-stream"
    }

    /**
     * Fetches upload info for one record with no file names. It reports the server's code and
     * message if that request fails, and action_error if any credential field is missing. It
     * reports action_failed on a non-200 PUT, and its returned URL never uses cdnDomain.
     */
    suspend fun uploadPart(file: File, recordId: Int): ApiResult<UploadData> {
        val appFile = AppUtils.getAppFile(file) ?: file
        // When a separate app file was produced, the source is deleted at once, so from here only
        // appFile exists. Every return path below deletes it.
        if (appFile.path != file.path) {
            file.delete()
        }
        val result = ApiClient.callWithRetry(UploadInfoRequest(recordId, null, null))
        if (result.isSuccess && result.data != null) {
            val uploadInfo = result.data
            val bucket = uploadInfo.host
            // These checks smart-cast the fields to non-null, so no !! is needed below.
            if (!bucket.isNullOrEmpty() && uploadInfo.endTime != null && uploadInfo.startTime != null && !uploadInfo.secretId.isNullOrEmpty() && !uploadInfo.secretKey.isNullOrEmpty() && !uploadInfo.securityToken.isNullOrEmpty() && !uploadInfo.path.isNullOrEmpty()) {
                val signTime = "${uploadInfo.startTime};${uploadInfo.endTime}"
                val random = uploadInfo.path
                val headerList = TreeMap<String, String>().apply {
                    put("Host", bucket)
                    put("Content-Type", appFile.getContentType())
                    put("Content-Length", appFile.length().toString())
                    put("Content-MD5", appFile.source().buffer().use { it.readByteString() }.md5().base64())
                }

                val headerListKey = headerList.keys.joinToString(";") { it.lowercase() }
                val headerListStr = headerList.map { entry -> "${entry.key.lowercase()}=${URLEncoder.encode(entry.value, "utf-8")}" }.joinToString("&")

                val signKey = "$signTime".encodeToByteArray().toByteString().hmacSha1(uploadInfo.secretKey.encodeToByteArray().toByteString())
                    .hex()
                val httpString = "put\n${random}\n\n${headerListStr}\n"
                val stringToSign =
                    "sha1\n$signTime\n${
                        httpString.encodeToByteArray().toByteString().sha1().hex()
                    }\n"
                val signature =
                    stringToSign.encodeToByteArray().toByteString().hmacSha1(signKey.encodeToByteArray().toByteString())
                        .hex()
                val authorization = linkedMapOf(
                    "q-sign-algorithm" to "sha1",
                    "q-ak" to uploadInfo.secretId,
                    "q-sign-time" to signTime,
                    "q-key-time" to signTime,
                    "q-header-list" to headerListKey,
                    "q-url-param-list" to "",
                    "q-signature" to signature
                ).map { "${it.key}=${it.value}" }.joinToString("&")

                Timber.d("httpString: ${httpString}")
                Timber.d("stringToSign:${stringToSign}")
                Timber.d("headerList:${headerListKey}")
                Timber.d("httpHeaders:${headerListStr}")

                val url = "https://$bucket${uploadInfo.path}"
                val request = Request.Builder().url(url).apply {
                    headerList.forEach { entry ->
                        header(entry.key, entry.value)
                    }
                    header("Authorization", authorization)
                    header("x-cos-security-token", uploadInfo.securityToken)
                    method("PUT", appFile.asRequestBody(headerList["Content-Type"]?.toMediaTypeOrNull()))
                }.build()

                val uploaded = ApiClient.httpClient.newCall(request).execute().use { it.code == 200 }
                appFile.delete()
                if (uploaded) {
                    return ApiResult(0, UploadData(url = url, path = uploadInfo.path), null)
                }
                return ApiResult(1, null, AppContext.context!!.getString(R.string.action_failed))
            }
            appFile.delete()
            return ApiResult(1, null, AppContext.context!!.getString(R.string.action_error))
        }
        appFile.delete()
        return ApiResult(result.code, null, result.message)
    }

    /**
     * One info request covers all files by name, and a failed request is retried once after three
     * seconds before its code and message are returned. Every file is then uploaded with that same
     * info.
     */
    suspend fun uploadFiles(files: List<File>, recordId: Int, needBackup: Boolean = false): ApiResult<List<UploadData>> {
        var result =
            ApiClient.callWithRetry(UploadInfoRequest(recordId, files.map { it.name }, null))
        if (!(result.isSuccess && result.data != null)) {
            delay(3000)
            result =
                ApiClient.callWithRetry(UploadInfoRequest(recordId, files.map { it.name }, null))
            if (!result.isSuccess || result.data == null) {
                return ApiResult(result.code, null, result.message)
            }
        }
        // At most three uploads run at the same time
        val semaphore = Semaphore(3)
        // If an upload throws, coroutineScope cancels the other uploads and rethrows. Uploads that
        // return an error have null data and are dropped, so the result is code 0 holding only the
        // successes in input order, and it is empty if none succeeded.
        return coroutineScope {
            files.map { file ->
                async(Dispatchers.IO) {
                    semaphore.withPermit {
                        // result was checked non-null above; the !! is still needed because result
                        // is a var captured in the lambda.
                        uploadFile(file, result.data!!, needBackup)
                    }
                }
            }.awaitAll()
        }.mapNotNull { it.data }.let { ApiResult(0, it, "") }
    }
}
