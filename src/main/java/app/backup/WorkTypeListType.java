package app.backup;

import java.util.List;

import app.alarm.entity.MonthNoteEntity;

/**
 * Despite the name, the type argument kept here is a List of MonthNoteEntity.
 */
public final class WorkTypeListType extends e4.a_2<List<? extends MonthNoteEntity>> {
}
