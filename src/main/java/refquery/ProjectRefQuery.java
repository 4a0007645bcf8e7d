package refquery;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 deletes the sqlite_sequence row of the table named by name, so the table's AUTOINCREMENT
 * ids start again from 1; the result is the number of rows deleted.
 */
public final class ProjectRefQuery implements Function1<SQLiteConnection, Integer> {
    public final String name;
    public final int kind;

    public ProjectRefQuery(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Integer invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM sqlite_sequence WHERE name = ?");
        try {
            statement.bindText(1, name);
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
