/*
 * Mutable accumulator for one work type in a batch delete. It starts with count 0 and empty
 * shiftPatchDetails and shifts lists, which callers fill in place. It is compared and hashed by
 * all four fields.
 */
package app.batchdelete;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import app.vo.WorkTypeVo;

import java.util.ArrayList;

public final class ShiftDeleteVo {
    public int count;
    public final ArrayList shiftPatchDetails;
    public final ArrayList shifts;
    /**
     * Not null-checked in the constructor, but hashCode dereferences it, so it must be non-null.
     */
    public final WorkTypeVo workTypeVo;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftDeleteVo)) {
            return false;
        }
        ShiftDeleteVo shiftDeleteVo = (ShiftDeleteVo) other;
        return Intrinsics.areEqual(this.workTypeVo, shiftDeleteVo.workTypeVo) && this.count == shiftDeleteVo.count && Intrinsics.areEqual(this.shiftPatchDetails, shiftDeleteVo.shiftPatchDetails) && Intrinsics.areEqual(this.shifts, shiftDeleteVo.shifts);
    }

    public int hashCode() {
        // Folds count into workTypeVo's hash with HashUtil.combine, then adds the two lists with a
        // factor of 31. Because count and the lists change in place, the hash changes with them.
        return this.shifts.hashCode() + ((this.shiftPatchDetails.hashCode() + HashUtil.combine(this.count, this.workTypeVo.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        WorkTypeVo workTypeVo = this.workTypeVo;
        int count = this.count;
        ArrayList list = this.shiftPatchDetails;
        ArrayList list2 = this.shifts;
        StringBuilder sb = new StringBuilder();
        sb.append("ShiftDeleteVo(workTypeVo=");
        sb.append(workTypeVo);
        sb.append(", count=");
        sb.append(count);
        sb.append(", shiftPatchDetails=");
        sb.append(list);
        sb.append(", shifts=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    public ShiftDeleteVo(WorkTypeVo workTypeVo) {
        this.workTypeVo = workTypeVo;
        this.count = 0;
        this.shiftPatchDetails = new ArrayList();
        this.shifts = new ArrayList();
    }
}
