/*
 * Carries one day's work entry in the sync body. The constructor builds the SyncDto header from
 * op, type, the ids and the pid, and the fields hold the day's date, times, pay and links.
 * workTypeId and melnoBexId are server-side ids, so the receiver has to resolve them to local
 * rows. Any field may be null, since all of them are boxed.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** A day's work entry as the sync carries it, with the remote ids of its work type and rotation. */
public class WorkDetailDto extends SyncEnvelope {
    @SerializedName("workDate")
    private Long workDate;
    @SerializedName("workTypeId")
    private Long workTypeId;
    /**
     * workTimeType, workStartTime, workEndTime, hourSalary and restDuration use the same keys as
     * the work type's settings in FeedbackViewModelFactory, so the entry carries its own copy of
     * those values.
     */
    @SerializedName("workTimeType")
    private Integer workTimeType;
    @SerializedName("workStartTime")
    private Integer workStartTime;
    @SerializedName("workEndTime")
    private Integer workEndTime;
    @SerializedName("hourSalary")
    private Double hourSalary;
    @SerializedName("melnoBexId")
    private Long melnoBexId;
    @SerializedName("melnoBexDetailType")
    private Integer melnoBexDetailType;
    @SerializedName("restDuration")
    private Integer restDuration;

    public WorkDetailDto(int op, int type, Long remoteId, Long localId, String pid, Long workDate, Long workTypeId, Integer workTimeType, Integer workStartTime, Integer workEndTime, Double hourSalary, Long melnoBexId, Integer melnoBexDetailType, Integer restDuration) {
        super(new SyncDto(op, type, remoteId, localId, pid));
        this.workDate = workDate;
        this.workTypeId = workTypeId;
        this.workTimeType = workTimeType;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
        this.hourSalary = hourSalary;
        this.melnoBexId = melnoBexId;
        this.melnoBexDetailType = melnoBexDetailType;
        this.restDuration = restDuration;
    }

    public final Long getWorkDate() { return this.workDate; }
    public final Long getWorkTypeId() { return this.workTypeId; }
    public final Integer getWorkTimeType() { return this.workTimeType; }
    public final Integer getWorkStartTime() { return this.workStartTime; }
    public final Integer getWorkEndTime() { return this.workEndTime; }
    public final Double getHourSalary() { return this.hourSalary; }
    public final Long getMelnoBexId() { return this.melnoBexId; }
    public final Integer getMelnoBexDetailType() { return this.melnoBexDetailType; }
    public final Integer getRestDuration() { return this.restDuration; }
}
