/*
 * Suspending wrapper that starts a backup run through BackupManager.
 */
package app.sync

suspend fun triggerSync(){
    BackupManager.runBackup()
}
