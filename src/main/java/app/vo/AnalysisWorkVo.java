/*
 * Holds one month's figures for a work type, a day count and an hour total, with value equality
 * and hashing over all four fields.
 */
package app.vo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisWorkVo {
    public final Date month;
    public final WorkTypeVo workTypeVo;
    public final int days;
    public final double hours;

    public AnalysisWorkVo(Date month, WorkTypeVo workTypeVo, int days, double hours) {
        this.month = month;
        this.workTypeVo = workTypeVo;
        this.days = days;
        this.hours = hours;
    }

    @Override
    public final String toString() {
        return "AnalysisWorkVo(month=" + month + ", workTypeVo=" + workTypeVo + ", days=" + days + ", hours=" + hours + ")";
    }

    @Override
    public final int hashCode() {
        // month and workTypeVo are dereferenced, so hashing a value with either null throws.
        var result = month.hashCode();
        result = 31 * result + workTypeVo.hashCode();
        result = 31 * result + days;

        return 31 * result + Double.hashCode(hours);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnalysisWorkVo)) {
            return false;
        } else {
            AnalysisWorkVo that = (AnalysisWorkVo) other;
            if (!Intrinsics.areEqual(this.month, that.month)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workTypeVo, that.workTypeVo)) {
                return false;
            } else if (this.days != that.days) {
                return false;
            } else {
                // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, in step
                // with Double.hashCode, so equal values always hash alike.
                return Double.compare(this.hours, that.hours) == 0;
            }
        }
    }
}
