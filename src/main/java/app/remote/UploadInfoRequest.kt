package app.remote

import app.model.FileUploadRequest
import app.model.UploadInfoResponse
import kotlin.coroutines.Continuation

/**
 * spFileType is always 1; callers choose only the group and files.
 */
suspend fun getUploadInfo(fileGroupId: Int, fileList: ArrayList<String>?) =
    ApiClient.apiService.getUploadInfo(FileUploadRequest(1, fileGroupId, fileList))

/** Upload credentials for the named files (none: one file) of group destType, for callWithRetry. */
class UploadInfoRequest(private val destType: Int, private val files: List<String>?, completion: Continuation<*>?) : suspend () -> ApiResult<UploadInfoResponse> {
    override suspend fun invoke(): ApiResult<UploadInfoResponse> = getUploadInfo(destType, files?.let { ArrayList(it) })
}
