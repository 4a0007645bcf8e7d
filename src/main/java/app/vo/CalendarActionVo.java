/*
 * Pairs an int action type with an optional work detail and an optional note, with value equality
 * and hashing.
 */
package app.vo;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarActionVo {
    public final int type;
    public final WorkDetailVo workDetailVo;
    public final NoteVo noteVo;

    public CalendarActionVo(int type, WorkDetailVo workDetailVo, NoteVo noteVo, //
            int mask) {
        this.type = type;
        // Bit 2 of mask forces workDetailVo to null and bit 4 forces noteVo to null, whatever was
        // passed; mask 6 drops both, 0 keeps both, other bits have no effect.
        this.workDetailVo = (mask & 2) != 0 ? null : workDetailVo;
        this.noteVo = (mask & 4) != 0 ? null : noteVo;
    }

    @Override
    public final String toString() {
        return "CalendarActionVo(type=" + type + ", workDetailVo=" + this.workDetailVo + ", noteVo=" + this.noteVo + ")";
    }

    @Override
    public final int hashCode() {
        // Equals 31*(31*type+work)+note with null parts as 0; type 1 with both null gives 961.
        var typeHash = Integer.hashCode(type) * 31;
        var workHash = this.workDetailVo == null ? 0 : this.workDetailVo.hashCode();
        workHash = 31 * (typeHash + workHash);
        var noteHash = this.noteVo == null ? 0 : this.noteVo.hashCode();
        return workHash + noteHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarActionVo)) {
            return false;
        } else {
            CalendarActionVo that = (CalendarActionVo) other;
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.workDetailVo, that.workDetailVo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.noteVo, that.noteVo);
            }
        }
    }
}
