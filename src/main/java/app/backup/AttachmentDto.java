package app.backup;

import com.google.gson.annotations.SerializedName;

/** A month-note image as the sync carries it: its use type, the remote id of the note it belongs to and the uploaded file's URL. */
public class AttachmentDto extends SyncEnvelope {
    @SerializedName("useType")
    private Integer useType;
    @SerializedName("parentId")
    private Long parentId;
    @SerializedName("content")
    private String content;

    public AttachmentDto(int op, int type, Long remoteId, Long localId, String pid, Integer useType, Long parentId, String content) {
        super(new SyncDto(op, type, remoteId, localId, pid));
        this.useType = useType;
        this.parentId = parentId;
        this.content = content;
    }

    public final Integer getUseType() { return this.useType; }
    public final Long getParentId() { return this.parentId; }
    public final String getContent() { return this.content; }
    /** The id of the month note the attachment belongs to (parentId), as the restore reads it. */
    public final Long getRefId() { return this.parentId; }
    /** The stored file's URL (content), which the restore keeps as the attachment's remote path. */
    public final String getLocalPath() { return this.content; }
}
