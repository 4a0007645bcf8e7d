package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Adds refRemoteId, which is parcelled after the BaseEntity fields.
 */
public abstract class BaseRemoteEntity extends BaseEntity implements Parcelable {
    @SerializedName(value = "refRemoteId")
    private long refRemoteId = 0L;

    public BaseRemoteEntity() {
        this(0);
    }

    public int getItemType() {
        return 0;
    }

    public final long getRefRemoteId() {
        return refRemoteId;
    }

    /**
     * Reads the same field as getRefRemoteId.
     */
    public final long getRemoteRefId() {
        return refRemoteId;
    }

    public final void setRefRemoteId(long refRemoteId) {
        this.refRemoteId = refRemoteId;
    }

    /**
     * Defaults to null. Subclasses that map to a detail object override it.
     */
    public Object resolveDetail(int i, ContinuationImpl continuationImpl) {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        super.writeToParcel(parcel, i);
        parcel.writeLong(refRemoteId);
    }

    public BaseRemoteEntity(int i) {
        super(0);
    }
}
