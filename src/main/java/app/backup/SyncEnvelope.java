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

    public SyncEnvelope(SyncDto syncDto) {
        this.syncDto = syncDto;
    }
}
