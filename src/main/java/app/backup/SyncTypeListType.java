package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.MonthNoteEntity;

/** Keeps List<? extends MonthNoteEntity> readable at run time for RecordSync.parseList. */
public final class SyncTypeListType extends TypeToken<List<? extends MonthNoteEntity>> {
}
