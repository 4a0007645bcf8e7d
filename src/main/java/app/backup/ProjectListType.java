package app.backup;

import java.util.List;

import app.alarm.entity.ProjectEntity;

/**
 * Empty subclass that keeps List<? extends ProjectEntity> readable at run time.
 */
public final class ProjectListType extends e4.a_2<List<? extends ProjectEntity>> {
}
