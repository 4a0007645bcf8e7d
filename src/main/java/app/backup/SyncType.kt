package app.backup

/**
 * What a sync answer (SyncEnvelope) is about, by the event type in its SyncDto: the same codes as the
 * upload body keys (1 wt, 2 wd, 3 sw, 4 ac, 5 nt, 6 pj, 7 swc, 8 mnc, 9 atm).
 */
enum class SyncType(val code: Int) {
    UNKNOWN(0), WORKTYPE(1), WORKDETAILS(2), SCHEDULES(3), ALARM(4), WORKRECORDS(5), PROJECT(6), PROJECTSYNC(7), LOGHEAD(8), REMARK(9);

    companion object {
        @JvmStatic
        fun of(code: Int?): SyncType = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}

/** The sync type of an envelope; one without a SyncDto is UNKNOWN. */
val SyncEnvelope.syncType: SyncType
    get() = SyncType.of(syncDto?.type)
