/*
 * Immutable pair of a preview list and a date range, compared and hashed on both values.
 */
package app.melnobex;

import java.util.ArrayList;

import kotlin.Pair;

public final class MelnoBexPreviewVo {

    public final ArrayList list;
    public final Pair dateRange;

    public MelnoBexPreviewVo(ArrayList arrayList, Pair dateRange) {
        this.list = arrayList;
        this.dateRange = dateRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelnoBexPreviewVo)) {
            return false;
        }
        MelnoBexPreviewVo other = (MelnoBexPreviewVo) obj;
        return this.list.equals(other.list) && this.dateRange.equals(other.dateRange);
    }

    @Override
    public final int hashCode() {
        // The list hash times 31 plus the range hash. For example, list hash 2 and range hash 5
        // give 67.
        return this.dateRange.hashCode() + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MelnoBexPreviewVo(list=" + this.list + ", dateRange=" + this.dateRange + ")";
    }

}
