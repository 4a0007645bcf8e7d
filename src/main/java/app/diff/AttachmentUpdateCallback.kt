package app.diff

import androidx.recyclerview.widget.ListUpdateCallback
import app.vo.AttachmentVo

/**
 * Collects what a diff of the stored attachments ([oldItems]) against the edited ones ([newItems])
 * adds and removes: the new items missing from the old list go to [added], the old items missing
 * from the new list to [removed], once, when the diff reports its first insertion or removal.
 */
class AttachmentUpdateCallback : ListUpdateCallback {
    var newItems: List<AttachmentVo>? = null
    var oldItems: List<AttachmentVo>? = null
    var added: MutableList<AttachmentVo>? = null
    var removed: MutableList<AttachmentVo>? = null
    private var collected = false

    private fun collect() {
        if (collected) return
        collected = true
        val old = oldItems.orEmpty()
        val new = newItems.orEmpty()
        added?.addAll(new.filter { it !in old })
        removed?.addAll(old.filter { it !in new })
    }

    override fun onInserted(position: Int, count: Int) = collect()

    override fun onRemoved(position: Int, count: Int) = collect()

    override fun onMoved(fromPosition: Int, toPosition: Int) {}

    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
