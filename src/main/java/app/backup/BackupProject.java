package app.backup;

/** The sync header of a restored row as ViewActionHandler kind 25 reads it (implemented by SyncDto): the project's pid and the server's refId. */
public interface BackupProject {
    Long getId();

    String getName();
}
