package calendarview

import app.vo.WorkDetailVo
import com.melnolia.pbzs.widget.calendar.CalenderLayout

/**
 * Callbacks of a CalenderLayout by kind: 0 takes back a note row for reuse, 1 reports a click on a
 * work row of the selected day to onWorkItemClickListener as action 1.
 */
class CalendarItemFactory(val layout: CalenderLayout, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (kind == 0) {
            layout.recycleNoteTodo(item as ItemViewHolder)
            return
        }
        val listener = layout.onWorkItemClickListener ?: return
        val day = layout.dayRows.getOrNull(layout.selectedRow)?.getOrNull(layout.selectedPosition) ?: return
        listener.invoke(day, 1, item as WorkDetailVo, null)
    }
}
