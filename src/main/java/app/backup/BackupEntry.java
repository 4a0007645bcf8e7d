package app.backup;

/** A backup row of a value and its extra; ActionDispatcher keeps the rows that have both. */
public final class BackupEntry {
    private final String value;
    private final Object extra;

    public BackupEntry(String value, Object extra) {
        this.value = value;
        this.extra = extra;
    }

    public String getValue() {
        return value;
    }

    public Object getExtra() {
        return extra;
    }
}
