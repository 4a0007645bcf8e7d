package app.remote

import app.model.FileUploadRequest

/**
 * spFileType is always 1; callers choose only the group and files.
 */
suspend fun getUploadInfo(fileGroupId: Int, fileList: ArrayList<FileUploadBody>) =
    ApiClient.apiService.getUploadInfo(FileUploadRequest(spFileType = 1, fileGroupId = fileGroupId, fileList = fileList))
