/*
 * Holds the form state of one work type, with times counted in minutes, and turns the rest
 * duration and end time into display text through string resources. equals, hashCode and toString
 * cover every field plus a constant true entry that is not kept as a field.
 */
package app.worktype;

import android.content.Context;

import app.alarm.entity.WorkTypeEntity;
import app.util4.AppUtil;

import com.melnolia.pbzs.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class AddWorkVo {
    public int color;
    public int endTime;
    public boolean isFullDay;
    public String name;
    public int startTime;
    public final double hourSalary;
    public int restDuration;
    /**
     * Final like hourSalary, while the other fields can be changed in place; it is null in the
     * empty state the view model starts with.
     */
    public final WorkTypeEntity oldWorkTypeEntity;

    public AddWorkVo(String name, int color, boolean fullDay, int startTime, int endTime, double hourSalary, int restDuration, WorkTypeEntity oldWorkTypeEntity) {
        super();

        this.restDuration = restDuration;
        this.color = color;
        this.name = name;
        this.isFullDay = fullDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hourSalary = hourSalary;
        this.oldWorkTypeEntity = oldWorkTypeEntity;
    }

    public final String getRestDurationText() {
        // Zero or negative durations give null, so an unset rest time shows no text.
        if (restDuration <= 0) {
            return null;
        }

        // Splits minutes into hours and a remainder. 90 gives 1 and 30 (two-argument string), 120
        // gives 2 and 0 (hours-only string), and 45 gives 0 and 45 (minutes-only string).
        int hour = restDuration / 60;
        int min = restDuration % 60;
        if (hour > 0 && min >= 0) {
            if (min == 0) {
                Context context = AppContext.context;
                return context.getString(2131886186, hour);
            } else {
                Context context = AppContext.context;
                return context.getString(2131887086, hour, min);
            }
        } else if (hour == 0 && min > 0) {
            Context context = AppContext.context;
            return context.getString(2131886188, min);
        }

        return null;
    }

    public final String getEndTimeText() {
        // endTime may run past one day; day counts the whole 1440-minute days in it.
        int day = endTime / (24 * 60);

        if (day > 0) {

            // Drops the whole days to get the clock time. 1530 gives day 1 and 90, and 3000 gives
            // day 2 and 120, formatted inside the wrapper string.
            int minuteOfDay = endTime - (day * (24 * 60));

            Context context = AppContext.context;
            return context.getString(2131886738, AppUtil.formatMinutesOfDay(minuteOfDay));
        } else if (startTime > endTime) {

            Context context = AppContext.context;
            return context.getString(2131886738, AppUtil.formatMinutesOfDay(endTime));
        }

        return AppUtil.formatMinutesOfDay(endTime);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (this != other) {
            if (other instanceof AddWorkVo) {
                AddWorkVo o = (AddWorkVo) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Intrinsics.areEqual(name, o.name) && color == o.color && isFullDay == o.isFullDay && startTime == o.startTime &&
                        endTime == o.endTime && Double.compare(hourSalary, o.hourSalary) == 0 && restDuration == o.restDuration &&
                        Intrinsics.areEqual(oldWorkTypeEntity, o.oldWorkTypeEntity)) {
                    equal = true;
                }
            }

        } else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int result = name != null ? name.hashCode() : 0;

        // Fields are combined in the same order equals compares them, so equal objects hash alike.
        result = (31 * result + color) * 31 + Boolean.hashCode(isFullDay);
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        result = 31 * (31 * result + Double.hashCode(hourSalary)) + restDuration;
        // canEditName is always true
        result = 31 * (31 * result + Boolean.hashCode(true));
        WorkTypeEntity entity = oldWorkTypeEntity;
        return result + (entity != null ? entity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AddWorkVo(name=" + name + ", color=" + color + ", isFullDay=" + isFullDay + ", startTime=" + startTime + ", endTime=" + endTime + ", hourSalary=" + hourSalary + ", restDuration=" + restDuration + ", canEditName=true, oldWorkTypeEntity=" + oldWorkTypeEntity + ")";
    }
}
