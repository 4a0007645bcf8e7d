package app.remote

import app.backup.BackupRequest

suspend fun fullBackup(params: Map<String, Any?>) = ApiClient.apiService.fullBackup(BackupRequest(params))
