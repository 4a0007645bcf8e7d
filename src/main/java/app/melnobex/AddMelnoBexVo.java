/*
 * Mutable state of the shift pattern being added. It holds the work-type groups, the base date and
 * selected group index, the start and end dates, two flags and an optional MelnoBexEntity. The
 * fragment and view model share one instance through monthState and change its fields in place, so
 * readers see each other's writes without a new value being posted. Getters with other names
 * expose the same fields, and equals, hashCode and toString cover all eight fields.
 */
package app.melnobex;

import java.util.ArrayList;
import java.util.Objects;

import app.alarm.entity.MelnoBexEntity;
import app.hash.HashUtil;

public final class AddMelnoBexVo {
    /**
     * A raw list that the step-2 fragment fills with one List<WorkTypeVo> per group. The reference
     * is final, but the contents change.
     */
    public final ArrayList shiftWorks;
    public long baseDate;
    /**
     * Index into shiftWorks, written by selectWorkType.
     */
    public int baseDateIndex;
    public long startDate;
    public long endDate;
    public boolean ignoreWeekend;
    public boolean ignoreHoliday;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final MelnoBexEntity oldMelnoBexEntity;

    public AddMelnoBexVo(ArrayList shiftWorks, long baseDate, int baseDateIndex, long startDate, long endDate, boolean ignoreWeekend, boolean ignoreHoliday, MelnoBexEntity melnoBexEntity) {
        this.shiftWorks = shiftWorks;
        this.baseDate = baseDate;
        this.baseDateIndex = baseDateIndex;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ignoreWeekend = ignoreWeekend;
        this.ignoreHoliday = ignoreHoliday;
        this.oldMelnoBexEntity = melnoBexEntity;
    }

    /** The names the shift-work info screen reads the same values by. */
    public final ArrayList getDates() {
        return shiftWorks;
    }

    public final MelnoBexEntity getMelnoBex() {
        return oldMelnoBexEntity;
    }

    public final long getBaseTime() {
        return baseDate;
    }

    /**
     * Returns startDate under another name. The getters below map endDate, ignoreWeekend and
     * ignoreHoliday the same way.
     */
    public final long getMelnoBexTime() {
        return startDate;
    }

    public final long getEndTime() {
        return endDate;
    }

    public final boolean isTimingMelnoBex() {
        return ignoreWeekend;
    }

    public final boolean isSyncEnable() {
        return ignoreHoliday;
    }

    public final void setSyncEnable(boolean syncEnable) {
        ignoreHoliday = syncEnable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddMelnoBexVo)) {
            return false;
        }
        AddMelnoBexVo addMelnoBexVo = (AddMelnoBexVo) other;
        // Compares fields in declaration order and stops at the first difference. The lists are
        // compared element by element.
        if (!Objects.equals(this.shiftWorks, addMelnoBexVo.shiftWorks)) {
            return false;
        }
        if (this.baseDate != addMelnoBexVo.baseDate) {
            return false;
        }
        if (this.baseDateIndex != addMelnoBexVo.baseDateIndex) {
            return false;
        }
        if (this.startDate != addMelnoBexVo.startDate) {
            return false;
        }
        if (this.endDate != addMelnoBexVo.endDate) {
            return false;
        }
        if (this.ignoreWeekend != addMelnoBexVo.ignoreWeekend) {
            return false;
        }
        if (this.ignoreHoliday != addMelnoBexVo.ignoreHoliday) {
            return false;
        }
        if (!Objects.equals(this.oldMelnoBexEntity, addMelnoBexVo.oldMelnoBexEntity)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines every field in equals order with multiplier 31. Because the fields are mutable,
        // changing one after the object is put in a hash-based collection changes its hash there.
        int r = this.shiftWorks.hashCode() * 31;
        r = (r + Long.hashCode(this.baseDate)) * 31;
        r = HashUtil.mixInt(this.baseDateIndex, r, 31);
        r = (r + Long.hashCode(this.startDate)) * 31;
        r = HashUtil.mixBoolean(HashUtil.mixBoolean((r + Long.hashCode(this.endDate)) * 31, 31, this.ignoreWeekend), 31, this.ignoreHoliday);
        MelnoBexEntity entity = this.oldMelnoBexEntity;
        return r + (entity == null ? 0 : entity.hashCode());
    }

    @Override
    public final String toString() {
        return "AddMelnoBexVo(shiftWorks=" + this.shiftWorks + ", baseDate=" + this.baseDate + ", baseDateIndex=" + this.baseDateIndex + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", ignoreWeekend=" + this.ignoreWeekend + ", ignoreHoliday=" + this.ignoreHoliday + ", oldMelnoBexEntity=" + this.oldMelnoBexEntity + ")";
    }
}
