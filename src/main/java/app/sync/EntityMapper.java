/*
 * Turns backup DTOs into database entities for a restore, one record per invoke, so it can be
 * passed wherever a one-argument Kotlin function is expected. Missing numbers and flags default to
 * 0 or false, and each entity gets backup value 8, the ref's remote id or 0, and date as both
 * createAt and updateAt. A MelnoBexDto record depends on SessionManager already holding a project
 * found by the ref's refId, and it maps to null when there is none or its rules are empty, so
 * callers must drop null results.
 */
package app.sync;

import app.alarm.entity.ProjectEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.WorkTypeEntity;
import app.backup.ProjectDto;
import app.backup.RefInfo;
import app.backup.MelnoBexDto;
import app.backup.WorkTypeDto;
import kotlin.jvm.functions.Function1;
import java.util.Date;

/**
 * Maps one backup DTO to an entity. kind 0 maps ProjectDto, kind 1 maps WorkTypeDto, and any other
 * kind maps MelnoBexDto. The input must match the kind or the cast throws ClassCastException.
 */
public final class EntityMapper implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * Stamped as both createAt and updateAt on every entity, so all records mapped by one instance
     * share one time.
     */
    public final Date date;

    public EntityMapper(Date date, int kind) {
        this.kind = kind;
        this.date = date;
    }

    @Override // H5.Function1
    public final Object invoke(Object obj) {
        Long ref;
        switch (this.kind) {
            case 0:
                ProjectDto projectDto = (ProjectDto) obj;
                String name = projectDto.getName();
                if (name == null) {
                    name = CalendarUtils.getDefaultScheduleName();
                }
                RefInfo ref2 = projectDto.getRef();
                String refId = ref2 != null ? ref2.getRefId() : null;
                // A project name falls back to the default schedule name, but a missing ref falls
                // back to the refId "0", so a DTO without a ref still yields a project.
                if (refId == null) {
                    refId = "0";
                }
                Integer status = projectDto.getStatus();
                int intValue = status != null ? status.intValue() : 0;
                Integer order = projectDto.getOrder();
                int intValue2 = order != null ? order.intValue() : 0;
                Boolean mainProject = projectDto.getMainProject();
                // Arguments go in as name, refId, status, order, mainProject (false when absent),
                // null, remark, and the remark is passed on even when it is null.
                ProjectEntity projectEntity = new ProjectEntity(name, refId, intValue, intValue2, mainProject != null ? mainProject.booleanValue() : false, null, projectDto.getRemark());
                RefInfo ref3 = projectDto.getRef();
                // The remote id is 0 when the ref or its remoteId is missing, and ref is reused as
                // a scratch variable in all three branches.
                projectEntity.setRefRemoteId((ref3 == null || (ref = ref3.getRemoteId()) == null) ? 0L : ref.longValue());
                projectEntity.setBackup(8);
                projectEntity.setCreateAt(this.date);
                projectEntity.setUpdateAt(this.date);
                return projectEntity;
            case 1:
                WorkTypeDto workTypeDto = (WorkTypeDto) obj;
                String name2 = workTypeDto.getName();
                if (name2 == null) {
                    // Unlike a project, a work type with no name gets an empty string rather than
                    // a default name.
                    name2 = "";
                }
                Integer rType = workTypeDto.getRType();
                int intValue3 = rType != null ? rType.intValue() : 0;
                Integer color = workTypeDto.getColor();
                int intValue4 = color != null ? color.intValue() : 0;
                Integer workTimeType = workTypeDto.getWorkTimeType();
                int intValue5 = workTimeType != null ? workTimeType.intValue() : 0;
                Integer workStartTime = workTypeDto.getWorkStartTime();
                int intValue6 = workStartTime != null ? workStartTime.intValue() : 0;
                Integer workEndTime = workTypeDto.getWorkEndTime();
                int intValue7 = workEndTime != null ? workEndTime.intValue() : 0;
                Double hourSalary = workTypeDto.getHourSalary();
                double doubleValue = hourSalary != null ? hourSalary.doubleValue() : 0.0d;
                Integer restDuration = workTypeDto.getRestDuration();
                int intValue8 = restDuration != null ? restDuration.intValue() : 0;
                Integer order2 = workTypeDto.getOrder();
                int intValue9 = order2 != null ? order2.intValue() : 0;
                Integer status2 = workTypeDto.getStatus();
                // The constructor order differs from the read order: order (intValue9) and status
                // come before restDuration (intValue8), which is passed last.
                WorkTypeEntity workTypeEntity = new WorkTypeEntity(name2, intValue3, intValue4, intValue5, intValue6, intValue7, doubleValue, intValue9, status2 != null ? status2.intValue() : 0, intValue8);
                RefInfo ref4 = workTypeDto.getRef();
                workTypeEntity.setRefRemoteId((ref4 == null || (ref = ref4.getRemoteId()) == null) ? 0L : ref.longValue());
                workTypeEntity.setBackup(8);
                workTypeEntity.setCreateAt(this.date);
                workTypeEntity.setUpdateAt(this.date);
                return workTypeEntity;
            default:
                MelnoBexDto melnoBexDto = (MelnoBexDto) obj;
                String rules = melnoBexDto.getRules();
                // The rules name the server's work type ids; the rotation keeps the restored types' local ids.
                rules = RestoreSyncTaskUtil.localRules(rules);
                SessionManager sessionManager = SessionManager.instance;
                RefInfo ref5 = melnoBexDto.getRef();
                // The lookup uses the ref's refId and passes null when there is no ref, so the
                // matching project must already be in the session or the record is dropped below.
                ProjectContext findProjectByName = SessionManager.findProjectByName(ref5 != null ? ref5.getRefId() : null);
                // Returns null instead of throwing, and the check runs after localRules, so rules
                // that come back empty also drop the record.
                if (findProjectByName == null || rules == null || rules.length() == 0) {
                    return null;
                }
                Long workStartDate = melnoBexDto.getWorkStartDate();
                // A missing timestamp becomes new Date(0), the epoch, rather than null, and
                // workEndDate and baseDate are handled the same way.
                Date date = new Date(workStartDate != null ? workStartDate.longValue() : 0L);
                Long workEndDate = melnoBexDto.getWorkEndDate();
                Date date2 = new Date(workEndDate != null ? workEndDate.longValue() : 0L);
                Boolean ignoreWeekend = melnoBexDto.getIgnoreWeekend();
                boolean booleanValue = ignoreWeekend != null ? ignoreWeekend.booleanValue() : false;
                Boolean ignoreHoliday = melnoBexDto.getIgnoreHoliday();
                boolean booleanValue2 = ignoreHoliday != null ? ignoreHoliday.booleanValue() : false;
                Long baseDate = melnoBexDto.getBaseDate();
                Date date3 = new Date(baseDate != null ? baseDate.longValue() : 0L);
                Integer baseDateIndex = melnoBexDto.getBaseDateIndex();
                int intValue10 = baseDateIndex != null ? baseDateIndex.intValue() : 0;
                Integer status3 = melnoBexDto.getStatus();
                int intValue11 = status3 != null ? status3.intValue() : 0;
                Long archivedDate = melnoBexDto.getArchivedDate();
                MelnoBexEntity melnoBexEntity = new MelnoBexEntity(rules, date, date2, booleanValue, booleanValue2, date3, intValue10, intValue11, archivedDate != null ? archivedDate.longValue() : 0L, 0L, 512);
                // The project id comes from the local project found above, not from any field of
                // the DTO.
                melnoBexEntity.setProjectId(findProjectByName.entity.getId());
                RefInfo ref6 = melnoBexDto.getRef();
                melnoBexEntity.setRefRemoteId((ref6 == null || (ref = ref6.getRemoteId()) == null) ? 0L : ref.longValue());
                melnoBexEntity.setBackup(8);
                melnoBexEntity.setCreateAt(this.date);
                melnoBexEntity.setUpdateAt(this.date);
                return melnoBexEntity;
        }
    }
}
