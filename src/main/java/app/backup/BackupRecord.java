package app.backup;

/**
 * A restored shift configuration as ViewActionHandler kind 25 turns it into a ShiftConfigEntity
 * (implemented by ShiftConfigDto): its rules (title), sync header (project), rotation id and range.
 */
public interface BackupRecord {
    String getTitle();

    BackupProject getProject();

    Long getEntityId();

    Long getStartMillis();

    Long getEndMillis();
}
