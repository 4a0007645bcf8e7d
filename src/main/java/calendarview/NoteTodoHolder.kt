package calendarview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.LinearRowBinding
import app.home.DispatchingLambda
import app.vo.NoteVo

/**
 * One note row: the check icon toggles the note (action 100), the row opens the day's task list
 * (action 3). Both go to clickListener with the bound note.
 */
class NoteTodoHolder(val clickListener: DispatchingLambda, val binding: LinearRowBinding) : ItemViewHolder {
    var data: NoteVo? = null

    init {
        binding.root.setOnClickListener { data?.let { clickListener.invoke(it, 3) } }
        binding.firstView.setOnClickListener { data?.let { clickListener.invoke(it, 100) } }
    }

    override fun bind(vos: Any) {
        val vo = vos as NoteVo
        data = vo
        (binding.firstView as ImageView).isSelected = vo.isSuccess()
        (binding.secondView as TextView).text = vo.content
    }

    override fun getView(): View = binding.root

    override fun reset() {
        data = null
    }
}
