package app.backup;

import com.google.gson.annotations.SerializedName;

/** The server reference of a backed-up row: its remote id and the id of the row it belongs to. */
public final class RefInfo {
    @SerializedName("remoteId")
    private Long remoteId;
    @SerializedName("refId")
    private String refId;

    public RefInfo(Long remoteId, String refId) {
        this.remoteId = remoteId;
        this.refId = refId;
    }

    public final Long getRemoteId() {
        return this.remoteId;
    }

    public final String getRefId() {
        return this.refId;
    }
}
