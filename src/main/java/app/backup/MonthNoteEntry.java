/*
 * A Gson-mapped month note: the inherited SyncEnvelope header plus a notification time ("ntd") and
 * content ("cont"). The full constructor wraps its first five arguments in a new SyncDto.
 */
package app.backup;

import com.google.gson.annotations.SerializedName;

public final class MonthNoteEntry extends SyncEnvelope {
    @SerializedName("ntd")
    private final Long notificationTime;
    @SerializedName("cont")
    private final String content;

    public final String getContent() {
        return this.content;
    }

    public final Long getNotificationTime() {
        return this.notificationTime;
    }

    public MonthNoteEntry( int syncId, int sequenceNo,  Long createTime,  Long updateTime,  String projectId, Long notificationTime, String content) {
        super(new SyncDto(syncId, sequenceNo, createTime, updateTime, projectId));
        this.notificationTime = notificationTime;
        this.content = content;
    }

    /**
     * Gson can use this constructor; keys missing from the JSON leave these zeros and nulls in
     * place.
     */
    public MonthNoteEntry() {
        this(0, 0, (Long) null, (Long) null, (String) null, (Long) null, (String) null);
    }
}
