/*
 * Immutable value holding one batch-delete query result: the date range, a total count and the
 * matching items, with value-based equality, hashing and a readable toString.
 */
package app.batchdelete;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BatchDeleteVo {
    public final long endDate;
    /**
     * May be null. The result screen treats null and empty alike, as nothing to delete.
     */
    public final List items;
    public final long startDate;
    public final int total;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchDeleteVo)) {
            return false;
        }
        BatchDeleteVo batchDeleteVo = (BatchDeleteVo) other;
        return this.startDate == batchDeleteVo.startDate && this.endDate == batchDeleteVo.endDate && this.total == batchDeleteVo.total && Intrinsics.areEqual(this.items, batchDeleteVo.items);
    }

    public int hashCode() {
        // Combines startDate and endDate with the 31 multiplier and mixes in total through
        // HashUtil.combine. It then adds the items hash, using 0 when items is null so that equal
        // objects hash equally.
        return (this.items == null ? 0 : this.items.hashCode()) + HashUtil.combine(this.total, (Long.hashCode(this.startDate) * 31 + Long.hashCode(this.endDate)) * 31, 31);
    }

    public String toString() {
        long startDate = this.startDate;
        long endDate = this.endDate;
        int total = this.total;
        List list = this.items;
        StringBuilder sb = new StringBuilder();
        sb.append("BatchDeleteVo(startDate=");
        sb.append(startDate);
        sb.append(", endDate=");
        sb.append(endDate);
        sb.append(", total=");
        sb.append(total);
        sb.append(", items=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public BatchDeleteVo(long startDate, long endDate, int total, List items) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.total = total;
        this.items = items;
    }
}
