/*
 * Holds the reply of the sync call as one list per item kind, under the same short JSON keys as
 * the upload. Gson fills the fields, and callers read each list through its getter to copy the
 * server's refIds back into local rows. A kind the reply leaves out stays null, so a caller must
 * check for null before iterating.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of /pbzs/v1/sync: under the key that was sent (same keys as BackupData), the same items
 * back, each syncDto now carrying the server's refId.
 */
public final class DataGraphResponse {
    @SerializedName("wt")
    private List<SyncEnvelope> workTypes;
    @SerializedName("wd")
    private List<SyncEnvelope> workDetails;
    @SerializedName("sw")
    private List<SyncEnvelope> shiftWorks;
    @SerializedName("ac")
    private List<SyncEnvelope> alarmClockList;
    @SerializedName("nt")
    private List<SyncEnvelope> notes;
    @SerializedName("pj")
    private List<SyncEnvelope> projects;
    @SerializedName("swc")
    private List<SyncEnvelope> shiftConfigs;
    @SerializedName("mnc")
    private List<SyncEnvelope> monthNotes;
    /**
     * Attachments come back as AttachmentEnvelope rather than the plain SyncEnvelope, so the
     * stored file's name arrives along with the ids.
     */
    @SerializedName("atm")
    private List<AttachmentEnvelope> attachments;

    public final List<SyncEnvelope> getWorkTypes() { return this.workTypes; }
    public final List<SyncEnvelope> getWorkDetails() { return this.workDetails; }
    public final List<SyncEnvelope> getShiftWorks() { return this.shiftWorks; }
    public final List<SyncEnvelope> getAlarmClockList() { return this.alarmClockList; }
    public final List<SyncEnvelope> getNotes() { return this.notes; }
    public final List<SyncEnvelope> getProjects() { return this.projects; }
    public final List<SyncEnvelope> getShiftConfigs() { return this.shiftConfigs; }
    public final List<SyncEnvelope> getMonthNotes() { return this.monthNotes; }
    public final List<AttachmentEnvelope> getAttachments() { return this.attachments; }
}
