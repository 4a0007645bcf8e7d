package app.backup;

import com.google.gson.annotations.SerializedName;

/**
 * The no-argument constructor leaves syncDto null, so getSyncDto may return null.
 */
public class SyncEnvelope {
    @SerializedName("syncDto")
    private final SyncDto syncDto;

    public SyncEnvelope() {
        this(null);
    }

    public final SyncDto getSyncDto() {
        return this.syncDto;
    }

    /** The sync header under the name the restore reads: its name is the project's pid, its id the server's refId. */
    public final SyncDto getSource() {
        return this.syncDto;
    }

    public SyncEnvelope(SyncDto syncDto) {
        this.syncDto = syncDto;
    }
}
