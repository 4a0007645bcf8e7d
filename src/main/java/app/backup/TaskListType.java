package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.AlarmClockEntity;

/** Keeps List<? extends AlarmClockEntity> readable at run time for RecordSync.parseList. */
public final class TaskListType extends TypeToken<List<? extends AlarmClockEntity>> {
}
