/*
 * Binds alarm clock items into list rows, each of which carries a switch view. The switch is
 * inflated separately for every row and attached to the row's frame. Its pre-check and change
 * listeners are built around this adapter, and each bind stores the current item on the switch.
 */
package app.alarm2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import app.data.CursorUtil
import app.util2.AppUtils.Companion.inflateItem
import app.vo.AlarmClockVo
import app.ui.PostScrollRunnable
import com.melnolia.pbzs.widget.SwitchButton

class SwitchAdapter : ItemListAdapter() {
    var onCheckedView: AlarmClockListener? = null
    var onUncheckedView: AlarmClockListener? = null

    /**
     * Two inflations happen per holder: the row and the switch layout. The switch is kept on the
     * holder before the listeners are set, because switchView() reads it back from there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflateItem(parent, 2131493021)
        val holder = ChoiceDialog(itemView)
        val switchView = inflateItem(parent, 2131493053)
        // The cast throws if the root of the switch layout is not a SwitchButton.
        holder.switchButton = switchView as SwitchButton
        holder.switchView().setOnPreCheckedListener(PayBaseFragment(this))
        holder.switchView().setOnCheckedChangeListener(PayBaseFragment(this))
        holder.binding.frame.addView(holder.switchView())
        return holder
    }

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder, item: Any?) {
        val viewHolder = holder as ChoiceDialog
        // A null item returns early and leaves the row showing whatever it was bound to before. A
        // non-null item of another type makes the cast throw.
        val switchItem = item as AlarmClockVo? ?: return
        CursorUtil.bind(viewHolder.binding, switchItem)
        val switchView = viewHolder.switchView()
        // The tag is overwritten on every bind, so a recycled row's switch always carries the item
        // it now shows.
        switchView.tag = switchItem
        // Posting defers the runnable until after this bind returns, so it runs on a view that is
        // already bound.
        viewHolder.switchView().post(PostScrollRunnable(viewHolder, 5, switchItem))
    }
}
