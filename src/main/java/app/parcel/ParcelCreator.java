/*
 * Rebuilds a WebPageParams from a parcel by reading three strings and then a nullable flag.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.WebPageParams;

/** Reads a WebPageParams (kind 5) back in the order its writeToParcel wrote it. */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        String url = p.readString();
        String title = p.readString();
        String referrer = p.readString();
        // The nullable Boolean takes two ints: a first int of 0 means null, and otherwise the next
        // int gives the value, with nonzero meaning true.
        Boolean showProgress = p.readInt() == 0 ? null : p.readInt() != 0;
        return new WebPageParams(url, title, referrer, showProgress);
    }

    @Override
    public Object[] newArray(int size) {
        return new WebPageParams[size];
    }
}
