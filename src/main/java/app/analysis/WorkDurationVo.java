/*
 * Immutable work duration entry: an x label, a y value, a hint text and the list of
 * ItemWorkDurationVo items behind it, with value equality, a matching hash and a debug string. Two
 * entries are equal only when their item lists are equal too, which puts each item's equals to
 * use.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class WorkDurationVo {
    public final String xData;
    public final double yData;
    public final String hintText;
    public final List<ItemWorkDurationVo> items;

    /**
     * The second parameter is stored as yData, and the items list is kept as the same reference
     * that was passed in.
     */
    public WorkDurationVo(String xData, double yDate, String hintText, List items) {
        this.xData = xData;
        this.yData = yDate;
        this.hintText = hintText;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkDurationVo)) {
                return false;
            }

            WorkDurationVo workDurationVo = (WorkDurationVo) obj;
            if (!Intrinsics.areEqual(this.xData, workDurationVo.xData)) {
                return false;
            }

            // Boxed Double.equals: NaN matches NaN, and 0.0 does not match -0.0.
            if (!Double.valueOf(this.yData).equals(workDurationVo.yData)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.hintText, workDurationVo.hintText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.items, workDurationVo.items)) {
                return false;
            }

            return true;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        int result = this.xData.hashCode() * 31;
        int withY = (Double.hashCode(this.yData) + result) * 31;
        int withHint = (withY + this.hintText.hashCode()) * 31;
        // The item list and both strings must be non-null here, though equals accepts null for
        // them through Intrinsics.areEqual.
        return items.hashCode() + withHint;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkDurationVo(xData=");
        sb.append(this.xData);
        sb.append(", yData=");
        sb.append(this.yData);
        sb.append(", hintText=");
        sb.append(this.hintText);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }
}
