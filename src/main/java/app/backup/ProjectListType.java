/*
 * A Gson type token for reading a JSON array as a list of ProjectEntity.
 */
package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.ProjectEntity;

public final class ProjectListType extends TypeToken<List<? extends ProjectEntity>> {
}
