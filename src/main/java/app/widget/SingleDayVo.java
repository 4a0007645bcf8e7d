/*
 * Value holder for up to two work entries, each with a name, a time and an optional color, plus a
 * note flag, a summary, and a mutable title and title color. The constructor nulls chosen entries
 * through a bit mask and takes its starting title color from the application's resources. equals,
 * hashCode and toString all cover the same ten fields.
 */
package app.widget;

import android.content.Context;

import com.melnolia.pbzs.AppContext;

import java.util.Objects;

import hashing.HashCodes;
import strings.StringBuilders;

public final class SingleDayVo {
    public final String work1;
    public final String workTime1;
    public final Integer workColor1;
    public final String work2;
    public final String workTime2;
    public final Integer workColor2;
    public final boolean isNote;
    public final String summary;
    public String title;
    public int titleColor;

    // Each set bit of defaultsMask replaces the matching leading argument with null
    public SingleDayVo(String work1, String workTime1, Integer workColor1, String work2, String workTime2,
            Integer workColor2, boolean isNote, String summary, int defaultsMask) {
        // AppContext.application is read here, so it has to be set before any instance is built;
        // getColor on that resource id supplies the starting titleColor.
        Context context = AppContext.application;
        int color = context.getColor(2131099717);
        // Only the six low bits are checked: defaultsMask 9 (1 | 8) nulls work1 and work2 and
        // keeps the other four, and bits 0x40 and above are ignored.
        String work1Value = (defaultsMask & 1) != 0 ? null : work1;
        String workTime1Value = (defaultsMask & 2) != 0 ? null : workTime1;
        Integer workColor1Value = (defaultsMask & 4) != 0 ? null : workColor1;
        String work2Value = (defaultsMask & 8) != 0 ? null : work2;
        String workTime2Value = (defaultsMask & 0x10) != 0 ? null : workTime2;
        Integer workColor2Value = (defaultsMask & 0x20) != 0 ? null : workColor2;
        this.work1 = work1Value;
        this.workTime1 = workTime1Value;
        this.workColor1 = workColor1Value;
        this.work2 = work2Value;
        this.workTime2 = workTime2Value;
        this.workColor2 = workColor2Value;
        this.isNote = isNote;
        this.summary = summary;
        // title and titleColor are the only non-final fields, and equals and hashCode read them,
        // so they should not be changed while an instance is held in a hash-based collection.
        this.title = null;
        this.titleColor = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleDayVo)) return false;
        SingleDayVo that = (SingleDayVo) other;

        // Objects.equals treats two nulls as equal, so entries nulled by the mask compare equal to
        // each other.
        if (!Objects.equals(work1, that.work1)) return false;
        if (!Objects.equals(workTime1, that.workTime1)) return false;
        if (!Objects.equals(workColor1, that.workColor1)) return false;
        if (!Objects.equals(work2, that.work2)) return false;
        if (!Objects.equals(workTime2, that.workTime2)) return false;
        if (!Objects.equals(workColor2, that.workColor2)) return false;
        if (isNote != that.isNote) return false;
        if (!Objects.equals(summary, that.summary)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (titleColor != that.titleColor) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running sum multiplied by 31, with null contributing 0; the
        // boolean and the final titleColor go through HashCodes helpers instead of being added
        // directly.
        int result = (work1 == null ? 0 : work1.hashCode()) * 31;
        result = (result + (workTime1 == null ? 0 : workTime1.hashCode())) * 31;
        result = (result + (workColor1 == null ? 0 : workColor1.hashCode())) * 31;
        result = (result + (work2 == null ? 0 : work2.hashCode())) * 31;
        result = (result + (workTime2 == null ? 0 : workTime2.hashCode())) * 31;
        result = HashCodes.mixBoolean((result + (workColor2 == null ? 0 : workColor2.hashCode())) * 31, 31, isNote);
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        return HashCodes.mixInt(titleColor, result, 961);
    }

    @Override
    public final String toString() {
        // The tail always prints date=null and week=null, whatever the field values.
        return StringBuilders.appendAndFinish(new StringBuilder("SingleDayVo(work1=").append(work1).append(", workTime1=").append(workTime1)
                .append(", workColor1=").append(workColor1).append(", work2=").append(work2).append(", workTime2=").append(workTime2)
                .append(", workColor2=").append(workColor2).append(", isNote=").append(isNote).append(", summary=").append(summary)
                .append(", title=").append(title).append(", titleColor="), titleColor, ", date=null, week=null)");
    }
}
