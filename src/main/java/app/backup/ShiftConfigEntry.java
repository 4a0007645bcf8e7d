package app.backup;

/** A shift configuration as a backup restore returns it: the same JSON as the sync uploads (ShiftConfigDto). */
public final class ShiftConfigEntry extends ShiftConfigDto {
    public ShiftConfigEntry() {
        super(0, 0, null, null, null, null, null, null, null);
    }
}
