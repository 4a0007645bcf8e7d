/*
 * Holds one backup snapshot as Gson reads it from JSON: a version, a request id, a full-snapshot
 * flag, a map of counts and one list per kind of record, each list under a short JSON key. Every
 * field starts null and has no setter, so values arrive only through Gson's reflection, and any
 * field whose key is missing from the JSON stays null. Getters return the stored objects as they
 * are, and the alias getters at the end return those same lists under other names. equals,
 * hashCode and toString cover every field except status.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one and
 * then fills the fields.
 */
public final class BackupData {
    /**
     * The string in each SerializedName annotation is separate from the field name. The list fields use
     * short strings such as "wt" for workTypes, so renaming a field leaves that string unchanged.
     */
    @SerializedName("snapshotVersion")
    private Integer snapshotVersion = null;
    @SerializedName("requestId")
    private String requestId = null;
    /**
     * A Boolean rather than a boolean, so a missing key reads as null, which is distinct from
     * false; code that unboxes it must check for null first.
     */
    @SerializedName("fullSnapshot")
    private Boolean fullSnapshot = null;
    /**
     * Maps string keys to Integer counts; when the key is absent this is null, not an empty map.
     */
    @SerializedName("counts")
    private Map<String, Integer> counts = null;
    @SerializedName("wt")
    private List<WorkTypeEntry> workTypes = null;
    @SerializedName("wd")
    private List<WorkDetailEntry> workDetails = null;
    @SerializedName("sw")
    private List<MelnoBexEntry> shiftWorks = null;
    @SerializedName("ac")
    private List<AlarmClockEntry> alarmClockList = null;
    @SerializedName("nt")
    private List<NoteEntry> notes = null;
    @SerializedName("pj")
    private List<ProjectEntry> projects = null;
    @SerializedName("swc")
    private List<ShiftConfigEntry> shiftConfigs = null;
    @SerializedName("mnc")
    private List<MonthNoteEntry> monthNotes = null;
    @SerializedName("atm")
    private List<AttachmentDto> attachments = null;
    /** Set by /pbzs/v1/restore: 1 when snapshot backup is on. */
    @SerializedName("status")
    private Integer status = null;

    /**
     * status can be read only through this getter; it is left out of equals, hashCode and
     * toString, so two snapshots that differ only in status compare equal.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final List<AlarmClockEntry> getAlarmClockList() {
        return this.alarmClockList;
    }

    public final List<AttachmentDto> getAttachments() {
        return this.attachments;
    }

    public final Map<String, Integer> getCounts() {
        return this.counts;
    }

    public final Boolean getFullSnapshot() {
        return this.fullSnapshot;
    }

    public final List<WorkTypeEntry> getWorkTypes() {
        return this.workTypes;
    }

    public final List<MonthNoteEntry> getMonthNotes() {
        return this.monthNotes;
    }

    /**
     * Compares the other thirteen fields in declaration order and returns false at the first
     * difference. Intrinsics.areEqual treats two nulls as equal and a null against a value as
     * unequal; lists compare element by element in order, so the same entries in another order
     * make two snapshots unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupData)) {
            return false;
        }
        BackupData obj = (BackupData) other;
        if (!Intrinsics.areEqual(this.snapshotVersion, obj.snapshotVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, obj.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullSnapshot, obj.fullSnapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counts, obj.counts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workTypes, obj.workTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workDetails, obj.workDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftWorks, obj.shiftWorks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmClockList, obj.alarmClockList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, obj.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projects, obj.projects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftConfigs, obj.shiftConfigs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthNotes, obj.monthNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, obj.attachments)) {
            return false;
        }
        return true;
    }

    public final List<NoteEntry> getNotes() {
        return this.notes;
    }

    public final List<ProjectEntry> getProjects() {
        return this.projects;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    /**
     * Folds the same thirteen fields as equals, with each null counting as 0, multiplying the
     * running total by 31 before adding the next field. Example: with only snapshotVersion = 1
     * set, that 1 is multiplied by 31 twelve times, giving 31^12, which exceeds the int range and
     * wraps; with only attachments set, the result is just attachments.hashCode().
     */
    @Override
    public final int hashCode() {
        int hash;
        if (this.snapshotVersion == null) {
            hash = 0;
        } else {
            hash = this.snapshotVersion.hashCode();
        }
        int result = hash * 31;
        if (this.requestId == null) {
            hash = 0;
        } else {
            hash = this.requestId.hashCode();
        }
        result = (result + hash) * 31;
        if (this.fullSnapshot == null) {
            hash = 0;
        } else {
            hash = this.fullSnapshot.hashCode();
        }
        result = (result + hash) * 31;
        if (this.counts == null) {
            hash = 0;
        } else {
            hash = this.counts.hashCode();
        }
        result = (result + hash) * 31;
        if (this.workTypes == null) {
            hash = 0;
        } else {
            hash = this.workTypes.hashCode();
        }
        result = (result + hash) * 31;
        if (this.workDetails == null) {
            hash = 0;
        } else {
            hash = this.workDetails.hashCode();
        }
        result = (result + hash) * 31;
        if (this.shiftWorks == null) {
            hash = 0;
        } else {
            hash = this.shiftWorks.hashCode();
        }
        result = (result + hash) * 31;
        if (this.alarmClockList == null) {
            hash = 0;
        } else {
            hash = this.alarmClockList.hashCode();
        }
        result = (result + hash) * 31;
        if (this.notes == null) {
            hash = 0;
        } else {
            hash = this.notes.hashCode();
        }
        result = (result + hash) * 31;
        if (this.projects == null) {
            hash = 0;
        } else {
            hash = this.projects.hashCode();
        }
        result = (result + hash) * 31;
        if (this.shiftConfigs == null) {
            hash = 0;
        } else {
            hash = this.shiftConfigs.hashCode();
        }
        result = (result + hash) * 31;
        if (this.monthNotes == null) {
            hash = 0;
        } else {
            hash = this.monthNotes.hashCode();
        }
        result = (result + hash) * 31;
        return result + (this.attachments != null ? this.attachments.hashCode() : 0);
    }

