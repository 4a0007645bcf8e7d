package app.sync

import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.ProjectEntity
import app.alarm.entity.ShiftConfigEntity
import app.alarm.entity.WorkTypeEntity
import app.backup.MelnoBexDto
import app.backup.ProjectDto
import app.backup.ShiftConfigDto
import app.backup.WorkTypeDto
import app.backup.ui.ViewActionHandler
import java.util.Date

/** Maps restored DTOs to entities stamped with [date] and backup 8; null drops a row that can't be placed. */
object RestoreSyncTaskUtil {
    fun convertProjectToPro(dto: ProjectDto, date: Date): ProjectEntity? = EntityMapper(date, 0).invoke(dto) as ProjectEntity?

    fun convertWorkTypeToPro(dto: WorkTypeDto, date: Date): WorkTypeEntity? = EntityMapper(date, 1).invoke(dto) as WorkTypeEntity?

    fun convertMelnoBexToPro(dto: MelnoBexDto, date: Date): MelnoBexEntity? = EntityMapper(date, 2).invoke(dto) as MelnoBexEntity?

    /**
     * A configuration belongs to the restored shift whose refRemoteId is its melnoBexId (a key of
     * [shifts], a LinkedHashMap); ViewActionHandler kind 25 maps it, or drops it as null.
     */
    fun convertConfigToPro(dto: ShiftConfigDto, shifts: Map<Long, MelnoBexEntity?>, date: Date): ShiftConfigEntity? =
        ViewActionHandler(shifts, 25, date).invoke(dto) as ShiftConfigEntity?

    /**
     * Restored rules (a rotation's [[refId],[refId,refId]], a configuration's [refId]) with each server work type id
     * turned into the restored type's local id, as the work days' are (alarmsByParentId); 0 where none matches.
     */
    @JvmStatic
    fun localRules(rules: String?): String? = rules?.replace(Regex("\\d+")) {
        (SessionManager.findCurrentProject().alarmsByParentId[it.value.toLong()]?.workTypeEntity?.id ?: 0L).toString()
    }
}
