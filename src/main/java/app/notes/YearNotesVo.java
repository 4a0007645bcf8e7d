/*
 * Immutable value describing one year's notes: the year shown, its list of notes and a Pair giving
 * the year range. Equality, hashing and the text form all cover these three fields.
 */
package app.notes;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class YearNotesVo {
    public final int currentYear;
    public final List notes;
    public final Pair yearRange;

    public YearNotesVo(int currentYear, List notes, Pair yearRange) {
        this.currentYear = currentYear;
        this.notes = notes;
        this.yearRange = yearRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearNotesVo)) {
            return false;
        }

        YearNotesVo yearNotesVo = (YearNotesVo)other;
        if (currentYear != yearNotesVo.currentYear) {
            return false;
        }
        // notes and yearRange are compared null-safely here, although hashCode below needs both to
        // be non-null.
        if (!Intrinsics.areEqual(notes, yearNotesVo.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(yearRange, yearNotesVo.yearRange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result=Integer.hashCode(currentYear);
        // For example, currentYear 5 with a notes hash of 2 and a range hash of 3 gives
        // (5*31+2)*31+3 = 4870.
        return yearRange.hashCode()+((result*31+notes.hashCode())*31);
    }

    @Override
    public final String toString() {
        return "YearNotesVo(currentYear=" + currentYear + ", notes=" + notes + ", yearRange=" + yearRange + ")";
    }
}
