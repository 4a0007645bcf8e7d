package app.backup;

import com.google.gson.annotations.SerializedName;

/** The sync answer for an attachment: besides the ids it names the stored file (the server's "obk"). */
public final class AttachmentEnvelope extends SyncEnvelope {
    @SerializedName("obk")
    private final String name;

    public AttachmentEnvelope(SyncDto syncDto, String name) {
        super(syncDto);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
