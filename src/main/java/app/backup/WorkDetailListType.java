/*
 * A Gson type token for reading a JSON array as a list of NoteEntity.
 */
package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.NoteEntity;

public final class WorkDetailListType extends TypeToken<List<? extends NoteEntity>> {
}
