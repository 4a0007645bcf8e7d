package app.database;

import androidx.room.migration.Migration;

/** The schema migrations registered on the app's Room database (version 14). */
public final class CursorUtil {
    /** The tree holds no migration of an earlier schema version, so none is registered. */
    public static Migration[] getMigrations() {
        return new Migration[0];
    }
}
