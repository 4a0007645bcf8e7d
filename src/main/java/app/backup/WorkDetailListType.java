package app.backup;

import java.util.List;

import app.alarm.entity.NoteEntity;

/**
 * Despite the name, the type argument kept here is a List of NoteEntity.
 */
public final class WorkDetailListType extends e4.a_2<List<? extends NoteEntity>> {
}
