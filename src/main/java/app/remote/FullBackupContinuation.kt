/*
 * Wraps a parameter map in a BackupRequest for the API's full-backup call, callable at once or
 * deferred as a no-argument suspend call.
 */
package app.remote

import app.backup.BackupData
import app.backup.BackupRequest

suspend fun fullBackup(params: Map<String, Any?>) = ApiClient.apiService.fullBackup(BackupRequest(params))

/** Uploads the full snapshot for ApiClient.callWithRetry. */
class FullBackupContinuation(private val params: Map<String, Any?>) : suspend () -> ApiResult<BackupData> {
    override suspend fun invoke(): ApiResult<BackupData> = fullBackup(params)
}
