/*
 * Value holder for a year, a month and a list of entries, with equality and hashing over all three
 * fields.
 */
package app.notes;

import java.util.ArrayList;

import app.hash.HashUtil;

public final class DailyList {
    public final int year;
    public final int month;
    public final ArrayList vos;

    public DailyList(ArrayList arrayList, int i, int i2) {
        this.year = i;
        this.month = i2;
        this.vos = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj instanceof DailyList) {
            DailyList dailyListVo = (DailyList) obj;
            // Equal only when year, month and list contents all match; ArrayList.equals compares
            // element by element, so order matters.
            if (this.year == dailyListVo.year && this.month == dailyListVo.month && this.vos.equals(dailyListVo.vos)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes month and year through HashUtil.combine and adds the list's hash, so the same
        // three fields feed both equals and hashCode.
        return this.vos.hashCode() + HashUtil.combine(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DailyListVo(year=" + this.year + ", month=" + this.month + ", vos=" + this.vos + ")";
    }
}
