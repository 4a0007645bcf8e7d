/*
 * Turns off alarms for each session project, then schedules retrySync through a delayed launch.
 */
package app.sync

import app.util.AppUtils

suspend fun notifyItems() {
    val manager = SessionManager.projectList
    for(project in manager){
        project.disableAllAlarms()
    }

    val backupManager = BackupManager
    AppUtils.launchWithDelay({ retrySync() }, 3)
}
