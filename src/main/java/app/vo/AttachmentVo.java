/*
 * Describes an attachment by a reference id, an optional local file Uri, an optional remote
 * address string and an optional entity, and can be written to a parcel. resolveUri chooses which
 * address to use, preferring the local file. writeToParcel puts a presence flag before the entity
 * so a missing entity is recorded too. CREATOR is a shared EntityParcelCreator built with 15.
 */
package app.vo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.entity.AttachmentEntity;
import app.alarm.entity.EntityParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentVo implements Parcelable {
    public final long refId;
    public final Uri localFileUri;
    public final String remote;
    public final AttachmentEntity entity;

    public AttachmentVo(long refId, Uri localFileUri, String remote, AttachmentEntity entity) {
        super();
        this.refId = refId;
        this.localFileUri = localFileUri;
        this.remote = remote;
        this.entity = entity;
    }

    @Override
    public final String toString() {
        return "AttachmentVo(refId=" + refId + ", localFileUri=" + localFileUri + ", remote=" + this.remote + ", entity=" + this.entity + ")";
    }

    @Override
    public final int hashCode() {
        // Same as 31*(31*(31*hash(refId)+uri)+remote)+entity, with each null field counting 0;
        // refId 1 with all else null gives 29791.
        var refHash = Long.hashCode(refId) * 31;
        var uriHash = localFileUri == null ? 0 : localFileUri.hashCode();
        uriHash = 31 * (refHash + uriHash);
        var remoteHash = remote == null ? 0 : remote.hashCode();
        remoteHash = 31 * (uriHash + remoteHash);
        var entityHash = entity == null ? 0 : entity.hashCode();
        return remoteHash + entityHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttachmentVo)) {
            return false;
        } else {
            AttachmentVo that = (AttachmentVo) other;
            if (this.refId != that.refId) {
                return false;
            } else if (!Intrinsics.areEqual(this.localFileUri, that.localFileUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remote, that.remote)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.entity, that.entity);
            }
        }
    }

    // Prefers the local file and falls back to the remote address.
    public final Uri resolveUri() {
        // A non-null local Uri is returned unchanged even when a remote string is set; with both
        // null the result is null.
        Uri uri = this.localFileUri;
        if (uri == null) {
            String remoteUri = this.remote;
            if (remoteUri != null) {
                // Uri.parse does not validate its input, so a malformed remote string still yields
                // a Uri.
                uri = Uri.parse(remoteUri);
            } else {
                uri = null;
            }
        }

        return uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(refId);
        // writeParcelable accepts a null Uri and records it, so no presence flag is needed for
        // this field.
        dest.writeParcelable(localFileUri, flags);
        dest.writeString(remote);
        AttachmentEntity entity = this.entity;
        // The write order is long, Uri, string, flag int, then the entity only when the flag is 1;
        // any reader must consume the fields in exactly this order.
        if (entity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            entity.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<AttachmentVo> CREATOR
            = new EntityParcelCreator(15);
}
