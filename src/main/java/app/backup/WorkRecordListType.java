package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.WorkDetailEntity;

/** Keeps List<? extends WorkDetailEntity> readable at run time for RecordSync.parseList. */
public final class WorkRecordListType extends TypeToken<List<? extends WorkDetailEntity>> {
}