    public final List<ShiftConfigEntry> getShiftConfigs() {
        return this.shiftConfigs;
    }

    public final List<MelnoBexEntry> getShiftWorks() {
        return this.shiftWorks;
    }

    public final Integer getSnapshotVersion() {
        return this.snapshotVersion;
    }

    public final List<WorkDetailEntry> getWorkDetails() {
        return this.workDetails;
    }

    /**
     * Prints each list through its own toString, so a large snapshot yields a very long string;
     * status is not printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackupData(snapshotVersion=");
        sb.append(this.snapshotVersion);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", fullSnapshot=");
        sb.append(this.fullSnapshot);
        sb.append(", counts=");
        sb.append(this.counts);
        sb.append(", workTypes=");
        sb.append(this.workTypes);
        sb.append(", workDetails=");
        sb.append(this.workDetails);
        sb.append(", shiftWorks=");
        sb.append(this.shiftWorks);
        sb.append(", alarmClockList=");
        sb.append(this.alarmClockList);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", shiftConfigs=");
        sb.append(this.shiftConfigs);
        sb.append(", monthNotes=");
        sb.append(this.monthNotes);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(")");
        return sb.toString();
    }

    /** The lists by sync event type (3 sw, 4 ac, 7 swc, 8 mnc, 9 atm), under the names the backup check uses. */
    public final List<MelnoBexEntry> getWorkOrders() {
        // Returns the same list object as getShiftWorks, not a copy, so changes made through
        // either name are seen through the other.
        return getShiftWorks();
    }

    public final List<AlarmClockEntry> getAlarms() {
        return getAlarmClockList();
    }

    public final List<ShiftConfigEntry> getShifts() {
        return getShiftConfigs();
    }

    /**
     * Returns the monthNotes list read from key "mnc".
     */
    public final List<MonthNoteEntry> getEvents() {
        return getMonthNotes();
    }

    /**
     * Returns the attachments list from key "atm", not the notes list from key "nt".
     */
    public final List<AttachmentDto> getNotes4s() {
        return getAttachments();
    }

    /** The shift configurations (swc) and alarms (ac) under the names the restore check uses. */
    public final List<ShiftConfigEntry> getExclusions() {
        // getExclusions and getShifts both return the one shiftConfigs list object.
        return getShiftConfigs();
    }

    /**
     * getAlarmClocks, getAlarms and getAlarmClockList all return the same alarmClockList object.
     */
    public final List<AlarmClockEntry> getAlarmClocks() {
        return getAlarmClockList();
    }
}
