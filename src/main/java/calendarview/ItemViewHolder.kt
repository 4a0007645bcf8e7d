package calendarview

import android.view.View

/** A pooled row of a day's detail group: bound to its data, shown by its view, reset before reuse. */
interface ItemViewHolder {
    fun bind(vos: Any)

    fun getView(): View

    fun reset()
}
