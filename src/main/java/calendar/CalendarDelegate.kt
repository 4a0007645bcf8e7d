package calendar

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.vo.CalendarVo
import com.melnolia.pbzs.R

/**
 * The "add" row under a selected day of the home calendar: one button adds a work (action 1), the
 * other a note (action 2) to [day]; updateButtons shows only those the day still has room for.
 */
class CalendarDelegate(context: Context) : LinearLayout(context) {
    var day: CalendarVo? = null
    var onAddWorkClickListener: ((CalendarVo, Int) -> Unit)? = null

    private val addWork = button(R.string.text_0048, 1)
    private val addNote = button(R.string.text_0362, 2)

    init {
        id = R.id.add_work_type_container
        orientation = HORIZONTAL
        addView(addWork, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(addNote, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun button(text: Int, action: Int) = TextView(context).apply {
        setText(text)
        gravity = Gravity.CENTER
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { day?.let { d -> onAddWorkClickListener?.invoke(d, action) } }
    }

    fun updateButtons(hasWorkRoom: Boolean, hasNoteRoom: Boolean) {
        addWork.visibility = if (hasWorkRoom) VISIBLE else GONE
        addNote.visibility = if (hasNoteRoom) VISIBLE else GONE
    }
}
