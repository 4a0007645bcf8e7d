/*
 * Draws the week widget as an off-screen view turned into a bitmap, and wires the controls of its
 * configuration screen. renderWidget takes the day list cached in weekList, loading it from the
 * view model when it is empty, and turns it into rows of work items for the list bitmap. It then
 * inflates DayGridBinding, tints its labels and icons with the config's text colour and draws the
 * seven day cells through the widget's renderer. Config flags show or hide the footer and the
 * to-do line, and the root view is measured at the exact size before its bitmap is taken.
 * onViewCreated redraws the preview on each config change and attaches the colour, alpha, switch
 * and action listeners.
 */
package app.widget3

import com.melnolia.pbzs.R
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import android.widget.FrameLayout
import app.binding.DayGridBinding
import app.click.bindClick
import app.vo.CalendarVo
import app.ext.dp
import app.ext.dpToPx
import app.view.toBitmap
import app.notes.DispatchLambda
import app.widget.DrawResult
import app.widget.ItemListHolder
import app.widget.WidgetConfig
import app.widget.WidgetUpdater
import timber.log.Timber
import app.widget4.CalendarSettings
import app.pay.order.PayWidgetActions
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class WeekWidgetConfigFragment : BaseWidgetConfigFragment() {

    private val viewBinding by viewBindingProperty(WeekConfigInflater::inflate)
    @JvmField
    var weekLoaded: Boolean = false
    /**
     * Cache shared between calls of renderWidget; when it is unset or empty, renderWidget reloads
     * the days through the view model and stores the result back here.
     */
    val weekList: AtomicReference<MutableList<CalendarVo>> = AtomicReference()


    suspend fun renderWidget(context: Context, config: WidgetConfig, width:Int, height:Int): DrawResult {
        val calendar = Calendar.getInstance()
        var calendarVos = weekList.get()
        // Moves the calendar to day 1 of the current month; this date only feeds the "yyyy.MM"
        // label below.
        val now = run {
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.time
        }
        if(calendarVos.isNullOrEmpty()) {
            calendarVos = getViewModel().loadDayItems()
            weekList.set(calendarVos)
        }
        val array = weekList.get()

        // One row per work index, until no day has a work item at that index
        val days2 = mutableListOf<ItemListHolder>().apply {
            // Row count1 holds each day's work item at that index, as the week widget's rows do. A
            // day without one is type 1 in the first row and type 2 after that. The loop stops after
            // a row where no day had one, and that empty row is kept. A day with two work items
            // gives three rows, and an empty list gives one empty row.
            val count = array.size
            var count1 = 0
            lateinit var pairList: MutableList<Pair<Int, Any?>>
            do {
                pairList = mutableListOf()
                var count2 = 0
                array.forEach {
                    val m = it.workVos.getOrNull(count1)
                    val type: Int
                    if (m == null) {
                        // no work item
                        count2++
                        type = if (count1 == 0) 1 else 2
                    } else {
                        // a work item
                        type = 2
                    }
                    pairList.add(Pair(type, m))
                }
                this.add(ItemListHolder(pairList))
                count1++
            } while (count2 != count)


        }


        val binding = DayGridBinding.inflate(LayoutInflater.from(context))
        //主题颜色
        val textColor = config.getTextColor()
        //星期几
        binding.labelFour.apply {
            text = getString(R.string.home_week)
            setTextColor(textColor)
        }

        //星期几
        val labelArray = intArrayOf(
            R.id.week_0, R.id.week_1,
            R.id.week_2, R.id.week_3,
            R.id.week_4, R.id.week_5,
            R.id.week_6
        )
        // Each label's name comes from WidgetUpdater.getWeekdayName by position, index 0 for
        // week_0 through 6 for week_6.
        labelArray.forEachIndexed { index, k ->
            binding.rootView.findViewById<TextView>(k).apply {
                setTextColor(textColor)
                text = WidgetUpdater.getWeekdayName(index)

            }
        }
        val renderer = WidgetUpdater.getRenderer(appWidgetId)
        val cellArray: IntArray
        run{
            cellArray = intArrayOf(
                R.id.week_calendar_0, R.id.week_calendar_1, R.id.week_calendar_2,
                R.id.week_calendar_3, R.id.week_calendar_4, R.id.week_calendar_5,
                R.id.week_calendar_6
            )

            // Set before any cell is drawn, so drawWeekCell and drawMonthBitmap below use the
            // "week_custom" style with the current home style and config.
            renderer.setViewType("week_custom", CalendarSettings.getHomeStyle(), config)

            // The seven cells share the width left after 6 dp on each side, with integer division:
            // for width 700 and 6.dp as 18, (700 - 36) / 7 = 94 px per cell.
            val cellWidth = (width - 6.dp * 2) / 7
            val cellHeight = 28.dp

            // Is -1 when no day is selected, and drawWeekCell receives it as it is.
            val selectedIndex = array.indexOfFirst {
                it.isSelected
            }

            // Cell i is drawn from array[i], so the list needs at least seven days, or this throws
            // IndexOutOfBoundsException.
            cellArray.forEachIndexed { dayIndex, day ->
                val date = array[dayIndex]

                val bitmap =
                    renderer.drawWeekCell(
                        cellWidth.toFloat(), cellHeight.toFloat(),
                        dayIndex, selectedIndex, date, config
                    )

                binding.rootView.findViewById<ImageView>(day).setImageBitmap(bitmap)
            }

        }

        binding.labelTwo.apply {
            text = DateFormat.format("yyyy.MM", now)
            setTextColor(textColor)

        }
        binding.labelOne.apply {
            visibility = View.VISIBLE
            setTextColor(textColor)
        }
        binding.iconOne.setColorFilter(textColor)
        binding.iconTwo.setColorFilter(textColor)

        val showMonthTitle = config.isFlagEnabled("showMonthTitle")
        var showMonthTitlePlaceholder = binding.iconSix
        var showMonthTitleLayout = binding.footerLayout
        // The footer and iconSix are never visible together: showing the month title hides the
        // placeholder, and hiding it shows the placeholder.
        if (showMonthTitle) {
            showMonthTitleLayout.visibility = View.VISIBLE
            showMonthTitlePlaceholder.visibility = View.GONE
        } else {
            showMonthTitleLayout.visibility = View.GONE
            showMonthTitlePlaceholder.visibility = View.VISIBLE
        }

        //显示TODO
        val showTodo = config.isFlagEnabled("showTodo")
        var icon = binding.iconFive
        var todo = binding.labelThree
        // When on, the icon is tinted and shown, and labelOne is made visible again; when off,
        // both the icon and the to-do label are hidden.
        if(showTodo) {
            icon.setColorFilter(textColor)
            icon.visibility = View.VISIBLE
            todo.setTextColor(textColor)
            binding.labelOne.visibility = View.VISIBLE
        }else{
            icon.visibility = View.GONE
            todo.visibility = View.GONE
        }

        val selectIndex = array.indexOfFirst {
            it.isSelected
        }

        // With no selected day the to-do text keeps what the layout gave it. Otherwise it reads
        // "MM.dd：" followed by that day's first note content, or no_task_text when the day has no
        // note content.
        if(selectIndex!=-1){
            val note = array.getOrNull(selectIndex)
            if(note!=null){
                val content = note.firstNote?.content
                val title2 = if(content==null) context.getString(R.string.no_task_text) else content
                todo.text = "${DateFormat.format("MM.dd", note.date)}："+title2
            }else{
                todo.text = context.getString(R.string.no_task_text)
            }

        }
        //设置日历列表信息
        val bitmap2 = WidgetUpdater.drawMonthBitmap(
            width - 12.dpToPx(),//左右两侧各6dp
            days2,
            renderer
        )
        Timber.d(
            "drawWidgetContent: ${width}  " +
                    "${bitmap2.width}  ${bitmap2.height}"
        )
        binding.iconFour.setImageBitmap(bitmap2)

        // Measuring with EXACTLY specs and laying out at 0,0 gives the inflated view, which has no
        // parent here, the final size that toBitmap draws at.
        binding.rootView.run {
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    width, View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    height, View.MeasureSpec.EXACTLY
                )
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }
        val backgroundColor = config.getBackgroundDrawable(null)
        binding.iconThree.setImageDrawable(backgroundColor)

        // The result pairs the rendered bitmap with the root view's content description.
        return DrawResult(binding.rootView.toBitmap(), binding.rootView.contentDescription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local copy goes to PayWidgetActions; the observer below reads this.appWidgetId at
        // each change instead.
        val appWidgetId = this.appWidgetId
        setTitle(getString(R.string.week_widget_label))

        // Each config that configLiveData delivers while the view lifecycle is active redraws the
        // preview through updatePreview.
        getViewModel().configLiveData.observe(viewLifecycleOwner, Observer { config ->
            updatePreview(config, this.appWidgetId)
        })

        viewBinding.apply {
            setUpColorPicker(bgColorView, "bgColor")
            alphaSeekBar.setOnSeekBarChangeListener(BgAlphaSeekListener(this@WeekWidgetConfigFragment))
            setUpColorPicker(textColorView, "textColor")

            switchOne.setOnCheckedChangeListener(TodoToggleListener(this@WeekWidgetConfigFragment, 0))
            switchTwo.setOnCheckedChangeListener(TodoToggleListener(this@WeekWidgetConfigFragment, 1))
            switchThree.setOnCheckedChangeListener(TodoToggleListener(this@WeekWidgetConfigFragment, 2))

            bindClick(PayWidgetActions(this@WeekWidgetConfigFragment, appWidgetId, 3), actionButton)
        }
    }

    /** Shows the config's values in the rows and redraws the preview (DispatchLambda 11). */
    private fun updatePreview(config: WidgetConfig, appWidgetId: Int) {
        DispatchLambda(11, this).invoke(config)
    }

    /** A tap on the colour row opens the colour choice for config key [key], as postToLayout does. */
    private fun setUpColorPicker(view: FrameLayout, key: String) = postToLayout(view, key)

    companion object {
        /** The delegated-property table the Java click handlers read (PayWidgetActions). */
        @JvmField
        val delegates = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
