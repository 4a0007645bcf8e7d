/*
 * Keeps a note's attachments in step with the database and loads calendar days for a date range
 * into LiveData. applyAttachments acts in two modes: mode 1 inserts every given attachment, and
 * mode 3 compares the given list with the stored one and writes only the additions and removals.
 * Each write batch runs in its own Room transaction. loadDays posts filtered, sorted days to
 * holidayLive. The companion forwards static calls to the instance methods.
 */
package app.notes

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.alarm2.ItemComparator
import app.adapter.ListDiffCallback
import app.ads.NotifyViewModel
import androidx.room.withTransaction
import app.diff.AttachmentUpdateCallback
import app.filter.ItemFilter
import timber.log.Timber
import app.util4.toMediaItem
import app.provider.Repositories
import app.util3.AppUtils
import app.sync.SessionManager
import app.sync.CalendarUtils
import app.vo.AttachmentVo
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AttachmentViewModel : NotifyViewModel() {
    /**
     * Holds the month being edited; cacheKey reads its year and month.
     */
    @JvmField
    val infoLive = MutableLiveData<EditMonthNoteVo>()
    @JvmField
    val holidayLive = MutableLiveData<List<Any>?>()
    /**
     * First part of the key that cacheKey builds.
     */
    @JvmField
    var projectId = 0L

    /**
     * Any mode other than 1 or 3 returns without touching the database. In mode 1, a null or empty
     * list also returns without touching it.
     */
    suspend fun applyAttachments(
        mode: Int,
        kind: Int,
        ownerId: Long,
        extraId: Long,
        attachments: List<AttachmentVo>?
    ) {
        val repository = Repositories.noteRepository()
        Timber.d("--applyAttachments--  $attachments")
        if (mode == 1) {
            if (!attachments.isNullOrEmpty()) {
                Repositories.database().withTransaction(
                    { insertAttachments(attachments, repository, kind, ownerId, extraId) }
                )
            }
            return
        }
        if (mode != 3) {
            return
        }
        // Stored rows are looked up by ownerId only; kind and extraId are used only when
        // inserting.
        val stored = Repositories.noteRepository().attachmentDao.getAttachmentsByRefId(ownerId)
        // With nothing stored, every given attachment is new. They are all inserted through
        // insertFileAttachments rather than insertAttachments, and no diff is needed.
        if (stored.isNullOrEmpty()) {
            if (!attachments.isNullOrEmpty()) {
                Repositories.database().withTransaction(
                    { insertFileAttachments(attachments, repository, kind, ownerId, extraId) }
                )
            }
            return
        }
        // Rows that toMediaItem turns into null are left out, so the diff can never report them as
        // removed.
        val old = ArrayList<AttachmentVo>()
        for (entity in stored) {
            val vo = entity.toMediaItem()
            if (vo != null) {
                old.add(vo)
            }
        }
        // Collects the attachments added to and removed from the stored list.
        val changes = suspendCoroutine { continuation ->
            val diff = DiffUtil.calculateDiff(ListDiffCallback(old, attachments, 1))
            val added = ArrayList<AttachmentVo>()
            val removed = ArrayList<AttachmentVo>()
            Timber.d("-DiffUtil-diffAttachments-- new:${attachments?.size}   old:${old.size}")
            val callback = AttachmentUpdateCallback()
            callback.newItems = attachments
            callback.added = added
            callback.oldItems = old
            callback.removed = removed
            // Drives AttachmentUpdateCallback, which holds the lists set above and fills the added
            // and removed lists that become changes.first and changes.second.
            diff.dispatchUpdatesTo(callback)
            Timber.d("--DiffUtil--update--  ${old.size}   ${attachments?.size}")
            continuation.resume(Pair(added, removed))
        }
        // Inserts and deletes are separate transactions, so inserts that have already committed
        // stay if the delete step fails.
        if (changes.first.isNotEmpty()) {
            Repositories.database().withTransaction(
                { insertAttachmentLogs(changes, repository, kind, ownerId, extraId) }
            )
        }
        if (changes.second.isEmpty()) {
            return
        }
        Repositories.database().withTransaction(
            { deleteAttachments(changes, repository) }
        )
    }

    suspend fun loadDays(range: Pair<Date, Date>, sourceId: Long) {
        val source = SessionManager.findProjectById(sourceId)
        // A missing project posts null instead of leaving the previous range's days in
        // holidayLive.
        if (source == null) {
            holidayLive.postValue(null)
            return
        }
        val days = CalendarUtils.loadDateRange(source, range.first, range.second)
        holidayLive.postValue(
            days.asSequence()
                .filter(ItemFilter(27))
                .sortedWith(ItemComparator(5))
                .toList()
        )
    }

    /**
     * Returns null until infoLive has a value. For example, projectId 7 with parts 1 and 2 gives
     * "7_1_2".
     */
    fun cacheKey(): String? {
        val info = infoLive.value ?: return null
        return "${projectId}_${info.year}_${info.month}"
    }

    companion object {
        // The static forms the decompiled continuations (NotesSuspendContinuation, NotesSuspendContinuation2) call.
        @JvmStatic
        suspend fun applyAttachments(viewModel: AttachmentViewModel, mode: Int, kind: Int, ownerId: Long, extraId: Long, attachments: List<AttachmentVo>?) =
            viewModel.applyAttachments(mode, kind, ownerId, extraId, attachments)

        @JvmStatic
        suspend fun loadHolidays(viewModel: AttachmentViewModel, range: Pair<Date, Date>, sourceId: Long) = viewModel.loadDays(range, sourceId)
    }
}
