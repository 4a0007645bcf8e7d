package app.backup;

import com.google.gson.annotations.SerializedName;

/** A shift configuration as the sync carries it: the rotation's remote id, the remote work type ids and its date range in millis. */
public class ShiftConfigDto extends SyncEnvelope implements BackupRecord {
    @SerializedName("melnoBexId")
    private Long melnoBexId;
    @SerializedName("rules")
    private String rules;
    @SerializedName("startDate")
    private Long startDate;
    @SerializedName("endDate")
    private Long endDate;

    public ShiftConfigDto(int op, int type, Long remoteId, Long localId, String pid, Long melnoBexId, String rules, Long startDate, Long endDate) {
        super(new SyncDto(op, type, remoteId, localId, pid));
        this.melnoBexId = melnoBexId;
        this.rules = rules;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final Long getMelnoBexId() { return this.melnoBexId; }
    public final String getRules() { return this.rules; }
    public final Long getStartDate() { return this.startDate; }
    public final Long getEndDate() { return this.endDate; }
    /** Under the names the restore check reads: the rotation's id, the start and the end of the range. */
    public final Long getId() { return this.melnoBexId; }
    public final Long getStartTime() { return this.startDate; }
    public final Long getNotificationTime() { return this.endDate; }
    /** As BackupRecord: the rules, the sync header, the rotation's id and the range. */
    public final String getTitle() { return this.rules; }
    public final BackupProject getProject() { return getSyncDto(); }
    public final Long getEntityId() { return this.melnoBexId; }
    public final Long getStartMillis() { return this.startDate; }
    public final Long getEndMillis() { return this.endDate; }
}
