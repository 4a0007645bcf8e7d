/*
 * Represents a day note for a project, with a status and a status timestamp, and turns it into a
 * NoteEntry of item type 5 for syncing. As with the monthly note, resolveDetail needs the project
 * found by SessionManager and returns null when it is missing. Equality and hashing use the six
 * data fields, while sorting uses the inherited id. The shorter constructors pick defaults through
 * a bit mask before delegating to the full constructor.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.backup.NoteEntry;
import common.HashUtil;
import timber.log.Timber;
import parcels.SharedParcelCreator;
import common.HashUtil;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NoteEntity extends BaseRemoteEntity implements Parcelable, Comparable {
    public static final Parcelable.Creator<NoteEntity> CREATOR = new SharedParcelCreator(29);
    @SerializedName("content")
    private String content;
    @SerializedName("projectId")
    private long projectId;
    @SerializedName("status")
    private int status;
    @SerializedName("statusTime")
    private long statusTime;
    @SerializedName("workDate")
    private String workDate;
    @SerializedName("workDateLong")
    private Date workDateLong;

    /**
     * workDate and date are required; content may be null, and status and statusTime are stored as
     * given.
     */
    public NoteEntity(String workDate, Date date, String content, long projectId, int status, long statusTime) {
        super(0);
        Intrinsics.checkNotNullParameter(workDate, "workDate");
        Intrinsics.checkNotNullParameter(date, "workDateLong");
        this.workDate = workDate;
        this.workDateLong = date;
        this.content = content;
        this.projectId = projectId;
        this.status = status;
        this.statusTime = statusTime;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public Object resolveDetail(int index, ContinuationImpl continuation) {
        // Without the project there is no refId to attach, so the failed lookup is logged and null
        // returned.
        ProjectContext project = SessionManager.findProjectById(this.projectId);
        if (project != null) {
            // Same layout as the monthly entry, followed by status and statusTime, both boxed.
            return new NoteEntry(index, getItemType(), Long.valueOf(getRemoteRefId()), Long.valueOf(getId()), project.entity.getRefId(), Long.valueOf(this.workDateLong.getTime()), this.content, Integer.valueOf(this.status), Long.valueOf(this.statusTime));
        }
        Timber.d("----------error,NoteEntity id :" + getId() + "  not found project " + this.projectId);
        return null;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getStatusTime() {
        return this.statusTime;
    }

    public final String getWorkDate() {
        return this.workDate;
    }

    public final Date getWorkDateLong() {
        return this.workDateLong;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStatusTime(long statusTime) {
        this.statusTime = statusTime;
    }

    /**
     * Orders by id, yielding 0 when the ids match. No field
     * other than id is consulted.
     */
    @Override
    public int compareTo(Object obj) {
        // The cast runs before the null check, so an argument of another class throws
        // ClassCastException.
        NoteEntity noteEntity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(noteEntity, "other");
        return Long.compare(getId(), noteEntity.getId());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteEntity)) {
            return false;
        }
        NoteEntity noteEntity = (NoteEntity) obj;
        // All six data fields must match. The inherited id is not compared, so two notes with
        // different ids but the same data are equal.
        return Intrinsics.areEqual(this.workDate, noteEntity.workDate) && Intrinsics.areEqual(this.workDateLong, noteEntity.workDateLong) && Intrinsics.areEqual(this.content, noteEntity.content) && this.projectId == noteEntity.projectId && this.status == noteEntity.status && this.statusTime == noteEntity.statusTime;
    }

    public int hashCode() {
        int hashCode = (this.workDateLong.hashCode() + (this.workDate.hashCode() * 31)) * 31;
        String content = this.content;
        // Folds in workDate, workDateLong, content (0 when null), projectId, status and statusTime
        // in that order with multiplier 31, covering exactly the fields equals compares.
        return Long.hashCode(this.statusTime) + HashUtil.combineInt(this.status, (((hashCode + (content == null ? 0 : content.hashCode())) * 31) + Long.hashCode(this.projectId)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NoteEntity(workDate=");
        sb.append(this.workDate);
        sb.append(", workDateLong=");
        sb.append(this.workDateLong);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusTime=");
        return HashUtil.closeWithString(sb, this.statusTime, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A reader must take string, Serializable date, string, long, int, long in this order.
        dest.writeString(this.workDate);
        dest.writeSerializable(this.workDateLong);
        dest.writeString(this.content);
        dest.writeLong(this.projectId);
        dest.writeInt(this.status);
        dest.writeLong(this.statusTime);
    }

    // Bits of mask select defaults: 4 empty content, 8 no project, 16 status 0 instead of 200
    public NoteEntity(String workDate, Date date, String content, long projectId, int mask) {
        // statusTime is always 0 here. Example: mask 16 with content "x" and project 7 gives
        // content "x", project 7 and status 0; mask 0 keeps the same content and project but sets
        // status 200.
        this(workDate, date, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? 0L : projectId, (mask & 16) != 0 ? 0 : 200, 0L);
    }

    /** The Kotlin forms with defaults: empty content, no project, status 0. */
    public NoteEntity(String workDate, Date date) {
        this(workDate, date, null, 0L, 28);
    }

    public NoteEntity(String workDate, Date date, String content, long projectId) {
        // Mask 16 keeps the given content and project and only forces status 0.
        this(workDate, date, content, projectId, 16);
    }
}
