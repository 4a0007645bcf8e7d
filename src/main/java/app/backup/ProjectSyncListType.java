package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.ShiftConfigEntity;

/** Keeps List<? extends ShiftConfigEntity> readable at run time for RecordSync.parseList. */
public final class ProjectSyncListType extends TypeToken<List<? extends ShiftConfigEntity>> {
}
