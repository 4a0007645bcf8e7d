/*
 * An immutable value for one expiry-extension option. It holds a display title, the formatted new
 * expiry date, that date in millis, and the number of months added to reach it. equals and
 * hashCode both use all four fields, and toString prints them.
 */
package app.dialog;

public final class ExtendDateVo {

    public final String title;

    public final String expDateTitle;

    public final long expDate;

    public final int month;

    public ExtendDateVo(String title, String expDateTitle, long expDate, int month) {
        this.title = title;
        this.expDateTitle = expDateTitle;
        this.expDate = expDate;
        this.month = month;
    }

    @Override
    public boolean equals(Object obj) {
        // Each mismatch breaks out of the labelled block to return false. Falling through returns
        // true, which also covers obj being this same instance.
        label_0:
        {
            if (this != obj) {
                if (!(obj instanceof ExtendDateVo)) {
                    break label_0;
                }
                ExtendDateVo extendDateVo = (ExtendDateVo) obj;

                // Intrinsics.areEqual is null-aware, so two null titles compare as equal.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(title, extendDateVo.title)) {
                    break label_0;
                }

                if (!kotlin.jvm.internal.Intrinsics.areEqual(expDateTitle, extendDateVo.expDateTitle)) {
                    break label_0;
                }

                if (expDate != extendDateVo.expDate) {
                    break label_0;
                }

                if (month != extendDateVo.month) break label_0;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {

        // The usual 31-multiplier chain: ((h(title)*31 + h(expDateTitle))*31 + h(expDate))*31 +
        // month.
        int result = title.hashCode() * 31;

        result = (result + expDateTitle.hashCode()) * 31;
        result = (result + Long.hashCode(expDate)) * 31;

        return Integer.hashCode(month) + result;
    }


    @Override
    public String toString() {
        return "ExtendDateVo(title=" + title + ", expDateTitle=" + expDateTitle + ", expDate=" + expDate + ", month=" + month + ')';
    }

}
