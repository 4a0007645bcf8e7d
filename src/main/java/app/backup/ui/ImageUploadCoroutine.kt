package app.backup.ui

import android.os.Build
import android.webkit.MimeTypeMap
import app.commerce.FeedbackRequest
import app.commerce.UploadData
import app.remote.AddFeedbackContinuation
import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.CosUploader
import com.blankj.utilcode.util.NetworkUtils
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import timber.log.Timber

/**
 * Feedback is always submitted; when the image step fails, the request goes out with a null image
 * URL instead of aborting.
 */
suspend fun ImageUploadCoroutine(viewModel: FeedbackViewModel, message: String): ApiResult<*> {
    // Selected image: content Uri and its file name
    val (selectedUriOrContent, extension) = (viewModel.messages.value as Pair<android.net.Uri?, String?>?) ?: Pair(null, null)

    // Outcome of the image upload
    val placeholderResult: ApiResult<UploadData>

    // A missing selection yields an error result with code 1 and null data, so the feedback is
    // sent without an image.
    if (selectedUriOrContent == null) {
        // No image selected, nothing to upload
        val errorMessage = AppContext.application!!.getString(R.string.op_failed_retry)
        placeholderResult = ApiResult(1, null, errorMessage)
    } else {
        // Prepare the application context and the temporary file name
        val appContext = AppContext.application!!
        // If no extension can be derived from the second value of the pair, the temporary file
        // falls back to a ".jpg" name.
        val fileName = if (extension != null) {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(extension)
            Timber.d("-------${extension}   $fileExtension")
            if (!fileExtension.isNullOrEmpty()) {
                "tmp_upload.${fileExtension}"
            } else {
                "tmp_upload.jpg"
            }
        } else {
            "tmp_upload.jpg"
        }

        // Open an input stream to read the binary data of the selected image
        val inputStream = try {
            appContext.getContentResolver().openInputStream(selectedUriOrContent)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }

        // Copy the content into a private temporary file and take its handle
        val tempFile = try { inputStream?.use { input ->
            appContext.openFileOutput(fileName, 0).use { output ->
                input.copyTo(output, 65536)
                // The fixed file name and mode 0 (private, truncating) mean each upload overwrites
                // the same private temporary file.
                appContext.getFileStreamPath(fileName)
            }
        } } catch (e: Exception) {
            Timber.w(e)
            null
        }

        // Upload the temporary file
        placeholderResult = if (tempFile != null && tempFile.exists()) {
            // If the resolver returns a null stream, no file is made and the copy-failed error is
            // used instead.
            CosUploader.uploadPart(tempFile, 0)
        } else {
            // Return error state if the temporary file could not be created
            val errorMessage = AppContext.application!!.getString(R.string.file_copy_failed)
            ApiResult(1, null, errorMessage)
        }
    }

    // Unwrap the uploaded file URL from the result data
    val uploadedUrl = placeholderResult.data?.url

    // Device and network description sent with the feedback
    val deviceInfo = Build.MANUFACTURER + "_" + Build.MODEL
    // Any other network type, including none, is reported as "unknown".
    val netWork = when (NetworkUtils.getNetworkType()) {
        NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ethernet"
        NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
        NetworkUtils.NetworkType.NETWORK_4G -> "4G"
        NetworkUtils.NetworkType.NETWORK_3G -> "3G"
        NetworkUtils.NetworkType.NETWORK_2G -> "2G"
        else -> "unknown"
    }

    // Construct the feedback API payload
    val feedbackRequest = FeedbackRequest(message, deviceInfo, netWork, uploadedUrl)

    // Submit the feedback
    return ApiClient.callWithRetry(AddFeedbackContinuation(feedbackRequest, null))
}
