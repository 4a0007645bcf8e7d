/*
 * Immutable value for one calendar month, identified by pid, year and month, that carries a raw
 * list of entries and an optional MonthNoteVo. equals, hashCode and toString are all built from
 * these five fields, so two instances holding the same content compare equal and hash alike.
 */
package app.home;

import app.common.HashUtil;
import app.vo.MonthNoteVo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeCalendarVo {
    public final long pid;
    public final int year;
    public final int month;
    public final List vos;
    public final MonthNoteVo monthNoteVo;

    public HomeCalendarVo(long pid, int year, int month, List vos, MonthNoteVo monthNoteVo) {
        // vos must not be null, but monthNoteVo may be, which is why hashCode maps a missing note
        // to 0.
        Intrinsics.checkNotNullParameter(vos, "vos");
        this.pid = pid;
        this.year = year;
        this.month = month;
        this.vos = vos;
        this.monthNoteVo = monthNoteVo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeCalendarVo)) return false;
        
        HomeCalendarVo vo = (HomeCalendarVo) other;
        // Intrinsics.areEqual compares by equals and accepts nulls, so two objects that both lack
        // a month note still count as equal.
        if (this.pid != vo.pid || this.year != vo.year || this.month != vo.month || !Intrinsics.areEqual(this.vos, vo.vos) || !Intrinsics.areEqual(this.monthNoteVo, vo.monthNoteVo)) return false;
        
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from pid's hash times 31. Year and month are then folded in through
        // HashUtil.combine, the list hash is added and multiplied by 31 again, and the note hash,
        // or 0 when there is none, is added last.
        int result = Long.hashCode(this.pid) * 31;
        result = HashUtil.combine(this.year, result, 31);
        result = HashUtil.combine(this.month, result, 31);
        result = (result + this.vos.hashCode()) * 31;
        MonthNoteVo it = this.monthNoteVo;
        result += (it == null ? 0 : it.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        return "HomeCalendarVo(pid=" + pid + ", year=" + year + ", month=" + month + ", vos=" + vos + ", monthNoteVo=" + monthNoteVo + ")";
    }
}
