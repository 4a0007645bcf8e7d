package app.backup;

/** The sync header of a restored row as ViewActionHandler kind 25 reads it (implemented by SyncDto): the name of the project its pid names and the server's refId. */
public interface BackupProject {
    Long getId();

    String getName();
}
