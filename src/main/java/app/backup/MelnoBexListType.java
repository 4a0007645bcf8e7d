package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.MelnoBexEntity;

/** Keeps List<? extends MelnoBexEntity> readable at run time for RecordSync.parseList. */
public final class MelnoBexListType extends TypeToken<List<? extends MelnoBexEntity>> {
}
