package app.sync

/**
 * One pass of BackupManager.runBackup over the event log: the entry types it uploads (event type ->
 * body key) and the types blocked in this pass. Once a type is blocked, later entries of that type
 * wait, so a type's entries are never uploaded out of order.
 */
class SyncGuard {
    @JvmField
    val blockedTypes = HashSet<Int>()

    fun canProcess(type: Int, op: Int): Boolean = supportedTypes.containsKey(type) && op in 1..3 && type !in blockedTypes

    companion object {
        @JvmField
        val supportedTypes: Map<Int, String> = mapOf(
            1 to "wt", 2 to "wd", 3 to "sw", 4 to "ac", 5 to "nt", 6 to "pj", 7 to "swc", 8 to "mnc", 9 to "atm"
        )
    }
}
