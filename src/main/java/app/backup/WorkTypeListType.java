/*
 * A Gson type token for reading a JSON array as a list of MonthNoteEntity.
 */
package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.MonthNoteEntity;

public final class WorkTypeListType extends TypeToken<List<? extends MonthNoteEntity>> {
}
