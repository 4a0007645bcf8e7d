/*
 * Suspending wrapper that asks BackupManager to refresh the UI.
 */
package app.sync

suspend fun  retrySync(){
    BackupManager.refreshUi()
}
