package app.data;

import app.sync.ProjectContext;
import app.sync.SessionManager;

/** The project the work types are read from now. */
public final class WorkTypeManager {
    public static ProjectContext getCurrent() {
        return SessionManager.currentProject();
    }
}
