/*
 * Root entity that carries id, a backup flag, and update and create dates under their JSON names.
 * It writes these four values first in a parcel, so a subclass that calls super appends its own
 * fields after them.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEntity implements Parcelable {
    @SerializedName(value = "id")
    private long id = 0L;

    /**
     * Every new instance starts with 1 here, while id starts at 0 and both dates start as null.
     */
    @SerializedName(value = "backup")
    private int backup = 1;

    @SerializedName(value = "update_at")
    private Date updateAt = null;

    @SerializedName(value = "create_at")
    private Date createAt = null;

    public BaseEntity() {
        this(0);
    }

    public final Date getUpdateAt() {
        return updateAt;
    }

    public final void setBackup(int backup) {
        this.backup = backup;
    }

    public final void setCreateAt(Date date) {
        createAt = date;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setUpdateAt(Date date) {
        updateAt = date;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "BaseEntity(id=" + id + ", backup=" + backup + ", updateAt=" + updateAt + ", createAt=" + createAt + ")";
    }

    public final int getBackup() {
        return backup;
    }

    /**
     * Dates go through writeSerializable, which accepts null, so unset dates are written as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(id);
        parcel.writeInt(backup);
        parcel.writeSerializable(updateAt);
        parcel.writeSerializable(createAt);
    }

    public final Date getCreateAt() {
        return createAt;
    }

    public final long getId() {
        return id;
    }

    /**
     * Ignores its argument; field initializers still run, so the defaults above apply either way.
     */
    public BaseEntity(int i) {
    }
}
