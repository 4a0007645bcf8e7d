/*
 * Drives the month widget's configuration screen and draws its preview. onViewCreated connects the
 * colour, transparency and switch controls to their listeners. For every configuration emission it
 * launches a coroutine that hands the new config to DispatchLambda. renderMonthPreview fills a
 * detached copy of the calendar layout with the cached month items, colours, titles and a grid
 * adapter, sizes it so every week row fits, and captures it as a bitmap in a DrawResult. eventList
 * is the state the renders share: it is loaded from the view model once and reused until it holds
 * null or an empty list again.
 */
package app.widget3

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.widget.WidgetConfig as CalendarConfig
import app.notes.DispatchLambda
import app.widget.DrawResult
import app.widget.WidgetUpdater
import app.pay.order.PayWidgetActions
import app.util3.ResultLauncherFactory
import ui.DisplayUtils as AppUtil
import app.views.ViewFinder
import app.vo.CalendarVo
import app.widget4.CalendarSettings
import com.melnolia.pbzs.R
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class MonthWidgetConfigFragment : BaseWidgetConfigFragment() {
    private val viewBinding by viewBindingProperty(MonthBindingInflater::inflate)
    /**
     * Holds null until the first render loads the month items; renders launched for later
     * emissions read the same list.
     */
    val eventList = AtomicReference<List<CalendarVo>?>(null)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appWidgetId = getAppWidgetId()
        showMessage(getString(R.string.desc_calendar_cfg))

        // Each configuration emission starts a new render.
        getViewModel().configLiveData.observe(viewLifecycleOwner, Observer { config ->
            lifecycleScope.launch {
                DispatchLambda(9, this@MonthWidgetConfigFragment).invoke(config)
            }
        })
        viewBinding.apply {
            postToLayout(ivAddNoteIcon, "bgColor")
            sbTransparent.setOnSeekBarChangeListener(BgAlphaSeekListener(this@MonthWidgetConfigFragment))
            postToLayout(norcalRow, "textColor")

            // The three switches share one listener type and are told apart by the index passed
            // with it, 0 to 2.
            topRightSwitch.setOnCheckedChangeListener(SettingToggleListener(this@MonthWidgetConfigFragment, 0))
            leftTopSwitch.setOnCheckedChangeListener(SettingToggleListener(this@MonthWidgetConfigFragment, 1))
            leftBottomSwitch.setOnCheckedChangeListener(SettingToggleListener(this@MonthWidgetConfigFragment, 2))

            imgEventOrHoliLogo.setOnClickAction(WorkLinesHandler(this@MonthWidgetConfigFragment, this))
            btnCancel.setOnClickAction(PayWidgetActions(this@MonthWidgetConfigFragment, appWidgetId, 1))
        }

    }

    /**
     * Builds the preview off-screen at the preview box's width and height in pixels and returns
     * the captured bitmap with the layout root's content description.
     */
    @SuppressLint("SetTextI18n")
    suspend fun renderMonthPreview(
        context: Context,
        config: CalendarConfig,
        width: Int,
        height: Int
    ): DrawResult {
        // The current date moved to the first of its month; only its year and month are used, for
        // the title.
        val firstHour = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time
        var _eventList = eventList.get()
        // An empty cached list counts as not loaded and is fetched again; the !! below needs the
        // loader to have returned a list.
        if (_eventList.isNullOrEmpty()) {
            eventList.set(getViewModel().loadMonthItems())
        }
        _eventList = eventList.get()!!
        var con = LayoutInflater.from(context).inflate(R.layout.list_item_calendar2, null, false)

        // Every view looked up here must exist; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewFinder.findViewByIdDeep<T>(id, con)
                ?: throw NullPointerException("Missing required view with ID: " + con.resources.getResourceName(id))

        val img_calendar_prev = findRequired<ImageView>(R.id.img_calendar_prev)
        val img_calendar_next = findRequired<ImageView>(R.id.img_calendar_next)
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        val container2 = con as RelativeLayout
        val grid_calendar_container =
            findRequired<GridView>(R.id.grid_calendar_container)
        val img_bg_image = findRequired<ImageView>(R.id.img_bg_image)
        val img_calendar_menu = findRequired<ImageView>(R.id.img_calendar_menu)
        val list_notelist =
            findRequired<LinearLayout>(R.id.list_notelist)
        val rx_events_list2 =
            findRequired<RelativeLayout>(R.id.rx_events_list2)
        val tx_topbar_title =
            findRequired<TextView>(R.id.tx_topbar_title)
        val tx_calendar_title = findRequired<TextView>(R.id.tx_calendar_title)
        val txt_event_item_title2 =
            findRequired<TextView>(R.id.txt_event_item_title2)
        val txt_no_holiday_events =
            findRequired<TextView>(R.id.txt_no_holiday_events)
        val txt_empty = findRequired<TextView>(R.id.txt_empty)
        val weekIds = intArrayOf(
            R.id.tx_week_day1, R.id.tx_week_day2, R.id.tx_week_day3, R.id.tx_week_day4,
            R.id.tx_week_day5, R.id.tx_week_day6, R.id.tx_week_day7
        )
        // Only checks that all seven weekday labels exist, so a missing one fails with its
        // resource name before the loop below looks them up with the plain findViewById.
        for (resId in weekIds) {
            findRequired<TextView>(resId)
        }
        val textColor = config.textColor
        txt_empty.setText(getString(R.string.notes_view))
        txt_empty.setTextColor(textColor)
        for ((index, resId) in weekIds.withIndex()) {
            val child = container2.findViewById<TextView>(resId)
            child.setTextColor(textColor)
            child.setText(WidgetUpdater.getWeekdayName(index))
        }
        tx_calendar_title.text = DateFormat.format("yyyy.MM", firstHour)
        tx_calendar_title.setTextColor(textColor)
        tx_topbar_title.visibility = View.VISIBLE
        tx_topbar_title.setTextColor(textColor)
        img_calendar_prev.setColorFilter(textColor)
        img_calendar_next.setColorFilter(textColor)

        if (config.isFlagEnabled("showMonthTitle")) {
            rx_events_list2.visibility = View.VISIBLE
        } else {
            rx_events_list2.visibility = View.GONE
        }
        if (config.isFlagEnabled("showTodo")) {
            txt_no_holiday_events.setTextColor(textColor)
            tx_topbar_title.visibility = View.VISIBLE
        } else {
            txt_no_holiday_events.visibility = View.GONE
            img_calendar_menu.visibility = View.GONE
        }
        // The renderer for this widget id is set to the month_custom view type with the home
        // calendar mode before the adapter receives it.
        val viewRender = WidgetUpdater.getRenderer(getAppWidgetId())
        val type = CalendarSettings.getHomeCalendarMode()
        viewRender.setViewType("month_custom", type, config)

        var idx = _eventList!!.indexOfFirst { it.isSelected == true }
        if (idx != -1) {
            val lu = _eventList.getOrNull(idx)
            if (lu != null) {
                val firstItem = lu.getFirstNote()
                // A selected day with no notes shows the no-schedule text after its MM.dd date in
                // place of a note.
                val content = firstItem?.content ?: context.getString(R.string.no_schedule_today)
                val month_day = DateFormat.format("MM.dd", lu.date).toString()
                txt_no_holiday_events.setText(month_day + "：" + content)
            } else {
                txt_no_holiday_events.setText(context.getString(R.string.no_schedule_today))
            }
        }
        AppUtil.dpToPxFloat(30)
        AppUtil.dpToPxFloat(50)
        AppUtil.dpToPxFloat(70)

        val MAX_WEEK_DAYS = 7

        val dp20_f = AppUtil.dpToPxFloat(20)
        val dp_30_f = AppUtil.dpToPxFloat(45)

        val calendar = _eventList
        // For 35 items num_Row is 5 and indices 0 to 34 are filled row by row; for 36 items the
        // check below fails and every top stays 0.
        val num_Row = calendar.size / MAX_WEEK_DAYS
        val tops = FloatArray(calendar.size)
        // Row tops are only filled when the days form complete weeks
        if (calendar.size % MAX_WEEK_DAYS == 0) {
            for (i in 0 until num_Row) {
                val row = i
                // Every row gets the placed widget's row height, 45dp + (showWorkLines − 1) × 20dp.
                // One line gives 45dp and 3 give 85dp.
                var value = dp_30_f + (config.getShowWorkLines() - 1) * (dp20_f);
                val start = row * 7
                val end = start + MAX_WEEK_DAYS
                for (i2 in start until end) {
                    tops[i2] = value
                }
            }
        }

        val valueList = when (tops.size) {
            0 -> emptyList()
            1 -> listOf(tops[0])
            else -> tops.toList()
        }
        // Each day column takes a seventh of the preview width, so 700 px gives 100 px cells.
        val cellWidth = width / 7.0
        val adapter = MonthGridAdapter(
            context,
            viewRender,
            config, cellWidth.toFloat(), valueList, idx, _eventList
        )

        grid_calendar_container.adapter = adapter
        // The view is inflated detached and has no size, so it must be measured and laid out at
        // the preview's width and the height that holds all its weeks, as the widget shows them; a
        // first pass at the preview box's size gives the height of the rows around the grid.
        container2.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // valueList holds seven equal values per row, so its sum divided by 7 is the total row
        // height. Five rows at 45dp give 225dp, which takes the place of the grid's height from
        // the first pass. When all tops are 0, the grid's share drops to 0.
        val monthHeight = height - grid_calendar_container.measuredHeight + (valueList.sum() / MAX_WEEK_DAYS).toInt()
        container2.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(monthHeight, View.MeasureSpec.EXACTLY))
        container2.layout(0, 0, container2.measuredWidth, container2.measuredHeight)

        // The background is set after layout and before capture, so it appears in the bitmap but
        // plays no part in the measured sizes.
        val bg = config.getBackgroundDrawable(null)
        img_bg_image.setImageDrawable(bg)

        val bitmap = ResultLauncherFactory.capture(container2)
        return DrawResult(bitmap, container2.contentDescription)
    }

    companion object {
        /** The delegated-property table the Java click handlers read (PayWidgetActions). */
        @JvmField
        val delegates = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
