/*
 * Holds one work type's eleven values under the JSON keys given by each @SerializedName, so Gson
 * maps by those strings and a Java field can be renamed without changing the JSON. Every value is
 * a boxed type, so a key absent from the JSON leaves its field null instead of 0. There are no
 * setters, so once the constructor or Gson has filled the fields, callers only read them through
 * the getters, which return each field unchanged.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** A work type as the backup carries it; EntityMapper turns it into a WorkTypeEntity. */
public final class WorkTypeDto {
    @SerializedName("ref")
    private RefInfo ref;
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
    @SerializedName("hourSalary")
    private Double hourSalary;
    @SerializedName("restDuration")
    private Integer restDuration;
    @SerializedName("order")
    private Integer order;
    @SerializedName("status")
    private Integer status;

    /**
     * Arguments are positional and eight of them are Integer, so two swapped values, say color and
     * order, still compile; callers must keep this exact order.
     */
    public WorkTypeDto(RefInfo ref, String name, Integer rType, Integer color, Integer workTimeType, Integer workStartTime, Integer workEndTime, Double hourSalary, Integer restDuration, Integer order, Integer status) {
        this.ref = ref;
        this.name = name;
        this.rType = rType;
        this.color = color;
        this.workTimeType = workTimeType;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
        this.hourSalary = hourSalary;
        this.restDuration = restDuration;
        this.order = order;
        this.status = status;
    }

    public final RefInfo getRef() { return this.ref; }
    public final String getName() { return this.name; }
    public final Integer getRType() { return this.rType; }
    public final Integer getColor() { return this.color; }
    public final Integer getWorkTimeType() { return this.workTimeType; }
    public final Integer getWorkStartTime() { return this.workStartTime; }
    public final Integer getWorkEndTime() { return this.workEndTime; }
    public final Double getHourSalary() { return this.hourSalary; }
    public final Integer getRestDuration() { return this.restDuration; }
    public final Integer getOrder() { return this.order; }
    public final Integer getStatus() { return this.status; }
}
