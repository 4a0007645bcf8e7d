/*
 * Binds one entity to a single-row INSERT for its table. The kind number picks the SQL text, the
 * entity class to cast to, and the owner whose date converter turns date fields into Long values.
 * createQuery and bind must agree column for column: bind fills placeholders 1 to n in exactly the
 * order the column list is written. Tables keyed by id pass the id through nullif(?, 0), so an id
 * of 0 is written as NULL, which SQLite replaces with a new rowid for an INTEGER PRIMARY KEY
 * column. INSERT OR REPLACE tables overwrite a row with a clashing key, while INSERT OR ABORT
 * tables fail the statement instead.
 */
package app.dao.query;

import app.alarm.entity.AlarmClockEntity;
import app.alarm.entity.AlarmShadowEntity;
import app.alarm.entity.AttachmentEntity;
import app.alarm.entity.EventLogEntity;
import app.alarm.entity.HolidayEntity;
import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.ShiftConfigEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.MelnoBexShadowEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter prepares the SQL from createQuery and calls bind for each entity it
 * inserts. Because kind and owner are final, an instance is tied to one table and one converter
 * source.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    // Selects the table, the entity type and the owning DAO whose date converter is used.
    public final int kind;
    /**
     * Must be the DAO type that f() casts to for this kind: MelnoBexDaoImpl for 8,
     * WorkRepositoryImpl2 for 7, WorkTypeDaoImpl for the default, AlarmClockDaoImpl for 0, and so
     * on. Any other type throws ClassCastException the first time a date column is bound.
     */
    public final Object owner;

    /**
     * Nothing is validated here. Kind values not listed in createQuery, such as 11 or -1, reach
     * the tb_work_type default in both methods.
     */
    public EntityInsertAdapter(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind numbers differ from EntityDeleteAdapter's: tb_shift_work is 8 here but 6 there, and
     * tb_work_details is 10 here but 7 there. Only tb_alarm_clock (0) and the tb_work_type default
     * line up, so a kind cannot be reused across the two adapters.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            // There are 15 placeholders, with id at 12. Under OR REPLACE, an entity with id 7
            // replaces the existing row 7, while id 0 becomes NULL through nullif and creates a
            // new row.
            case 8:
                return "INSERT OR REPLACE INTO `tb_shift_work` (`rules`,`workStartDateLong`,`workEndDateLong`,`ignoreWeekend`,`ignoreHoliday`,`baseDate`,`baseDateIndex`,`status`,`archivedDate`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // There are 10 placeholders, and id is the seventh.
            case 7:
                return "INSERT OR REPLACE INTO `tb_shift_work_config` (`melnoBexId`,`rules`,`startDateLong`,`endDateLong`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // Every unlisted kind ends here. There are 15 placeholders with id at 12. `order` is
            // an SQL keyword, and the backticks let it serve as a column name.
            default:
                return "INSERT OR REPLACE INTO `tb_work_type` (`name`,`rType`,`color`,`workTimeType`,`workStartTime`,`workEndTime`,`hourSalary`,`order`,`status`,`restDuration`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // OR ABORT: an insert that clashes with a unique or primary key aborts the statement
            // and throws, leaving the existing row as it was. There are 21 placeholders, with id
            // at 18.
            case 0:
                return "INSERT OR ABORT INTO `tb_alarm_clock` (`workTypeId`,`baseTimeType`,`minute`,`remark`,`status`,`nextAlertTime`,`lastInsertTime`,`alertType`,`ringtoneId`,`ringtoneUri`,`wallpaperName`,`wallpaperUri`,`vibrateType`,`delayInterval`,`order`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // There are 11 placeholders with id at 8. This is OR REPLACE, unlike tb_alarm_clock
            // above.
            case 1:
                return "INSERT OR REPLACE INTO `tb_alarm_shadow` (`alarmClockId`,`workTypeId`,`triggerAtMillis`,`realTriggerTime`,`content`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // There are 9 placeholders with id at 6. This list has no refRemoteId column, unlike
            // most of its neighbours.
            case 9:
                return "INSERT OR ABORT INTO `tb_shift_work_shadow` (`melnoBexId`,`workDate`,`workDateLong`,`workTypeId`,`projectId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
            // There are 16 placeholders, the most after tb_alarm_clock, with id at 13.
            case 10:
                return "INSERT OR REPLACE INTO `tb_work_details` (`workDate`,`workDateLong`,`workTypeId`,`workTimeType`,`workStartTime`,`workEndTime`,`hourSalary`,`melnoBexId`,`melnoBexDetailType`,`restDuration`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // This is the only statement with no id and no nullif. All five values are bound
            // directly, so the row that OR REPLACE overwrites is decided by the table's own key,
            // not by anything in this adapter.
            case 4:
                return "INSERT OR REPLACE INTO `tb_holiday` (`dateLong`,`dateText`,`dayType`,`remark`,`region`) VALUES (?,?,?,?,?)";
            // There are 9 placeholders with id at 6. The snake_case names are filled from
            // EventLogEntity fields rather than getters.
            case 3:
                return "INSERT OR REPLACE INTO `tb_event_log` (`event_type`,`opera_type`,`ref_id`,`db_ver`,`content`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
            // There are 11 placeholders with id at 8. This is an OR ABORT insert.
            case 6:
                return "INSERT OR ABORT INTO `tb_note` (`workDate`,`workDateLong`,`content`,`projectId`,`status`,`statusTime`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            // This matches tb_note's leading columns but lacks status and statusTime, so id is at
            // 6 here instead of 8.
            case 5:
                return "INSERT OR ABORT INTO `tb_month_note` (`workDate`,`workDateLong`,`content`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
            // There are 11 placeholders with id at 8. This is an OR ABORT insert.
            case 2:
                return "INSERT OR ABORT INTO `tb_attachment` (`use_type`,`ref_id`,`localPath`,`remote`,`order`,`projectId`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
        }
    }

    /**
     * Each case casts entity before the null checks, so a wrong entity type throws
     * ClassCastException, and a null entity passes the cast and fails checkNotNullParameter.
     * Positions are 1-based and follow the matching column list in createQuery.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 8: {
                MelnoBexEntity localEntity = (MelnoBexEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindText(1, localEntity.getRules());
                // dateToTimestamp returns a boxed Long. When it is null the column gets SQL NULL
                // rather than 0, and otherwise the value is unboxed into bindLong.
                final Long _tmp;
                _tmp = ((MelnoBexDaoImpl)owner).converter.dateToTimestamp(localEntity.getWorkStartDateLong());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = ((MelnoBexDaoImpl)owner).converter.dateToTimestamp(localEntity.getWorkEndDateLong());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                // Booleans are stored as integers: true binds 1 and false binds 0, at positions 4
                // and 5.
                final int _tmp_2;
                _tmp_2 = localEntity.getIgnoreWeekend() ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                final int _tmp_3;
                _tmp_3 = localEntity.getIgnoreHoliday() ? 1 : 0;
                statement.bindLong(5, _tmp_3);
                final Long _tmp_4;
                _tmp_4 = ((MelnoBexDaoImpl)owner).converter.dateToTimestamp(localEntity.getBaseDate());
                if (_tmp_4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_4);
                }
                // These numeric fields are bound as they are. archivedDate is bound as a plain
                // long and does not pass through the converter, unlike the date fields above.
                statement.bindLong(7, localEntity.getBaseDateIndex());
                statement.bindLong(8, localEntity.getStatus());
                statement.bindLong(9, localEntity.getArchivedDate());
                statement.bindLong(10, localEntity.getProjectId());
                statement.bindLong(11, localEntity.getRefRemoteId());
                // Position 12 is the nullif(?, 0) slot. An id of 0 turns into NULL, and any other
                // value is kept and, under OR REPLACE, overwrites the row with that id.
                statement.bindLong(12, localEntity.getId());
                statement.bindLong(13, localEntity.getBackup());
                // update_at and create_at close the column list of every table except tb_holiday.
                // In each case they go through the owner's converter, with the same null-to-NULL
                // rule.
                final Long _tmp_5;
                _tmp_5 = ((MelnoBexDaoImpl)owner).converter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_5);
                }
                final Long _tmp_6;
                _tmp_6 = ((MelnoBexDaoImpl)owner).converter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_6 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_6);
                }
                break;
            }
            // tb_shift_work_config has 10 columns. melnoBexId comes first here, so id is
            // placeholder 7.
            case 7: {
                // The date fields in this case take their converter from a WorkRepository2 owner.
                // No other case uses that type.
                final ShiftConfigEntity localEntity = (ShiftConfigEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getMelnoBexId());
                statement.bindText(2, localEntity.getRules());
                final Long _tmp_7;
                // The start and end dates at positions 3 and 4 follow the same rule as above: a
                // null result from the converter becomes SQL NULL.
                _tmp_7 = ((WorkRepository2)owner).converter.dateToTimestamp(localEntity.getStartDateLong());
                if (_tmp_7 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_7);
                }
                final Long _tmp_8;
                _tmp_8 = ((WorkRepository2)owner).converter.dateToTimestamp(localEntity.getEndDateLong());
                if (_tmp_8 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_8);
                }
                // projectId and refRemoteId take positions 5 and 6 just before id, so adding a
                // column ahead of them shifts the id slot too.
                statement.bindLong(5, localEntity.getProjectId());
                statement.bindLong(6, localEntity.getRefRemoteId());
                statement.bindLong(7, localEntity.getId());
                statement.bindLong(8, localEntity.getBackup());
                final Long _tmp_9;
                _tmp_9 = ((WorkRepository2)owner).converter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_9 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_9);
                }
                final Long _tmp_10;
                _tmp_10 = ((WorkRepository2)owner).converter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_10 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_10);
                }
                break;
            }
            // This casts to WorkTypeEntity for every unlisted kind, matching the default SQL. The
            // converter is read from WorkTypeDaoImpl's dateTypeConverter field, not a field named
            // converter.
            default: {
                final WorkTypeEntity localEntity = (WorkTypeEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindText(1, localEntity.getName());
                statement.bindLong(2, localEntity.getRType());
                statement.bindLong(3, localEntity.getColor());
                statement.bindLong(4, localEntity.getWorkTimeType());
                statement.bindLong(5, localEntity.getWorkStartTime());
                statement.bindLong(6, localEntity.getWorkEndTime());
                // hourSalary is the one non-integer value in this table and goes through
                // bindDouble. Case 10 binds its hourSalary the same way at position 7.
                statement.bindDouble(7, localEntity.getHourSalary());
                statement.bindLong(8, localEntity.getOrder());
                statement.bindLong(9, localEntity.getStatus());
                statement.bindLong(10, localEntity.getRestDuration());
                statement.bindLong(11, localEntity.getRefRemoteId());
                statement.bindLong(12, localEntity.getId());
                statement.bindLong(13, localEntity.getBackup());
                final Long _tmp_11;
                _tmp_11 = ((WorkTypeDaoImpl)owner).dateTypeConverter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_11 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_11);
                }
                final Long _tmp_12;
                _tmp_12 = ((WorkTypeDaoImpl)owner).dateTypeConverter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_12 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_12);
                }
                break;
            }
            // Three optional text fields, ringtoneUri, wallpaperName and wallpaperUri, become SQL
            // NULL when null. remark at position 4 is bound directly with bindText.
            case 0: {
                final AlarmClockEntity localEntity = (AlarmClockEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getWorkTypeId());
                statement.bindLong(2, localEntity.getBaseTimeType());
                statement.bindLong(3, localEntity.getMinute());
                statement.bindText(4, localEntity.getRemark());
                statement.bindLong(5, localEntity.getStatus());
                statement.bindLong(6, localEntity.getNextAlertTime());
                statement.bindLong(7, localEntity.getLastInsertTime());
                statement.bindLong(8, localEntity.getAlertType());
                statement.bindLong(9, localEntity.getRingtoneId());
                if (localEntity.getRingtoneUri() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, localEntity.getRingtoneUri());
                }
                if (localEntity.getWallpaperName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, localEntity.getWallpaperName());
                }
                if (localEntity.getWallpaperUri() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, localEntity.getWallpaperUri());
                }
                statement.bindLong(13, localEntity.getVibrateType());
                statement.bindLong(14, localEntity.getDelayInterval());
                statement.bindLong(15, localEntity.getOrder());
                statement.bindLong(16, localEntity.getProjectId());
                statement.bindLong(17, localEntity.getRefRemoteId());
                // Position 18 is the nullif slot. Example: id 0 lets SQLite choose the id, while
                // id 5 with row 5 already present aborts under OR ABORT.
                statement.bindLong(18, localEntity.getId());
                statement.bindLong(19, localEntity.getBackup());
                final Long _tmp_13;
                _tmp_13 = ((AlarmClockDaoImpl)owner).converter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_13 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmp_13);
                }
                final Long _tmp_14;
                _tmp_14 = ((AlarmClockDaoImpl)owner).converter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_14 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_14);
                }
                break;
            }
            // content is the only optional text here. triggerAtMillis and realTriggerTime are
            // bound as raw longs and are not converted.
            case 1: {
                final AlarmShadowEntity localEntity = (AlarmShadowEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getAlarmClockId());
                statement.bindLong(2, localEntity.getWorkTypeId());
                statement.bindLong(3, localEntity.getTriggerAtMillis());
                statement.bindLong(4, localEntity.getRealTriggerTime());
                if (localEntity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, localEntity.getContent());
                }
                statement.bindLong(6, localEntity.getProjectId());
                statement.bindLong(7, localEntity.getRefRemoteId());
                statement.bindLong(8, localEntity.getId());
                statement.bindLong(9, localEntity.getBackup());
                final Long _tmp_15;
                // The two timestamps use AlarmShadowRepository's converter field, so the owner for
                // kind 1 must be of that type.
                _tmp_15 = ((AlarmShadowRepository)owner).converter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_15 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_15);
                }
                final Long _tmp_16;
                _tmp_16 = ((AlarmShadowRepository)owner).converter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_16 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_16);
                }
                break;
            }
            // workDate is stored twice in two forms: as text at position 2, and through the
            // converter as a number at position 3 under workDateLong. Cases 10, 6 and 5 follow the
            // same pattern.
            case 9: {
                final MelnoBexShadowEntity localEntity = (MelnoBexShadowEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getMelnoBexId());
                statement.bindText(2, localEntity.getWorkDate());
                final Long _tmp_17;
                // If the converter returns null for workDateLong, only the numeric column is NULL;
                // the text at position 2 is still bound.
                _tmp_17 = ((WorkRecordRepository)owner).converter.dateToTimestamp(localEntity.getWorkDateLong());
                if (_tmp_17 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_17);
                }
                statement.bindLong(4, localEntity.getWorkTypeId());
                statement.bindLong(5, localEntity.getProjectId());
                statement.bindLong(6, localEntity.getId());
                statement.bindLong(7, localEntity.getBackup());
                final Long _tmp_18;
                _tmp_18 = ((WorkRecordRepository)owner).converter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_18 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_18);
                }
                final Long _tmp_19;
                _tmp_19 = ((WorkRecordRepository)owner).converter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_19 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_19);
                }
                break;
            }
            // There are 16 values. melnoBexId at 8 and melnoBexDetailType at 9 sit between the
            // hourly salary and the rest duration, as in the column list, and id lands at 13.
            case 10: {
                final WorkDetailEntity localEntity = (WorkDetailEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindText(1, localEntity.getWorkDate());
                final Long _tmp_20;
                // This uses WorkDetailDaoImpl's dateTypeConverter, the same field name as the
                // default case, not converter or dateConverter.
                _tmp_20 = ((WorkDetailDaoImpl)owner).dateTypeConverter.dateToTimestamp(localEntity.getWorkDateLong());
                if (_tmp_20 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_20);
                }
                statement.bindLong(3, localEntity.getWorkTypeId());
                statement.bindLong(4, localEntity.getWorkTimeType());
                statement.bindLong(5, localEntity.getWorkStartTime());
                statement.bindLong(6, localEntity.getWorkEndTime());
                statement.bindDouble(7, localEntity.getHourSalary());
                statement.bindLong(8, localEntity.getMelnoBexId());
                statement.bindLong(9, localEntity.getMelnoBexDetailType());
                statement.bindLong(10, localEntity.getRestDuration());
                statement.bindLong(11, localEntity.getProjectId());
                statement.bindLong(12, localEntity.getRefRemoteId());
                statement.bindLong(13, localEntity.getId());
                statement.bindLong(14, localEntity.getBackup());
                final Long _tmp_21;
                _tmp_21 = ((WorkDetailDaoImpl)owner).dateTypeConverter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_21 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_21);
                }
                final Long _tmp_22;
                _tmp_22 = ((WorkDetailDaoImpl)owner).dateTypeConverter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_22 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_22);
                }
                break;
            }
            // There are no id, backup or timestamp columns. Only the date goes through
            // ReportDaoImpl's dateConverter. Example: a holiday with a null remark and a set
            // region binds NULL at 4 and text at 5.
            case 4: {
                final HolidayEntity localEntity = (HolidayEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                final Long _tmp_23;
                _tmp_23 = ((ReportDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getDateLong());
                if (_tmp_23 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmp_23);
                }
                // dateText and dayType are bound without a null branch, unlike remark and region
                // below.
                statement.bindText(2, localEntity.getDateText());
                statement.bindLong(3, localEntity.getDayType());
                if (localEntity.getRemark() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, localEntity.getRemark());
                }
                if (localEntity.getRegion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, localEntity.getRegion());
                }
                break;
            }
            // Values are read straight from fields, not getters. By position, createdTime fills
            // ref_id and extra fills db_ver, so any reorder of the column list must be mirrored
            // here.
            case 3: {
                final EventLogEntity localEntity = (EventLogEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.eventType);
                statement.bindLong(2, localEntity.operaType);
                statement.bindLong(3, localEntity.createdTime);
                statement.bindLong(4, localEntity.extra);
                if (localEntity.content == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, localEntity.content);
                }
                statement.bindLong(6, localEntity.getId());
                statement.bindLong(7, localEntity.getBackup());
                final Long _tmp_24;
                // Only the two trailing timestamps use EventLogDao's dateConverter. createdTime at
                // position 3 is bound as a plain long.
                _tmp_24 = ((EventLogDao)owner).dateConverter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_24 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_24);
                }
                final Long _tmp_25;
                _tmp_25 = ((EventLogDao)owner).dateConverter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_25 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_25);
                }
                break;
            }
            // status and statusTime at positions 5 and 6 exist only in tb_note. The month-note
            // case has the same leading columns without them, which is why the id positions
            // differ: 8 here and 6 there.
            case 6: {
                final NoteEntity localEntity = (NoteEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindText(1, localEntity.getWorkDate());
                final Long _tmp_26;
                // The owner for kind 6 must be a NoteDaoImpl, whose dateConverter serves
                // workDateLong and both timestamps.
                _tmp_26 = ((NoteDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getWorkDateLong());
                if (_tmp_26 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_26);
                }
                if (localEntity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, localEntity.getContent());
                }
                statement.bindLong(4, localEntity.getProjectId());
                statement.bindLong(5, localEntity.getStatus());
                statement.bindLong(6, localEntity.getStatusTime());
                statement.bindLong(7, localEntity.getRefRemoteId());
                statement.bindLong(8, localEntity.getId());
                statement.bindLong(9, localEntity.getBackup());
                final Long _tmp_27;
                _tmp_27 = ((NoteDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_27 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_27);
                }
                final Long _tmp_28;
                _tmp_28 = ((NoteDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_28 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_28);
                }
                break;
            }
            case 5: {
                final MonthNoteEntity localEntity = (MonthNoteEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindText(1, localEntity.getWorkDate());
                final Long _tmp_29;
                // The owner for kind 5 must be a WorkNoteDaoImpl. Its dateConverter handles
                // workDateLong at position 2 and both timestamps.
                _tmp_29 = ((WorkNoteDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getWorkDateLong());
                if (_tmp_29 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_29);
                }
                if (localEntity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, localEntity.getContent());
                }
                statement.bindLong(4, localEntity.getProjectId());
                statement.bindLong(5, localEntity.getRefRemoteId());
                statement.bindLong(6, localEntity.getId());
                statement.bindLong(7, localEntity.getBackup());
                final Long _tmp_30;
                _tmp_30 = ((WorkNoteDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_30 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_30);
                }
                final Long _tmp_31;
                _tmp_31 = ((WorkNoteDaoImpl)owner).dateConverter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_31 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_31);
                }
                break;
            }
            // localPath and remote are both optional text. use_type and ref_id come from
            // getUseType and getRefId, and the id at 8 goes to the nullif slot of an OR ABORT
            // insert.
            case 2: {
                final AttachmentEntity localEntity = (AttachmentEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(localEntity, "entity");
                statement.bindLong(1, localEntity.getUseType());
                statement.bindLong(2, localEntity.getRefId());
                if (localEntity.getLocalPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, localEntity.getLocalPath());
                }
                if (localEntity.getRemote() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, localEntity.getRemote());
                }
                statement.bindLong(5, localEntity.getOrder());
                statement.bindLong(6, localEntity.getProjectId());
                statement.bindLong(7, localEntity.getRefRemoteId());
                statement.bindLong(8, localEntity.getId());
                statement.bindLong(9, localEntity.getBackup());
                final Long _tmp_32;
                // The timestamps use WorkDatabaseDao's dateConverter, so the owner for kind 2 must
                // be of that type.
                _tmp_32 = ((WorkDatabaseDao)owner).dateConverter.dateToTimestamp(localEntity.getUpdateAt());
                if (_tmp_32 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_32);
                }
                final Long _tmp_33;
                _tmp_33 = ((WorkDatabaseDao)owner).dateConverter.dateToTimestamp(localEntity.getCreateAt());
                if (_tmp_33 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_33);
                }
                break;
            }
        }
    }
}
