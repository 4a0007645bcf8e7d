/*
 * For each collected work type id, looks up the project by id and calls cancelGroupCandidates with
 * true; a missing project skips that id.
 */
package app.melnobex

import app.sync.SessionManager

    class ScheduleWarmup(
        private val timestamps: HashSet<Long>,
        private val calendarTime: Long,
    ) {

        suspend fun run() {
            for (materialTypeId in timestamps) {
                // The lookup repeats for each id; an empty set does nothing.
                val project = SessionManager.findProjectById(calendarTime)
                if (project != null) {
                    project.cancelGroupCandidates(
                        materialTypeId,
                        true
                    )
                }
            }
        }
    }
