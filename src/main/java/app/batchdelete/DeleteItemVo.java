/*
 * Value object for one row of batch-delete results: a work type with a count, an optional detail
 * list and an optional ShiftDeleteVo, compared and hashed by all four fields.
 */
package app.batchdelete;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import app.vo.WorkTypeVo;

import java.util.List;

public final class DeleteItemVo {
    /**
     * count and shiftDeleteVo are mutable yet take part in equals and hashCode. Change them before
     * placing the object in a hash-based collection, not while it is stored there.
     */
    public int count;
    public final List details;
    public ShiftDeleteVo shiftDeleteVo;
    public final WorkTypeVo workTypeVo;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteItemVo)) {
            return false;
        }
        DeleteItemVo deleteItemVo = (DeleteItemVo) other;
        return Intrinsics.areEqual(this.workTypeVo, deleteItemVo.workTypeVo) && this.count == deleteItemVo.count && Intrinsics.areEqual(this.details, deleteItemVo.details) && Intrinsics.areEqual(this.shiftDeleteVo, deleteItemVo.shiftDeleteVo);
    }

    public int hashCode() {
        // Mixes count into workTypeVo's hash with HashUtil.combine, then folds in details and
        // shiftDeleteVo with a factor of 31, counting each as 0 when it is null.
        int iCombine = HashUtil.combine(this.count, this.workTypeVo.hashCode() * 31, 31);
        List list = this.details;
        int iHashCode = (iCombine + (list == null ? 0 : list.hashCode())) * 31;
        ShiftDeleteVo shiftDeleteVo = this.shiftDeleteVo;
        return iHashCode + (shiftDeleteVo != null ? shiftDeleteVo.hashCode() : 0);
    }

    public String toString() {
        WorkTypeVo workTypeVo = this.workTypeVo;
        int count = this.count;
        List list = this.details;
        ShiftDeleteVo shiftDeleteVo = this.shiftDeleteVo;
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteItemVo(workTypeVo=");
        sb.append(workTypeVo);
        sb.append(", count=");
        sb.append(count);
        sb.append(", details=");
        sb.append(list);
        sb.append(", shiftDeleteVo=");
        sb.append(shiftDeleteVo);
        sb.append(")");
        return sb.toString();
    }

    public DeleteItemVo(WorkTypeVo workTypeVo, int count, List details, ShiftDeleteVo shiftDeleteVo) {
        // workTypeVo must be non-null because hashCode calls it without a null check.
        Intrinsics.checkNotNullParameter(workTypeVo, "workTypeVo");
        this.workTypeVo = workTypeVo;
        this.count = count;
        this.details = details;
        this.shiftDeleteVo = shiftDeleteVo;
    }
}
