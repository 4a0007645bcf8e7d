/*
 * Immutable pair of begin and end dates with value semantics: equals compares both fields
 * null-safely through Intrinsics.areEqual, and hashCode combines the same two fields so equal
 * ranges hash alike.
 */
package app.dao.query;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MonthNoteRange {
    public final Date begin;
    public final Date end;

    public MonthNoteRange(Date begin, Date end) {
        this.begin = begin;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonthNoteRange)) return false;
        MonthNoteRange that = (MonthNoteRange) other;
        return Intrinsics.areEqual(this.begin, that.begin)
                && Intrinsics.areEqual(this.end, that.end);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so a range with both ends null hashes to 0; otherwise the
        // result is 31 times the begin hash plus the end hash.
        int hash = begin == null ? 0 : begin.hashCode();
        return hash * 31 + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MonthNoteRange(begin=" + begin + ", end=" + end + ")";
    }
}
