/*
 * Sends the backup type, wrapped in a RecordRestoreBody, to the service.
 */
package app.remote

import app.backup.RecordRestoreBody

suspend fun recordRestore(backupIntType: Int) =
    ApiClient.apiService.recordRestore(RecordRestoreBody(backupIntType = backupIntType))
