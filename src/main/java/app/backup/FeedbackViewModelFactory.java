/*
 * Carries one work type in the sync body. The constructor wraps op, type and both ids in a SyncDto
 * header, and the remaining fields hold the work type's settings under the JSON keys Gson maps.
 * Every setting is a boxed type, so an absent key stays null rather than becoming zero. The class
 * is not final, so a subclass with a no-argument constructor can let Gson fill it, the way the
 * entry types of the other DTOs do.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** A work type as the sync carries it (a work type belongs to no project, so it has no pid). */
public class FeedbackViewModelFactory extends SyncEnvelope {
    @SerializedName("name")
    private String name;
    @SerializedName("rType")
    private Integer rType;
    @SerializedName("color")
    private Integer color;
    @SerializedName("workTimeType")
    private Integer workTimeType;
    @SerializedName("workStartTime")
    private Integer workStartTime;
    @SerializedName("workEndTime")
    private Integer workEndTime;
    /**
     * hourSalary is the only fractional field, a Double, so the pay rate keeps its decimals
     * through the JSON.
     */
    @SerializedName("hourSalary")
    private Double hourSalary;
    @SerializedName("order")
    private Integer order;
    @SerializedName("status")
    private Integer status;
    @SerializedName("restDuration")
    private Integer restDuration;

    public FeedbackViewModelFactory(int op, int type, Long remoteId, Long localId, String name, Integer rType, Integer color, Integer workTimeType, Integer workStartTime, Integer workEndTime, Double hourSalary, Integer order, Integer status, Integer restDuration) {
        // The pid is fixed to null here, while the other sync DTOs take it from the caller.
        super(new SyncDto(op, type, remoteId, localId, null));
        this.name = name;
        this.rType = rType;
        this.color = color;
        this.workTimeType = workTimeType;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
        this.hourSalary = hourSalary;
        this.order = order;
        this.status = status;
        this.restDuration = restDuration;
    }

    public final String getName() { return this.name; }
    public final Integer getRType() { return this.rType; }
    public final Integer getColor() { return this.color; }
    public final Integer getWorkTimeType() { return this.workTimeType; }
    public final Integer getWorkStartTime() { return this.workStartTime; }
    public final Integer getWorkEndTime() { return this.workEndTime; }
    public final Double getHourSalary() { return this.hourSalary; }
    public final Integer getOrder() { return this.order; }
    public final Integer getStatus() { return this.status; }
    public final Integer getRestDuration() { return this.restDuration; }
}
