package app.backup;

/** A day's work entry as a backup restore returns it: the same JSON as the sync uploads (WorkDetailDto). */
public final class WorkDetailEntry extends WorkDetailDto {
    public WorkDetailEntry() {
        super(0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
