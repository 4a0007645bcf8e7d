/*
 * Supplies Room's update-by-primary-key statement and its bindings for seven tables, chosen by an
 * integer kind fixed at construction. Room calls createQuery for the SQL and bind for each entity,
 * and both switch on the same kind. Each case of bind must therefore fill exactly the placeholders
 * its query declares, in column order, and then the id again for the WHERE clause. Date columns go
 * through the owning DAO's converter, which is why bind casts dao to a specific DAO class per
 * kind. Nullable strings and timestamps bind as SQL NULL, and booleans bind as 1 or 0.
 */
package app.dao.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import com.melnolia.pbzs.dao.DateTypeConverter;
import app.alarm.entity.AlarmClockEntity;
import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.ProjectEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Kinds 0 to 5 each have their own case, and every other value falls to the tb_work_type case. An
 * unknown kind therefore builds a work-type update rather than failing.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects the table (and DAO type of dao) this adapter updates
    public final int kind;
    /**
     * Must be the DAO that matches kind, because bind casts it back: 0 AlarmClockDaoImpl, 1
     * WorkNoteDaoImpl, 2 NoteDaoImpl, 3 ProjectDaoImpl, 4 MelnoBexDaoImpl, 5 WorkDetailDaoImpl,
     * any other value WorkTypeDaoImpl. A mismatch throws ClassCastException when bind runs, not at
     * construction.
     */
    public final Object dao;

    public EntityUpdateAdapter(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 to 3 use OR ABORT, so a constraint conflict aborts just this statement. Kinds 4,
        // 5 and the default use OR REPLACE, so SQLite removes the rows that conflict with the new
        // values and then writes.
        switch (this.kind) {
            case 0:
                // Twenty-two placeholders: twenty-one SET columns, with id at 18, and the WHERE id
                // at 22.
                return "UPDATE OR ABORT `tb_alarm_clock` SET `workTypeId` = ?,`baseTimeType` = ?,`minute` = ?,`remark` = ?,`status` = ?,`nextAlertTime` = ?,`lastInsertTime` = ?,`alertType` = ?,`ringtoneId` = ?,`ringtoneUri` = ?,`wallpaperName` = ?,`wallpaperUri` = ?,`vibrateType` = ?,`delayInterval` = ?,`order` = ?,`projectId` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
            case 1:
                // Ten placeholders, with id set at 6 and matched at 10.
                return "UPDATE OR ABORT `tb_month_note` SET `workDate` = ?,`workDateLong` = ?,`content` = ?,`projectId` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
            case 2:
                // Twelve placeholders. The status and statusTime columns at 5 and 6 are what set
                // tb_note apart from tb_month_note.
                return "UPDATE OR ABORT `tb_note` SET `workDate` = ?,`workDateLong` = ?,`content` = ?,`projectId` = ?,`status` = ?,`statusTime` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
            case 3:
                // Thirteen placeholders in the order bind fills them, ending with the WHERE id.
                return "UPDATE OR ABORT `tb_project` SET `name` = ?,`ref_id` = ?,`status` = ?,`order` = ?,`main_project` = ?,`config` = ?,`remark` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR REPLACE `tb_shift_work` SET `rules` = ?,`workStartDateLong` = ?,`workEndDateLong` = ?,`ignoreWeekend` = ?,`ignoreHoliday` = ?,`baseDate` = ?,`baseDateIndex` = ?,`status` = ?,`archivedDate` = ?,`projectId` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
            case 5:
                // Seventeen placeholders, with hourSalary at 7 bound as a double.
                return "UPDATE OR REPLACE `tb_work_details` SET `workDate` = ?,`workDateLong` = ?,`workTypeId` = ?,`workTimeType` = ?,`workStartTime` = ?,`workEndTime` = ?,`hourSalary` = ?,`melnoBexId` = ?,`melnoBexDetailType` = ?,`restDuration` = ?,`projectId` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
            default:
                // Sixteen placeholders. This query serves every kind outside 0 to 5.
                return "UPDATE OR REPLACE `tb_work_type` SET `name` = ?,`rType` = ?,`color` = ?,`workTimeType` = ?,`workStartTime` = ?,`workEndTime` = ?,`hourSalary` = ?,`order` = ?,`status` = ?,`restDuration` = ?,`refRemoteId` = ?,`id` = ?,`backup` = ?,`update_at` = ?,`create_at` = ? WHERE `id` = ?";
        }
    }

    /**
     * bind assumes the entity matches kind: 0 AlarmClockEntity, 1 MonthNoteEntity, 2 NoteEntity, 3
     * ProjectEntity, 4 MelnoBexEntity, 5 WorkDetailEntity, and WorkTypeEntity otherwise. Any other
     * type fails with ClassCastException at the cast that opens each case.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                AlarmClockEntity alarmClockEntity = (AlarmClockEntity) entity;
                // The cast above runs before these checks, so a null entity passes the cast and
                // fails at the entity check here instead.
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(alarmClockEntity, "entity");
                statement.bindLong(1, alarmClockEntity.getWorkTypeId());
                // The integral fields bind through bindLong, so each value is widened to a 64-bit
                // SQLite integer.
                statement.bindLong(2, alarmClockEntity.getBaseTimeType());
                statement.bindLong(3, alarmClockEntity.getMinute());
                statement.bindText(4, alarmClockEntity.getRemark());
                statement.bindLong(5, alarmClockEntity.getStatus());
                statement.bindLong(6, alarmClockEntity.getNextAlertTime());
                statement.bindLong(7, alarmClockEntity.getLastInsertTime());
                statement.bindLong(8, alarmClockEntity.getAlertType());
                statement.bindLong(9, alarmClockEntity.getRingtoneId());
                // ringtoneUri, wallpaperName and wallpaperUri may be null and then bind as SQL
                // NULL. The other non-date columns bind directly.
                String ringtoneUri = alarmClockEntity.getRingtoneUri();
                if (ringtoneUri == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, ringtoneUri);
                }
                String wallpaperName = alarmClockEntity.getWallpaperName();
                if (wallpaperName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, wallpaperName);
                }
                String wallpaperUri = alarmClockEntity.getWallpaperUri();
                if (wallpaperUri == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, wallpaperUri);
                }
                statement.bindLong(13, alarmClockEntity.getVibrateType());
                statement.bindLong(14, alarmClockEntity.getDelayInterval());
                statement.bindLong(15, alarmClockEntity.getOrder());
                statement.bindLong(16, alarmClockEntity.getProjectId());
                statement.bindLong(17, alarmClockEntity.getRefRemoteId());
                // id is written into the SET list and again as the WHERE key at 22. With id 7 the
                // statement ends "`id` = 7 ... WHERE `id` = 7", so the row keeps its key.
                statement.bindLong(18, alarmClockEntity.getId());
                statement.bindLong(19, alarmClockEntity.getBackup());
                Date updateAt = alarmClockEntity.getUpdateAt();
                // This cast ties kind 0 to AlarmClockDaoImpl. Its converter turns each Date into a
                // Long timestamp, and a null result binds SQL NULL.
                AlarmClockDaoImpl alarmClockDaoImpl = (AlarmClockDaoImpl) this.dao;
                Long updateAtTimestamp = alarmClockDaoImpl.converter.dateToTimestamp(updateAt);
                if (updateAtTimestamp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, updateAtTimestamp.longValue());
                }
                Date createAt = alarmClockEntity.getCreateAt();
                Long createAtTimestamp = alarmClockDaoImpl.converter.dateToTimestamp(createAt);
                if (createAtTimestamp == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, createAtTimestamp.longValue());
                }
                // The last placeholder is the WHERE key, and if no row has this id the update
                // changes nothing.
                statement.bindLong(22, alarmClockEntity.getId());
                return;
            }
            case 1: {
                // Kind 1 requires a WorkNoteDaoImpl as dao, cast once and reused for all three
                // Date columns.
                MonthNoteEntity monthNoteEntity = (MonthNoteEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(monthNoteEntity, "entity");
                // workDate binds as text, while workDateLong goes through the converter into a
                // Long. The two are set independently.
                statement.bindText(1, monthNoteEntity.getWorkDate());
                WorkNoteDaoImpl workNoteDaoImpl = (WorkNoteDaoImpl) this.dao;
                Long workDateTimestamp = workNoteDaoImpl.converter.dateToTimestamp(monthNoteEntity.getWorkDateLong());
                if (workDateTimestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, workDateTimestamp.longValue());
                }
                String content = monthNoteEntity.getContent();
                if (content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, content);
                }
                statement.bindLong(4, monthNoteEntity.getProjectId());
                statement.bindLong(5, monthNoteEntity.getRefRemoteId());
                statement.bindLong(6, monthNoteEntity.getId());
                statement.bindLong(7, monthNoteEntity.getBackup());
                Date updateAt = monthNoteEntity.getUpdateAt();
                // The converter is read once into a local and reused for both audit timestamps.
                DateTypeConverter dateTypeConverter = workNoteDaoImpl.converter;
                Long updateAtTimestamp = dateTypeConverter.dateToTimestamp(updateAt);
                if (updateAtTimestamp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, updateAtTimestamp.longValue());
                }
                Long createAtTimestamp = dateTypeConverter.dateToTimestamp(monthNoteEntity.getCreateAt());
                if (createAtTimestamp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, createAtTimestamp.longValue());
                }
                // Placeholder 10 is the WHERE id, matching the ten-placeholder tb_month_note
                // query.
                statement.bindLong(10, monthNoteEntity.getId());
                return;
            }
            case 2: {
                // Kind 2 binds like kind 1 but adds status and statusTime after projectId, which
                // shifts every later index by two: backup moves from 7 to 9 and the WHERE id from
                // 10 to 12.
                NoteEntity noteEntity = (NoteEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(noteEntity, "entity");
                statement.bindText(1, noteEntity.getWorkDate());
                // Kind 2 requires a NoteDaoImpl as dao.
                NoteDaoImpl noteDaoImpl = (NoteDaoImpl) this.dao;
                Long workDateTimestamp = noteDaoImpl.converter.dateToTimestamp(noteEntity.getWorkDateLong());
                if (workDateTimestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, workDateTimestamp.longValue());
                }
                String content = noteEntity.getContent();
                if (content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, content);
                }
                statement.bindLong(4, noteEntity.getProjectId());
                statement.bindLong(5, noteEntity.getStatus());
                // statusTime binds as a raw long rather than through the converter, unlike the
                // Date columns.
                statement.bindLong(6, noteEntity.getStatusTime());
                statement.bindLong(7, noteEntity.getRefRemoteId());
                statement.bindLong(8, noteEntity.getId());
                statement.bindLong(9, noteEntity.getBackup());
                Date updateAt = noteEntity.getUpdateAt();
                DateTypeConverter dateTypeConverter = noteDaoImpl.converter;
                Long updateAtTimestamp = dateTypeConverter.dateToTimestamp(updateAt);
                if (updateAtTimestamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, updateAtTimestamp.longValue());
                }
                Long createAtTimestamp = dateTypeConverter.dateToTimestamp(noteEntity.getCreateAt());
                if (createAtTimestamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, createAtTimestamp.longValue());
                }
                statement.bindLong(12, noteEntity.getId());
                return;
            }
            case 3: {
                ProjectEntity projectEntity = (ProjectEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(projectEntity, "entity");
                // name and refId bind straight as text. config and remark, bound next, are this
                // table's nullable strings.
                statement.bindText(1, projectEntity.getName());
                statement.bindText(2, projectEntity.getRefId());
                statement.bindLong(3, projectEntity.getStatus());
                statement.bindLong(4, projectEntity.getOrder());
                // mainProject is a boolean stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(5, projectEntity.getMainProject() ? 1L : 0L);
                String config = projectEntity.getConfig();
                if (config == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, config);
                }
                String remark = projectEntity.getRemark();
                if (remark == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, remark);
                }
                statement.bindLong(8, projectEntity.getRefRemoteId());
                statement.bindLong(9, projectEntity.getId());
                statement.bindLong(10, projectEntity.getBackup());
                Date updateAt = projectEntity.getUpdateAt();
                // Kind 3 requires a ProjectDaoImpl as dao.
                ProjectDaoImpl projectDaoImpl = (ProjectDaoImpl) this.dao;
                Long updateAtTimestamp = projectDaoImpl.converter.dateToTimestamp(updateAt);
                if (updateAtTimestamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, updateAtTimestamp.longValue());
                }
                Date createAt = projectEntity.getCreateAt();
                Long createAtTimestamp = projectDaoImpl.converter.dateToTimestamp(createAt);
                if (createAtTimestamp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, createAtTimestamp.longValue());
                }
                // Placeholder 13 is the WHERE id of the tb_project query.
                statement.bindLong(13, projectEntity.getId());
                return;
            }
            case 4: {
                MelnoBexEntity melnoBexEntity = (MelnoBexEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(melnoBexEntity, "entity");
                statement.bindText(1, melnoBexEntity.getRules());
                // Kind 4 requires a MelnoBexDaoImpl as dao. Its converter handles all four Date
                // columns of this branch.
                MelnoBexDaoImpl melnoBexDaoImpl = (MelnoBexDaoImpl) this.dao;
                Long workStartTimestamp = melnoBexDaoImpl.converter.dateToTimestamp(melnoBexEntity.getWorkStartDateLong());
                if (workStartTimestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, workStartTimestamp.longValue());
                }
                Date workEndDateLong = melnoBexEntity.getWorkEndDateLong();
                DateTypeConverter dateTypeConverter = melnoBexDaoImpl.converter;
                Long workEndTimestamp = dateTypeConverter.dateToTimestamp(workEndDateLong);
                if (workEndTimestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, workEndTimestamp.longValue());
                }
                // Both flags bind as 1 or 0, like mainProject in kind 3.
                statement.bindLong(4, melnoBexEntity.getIgnoreWeekend() ? 1L : 0L);
                statement.bindLong(5, melnoBexEntity.getIgnoreHoliday() ? 1L : 0L);
                Long baseDateTimestamp = dateTypeConverter.dateToTimestamp(melnoBexEntity.getBaseDate());
                if (baseDateTimestamp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, baseDateTimestamp.longValue());
                }
                statement.bindLong(7, melnoBexEntity.getBaseDateIndex());
                statement.bindLong(8, melnoBexEntity.getStatus());
                // archivedDate binds as a raw long rather than through the converter, so it never
                // binds NULL here.
                statement.bindLong(9, melnoBexEntity.getArchivedDate());
                statement.bindLong(10, melnoBexEntity.getProjectId());
                statement.bindLong(11, melnoBexEntity.getRefRemoteId());
                statement.bindLong(12, melnoBexEntity.getId());
                statement.bindLong(13, melnoBexEntity.getBackup());
                Long updateAtTimestamp = dateTypeConverter.dateToTimestamp(melnoBexEntity.getUpdateAt());
                if (updateAtTimestamp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, updateAtTimestamp.longValue());
                }
                Long createAtTimestamp = dateTypeConverter.dateToTimestamp(melnoBexEntity.getCreateAt());
                if (createAtTimestamp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, createAtTimestamp.longValue());
                }
                // Placeholder 16 repeats the id for the WHERE clause of the tb_shift_work query.
                statement.bindLong(16, melnoBexEntity.getId());
                return;
            }
            case 5: {
                WorkDetailEntity workDetailEntity = (WorkDetailEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(workDetailEntity, "entity");
                // workDate binds as text and workDateLong goes through the WorkDetailDaoImpl
                // converter, the same pair kinds 1 and 2 bind.
                statement.bindText(1, workDetailEntity.getWorkDate());
                // Kind 5 requires a WorkDetailDaoImpl as dao.
                WorkDetailDaoImpl workDetailDaoImpl = (WorkDetailDaoImpl) this.dao;
                Long workDateTimestamp = workDetailDaoImpl.converter.dateToTimestamp(workDetailEntity.getWorkDateLong());
                if (workDateTimestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, workDateTimestamp.longValue());
                }
                statement.bindLong(3, workDetailEntity.getWorkTypeId());
                statement.bindLong(4, workDetailEntity.getWorkTimeType());
                statement.bindLong(5, workDetailEntity.getWorkStartTime());
                statement.bindLong(6, workDetailEntity.getWorkEndTime());
                // hourSalary is the only column of this branch bound as a double. Apart from the
                // text and Date columns, the others bind as longs.
                statement.bindDouble(7, workDetailEntity.getHourSalary());
                statement.bindLong(8, workDetailEntity.getMelnoBexId());
                statement.bindLong(9, workDetailEntity.getMelnoBexDetailType());
                statement.bindLong(10, workDetailEntity.getRestDuration());
                statement.bindLong(11, workDetailEntity.getProjectId());
                statement.bindLong(12, workDetailEntity.getRefRemoteId());
                statement.bindLong(13, workDetailEntity.getId());
                statement.bindLong(14, workDetailEntity.getBackup());
                Date updateAt = workDetailEntity.getUpdateAt();
                DateTypeConverter dateTypeConverter = workDetailDaoImpl.converter;
                Long updateAtTimestamp = dateTypeConverter.dateToTimestamp(updateAt);
                if (updateAtTimestamp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, updateAtTimestamp.longValue());
                }
                Long createAtTimestamp = dateTypeConverter.dateToTimestamp(workDetailEntity.getCreateAt());
                if (createAtTimestamp == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, createAtTimestamp.longValue());
                }
                // Placeholder 17 is the WHERE id of the tb_work_details query.
                statement.bindLong(17, workDetailEntity.getId());
                return;
            }
            default: {
                // Reached for any kind other than 0 to 5, so the dao must then be a
                // WorkTypeDaoImpl or the cast below throws.
                WorkTypeEntity workTypeEntity = (WorkTypeEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(workTypeEntity, "entity");
                statement.bindText(1, workTypeEntity.getName());
                statement.bindLong(2, workTypeEntity.getRType());
                statement.bindLong(3, workTypeEntity.getColor());
                statement.bindLong(4, workTypeEntity.getWorkTimeType());
                statement.bindLong(5, workTypeEntity.getWorkStartTime());
                statement.bindLong(6, workTypeEntity.getWorkEndTime());
                // hourSalary binds as a double here, as in kind 5, while rType, color and the work
                // times bind as longs.
                statement.bindDouble(7, workTypeEntity.getHourSalary());
                statement.bindLong(8, workTypeEntity.getOrder());
                statement.bindLong(9, workTypeEntity.getStatus());
                statement.bindLong(10, workTypeEntity.getRestDuration());
                statement.bindLong(11, workTypeEntity.getRefRemoteId());
                statement.bindLong(12, workTypeEntity.getId());
                statement.bindLong(13, workTypeEntity.getBackup());
                Date updateAt = workTypeEntity.getUpdateAt();
                // The dao is cast only after placeholders 1 to 13 are bound, so a mismatched dao
                // fails partway through binding.
                WorkTypeDaoImpl workTypeDaoImpl = (WorkTypeDaoImpl) this.dao;
                Long updateAtTimestamp = workTypeDaoImpl.converter.dateToTimestamp(updateAt);
                if (updateAtTimestamp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, updateAtTimestamp.longValue());
                }
                Date createAt = workTypeEntity.getCreateAt();
                Long createAtTimestamp = workTypeDaoImpl.converter.dateToTimestamp(createAt);
                if (createAtTimestamp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, createAtTimestamp.longValue());
                }
                // Placeholder 16 is the WHERE id.
                statement.bindLong(16, workTypeEntity.getId());
                return;
            }
        }
    }
}
