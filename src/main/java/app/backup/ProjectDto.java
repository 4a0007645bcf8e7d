/*
 * Holds one project from a backup, with its server reference (ref) beside the project's own
 * fields. Unlike ProjectSyncEntry, it extends no SyncEnvelope and carries no SyncDto header. The
 * constructor sets every field, including ref. All values are boxed, so a key missing from the
 * JSON stays null.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** A project as the backup carries it; EntityMapper turns it into a ProjectEntity. */
public final class ProjectDto {
    @SerializedName("ref")
    private RefInfo ref;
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

    public ProjectDto(RefInfo ref, String name, Integer status, Integer order, Boolean mainProject, String remark) {
        this.ref = ref;
        this.name = name;
        this.status = status;
        this.order = order;
        this.mainProject = mainProject;
        this.remark = remark;
    }

    public final RefInfo getRef() { return this.ref; }
    public final String getName() { return this.name; }
    public final Integer getStatus() { return this.status; }
    public final Integer getOrder() { return this.order; }
    public final Boolean getMainProject() { return this.mainProject; }
    public final String getRemark() { return this.remark; }
}
