package app.backup;

/**
 * The first five constructor arguments go into a new SyncDto. The no-argument form passes 0, 0 and
 * nulls for all of them.
 */
public final class MonthNoteEntry extends SyncEnvelope {
    @b4.b_2("ntd")
    private final Long notificationTime;
    @b4.b_2("cont")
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

    public MonthNoteEntry() {
        this(0, 0, (Long) null, (Long) null, (String) null, (Long) null, (String) null);
    }
}
