package app.backup;

/** A project as a backup restore returns it: the same JSON as the sync uploads (ProjectSyncEntry). */
public final class ProjectEntry extends ProjectSyncEntry {
    public ProjectEntry() {
        super(0, 0, null, null, null, null, null, null, null, null);
    }
}
