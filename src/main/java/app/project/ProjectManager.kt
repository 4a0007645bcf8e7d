package app.project

import app.sync.ProjectContext
import app.sync.SessionManager

/** The project (schedule) the user is working in. */
object ProjectManager {
    @JvmStatic
    fun getCurrentProject(): ProjectContext = SessionManager.currentProject()
}
