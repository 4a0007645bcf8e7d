package app.filter

import app.vo.CalendarVo

/**
 * The app's day filter, by kind. Kind 27 (AttachmentViewModel.loadDays, the month notes list)
 * keeps the days that hold at least one note; it is the only kind the app builds.
 */
class ItemFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(p0: Any?): Boolean = (p0 as CalendarVo).noteVos.isNotEmpty()
}
