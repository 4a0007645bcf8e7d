package app.batchdelete;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1 of StoreIntentHandler (no app caller), moved here byte for byte so that the hub's own kinds
 * compile: AndroidX core-remoteviews' RemoteCollectionItems writing itself to a Parcel, on its private
 * mIds, mViews, mHasStableIds and mViewTypeCount. Stays out of the build.
 */
abstract class StoreIntentHandlerInternals extends FunctionReferenceImpl {
    public final int kind = 1;

    StoreIntentHandlerInternals() {
        super(2, null, null, null, null, 0);
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                Parcel parcel = (Parcel) p0;
                int i = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter(parcel, "p0");
                androidx.core.widget.RemoteViewsCompat.RemoteCollectionItems items = (androidx.core.widget.RemoteViewsCompat.RemoteCollectionItems) this.receiver;
                items.getClass();
                long[] ids = items.mIds;
                // Fields are written in a fixed order: the count, the array, the typed array, the
                // flag as 0 or 1, then the int. Whatever reads this parcel must read them in that
                // same order.
                parcel.writeInt(ids.length);
                parcel.writeLongArray(ids);
                parcel.writeTypedArray((Parcelable[]) items.mViews, i);
                parcel.writeInt(items.mHasStableIds ? 1 : 0);
                parcel.writeInt(items.mViewTypeCount);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
