/*
 * Carries every setting for one alarm clock being added: the work types it applies to, a base time
 * with a days, hours and minutes offset before it, the alert type, remark, ringtone, vibration,
 * wallpaper, delay interval and an existing entity that may be null. The constructor only stores
 * its twelve arguments. equals, hashCode and toString all cover the same twelve fields in the same
 * order, so two instances with equal field values compare equal and hash alike.
 */
package app.alarm2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.AlarmClockEntity;
import app.sync.AlarmSource;
import app.sync.BaseTimeType;
import kotlin.Triple;
import android.net.Uri;
import app.vo.WorkTypeVo;

public final class AddAlarmClockVo {

    public ArrayList<WorkTypeVo> workTypes;

    public BaseTimeType baseTime;

    public int beforeDays;

    public int beforeHours;

    public int beforeMinutes;

    public AlarmSource alertType;

    public String remark;

    /**
     * Compared and hashed through the Triple's own equality, so all three components take part.
     */
    public Triple<Integer, Uri, String> ringtone;

    public boolean vibrate;

    public Triple<String, String, Object> wallpaper;

    /**
     * 延迟间隔
     */
    public int delayInterval;

    /**
     * May be null; equals then matches it only against another null, and hashCode adds 0 for it.
     */
    public AlarmClockEntity oldEntity;

    public AddAlarmClockVo(ArrayList<WorkTypeVo> workTypes, BaseTimeType baseTime, int beforeDays, int beforeHours,
            int beforeMinutes, AlarmSource alertType, String remark, Triple<Integer, Uri, String> ringtone,
            boolean vibrate, Triple<String, String, Object> wallpaper, int delayInterval, AlarmClockEntity oldEntity) {
        this.workTypes = workTypes;
        this.baseTime = baseTime;
        this.beforeDays = beforeDays;
        this.beforeHours = beforeHours;
        this.beforeMinutes = beforeMinutes;
        this.alertType = alertType;
        this.remark = remark;
        this.ringtone = ringtone;
        this.vibrate = vibrate;
        this.wallpaper = wallpaper;
        this.delayInterval = delayInterval;
        this.oldEntity = oldEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAlarmClockVo)) {
            return false;
        }
        AddAlarmClockVo other = (AddAlarmClockVo) obj;
        // Intrinsics.areEqual is null-safe equality for the object fields. baseTime and alertType
        // are compared by reference with !=, and the int and boolean fields by value.
        if (!Intrinsics.areEqual(this.workTypes, other.workTypes) || this.baseTime != other.baseTime || this.beforeDays != other.beforeDays || this.beforeHours != other.beforeHours || this.beforeMinutes != other.beforeMinutes || this.alertType != other.alertType || !Intrinsics.areEqual(this.remark, other.remark) || !Intrinsics.areEqual(this.ringtone, other.ringtone) || this.vibrate != other.vibrate || !Intrinsics.areEqual(this.wallpaper, other.wallpaper) || this.delayInterval != other.delayInterval || !Intrinsics.areEqual(this.oldEntity, other.oldEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expects workTypes and baseTime to be non-null, since they are dereferenced directly. The
        // later object fields add 0 when null.
        int hashCode = this.workTypes.hashCode() * 31;
        int hashCode2 = (this.baseTime.hashCode() + hashCode) * 31;
        int daysHash = B0.g_2.c(this.beforeDays, hashCode2, 31);
        int hoursHash = B0.g_2.c(this.beforeHours, daysHash, 31);
        int minutesHash = B0.g_2.c(this.beforeMinutes, hoursHash, 31);
        int alertHash = (minutesHash + (this.alertType == null ? 0 : this.alertType.hashCode())) * 31;
        int remarkHash = (alertHash + (this.remark == null ? 0 : this.remark.hashCode())) * 31;
        int vibrateHash = B0.g_2.d((remarkHash + (this.ringtone == null ? 0 : this.ringtone.hashCode())) * 31, 31, this.vibrate);
        int wallpaperHash = (vibrateHash + (this.wallpaper == null ? 0 : this.wallpaper.hashCode())) * 31;
        int delayHash = B0.g_2.c(this.delayInterval, wallpaperHash, 31);
        // The last field is added without a trailing multiply by 31, which closes the running
        // 31-based accumulation.
        return delayHash + (this.oldEntity != null ? this.oldEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AddAlarmClockVo(workTypes=" + this.workTypes + ", baseTime=" + this.baseTime + ", beforeDays=" + this.beforeDays + ", beforeHours=" + this.beforeHours + ", beforeMinutes=" + this.beforeMinutes + ", alertType=" + this.alertType + ", remark=" + this.remark + ", ringtone=" + this.ringtone + ", vibrate=" + this.vibrate + ", wallpaper=" + this.wallpaper + ", delayInterval=" + this.delayInterval + ", oldEntity=" + this.oldEntity + ")";
    }
}
