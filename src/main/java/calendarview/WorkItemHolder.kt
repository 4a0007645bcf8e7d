package calendarview

import android.view.View
import android.widget.TextView
import app.backup.ui.ViewActionHandler
import app.binding.ConstraintPanelBinding
import app.util.AppUtils
import app.vo.WorkDetailVo
import com.melnolia.pbzs.widget.WorkTypeView

/**
 * One work row: the work type badge, its name, its time and its duration. A click hands the bound
 * work to clickListener.
 */
class WorkItemHolder(val clickListener: (WorkDetailVo) -> Unit, val binding: ConstraintPanelBinding) : ItemViewHolder {
    var data: WorkDetailVo? = null

    init {
        AppUtils.setClickAction(ViewActionHandler(this, 24, clickListener) as (View) -> Unit, binding.root)
    }

    override fun bind(vos: Any) {
        val vo = vos as WorkDetailVo
        data = vo
        (binding.firstPanel as WorkTypeView).setWorkType(vo.workTypeVo)
        (binding.secondPanel as TextView).text = vo.workTypeVo.name
        (binding.thirdPanel as TextView).text = vo.workTime
        (binding.imageView as TextView).text = if (vo.isRest()) "" else vo.formatWorkTime(12)
        // a pooled row may have lost its pending layout, so the new text asks for its own measure
        binding.imageView.requestLayout()
    }

    override fun getView(): View = binding.root

    override fun reset() {
        data = null
    }
}
