package app.sync

import app.scope.AppScope

suspend fun notifyItems() {
    val manager = SessionManager.projectList
    // Every project's alarms are disabled before the delayed retry is launched.
    for(project in manager){
        project.disableAllAlarms()
    }

    val backupManager = BackupManager
    AppScope.launchWithDelay(SyncRetryCoroutine(2, null), 3)
}
