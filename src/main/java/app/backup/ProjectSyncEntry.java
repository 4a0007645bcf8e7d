/*
 * Carries one project in the sync body. The constructor wraps op, type, the ids and the pid in a
 * SyncDto header. The project's own values use the same keys as ProjectDto but travel in the
 * SyncEnvelope form that the sync uses. ProjectEntry subclasses this with an all-null constructor
 * so Gson can build one when a backup is restored.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** A project (schedule) as the sync carries it; pid is the project's own uuid. */
public class ProjectSyncEntry extends SyncEnvelope {
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private Integer status;
    @SerializedName("order")
    private Integer order;
    @SerializedName("mainProject")
    private Boolean mainProject;
    @SerializedName("remark")
    private String remark;

    public ProjectSyncEntry(int op, int type, Long remoteId, Long localId, String pid, String name, Integer status, Integer order, Boolean mainProject, String remark) {
        super(new SyncDto(op, type, remoteId, localId, pid));
        this.name = name;
        this.status = status;
        this.order = order;
        this.mainProject = mainProject;
        this.remark = remark;
    }

    public final String getName() { return this.name; }
    public final Integer getStatus() { return this.status; }
    public final Integer getOrder() { return this.order; }
    public final Boolean getMainProject() { return this.mainProject; }
    public final String getRemark() { return this.remark; }
}
