package app.sync

import app.backup.MelnoBexDto
import app.backup.MelnoBexEntry
import app.backup.ProjectDto
import app.backup.ProjectEntry
import app.backup.RefInfo
import app.backup.ShiftConfigDto
import app.backup.ShiftConfigEntry
import app.backup.SyncEnvelope
import app.backup.WorkTypeDto
import app.backup.WorkTypeEntry

/**
 * Turns the rows of a downloaded backup into the DTOs that EntityMapper maps: the ref of each is
 * taken from the row's sync header (the server's refId and the project's pid; a rotation's, its project's name).
 */
object BackupUtil {
    private fun SyncEnvelope.toRef() = RefInfo(syncDto?.remoteId, syncDto?.pid)

    fun backProjectToEntity(entry: ProjectEntry): ProjectDto =
        ProjectDto(entry.toRef(), entry.name, entry.status, entry.order, entry.mainProject, entry.remark)

    fun backWorkTypeToEntity(entry: WorkTypeEntry): WorkTypeDto =
        WorkTypeDto(entry.toRef(), entry.name, entry.rType, entry.color, entry.workTimeType, entry.workStartTime,
            entry.workEndTime, entry.hourSalary, entry.restDuration, entry.order, entry.status)

    fun backShiftEntity(entry: MelnoBexEntry): MelnoBexDto = entry.apply { ref = RefInfo(syncDto?.remoteId, syncDto?.name) }

    fun backShiftConfigEntity(entry: ShiftConfigEntry): ShiftConfigDto = entry
}
