/*
 * Fills a linear layout with one child view per NoteVo in a bound list, each made by a fresh
 * holder from factory, and on reset hands those child holders to recycler before emptying the
 * layout.
 */
package calendarview

import android.animation.LayoutTransition
import android.view.View
import androidx.core.view.children
import app.binding.LinearBinding
import app.calendar.data.CleanupTask
import app.home.DispatchingLambda
import app.vo.NoteVo

class CalendarItemContainer(
    clickListener: DispatchingLambda, val binding: LinearBinding,
    val factory: () -> Any?, val recycler: (ItemViewHolder)->Unit
) : ItemViewHolder {


    val transition: LayoutTransition = LayoutTransition()

    init {
        transition.setDuration(300)
        transition.setAnimateParentHierarchy(false)
    }

    override fun bind(vos: Any) {
        when (vos) {
            is List<*> -> {
                vos.forEach {
                    if (it is NoteVo){
                        // Elements that are not NoteVo are skipped, and a factory result that is
                        // not an ItemViewHolder makes this cast throw.
                        val viewHolder = factory.invoke() as ItemViewHolder
                        viewHolder.bind(it)
                        binding.root.addView(viewHolder.getView())
                    }
                }
            }
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun reset() {
        val parent = binding.root
        for (view in parent.children) {
            // Children are found only through their view tag, so a child whose tag is not its
            // holder is removed without being reset or recycled.
            if (view.tag is ItemViewHolder) {
                val vh = view.tag as ItemViewHolder
                vh.reset()
                recycler.invoke(vh)
            }
        }
        parent.removeAllViewsInLayout()
    }
}
