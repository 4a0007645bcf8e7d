package app.backup;

/** A backup row of one text value; ActionDispatcher keeps the rows whose value is non-empty. */
public final class BackupSource {
    private final String value;

    public BackupSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
