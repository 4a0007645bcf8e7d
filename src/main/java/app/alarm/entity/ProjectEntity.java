/*
 * Represents a project record with a name, a reference id, status, order, a main-project flag, and
 * an optional config and remark. EntityParcelCreator type 0 rebuilds it from a Parcel, reading in
 * the order writeToParcel writes. resolveDetail turns it into a ProjectSyncEntry of item type 6.
 * The no-argument and mask constructors fill in default values before delegating to the full
 * constructor.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.backup.ProjectSyncEntry;
import com.google.gson.annotations.SerializedName;
import common.HashUtil;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectEntity extends BaseRemoteEntity implements Parcelable {
    /**
     * Type 0 selects the ProjectEntity branch of EntityParcelCreator, whose reads must stay in
     * step with writeToParcel below.
     */
    public static final Parcelable.Creator<ProjectEntity> CREATOR = new EntityParcelCreator(0);
    @SerializedName("config")
    private String config;
    @SerializedName("main_project")
    private boolean mainProject;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("ref_id")
    private String refId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private int status;

    public ProjectEntity() {
        // Mask 127 includes bits 1 and 16, so this yields the default name with mainProject false.
        this(null, 127);
    }

    /**
     * A null name or refId is rejected with an exception; config and remark may be null.
     */
    public ProjectEntity(String name, String refId, int status, int order, boolean mainProject, String config, String remark) {
        super(0);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(refId, "refId");
        this.name = name;
        this.refId = refId;
        this.status = status;
        this.order = order;
        this.mainProject = mainProject;
        this.config = config;
        this.remark = remark;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public Object resolveDetail(int index, ContinuationImpl continuation) {
        // Unlike the notes, no lookup is needed because the project carries its own refId. config
        // is not part of the entry.
        return new ProjectSyncEntry(index, getItemType(), Long.valueOf(getRemoteRefId()), Long.valueOf(getId()), this.refId, this.name, Integer.valueOf(this.status), Integer.valueOf(this.order), Boolean.valueOf(this.mainProject), this.remark);
    }

    public final String getConfig() {
        return this.config;
    }

    public final boolean getMainProject() {
        return this.mainProject;
    }

    public final String getName() {
        return this.name;
    }

    /** The project label of the home title (HomeFragment's tvDelayInterval): the project's name. */
    public final String getDelayInterval() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getRefId() {
        return this.refId;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setMainProject(boolean mainProject) {
        this.mainProject = mainProject;
    }

    public final void setName(String name) {
        // Keeps the non-null rule the constructor sets for name.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Compares all seven fields and returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectEntity)) {
            return false;
        }
        ProjectEntity projectEntity = (ProjectEntity) obj;
        if (!Intrinsics.areEqual(this.name, projectEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refId, projectEntity.refId)) {
            return false;
        }
        if (this.status != projectEntity.status) {
            return false;
        }
        if (this.order != projectEntity.order) {
            return false;
        }
        if (this.mainProject != projectEntity.mainProject) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, projectEntity.config)) {
            return false;
        }
        return Intrinsics.areEqual(this.remark, projectEntity.remark);
    }

    public int hashCode() {
        // Covers the same seven fields as equals. name and refId are dereferenced directly, so
        // both must be non-null; a null config or remark counts as 0.
        int hashCode = this.name.hashCode() * 31;
        int iCombineInt = HashUtil.combineInt(this.order, HashUtil.combineInt(this.status, (hashCode + this.refId.hashCode()) * 31, 31), 31);
        int iCombineBoolean = HashUtil.combineBoolean(iCombineInt, 31, this.mainProject);
        String config = this.config;
        int iHashCode = (iCombineBoolean + (config == null ? 0 : config.hashCode())) * 31;
        String remark = this.remark;
        return iHashCode + (remark != null ? remark.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProjectEntity(name=");
        sb.append(this.name);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", mainProject=");
        sb.append(this.mainProject);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", remark=");
        return HashUtil.closeWithString(sb, this.remark, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.refId);
        dest.writeInt(this.status);
        dest.writeInt(this.order);
        // The flag is written as 1 or 0, and the creator reads it back as true for any nonzero
        // int.
        dest.writeInt(this.mainProject ? 1 : 0);
        dest.writeString(this.config);
        dest.writeString(this.remark);
    }

    // Bit 1 of mask selects the default name, bit 16 clears mainProject
    public ProjectEntity(String name, int mask) {
        // Example: mask 0 keeps the given name and makes mainProject true, while mask 17 uses the
        // default name with mainProject false. In every case refId is "0", status and order are 0,
        // and config and remark are null.
        this((mask & 1) != 0 ? "默认班表" : name, "0", 0, 0, (mask & 16) == 0, null, null);
    }
}
