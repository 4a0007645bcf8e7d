/*
 * Builds the cell list for a month-grid widget. It takes the year and month from the options
 * bundle, or today's if they are missing, loads that month's day entries and picks a selected
 * cell. It writes that choice back into the widget options. It then inflates and measures a header
 * layout at the widget's width to find the vertical space left for the grid. Each week row of
 * seven cells gets a height from its work-entry counts, and leftover space is spread across rows
 * before the cells replace the contents of items. Any exception is caught by runCatching and
 * returned as a failed Result.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CoordinatorContentBinding
import app.sync.CalendarUtils
import app.sync.SessionManager
import com.melnolia.pbzs.AppContext
import java.util.Calendar
import timber.log.Timber
import ui.DisplayUtils.dpToPxFloatFromInt

suspend fun MonthRemoteViewsFactory.loadCalendarWidget(args: Bundle) =
    runCatching {
        // A value of -1 marks a missing year or month. Both then fall back to today, with
        // Calendar's zero-based month shifted to 1–12.
        var year = args.getInt("year", -1)
        var month = args.getInt("month", -1)
        var currPos = -1
        val old = args.getInt("_extra.selected_position", -1)
        var current = if (year == -1 || month == -1) {
            val c = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH) + 1
            true
        } else {
            false
        }

        val today = Calendar.getInstance()
        // An explicit year and month that equal today's also count as current, and this decides
        // how the default cell is picked below.
        if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1) {
            current = true
        }

        val vos = CalendarUtils.loadMonth(
            SessionManager.currentProject(), year, month
        )
        // 没有可用的已选位置时，按是否当前月份查找默认位置
        if (old == -1 || old >= vos.size) {
            // indexOfFirst yields -1 when no cell matches, so currPos can stay -1 and is stored
            // that way.
            currPos = if (current) {
                vos.indexOfFirst { it.isSelected }
            } else {
                vos.indexOfFirst { it.isMarked }
            }
        } else {
            currPos = old
        }
        Timber.d("--------find----currPos ${currPos}   old: ${old}  vos size: ${vos.size}  ${year} ${month}")

        selectedPosition = currPos

        // Writing the position back into the widget options lets the next load reuse it. A stored
        // index at or past the month's size falls back to the default search instead.
        args.putInt("_extra.selected_position", currPos)
        val appWidgetManager = AppWidgetManager.getInstance(AppContext.application!!)
        appWidgetManager.updateAppWidgetOptions(appWidgetId, args)
        val minWidth = args.getInt("appWidgetMinWidth")
        val maxWidth = args.getInt("appWidgetMaxWidth")
        val maxHeight = args.getInt("appWidgetMaxHeight")
        val customRenderer = WidgetUpdater.getRenderer(appWidgetId)
        val width = WidgetUpdater.getWidgetMinWidth(appWidgetId)

        // A positive minimum width is taken to mean the size options are present. Otherwise a
        // fixed dimension resource supplies the height.
        val mH = if (minWidth > 0) {
            maxHeight.dpToPx2()
        } else {
            AppContext.application.resources.getDimensionPixelOffset(2131166007)
        }
        Timber.d("onDataSetChanged:  $extraType $width  $mH  $minWidth $maxWidth $maxHeight  ")
        val isCustom = extraType == "month_custom"
        val config = customRenderer.config
        val binding = CoordinatorContentBinding.inflate(LayoutInflater.from(AppContext.application!!))
        val contentRoot = binding.root
        contentRoot.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mH)
        val thirdText = binding.thirdText

        if (isCustom) {
            if (!WidgetConfig.isFlagEnabled(config, "showTodo")) {
                thirdText.visibility = View.GONE
            }
        }
        contentRoot.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(mH, View.MeasureSpec.EXACTLY)
        )

        // The space for the grid is the measured root minus the first and second text rows, and
        // realHeight further removes the third text row.
        val totalHeight =
            contentRoot.measuredHeight - binding.secondText.measuredHeight - binding.firstText.measuredHeight
        val estimatedHeaderHeight = thirdText.measuredHeight
        // For example, a 700 px wide widget gives 100 px cells.
        val cellWidth = width.toFloat() / 7
        val layoutList = items
        layoutList.clear()
        val defaultMinHeight = dpToPxFloatFromInt(45)
        val defaultCurrMinHeight = dpToPxFloatFromInt(70)
        val defaultLineHeight = dpToPxFloatFromInt(20)
        val list = mutableListOf<MonthItem>()
        var total = 0f
        val realHeight = totalHeight - estimatedHeaderHeight
        // With whole weeks, each row takes the height of its tallest cell. In custom mode a cell
        // needs its work count capped at showWorkLines, with at least one line, and each line
        // after the first adds 20 dp to 45 dp. With showWorkLines 3 and five entries this gives 85
        // dp.
        if (vos.size % 7 == 0) {
            val items = vos.size / 7
            for (i in 0 until items) {
                var allHeight = 1
                var realHeight2 = 0f
                for (index in i * 7 until i * 7 + 7) {
                    val get = vos.getOrNull(index)
                    val hmmmm = get?.workVos?.size ?: 0
                    if (isCustom) {

                        val max = if (hmmmm >= config.showWorkLines) {
                            config.showWorkLines
                        } else {
                            maxOf(hmmmm, 1)
                        }
                        allHeight = max
                        realHeight2 =
                            maxOf(
                                realHeight2,
                                (defaultMinHeight + ((allHeight - 1) * defaultLineHeight)),
                            )

                    } else {

                        // allHeight carries the row's running maximum, capped at 2. A row is 45 dp
                        // unless some cell has two or more entries, in which case it is 70 dp.
                        allHeight = hmmmm.coerceAtLeast(allHeight).coerceAtMost(2)

                        realHeight2 = maxOf(
                            realHeight2,
                            if (allHeight == 1) {
                                defaultMinHeight
                            } else {
                                defaultCurrMinHeight
                            }
                        )
                    }

                }

                // total sums the row heights in pixels for the leftover calculation below.
                total += realHeight2
                for (index in i * 7 until i * 7 + 7) {
                    list.add(
                        MonthItem(
                            vos[index], allHeight, cellWidth, realHeight2
                        )
                    )
                }

            }
        } else {
            // A partial grid gets fixed heights, and total counts only complete rows, so 30 cells
            // give 4 rows.
            val items = vos.size / 7
            for (vo in vos) {
                if (isCustom) {
                    val max = config.showWorkLines
                    val realHeight2 = (defaultMinHeight + ((max - 1) * defaultLineHeight))
                    list.add(
                        MonthItem(
                            vo, max, cellWidth, realHeight2
                        )
                    )

                } else {
                    val realHeight2 = defaultCurrMinHeight
                    list.add(
                        MonthItem(
                            vo, 2, cellWidth, realHeight2
                        )
                    )
                }
            }
            total = if (isCustom) {
                items * (defaultMinHeight + ((config.showWorkLines - 1) * defaultLineHeight))
            } else {
                items * defaultCurrMinHeight
            }
        }
        // 剩余高度平均分给各行（行数加二）
        val offest = if (realHeight > total) {
            // For example, 1000 px available, 800 px used and 35 cells give 200 / 7 ≈ 28.6 px
            // added to each cell, with half of that stored as its offset.
            val helpCount = ((vos.size / 7) + 2)
            (realHeight - total) / helpCount
        } else 0f
        if (offest > 0f) {
            list.forEach {
                it.height += offest
                it.offset = offest / 2f
            }
        }
        // Because items was cleared above, it ends up holding only this month's cells.
        layoutList.addAll(list)
    }
