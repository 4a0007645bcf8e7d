package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.alarm.entity.AttachmentEntity;

/** Keeps List<? extends AttachmentEntity> readable at run time for RecordSync.parseList. */
public final class AttachmentListType extends TypeToken<List<? extends AttachmentEntity>> {
}
