/*
 * Immutable item of a work duration entry: an x label, a y value, a hint text and a color, with
 * value equality, a matching hash and a debug string. WorkDurationVo keeps a list of these, so its
 * equality depends on this one.
 */
package app.analysis;

import app.hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;


public final class ItemWorkDurationVo {
    public final String xData;
    public final double yDate;
    public final String hintText;
    public final int color;


    public ItemWorkDurationVo(String xData, double yDate, String hintText, int color) {
        this.xData = xData;
        this.yDate = yDate;
        this.hintText = hintText;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ItemWorkDurationVo)) {
                return false;
            }

            ItemWorkDurationVo itemWorkDurationVo = (ItemWorkDurationVo) obj;
            if (!Intrinsics.areEqual(this.xData, itemWorkDurationVo.xData)) {
                return false;
            }

            // The double is boxed for Double.equals, so NaN matches NaN and 0.0 does not match
            // -0.0.
            if (!Double.valueOf(this.yDate).equals(itemWorkDurationVo.yDate)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.hintText, itemWorkDurationVo.hintText)) {
                return false;
            }

            if (this.color != itemWorkDurationVo.color) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // xData and hintText must be non-null here, although equals accepts null for them through
        // Intrinsics.areEqual.
        int result = this.xData.hashCode() * 31;
        int withY = (Double.hashCode(this.yDate) + result) * 31;
        int withHint = (withY + this.hintText.hashCode()) * 31;
        return Integer.hashCode(this.color) + withHint;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemWorkDurationVo(xData=");
        sb.append(this.xData);
        sb.append(", yDate=");
        sb.append(this.yDate);
        sb.append(", hintText=");
        sb.append(this.hintText);
        sb.append(", color=");
        return HashUtil.finishToString(sb, this.color, ')');
    }
}
