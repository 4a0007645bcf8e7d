/*
 * Holds an attachment reference: a use type, a referenced id, a local path, a remote string, an
 * order and a project id, with JSON names from the annotations and Parcelable support. Entities
 * are built through a mask constructor that substitutes defaults, a Kotlin-style form with order
 * 0, or the full constructor that stores values as given. resolveDetail hands the entity, its use
 * type and the continuation to MimeZaHelper.toAttachmentDto. Equality, hashing and parcel writing
 * all cover the same six fields.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.hash.HashUtil;
import app.parcel.EntityCreator;
import app.mimeza.MimeZaHelper;
import app.strings.StringUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentEntity extends BaseRemoteEntity implements Parcelable {
    @SerializedName(value = "useType")
    private int useType;
    @SerializedName(value = "refId")
    private long refId;
    @SerializedName(value = "localPath")
    private String localPath;
    @SerializedName(value = "remote")
    private String remote;
    @SerializedName(value = "order")
    private int order;
    @SerializedName(value = "projectId")
    private long projectId;

    public static final Parcelable.Creator<AttachmentEntity> CREATOR = new EntityCreator(25);

    public AttachmentEntity() {
        // Mask 63 resets every maskable argument: useType, refId and projectId become 0, and
        // localPath and remote become empty strings rather than null.
        this(0, 0L, null, null, 0L, 63);
    }

    @Override
    public final int getItemType() {
        return 9;
    }

    @Override
    public final Object resolveDetail(int useType, ContinuationImpl continuationImpl) {
        // The continuation is passed through to the helper, unlike AlarmClockEntity's
        // resolveDetail.
        return MimeZaHelper.toAttachmentDto(this, useType, false, continuationImpl);
    }

    public final String getLocalPath() {
        return localPath;
    }

    public final long getProjectId() {
        return projectId;
    }

    public final long getRefId() {
        return refId;
    }

    public final String getRemote() {
        return remote;
    }

    public final int getUseType() {
        return useType;
    }

    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public final void setRemote(String remote) {
        this.remote = remote;
    }

    public final boolean equals(Object obj) {
        // All six fields take part; the two strings match when both are null. Inherited base
        // fields are ignored.
        if (this == obj) return true;
        if (!(obj instanceof AttachmentEntity)) return false;
        AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
        if (useType != attachmentEntity.useType) return false;
        if (refId != attachmentEntity.refId) return false;
        if (!Intrinsics.areEqual(localPath, attachmentEntity.localPath)) return false;
        if (!Intrinsics.areEqual(remote, attachmentEntity.remote)) return false;
        if (order != attachmentEntity.order) return false;
        return projectId == attachmentEntity.projectId;
    }

    public final int getOrder() {
        return order;
    }

    public final int hashCode() {
        // Hashes the same six fields as equals, in the same order; a null path or remote
        // contributes 0.
        int hash = (Integer.hashCode(useType) * 31 + Long.hashCode(refId)) * 31;
        String path = localPath;
        int withPath = (hash + (path == null ? 0 : path.hashCode())) * 31;
        String remoteValue = remote;
        return Long.hashCode(projectId) + HashUtil.combineInt(order, (withPath + (remoteValue != null ? remoteValue.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentEntity(useType=");
        sb.append(useType);
        sb.append(", refId=");
        sb.append(refId);
        sb.append(", localPath=");
        sb.append(localPath);
        sb.append(", remote=");
        sb.append(remote);
        sb.append(", order=");
        sb.append(order);
        sb.append(", projectId=");
        return StringUtils.appendLast(sb, projectId, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The CREATOR must read these values in exactly this order and with these types; either
        // string may be null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(useType);
        parcel.writeLong(refId);
        parcel.writeString(localPath);
        parcel.writeString(remote);
        parcel.writeInt(order);
        parcel.writeLong(projectId);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AttachmentEntity(int useType, long refId, String localPath, String remote, long projectId, int mask) {
        // Bit 1 resets useType, 2 refId, 4 localPath to "", 8 remote to "" and 32 projectId; order
        // is always 0 here and bit 16 has no effect. Example: mask 4 with localPath "/tmp/a"
        // stores "" and keeps everything else.
        this((mask & 1) != 0 ? 0 : useType, (mask & 2) != 0 ? 0L : refId, (mask & 4) != 0 ? "" : localPath, (mask & 8) != 0 ? "" : remote, 0, (mask & 32) != 0 ? 0L : projectId);
    }

    public AttachmentEntity(int useType, long refId, String localPath, String remote, int order, long projectId) {
        // The super call does nothing with its argument, so id 0, backup 1 and refRemoteId 0 come
        // from the field initializers.
        super(0);
        this.useType = useType;
        this.refId = refId;
        this.localPath = localPath;
        this.remote = remote;
        this.order = order;
        this.projectId = projectId;
    }

    /** The Kotlin form with the default order 0. */
    public AttachmentEntity(int useType, long refId, String localPath, String remote, long projectId) {
        this(useType, refId, localPath, remote, 0, projectId);
    }
}
