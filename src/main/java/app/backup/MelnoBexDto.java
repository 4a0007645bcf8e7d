/*
 * Carries one shift rotation in the sync body. The constructor builds the SyncDto header and sets
 * the rotation's fields, and ref is filled later through setRef. Dates travel as millisecond Longs
 * and the rules as one string of remote work type ids, so whoever reads them must map those ids to
 * local work types. MelnoBexEntry calls the constructor with zeros and nulls, giving Gson an
 * instance to fill from a restore.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

/** A shift rotation (MelnoBex) as the sync carries it: rules are the remote work type ids per step, dates in millis. */
public class MelnoBexDto extends SyncEnvelope {
    /**
     * ref is the only field the constructor never sets and the only one with a setter. It stays
     * null until a restore assigns it, so a reader must handle a missing ref.
     */
    @SerializedName("ref")
    private RefInfo ref;
    @SerializedName("rules")
    private String rules;
    @SerializedName("workStartDate")
    private Long workStartDate;
    @SerializedName("workEndDate")
    private Long workEndDate;
    /**
     * ignoreWeekend and ignoreHoliday are boxed Booleans, so null is a third state that a reader
     * must tell apart from false.
     */
    @SerializedName("ignoreWeekend")
    private Boolean ignoreWeekend;
    @SerializedName("ignoreHoliday")
    private Boolean ignoreHoliday;
    @SerializedName("baseDate")
    private Long baseDate;
    @SerializedName("baseDateIndex")
    private Integer baseDateIndex;
    @SerializedName("status")
    private Integer status;
    @SerializedName("archivedDate")
    private Long archivedDate;

    public MelnoBexDto(int op, int type, Long remoteId, Long localId, String pid, String rules, Long workStartDate, Long workEndDate, Boolean ignoreWeekend, Boolean ignoreHoliday, Long baseDate, Integer baseDateIndex, Integer status, Long archivedDate) {
        super(new SyncDto(op, type, remoteId, localId, pid));
        this.rules = rules;
        this.workStartDate = workStartDate;
        this.workEndDate = workEndDate;
        this.ignoreWeekend = ignoreWeekend;
        this.ignoreHoliday = ignoreHoliday;
        this.baseDate = baseDate;
        this.baseDateIndex = baseDateIndex;
        this.status = status;
        this.archivedDate = archivedDate;
    }

    public final RefInfo getRef() {
        return this.ref;
    }

    /** Set on restore from the sync header: the server's refId and the name of the project the pid names. */
    public final void setRef(RefInfo ref) {
        this.ref = ref;
    }

    public final String getRules() {
        return this.rules;
    }

    public final Long getWorkStartDate() {
        return this.workStartDate;
    }

    public final Long getWorkEndDate() {
        return this.workEndDate;
    }

    public final Boolean getIgnoreWeekend() {
        return this.ignoreWeekend;
    }

    public final Boolean getIgnoreHoliday() {
        return this.ignoreHoliday;
    }

    public final Long getBaseDate() {
        return this.baseDate;
    }

    public final Integer getBaseDateIndex() {
        return this.baseDateIndex;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Long getArchivedDate() {
        return this.archivedDate;
    }
}
