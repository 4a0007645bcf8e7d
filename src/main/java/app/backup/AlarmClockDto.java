/*
 * Carries one alarm in the sync body. The constructor builds the shared SyncDto header from op,
 * type, the two ids and the pid, and the remaining fields hold the alarm's own values under the
 * JSON keys Gson maps. Every field is a boxed type, so a missing key stays null instead of
 * becoming zero. AlarmClockEntry passes nulls throughout so Gson has an instance to fill on
 * restore.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** An alarm of a work type as the sync carries it. */
public class AlarmClockDto extends SyncEnvelope {
    @SerializedName("workTypeId")
    private Long workTypeId;
    @SerializedName("baseTimeType")
    private Integer baseTimeType;
    @SerializedName("minute")
    private Integer minute;
    @SerializedName("status")
    private Integer status;
    @SerializedName("alertType")
    private Integer alertType;
    @SerializedName("remark")
    private String remark;

    /**
     * op and type go only into the header. The pid names the project, while workTypeId links the
     * alarm to its work type.
     */
    public AlarmClockDto(int op, int type, Long remoteId, Long localId, String pid, Long workTypeId, Integer baseTimeType, Integer minute, Integer status, Integer alertType, String remark) {
        super(new SyncDto(op, type, remoteId, localId, pid));
        this.workTypeId = workTypeId;
        this.baseTimeType = baseTimeType;
        this.minute = minute;
        this.status = status;
        this.alertType = alertType;
        this.remark = remark;
    }

    public final Long getWorkTypeId() { return this.workTypeId; }
    public final Integer getBaseTimeType() { return this.baseTimeType; }
    public final Integer getMinute() { return this.minute; }
    public final Integer getStatus() { return this.status; }
    public final Integer getAlertType() { return this.alertType; }
    public final String getRemark() { return this.remark; }
    /** The id of the work type the alarm belongs to (workTypeId), as the restore check reads it. */
    public final Long getRefId() { return this.workTypeId; }
}
