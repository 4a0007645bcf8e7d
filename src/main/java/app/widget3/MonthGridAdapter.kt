/*
 * Feeds a grid with calendar days. Each cell is drawn as a bitmap by DayCellPainter.drawMonthCell,
 * using the shared cell size and that position's ratio, and days outside the current month are
 * shown at half opacity. Views are recycled, with their ViewHolder kept in the view's tag.
 */
package app.widget3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.vo.CalendarVo
import app.widget.DayCellPainter
import app.widget.WidgetConfig
import com.melnolia.pbzs.R

class MonthGridAdapter(

    private val context: Context,
    private val renderer: DayCellPainter,
    private val config: WidgetConfig,
    private val cellSize: Float,
    private val ratios: List<Number>,
    private val dayCount: Int,
    val items: List<CalendarVo>,

) : BaseAdapter() {

    // 返回数据项的数量
    override fun getCount(): Int {
        return items.size
    }

    // 返回与指定位置对应的数据项
    override fun getItem(position: Int): Any {
        return items[position]
    }

    // 返回item的id，一般为position
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // 构造每一个item每一次进入屏幕时的View
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val holder: ViewHolder
        // A newly inflated view stores its holder in tag, so a recycled convertView can get the
        // holder back without calling findViewById again.
        if (convertView == null) {
            // 加载新的view
            itemView =
                LayoutInflater.from(context).inflate(R.layout.item_rv_month, parent, false)
            holder = ViewHolder(itemView)
            itemView.tag = holder
        } else {
            // 复用view
            itemView = convertView
            holder = convertView.tag as ViewHolder
        }

        val item = items[position]

        // ratios is indexed by position, so it needs at least items.size entries; otherwise this
        // throws IndexOutOfBoundsException.
        val bitmap = renderer.drawMonthCell(
            cellSize,
            ratios[position].toFloat(),
            position,
            dayCount,
            item,
            0f,
            config
        )
        holder.image.setImageBitmap(bitmap)

        if (item.isCurrentMonth) {
            holder.image.setAlpha(1.0f)
        } else {
            holder.image.setAlpha(0.5f)
        }

        return itemView
    }

    class ViewHolder(itemView: View) {
        var image: ImageView = itemView.findViewById(R.id.image)
    }
}
