/*
 * Represents a monthly note tied to a project and prepares it for syncing. resolveDetail turns it
 * into a MonthNoteEntry tagged with item type 8, using SessionManager to find the owning project
 * and get its ref id. The same four fields drive equals, hashCode, toString and the Parcel layout.
 * Ids inherited from BaseRemoteEntity play no part in equality.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.backup.MonthNoteEntry;
import timber.log.Timber;
import parcels.SharedParcelCreator;
import app.util.HashUtil;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MonthNoteEntity extends BaseRemoteEntity implements Parcelable {
    public static final Parcelable.Creator<MonthNoteEntity> CREATOR = new SharedParcelCreator(28);
    @SerializedName("content")
    private String content;
    @SerializedName("projectId")
    private long projectId;
    @SerializedName("workDate")
    private String workDate;
    @SerializedName("workDateLong")
    private Date workDateLong;

    /**
     * workDate and date are required; content may be null.
     */
    public MonthNoteEntity(String workDate, Date date, String content, long projectId) {
        super(0);
        Intrinsics.checkNotNullParameter(workDate, "workDate");
        Intrinsics.checkNotNullParameter(date, "workDateLong");
        this.workDate = workDate;
        this.workDateLong = date;
        this.content = content;
        this.projectId = projectId;
    }

    @Override
    public int getItemType() {
        return 8;
    }

    @Override
    public Object resolveDetail(int index, ContinuationImpl continuation) {
        // The note stores only a local project id, so the project must be found to supply its
        // refId. When it is not found, the note is logged and null is returned, and the caller
        // must handle the missing entry.
        ProjectContext project = SessionManager.findProjectById(this.projectId);
        if (project != null) {
            // Arguments, in order: the caller's index, item type 8, the remote ref id and local id
            // from the base class, the project's refId, the work date as epoch milliseconds, and
            // the content.
            return new MonthNoteEntry(index, getItemType(), Long.valueOf(getRemoteRefId()), Long.valueOf(getId()), project.entity.getRefId(), Long.valueOf(this.workDateLong.getTime()), this.content);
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

    public final String getWorkDate() {
        return this.workDate;
    }

    public final Date getWorkDateLong() {
        return this.workDateLong;
    }

    /**
     * content and projectId take part in equals and hashCode, so changing either one changes the
     * object's hash.
     */
    public final void setContent(String content) {
        this.content = content;
    }

    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthNoteEntity)) {
            return false;
        }
        MonthNoteEntity monthNoteEntity = (MonthNoteEntity) obj;
        return Intrinsics.areEqual(this.workDate, monthNoteEntity.workDate) && Intrinsics.areEqual(this.workDateLong, monthNoteEntity.workDateLong) && Intrinsics.areEqual(this.content, monthNoteEntity.content) && this.projectId == monthNoteEntity.projectId;
    }

    public int hashCode() {
        int hashCode = (this.workDateLong.hashCode() + (this.workDate.hashCode() * 31)) * 31;
        String content = this.content;
        // Combines workDate, workDateLong, content (0 when null) and projectId with multiplier 31,
        // matching the fields equals compares.
        return Long.hashCode(this.projectId) + ((hashCode + (content == null ? 0 : content.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MonthNoteEntity(workDate=");
        sb.append(this.workDate);
        sb.append(", workDateLong=");
        sb.append(this.workDateLong);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", projectId=");
        return HashUtil.finishToString(sb, this.projectId, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A reader must follow this order: string, Serializable date, string, long.
        dest.writeString(this.workDate);
        dest.writeSerializable(this.workDateLong);
        dest.writeString(this.content);
        dest.writeLong(this.projectId);
    }
}
