/*
 * Parcelable bundle of a page's URL, title, referrer and optional progress flag. WebViewFragment
 * reads it from its arguments under the key "extra.data".
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageParams implements Parcelable {
   public static final Parcelable.Creator<WebPageParams> CREATOR = new ParcelCreator(5);
   public final String url;
   public final String title;
   public final String referrer;
   public final Boolean showProgress;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.url);
      dest.writeString(this.title);
      dest.writeString(this.referrer);
      // A nullable Boolean is written as a presence int (0 or 1), followed when present by its
      // value as 1 or 0. This keeps null, false and true distinct.
      if (this.showProgress == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(this.showProgress ? 1 : 0);
      }

   }

   public WebPageParams(String url, String title, String referrer, int defaults) {
      // Bit 2 of defaults drops the title and bit 4 drops the referrer; for example, defaults 6
      // leaves both null. On this path showProgress is always false.
      this(url, (defaults & 2) != 0 ? null : title, (defaults & 4) != 0 ? null : referrer, (Boolean)false);
   }

   public WebPageParams(String url, String title, String referrer, Boolean showProgress) {
      // url is the only field that must be non-null.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.title = title;
      this.referrer = referrer;
      this.showProgress = showProgress;
   }
}
