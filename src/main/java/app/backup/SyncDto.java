package app.backup;

import app.sync.BackupSnapshot;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import com.google.gson.annotations.SerializedName;

/**
 * The sync header of every backup/sync item: op (2 = delete), the item type (event type 1..9),
 * the server's refId (null until the server has assigned one), the local row id and the project's
 * pid. The server matches items by localId and answers with refId set.
 */
public final class SyncDto implements BackupProject {
    @SerializedName("op")
    private final int op;
    @SerializedName("type")
    private final int type;
    @SerializedName("refId")
    private final Long remoteId;
    @SerializedName("localId")
    private final Long localId;
    @SerializedName("pid")
    private final String pid;

    public SyncDto(int op, int type, Long remoteId, Long localId, String pid) {
        this.op = op;
        this.type = type;
        this.remoteId = remoteId;
        this.localId = localId;
        this.pid = pid;
    }

    public final int getType() {
        return this.type;
    }

    public final Long getRemoteId() {
        return this.remoteId;
    }

    public final Long getLocalId() {
        return this.localId;
    }

    public final String getPid() {
        return this.pid;
    }

    /**
     * The name of the project whose refId is the pid (as MimeZaHelper writes it; "0", or none, the default project's),
     * by which a restored row finds its project (SessionManager.findProjectByName).
     */
    public final String getName() {
        String projectId = BackupSnapshot.requireProjectId(this);
        if (projectId.equals(SessionManager.defaultProject.entity.getRefId())) return SessionManager.defaultProject.entity.getName();
        for (ProjectContext project : SessionManager.projectList) {
            if (projectId.equals(project.entity.getRefId())) return project.entity.getName();
        }
        return null;
    }

    /** The server's refId, which a restored row keeps as its refRemoteId. */
    public final Long getId() {
        return this.remoteId;
    }
}
