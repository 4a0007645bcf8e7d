/*
 * A Gson-mapped note: a SyncEnvelope header plus notification time ("ntd"), content ("cont"),
 * status ("s") and start time ("st"), all nullable; the first two keys match MonthNoteEntry's.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

public final class NoteEntry extends SyncEnvelope {
    @SerializedName("ntd")
    private final Long notificationTime;
    @SerializedName("cont")
    private final String content;
    @SerializedName("s")
    private final Integer status;
    @SerializedName("st")
    private final Long startTime;

    public final String getContent() {
        return this.content;
    }

    public final Long getNotificationTime() {
        return this.notificationTime;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    /**
     * The first five arguments build the SyncDto header; the last four fill this class's fields in
     * the same order.
     */
    public NoteEntry( int syncId, int sequenceNo,  Long createTime,  Long updateTime,  String projectId, Long notificationTime, String content, Integer status, Long startTime) {
        super(new SyncDto(syncId, sequenceNo, createTime, updateTime, projectId));
        this.notificationTime = notificationTime;
        this.content = content;
        this.status = status;
        this.startTime = startTime;
    }

    /**
     * Gson can call this; fields whose keys are absent keep these zeros and nulls.
     */
    public NoteEntry() {
        this(0, 0, (Long) null, (Long) null, (String) null, (Long) null, (String) null, (Integer) null, (Long) null);
    }
}
