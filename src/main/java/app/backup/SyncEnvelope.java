package app.backup;

/**
 * The no-argument constructor leaves syncDto null, so getSyncDto may return null.
 */
public class SyncEnvelope {
    @b4.b_2("syncDto")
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
