/*
 * RecyclerView adapter that shows AlarmClockVo rows, each with a separately inflated checkbox
 * added into the row's frame. Check state is kept by entity id in checkedIds rather than in the
 * views, so bindItem restores it each time a holder is recycled. The binding flag wraps that
 * restore. setItems also copies each non-empty batch into allItems.
 */
package app.alarm2

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import app.chip.CheckChangeHandler
import app.deferred.SwitchLambda
import app.recommend.ViewClickListener
import app.util2.LayoutUtils
import app.data.CursorUtil
import app.vo.AlarmClockVo
import com.melnolia.pbzs.R
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class WallpaperAdapter(
    @JvmField val owner: SelectAllLambda
) : ItemListAdapter() {
    // 所有项引用
    val allItems = mutableListOf<AlarmClockVo>()
    @JvmField val layoutLazy = lazy(SwitchLambda(12, this))

    // 选中项 ID 集
    @JvmField val checkedIds = HashSet<Long>()
    @JvmField
    val checkedPosition = AtomicInteger(-1)
    @JvmField var selectedPosition = -1
    @JvmField var hoverPosition = -1

    // 标记是否正在绑定（避免触发 checkedChangeListener）
    @JvmField var binding = false
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = CheckBoxViewHolder(
            LayoutUtils.loadLayout(
                this,
                parent,
                R.layout.layout_edit_post_bar_check
            )
        )
        // The widget_app layout must have a CheckBox as its root, or this cast throws.
        viewHolder.checkBox = LayoutUtils.loadLayout(
            this,
            parent,
            R.layout.widget_app
        ) as CheckBox
        viewHolder.checkBox.setOnCheckedChangeListener(
            CheckChangeHandler(
                1,
                this
            )
        )
        viewHolder.binding.frame.addView(viewHolder.checkBox)
        return viewHolder
    }

    override fun bindItem(
        position: Int,
        view: RecyclerView.ViewHolder,
        item: Any?
    ) {
        val holder = view as CheckBoxViewHolder
        // Null items return early, leaving whatever the recycled holder showed before.
        val vo = item as AlarmClockVo? ?: return
        CursorUtil.bind(holder.binding, vo)
        // Holders are reused across positions, so the tag is reset to the current item on every
        // bind.
        holder.checkBox.tag = vo
        // Raised just for the assignment below, because setting isChecked fires the checked-change
        // listener synchronously when the state changes.
        binding = true
        holder.checkBox.isChecked = checkedIds.contains(vo.entity.id)
        binding = false
        holder.itemView.setOnClickListener(
            ViewClickListener(
                1,
                holder
            )
        )
    }

    override fun setItems(items: MutableList<Any?>) {
        super.setItems(items)
        // An empty list still reaches super.setItems but leaves allItems unchanged.
        if (items.isEmpty()) {
            return
        }
        allItems.addAll(items as List<AlarmClockVo>)
    }
}
