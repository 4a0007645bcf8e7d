/*
 * Drives the week widget's configuration screen and draws its preview. onViewCreated connects the
 * colour, transparency and switch controls to their listeners and hands every configuration
 * emission to DispatchLambda in a coroutine. renderWeekPreview loads the day items once and caches
 * them in eventList. It turns the items into rows of notes, one row per note position, and draws
 * seven day cells through the widget's renderer. It then draws the notes area as one bitmap, lays
 * out the DayGridBinding at the preview size and captures it as a DrawResult.
 */
package app.widget3

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.DayGridBinding
import app.widget.WidgetConfig as CalendarConfig
import app.notes.DispatchLambda
import app.widget.DrawResult
import app.widget.WidgetUpdater
import app.widget.WrappedList
import app.pay.order.PayWidgetActions
import timber.log.Timber
import app.util3.ResultLauncherFactory
import ui.DisplayUtils as AppUtil
import app.vo.CalendarVo
import app.vo.NoteVo
import app.widget4.CalendarSettings
import com.melnolia.pbzs.R
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class WeekWidgetConfigFragment2 : BaseWidgetConfigFragment() {
    private val viewBinding by viewBindingProperty(WeekTodoBindingInflater::inflate)

    @JvmField var loaded: Boolean = false
    /**
     * Day items cached across renders; reloaded only while the reference holds null or an empty
     * list.
     */
    private val eventList = AtomicReference<List<CalendarVo>?>(null)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appWidgetId = getAppWidgetId()
        showMessage(getString(R.string.desc_week))
        getViewModel().configLiveData.observe(viewLifecycleOwner, Observer { config ->
            lifecycleScope.launch {
                DispatchLambda(10, this@WeekWidgetConfigFragment2).invoke(config)
            }
        })

        viewBinding.apply {
            postToLayout(layoutRoot, "bgColor")
            sbTransparent.setOnSeekBarChangeListener(BgAlphaSeekListener(this@WeekWidgetConfigFragment2))
            postToLayout(tvWeekRow, "textColor")
            postToLayout(tvNoTodo, "noneTextColor")
            postToLayout(tvTodoDone, "doneTextColor")

            // Both switches share one listener type and are told apart by index 0 or 1.
            swShowMonthTitle.setOnCheckedChangeListener(WeekToggleListener(this@WeekWidgetConfigFragment2, 0))
            swShowHoliday.setOnCheckedChangeListener(WeekToggleListener(this@WeekWidgetConfigFragment2, 1))

            btnCancel.setOnClickAction(PayWidgetActions(this@WeekWidgetConfigFragment2, appWidgetId, 2))
        }
    }
    /**
     * Builds the week preview off-screen at the preview box's width and height in pixels and
     * returns the captured bitmap with the root's content description.
     */
    suspend fun renderWeekPreview(context: Context, config: CalendarConfig, width: Int, height: Int): DrawResult {
        val firstHour = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time
        // The !! below needs loadDayItems to have returned a list.
        if (eventList.get().isNullOrEmpty()) {
            eventList.set(getViewModel().loadDayItems())
        }
        val cloneList = eventList.get()!!
        val listProvider = ArrayList<WrappedList>()
        // One row per note position, until a row has no note on any day
        var j = 0
        // Row j takes each day's j-th note. For days holding 2, 0 and 1 notes, row 0 is
        // (2,note),(1,null),(2,note) and row 1 is (2,note),(2,null),(2,null). Row 2 is all nulls,
        // so the loop ends after adding it, giving three rows.
        while (true) {
            var dataItemAdd = 0
            val moduleValues: List<Pair<Int, NoteVo?>> = ArrayList<Pair<Int, NoteVo?>>().apply {
                val cal = cloneList
                for (k in cal.indices) {
                    val intValue = cal[k]
                    var dataItem = intValue.noteVos.getOrNull(j)
                    if (dataItem == null) {
                        dataItemAdd++
                        if (j == 0) {
                            // Type 1 marks a day with no note at all in the first row; 2 covers
                            // every other cell, with or without a note.
                            add(Pair(1, null))
                        } else {
                            add(Pair(2, null))
                        }
                    } else {
                        add(Pair(2, dataItem))
                    }
                }
            }
            val moduleValue: WrappedList = WrappedList(moduleValues)
            listProvider.add(moduleValue)
            j++
            if (cloneList.size == dataItemAdd) {
                break
            }
        }
        val binding = DayGridBinding.inflate(LayoutInflater.from(context))
        val textColor = config.textColor
        binding.txtEmpty.text = getString(R.string.notes_view)
        binding.txtEmpty.setTextColor(textColor)
        val weekIds = intArrayOf(
           R.id.tx_week_day1, R.id.tx_week_day2, R.id.tx_week_day3, R.id.tx_week_day4,
           R.id.tx_week_day5, R.id.tx_week_day6, R.id.tx_week_day7
        )
        weekIds.forEachIndexed { index, id ->
            binding.root.findViewById<TextView>(id).apply {
                setTextColor(textColor)
                text = WidgetUpdater.getWeekdayName(index)
            }
        }

        val day2Dots = intArrayOf(
            R.id.img_day_dot1, R.id.img_day_dot2, R.id.img_day_dot3, R.id.img_day_dot4,
            R.id.img_day_dot5, R.id.img_day_dot6, R.id.img_day_dot7
        )
        val viewRender = WidgetUpdater.getRenderer(getAppWidgetId())
        val type = CalendarSettings.getHomeCalendarMode()
        viewRender.setViewType("week_custom", type, config)

        // Each day cell is a seventh of the width less 6dp on each side: 712 px at 1x density
        // gives (712 − 12) / 7 = 100 px.
        val tempDimension: Float = (width - AppUtil.dpToPxFloat(6) * 2) / 7
        val dotSize = AppUtil.dpToPxFloat(28)
        // -1 when no day is selected; passed with each cell's index to drawWeekCell.
        val sel = cloneList.indexOfFirst { it.isSelected == true }
        var index = 0
        // Exactly seven cells are drawn from the first seven items, so the list must hold at least
        // seven or cloneList[index] throws.
        for (i in 0 until 7) {
            val vId = day2Dots[i]
            val gvo = cloneList[index]
            val dot = binding.root.findViewById<ImageView>(vId)
            val bitmap = viewRender.drawWeekCell(tempDimension, dotSize, index, sel, gvo, config)
            dot.setImageBitmap(bitmap)
            index++
        }

        binding.txCalendarTitle.text = DateFormat.format("yyyy.MM", firstHour)
        binding.txCalendarTitle.setTextColor(textColor)
        binding.txTopbarTitle.visibility = View.VISIBLE
        binding.txTopbarTitle.setTextColor(textColor)
        binding.imgCalendarPrev.setColorFilter(textColor)
        binding.imgCalendarNext.setColorFilter(textColor)

        // Exactly one of the month and week title rows is shown.
        if (config.isFlagEnabled("showMonthTitle")) {
            binding.layoutMonthTitle.visibility = View.VISIBLE
            binding.layoutWeekTitle.visibility = View.GONE
        } else {
            binding.layoutWeekTitle.visibility = View.VISIBLE
            binding.layoutMonthTitle.visibility = View.GONE
        }
        binding.txtNoHolidayEvents.visibility = View.GONE
        binding.imgCalendarMenu.visibility = View.GONE
        // The notes image is drawn 12dp narrower than the preview, the same total inset the day
        // cells leave.
        val bitmap = WidgetUpdater.drawToBitmap(width - AppUtil.dpToPx(12), listProvider, viewRender, config)
        Timber.d("drawWidgetContent: " + width + "  " + bitmap.width + "  " + bitmap.height)
        binding.imgTodoContent.setImageBitmap(bitmap)


        // A single exact pass at the preview size, then layout from the origin, so the captured
        // bitmap has the preview's full dimensions.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        val bg = config.getBackgroundDrawable(null)
        binding.imgBgImage.setImageDrawable(bg)

        return DrawResult(ResultLauncherFactory.capture(binding.root), binding.root.contentDescription)

    }

    companion object {
        /** The delegated-property table the Java click handlers read (PayWidgetActions). */
        @JvmField
        val delegates = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
