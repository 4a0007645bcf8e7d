/*
 * Deletes one row by id from one of nine tables, with kind choosing the table. createQuery returns
 * the DELETE text, and bind puts the entity's id into its single placeholder. Both methods switch
 * on the same final kind, so the table and the entity cast always come from the same case.
 */
package app.dao.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import app.alarm.entity.AlarmClockEntity;
import app.alarm.entity.AttachmentEntity;
import app.alarm.entity.EventLogEntity;
import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.ProjectEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityDeleteOrUpdateAdapter prepares the text from createQuery and calls bind for each
 * entity it is given. Because kind is final, one instance serves one table for its whole life.
 */
public final class EntityDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects the table and entity type whose rows are deleted by id.
    public final int kind;
    public EntityDeleteAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 8 and every unlisted value fall to default and target tb_work_type. The numbering
     * belongs to this class: kind 6 means tb_shift_work here but tb_note in EntityInsertAdapter.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 5:
                return "DELETE FROM `tb_project` WHERE `id` = ?";
            default:
                return "DELETE FROM `tb_work_type` WHERE `id` = ?";
            case 0:
                return "DELETE FROM `tb_alarm_clock` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `tb_shift_work` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `tb_work_details` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `tb_event_log` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `tb_note` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `tb_month_note` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `tb_attachment` WHERE `id` = ?";
        }
    }

    /**
     * Each case casts before checking for null. A wrong entity type throws ClassCastException; a
     * null entity passes the cast and is rejected by checkNotNullParameter. Example: kind 6 with a
     * MelnoBexEntity whose id is 42 binds 42 at position 1 and deletes the tb_shift_work row with
     * id 42. If no such row exists, the statement changes nothing.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 5: {
                final ProjectEntity localEntity = (ProjectEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            // Pairs with the default tb_work_type query, so an unlisted kind needs a
            // WorkTypeEntity.
            default: {
                final WorkTypeEntity localEntity = (WorkTypeEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            case 0: {
                final AlarmClockEntity localEntity = (AlarmClockEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            // tb_shift_work rows are matched through MelnoBexEntity, the same type
            // ConnectionAction hands to the DAO's adapters.
            case 6: {
                final MelnoBexEntity localEntity = (MelnoBexEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            case 7: {
                final WorkDetailEntity localEntity = (WorkDetailEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            case 2: {
                final EventLogEntity localEntity = (EventLogEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            case 4: {
                final NoteEntity localEntity = (NoteEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            case 3: {
                final MonthNoteEntity localEntity = (MonthNoteEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
            case 1: {
                final AttachmentEntity localEntity = (AttachmentEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getId());
                break;
            }
        }
    }
}
