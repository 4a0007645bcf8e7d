/*
 * Immutable begin/end date pair that Android can carry in a Parcel, with three display labels
 * computed on first use by DateLabelFunction. Every range shares one static Calendar, which the
 * label code moves with setTime before each year read. Equality, hashing and parceling use only
 * begin and end, never the cached labels.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.entity.EntityParcelCreator;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRange implements Parcelable {

    public final static Calendar calendar;
    public final static Parcelable.Creator<DateRange> CREATOR;
    public final Date begin;
    public final Date end;
    public final Lazy shortLabel;
    public final Lazy smartLabel;
    public final Lazy fullLabel;

    static {
        new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
        new SimpleDateFormat("MM.dd", Locale.ENGLISH);
        // Rebuilds ranges from a Parcel; the order writeToParcel uses has to match the order this
        // creator reads in.
        CREATOR = new EntityParcelCreator(6);
        calendar = Calendar.getInstance();
    }

    /**
     * Both dates are required; a null fails checkNotNullParameter before any field is assigned.
     */
    public DateRange(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "begin");
        Intrinsics.checkNotNullParameter(date2, "end");
        this.begin = date;
        this.end = date2;
        // Each lazy keeps a reference to this range and runs its DateLabelFunction only on the
        // first getValue; later calls return the same string.
        this.shortLabel = LazyKt.lazy(new DateLabelFunction(this, 0));
        this.smartLabel = LazyKt.lazy(new DateLabelFunction(this, 1));
        this.fullLabel = LazyKt.lazy(new DateLabelFunction(this, 2));
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) obj;
        if (!Intrinsics.areEqual(this.begin, dateRange.begin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, dateRange.end)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same two fields equals compares, begin times 31 plus end, so equal ranges
        // hash alike.
        return this.end.hashCode() + (this.begin.hashCode() * 31);
    }

    public final String toString() {
        return "DateRange(begin=" + this.begin + ", end=" + this.end + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes begin, then end, each as a Serializable Date; reading must take them in this
        // order.
        parcel.writeSerializable(this.begin);
        parcel.writeSerializable(this.end);
    }
}
