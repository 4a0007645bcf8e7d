package app.backup;

/** A shift rotation as a backup restore returns it: the same JSON as the sync uploads (MelnoBexDto). */
public final class MelnoBexEntry extends MelnoBexDto {
    public MelnoBexEntry() {
        super(0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
