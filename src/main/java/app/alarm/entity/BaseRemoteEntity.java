/*
 * Extends BaseEntity with a remote reference id and default hooks for an item type and an
 * asynchronous detail lookup. Its parcel output appends refRemoteId after the base fields.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
     * Returns the same field as getRefRemoteId under a second name.
     */
    public final long getRemoteRefId() {
        return refRemoteId;
    }

    public final void setRefRemoteId(long refRemoteId) {
        this.refRemoteId = refRemoteId;
    }

    /**
     * The default detail lookup yields null; subclasses override it to build their own detail
     * object.
     */
    public Object resolveDetail(int i, ContinuationImpl continuationImpl) {
        return null;
    }

    /**
     * The same call in the form Kotlin callers suspend on (a Continuation last parameter): the
     * compiled caller's continuation is passed on to the override above.
     */
    public final Object resolveDetail(int i, kotlin.coroutines.Continuation continuation) {
        // The cast throws ClassCastException if the given continuation is not a ContinuationImpl.
        return resolveDetail(i, (ContinuationImpl) continuation);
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
