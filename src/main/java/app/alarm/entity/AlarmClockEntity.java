/*
 * Holds one alarm rule as a Gson-mapped, Parcelable record whose sixteen fields carry the JSON
 * names in their annotations. Constructors fill every field, either directly or through a mask
 * constructor that first resets chosen arguments to defaults and then delegates to the full
 * constructor, which rejects a null remark. resolveRingtoneUri combines alertType, ringtoneId and
 * ringtoneUri to decide what to play. It picks a stored URI, the device default or a built-in
 * item, depending on which range ringtoneId falls in. equals, hashCode and toString are
 * value-based over the same sixteen fields, and the inherited id, backup, dates and refRemoteId
 * take no part.
 */
package app.alarm.entity;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.hash.HashUtil;
import app.model.ShiftDefaults;
import app.model.StatusItem;
import app.parcel.EntityCreator;
import app.random.ThreadLocalHolder;
import app.share.AppUtils;
import app.mimeza.MimeZaHelper;
import app.strings.StringUtils;
import app.sync.AlarmSource;
import app.sync.ResourceSource;
import kotlin.ranges.IntRange;
import timber.log.Timber;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmClockEntity extends BaseRemoteEntity implements Parcelable {
    @SerializedName(value = "workTypeId")
    private long workTypeId;
    @SerializedName(value = "baseTimeType")
    private int baseTimeType;
    @SerializedName(value = "minute")
    private int minute;
    @SerializedName(value = "remark")
    private String remark;
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "nextAlertTime")
    private long nextAlertTime;
    @SerializedName(value = "lastInsertTime")
    private long lastInsertTime;
    @SerializedName(value = "alertType")
    private int alertType;
    @SerializedName(value = "ringtoneId")
    private long ringtoneId;
    @SerializedName(value = "ringtoneUri")
    private String ringtoneUri;
    @SerializedName(value = "wallpaperName")
    private String wallpaperName;
    @SerializedName(value = "wallpaperUri")
    private String wallpaperUri;
    @SerializedName(value = "vibrateType")
    private int vibrateType;
    @SerializedName(value = "delayInterval")
    private int delayInterval;
    @SerializedName(value = "order")
    private int order;
    @SerializedName(value = "projectId")
    private long projectId;

    public final int getAlertType() {
        return alertType;
    }

    public final int getBaseTimeType() {
        return baseTimeType;
    }

    public final int getDelayInterval() {
        return delayInterval;
    }

    public final long getLastInsertTime() {
        return lastInsertTime;
    }

    public final int getMinute() {
        return minute;
    }

    public final long getNextAlertTime() {
        return nextAlertTime;
    }

    public final long getProjectId() {
        return projectId;
    }

    public final String getRemark() {
        return remark;
    }

    /**
     * Returns null unless alertType is 3. The system-default range is checked first, so an id
     * inside both ranges is treated as system. An id in the system-default range with an empty
     * ringtoneUri gives the second element of AppUtils.defaultRingtone(context), or null if that
     * pair is absent. An id in the built-in range gives the StatusItem under that index converted
     * by toUri. An id in neither range yields null.
     */
    public final Uri resolveRingtoneUri(Context context) {
        if (!isRingtoneAlert()) {
            return null;
        }
        // The long id is cast to int before the range checks, so only its low 32 bits take part in
        // choosing the source.
        int ringtoneIndex = (int) this.ringtoneId;
        IntRange systemRange = ResourceSource.SYSTEM_DEFAULT.range;
        if (ringtoneIndex <= systemRange.getLast() && systemRange.getFirst() <= ringtoneIndex) {
            String uri = this.ringtoneUri;
            // A non-empty stored URI wins over the device default; any Throwable from parsing is
            // logged through Timber and the method returns null without trying the default.
            if (uri != null && uri.length() != 0) {
                try {
                    return Uri.parse(this.ringtoneUri);
                } catch (Throwable error) {
                    Timber.e(error);
                    return null;
                }
            }
            ThreadLocalHolder threadLocalHolder = AppUtils.dateFormatHolder;
            // Reached only when ringtoneUri is null or empty.
            Pair defaultRingtone = AppUtils.defaultRingtone(context);
            if (defaultRingtone != null) {
                return (Uri) defaultRingtone.getSecond();
            }
        } else {
            IntRange builtInRange = ResourceSource.APP_BUILT_IN.range;
            if (ringtoneIndex <= builtInRange.getLast() && builtInRange.getFirst() <= ringtoneIndex) {
                // No entry under this id in ShiftDefaults.statusesById means no URI, and the
                // method ends with null.
                StatusItem statusItem = (StatusItem) ShiftDefaults.statusesById.get(ringtoneIndex);
                if (statusItem != null) {
                    return statusItem.toUri();
                }
            }
        }
        return null;
    }

    public final long getRingtoneId() {
        return ringtoneId;
    }

    public final String getRingtoneUri() {
        return ringtoneUri;
    }

    public final int getStatus() {
        return status;
    }

    public final int getVibrateType() {
        return vibrateType;
    }

    public final String getWallpaperName() {
        return wallpaperName;
    }

    public final String getWallpaperUri() {
        return wallpaperUri;
    }

    public final long getWorkTypeId() {
        return workTypeId;
    }

    /**
     * True only for alertType 3, the same test that gates resolveRingtoneUri.
     */
    public final boolean isRingtoneAlert() {
        int i = this.alertType;
        AlarmSource alarmSource = AlarmSource.NONE;
        return i == 3;
    }

    /**
     * True only for alertType 1.
     */
    public final boolean isVibrateAlert() {
        int i = this.alertType;
        AlarmSource alarmSource = AlarmSource.NONE;
        return i == 1;
    }

    public final boolean isVibrating() {
        return this.vibrateType == 1;
    }

    public final void setDelayInterval(int delayInterval) {
        this.delayInterval = delayInterval;
    }

    public final void setLastInsertTime(long lastInsertTime) {
        this.lastInsertTime = lastInsertTime;
    }

    /**
     * Compares every field of this class, using Intrinsics.areEqual for the strings so two nulls
     * match. Inherited id, backup, dates and refRemoteId are ignored, so two rows with different
     * ids but identical settings are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlarmClockEntity)) return false;
        AlarmClockEntity alarmClockEntity = (AlarmClockEntity) obj;
        if (workTypeId != alarmClockEntity.workTypeId) return false;
        if (baseTimeType != alarmClockEntity.baseTimeType) return false;
        if (minute != alarmClockEntity.minute) return false;
        if (!Intrinsics.areEqual(remark, alarmClockEntity.remark)) return false;
        if (status != alarmClockEntity.status) return false;
        if (nextAlertTime != alarmClockEntity.nextAlertTime) return false;
        if (lastInsertTime != alarmClockEntity.lastInsertTime) return false;
        if (alertType != alarmClockEntity.alertType) return false;
        if (ringtoneId != alarmClockEntity.ringtoneId) return false;
        if (!Intrinsics.areEqual(ringtoneUri, alarmClockEntity.ringtoneUri)) return false;
        if (!Intrinsics.areEqual(wallpaperName, alarmClockEntity.wallpaperName)) return false;
        if (!Intrinsics.areEqual(wallpaperUri, alarmClockEntity.wallpaperUri)) return false;
        if (vibrateType != alarmClockEntity.vibrateType) return false;
        if (delayInterval != alarmClockEntity.delayInterval) return false;
        if (order != alarmClockEntity.order) return false;
        return projectId == alarmClockEntity.projectId;
    }

    public final void setNextAlertTime(long nextAlertTime) {
        this.nextAlertTime = nextAlertTime;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final int getOrder() {
        return order;
    }

    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Folds the same sixteen fields that equals compares, so equal entities hash alike. remark is
     * hashed without a null check and relies on the full constructor rejecting null, while
     * ringtoneUri, wallpaperName and wallpaperUri contribute 0 when null.
     */
    public final int hashCode() {
        return Long.hashCode(projectId) + HashUtil.combineInt(order, HashUtil.combineInt(delayInterval, HashUtil.combineInt(vibrateType, ((((((HashUtil.combineInt(alertType, ((HashUtil.combineInt(status, (HashUtil.combineInt(minute, HashUtil.combineInt(baseTimeType, Long.hashCode(workTypeId) * 31, 31), 31) + remark.hashCode()) * 31, 31) + Long.hashCode(nextAlertTime)) * 31 + Long.hashCode(lastInsertTime)) * 31, 31) + Long.hashCode(ringtoneId)) * 31 + (ringtoneUri == null ? 0 : ringtoneUri.hashCode())) * 31) + (wallpaperName == null ? 0 : wallpaperName.hashCode())) * 31) + (wallpaperUri != null ? wallpaperUri.hashCode() : 0)) * 31, 31), 31), 31);
    }

    public final void setRingtoneId(long ringtoneId) {
        this.ringtoneId = ringtoneId;
    }

    public final void setRingtoneUri(String ringtoneUri) {
        this.ringtoneUri = ringtoneUri;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setVibrateType(int vibrateType) {
        this.vibrateType = vibrateType;
    }

    public final void setWallpaperName(String wallpaperName) {
        this.wallpaperName = wallpaperName;
    }

    public final void clearWallpaperUri() {
        this.wallpaperUri = null;
    }

    /**
     * Lists the fields in declaration order; the last value and the closing parenthesis are added
     * by StringUtils.appendLast, whose result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlarmClockEntity(workTypeId=");
        sb.append(workTypeId);
        sb.append(", baseTimeType=");
        sb.append(baseTimeType);
        sb.append(", minute=");
        sb.append(minute);
        sb.append(", remark=");
        sb.append(remark);
        sb.append(", status=");
        sb.append(status);
        sb.append(", nextAlertTime=");
        sb.append(nextAlertTime);
        sb.append(", lastInsertTime=");
        sb.append(lastInsertTime);
        sb.append(", alertType=");
        sb.append(alertType);
        sb.append(", ringtoneId=");
        sb.append(ringtoneId);
        sb.append(", ringtoneUri=");
        sb.append(ringtoneUri);
        sb.append(", wallpaperName=");
        sb.append(wallpaperName);
        sb.append(", wallpaperUri=");
        sb.append(wallpaperUri);
        sb.append(", vibrateType=");
        sb.append(vibrateType);
        sb.append(", delayInterval=");
        sb.append(delayInterval);
        sb.append(", order=");
        sb.append(order);
        sb.append(", projectId=");
        return StringUtils.appendLast(sb, projectId, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(workTypeId);
        parcel.writeInt(baseTimeType);
        parcel.writeInt(minute);
        parcel.writeString(remark);
        parcel.writeInt(status);
        parcel.writeLong(nextAlertTime);
        parcel.writeLong(lastInsertTime);
        parcel.writeInt(alertType);
        parcel.writeLong(ringtoneId);
        parcel.writeString(ringtoneUri);
        parcel.writeString(wallpaperName);
        parcel.writeString(wallpaperUri);
        parcel.writeInt(vibrateType);
        parcel.writeInt(delayInterval);
        parcel.writeInt(order);
        parcel.writeLong(projectId);
    }

    @Override
    public final int getItemType() {
        return 4;
    }

    @Override
    public final Object resolveDetail(int i, ContinuationImpl continuationImpl) {
        return MimeZaHelper.toMelnoBexDto(this, i, false);
    }

    /**
     * Parcelable reader for this class; it must consume the values in the order writeToParcel
     * emits them.
     */
    public static final Parcelable.Creator<AlarmClockEntity> CREATOR = new EntityCreator(23);

    public AlarmClockEntity() {
        // Mask 65535 has bits 1, 2, 4, 8, 16 and 128 set, so every maskable argument is replaced.
        // The null remark becomes "" before the non-null check runs, and all numbers become 0.
        this(0L, 0, 0, null, 0, 0, 65535);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AlarmClockEntity(long workTypeId, int baseTimeType, int minute, String remark, int status, int alertType, int mask) {
        // Bit 1 resets workTypeId, 2 baseTimeType, 4 minute, 8 remark (to ""), 16 status and 128
        // alertType. The other ten fields are always 0 or null on this path. Example: mask 8 with
        // a null remark stores "", which passes the full constructor's check.
        this((mask & 1) != 0 ? 0L : workTypeId, (mask & 2) != 0 ? 0 : baseTimeType, (mask & 4) != 0 ? 0 : minute, (mask & 8) != 0 ? "" : remark, (mask & 16) != 0 ? 0 : status, 0L, 0L, (mask & 128) != 0 ? 0 : alertType, 0L, null, null, null, 0, 0, 0, 0L);
    }

    public AlarmClockEntity(long workTypeId, int baseTimeType, int minute, String remark, int status, long nextAlertTime, long lastInsertTime, int alertType, long ringtoneId, String ringtoneUri, String wallpaperName, String wallpaperUri, int vibrateType, int delayInterval, int order, long projectId) {
        // Throws for a null remark; callers of the mask constructor can avoid this by setting bit
        // 8.
        Intrinsics.checkNotNullParameter(remark, "remark");
        this.workTypeId = workTypeId;
        this.baseTimeType = baseTimeType;
        this.minute = minute;
        this.remark = remark;
        this.status = status;
        this.nextAlertTime = nextAlertTime;
        this.lastInsertTime = lastInsertTime;
        this.alertType = alertType;
        this.ringtoneId = ringtoneId;
        this.ringtoneUri = ringtoneUri;
        this.wallpaperName = wallpaperName;
        this.wallpaperUri = wallpaperUri;
        this.vibrateType = vibrateType;
        this.delayInterval = delayInterval;
        this.order = order;
        this.projectId = projectId;
    }

    /** The alert type (1 system calendar, 2 session, 3 alarm clock). */
    public final int getType() {
        return getAlertType();
    }

    /** The Kotlin form with the remaining values at their defaults (no mask bit set). */
    public AlarmClockEntity(long workTypeId, int baseTimeType, int minute, String remark, int status, int alertType) {
        this(workTypeId, baseTimeType, minute, remark, status, alertType, 0);
    }
}
