/*
 * One shared instance resolves an id array against the project that is current when the call is
 * made, and returns the matches in input order.
 */
package app.db;

import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.vo.WorkTypeVo;
import java.util.ArrayList;

/** Looks work types up by id in the current project; unknown ids are skipped. */
public final class WorkTypeRepository {
    private static final WorkTypeRepository INSTANCE = new WorkTypeRepository();

    public static WorkTypeRepository getInstance() {
        return INSTANCE;
    }

    public ArrayList<WorkTypeVo> queryByIds(long[] ids) {
        // The project is read once per call, so every id in one call is looked up in the same
        // project.
        ProjectContext project = SessionManager.currentProject();
        ArrayList<WorkTypeVo> result = new ArrayList<>();
        // A repeated id that resolves is added once for each time it appears.
        for (long id : ids) {
            WorkTypeVo workType = project.findAlarmById(id);
            if (workType != null) {
                result.add(workType);
            }
        }
        return result;
    }
}
