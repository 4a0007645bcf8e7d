/*
 * Shows a month as a vertical stack of WeekView rows, one per inner list passed to setDays, and
 * lets the user select a day cell. setDays reads display preferences into one CalendarStyle shared
 * by every row, sizes each row from the mode, the style mode and the largest work count in that
 * row, and reuses earlier week views. onPositionClick records the selected row and position; in
 * style mode 0 it also inserts an expanded group below that row, holding work item views, one note
 * container and the add-work layout. addItem and removeItem then edit the selected day's data and
 * that group in place, and refreshSelectedRow redraws the row and reports the day again. Item
 * holders are pooled by type key in viewPool and week views in pool, and both pools are emptied
 * when the view leaves the window.
 */
package com.melnolia.pbzs.widget.calendar

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintPanelBinding
import app.binding.LinearBinding
import app.binding.LinearRowBinding
import app.home.DispatchingLambda
import app.deferred.SwitchLambda
import timber.log.Timber
import com.blankj.utilcode.util.SPUtils
import app.settings.CalendarOptions
import app.support.HomeStyles
import androidx.viewbinding.ViewBindings
import app.ui.Dimens
import app.util2.AppUtils
import app.vo.CalendarVo
import app.vo.NoteVo
import app.vo.WorkDetailVo
import app.widget4.CalendarSettings
import calendarview.CalendarItemContainer
import calendarview.CalendarItemFactory
import calendarview.CalendarStyle
import calendarview.CalendarTransitionListener
import calendar.CalendarDelegate
import calendarview.ItemViewHolder
import calendarview.NoteTodoHolder
import calendarview.WorkItemHolder
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.widget.WorkTypeView
import kotlin.math.max
import kotlin.math.min

class CalenderLayout(ctx: Context, set: AttributeSet?) : LinearLayout(ctx, set, 0) {
    /**
     * Backing list for dayRows; setDays clears and refills this same instance, so readers of
     * dayRows see the new rows without a new reference.
     */
    private val mDayRows = mutableListOf<List<CalendarVo>>()

    /** The rows as set by setDays, read by the item callbacks. */
    @JvmField
    val dayRows: List<List<CalendarVo>> = mDayRows

    /**
     * Filled by setDays in the same order as mDayRows, so curRow indexes both lists.
     */
    private val mWeekViews = mutableListOf<WeekView>()

    /** The week rows, in row order. */
    val weekViews: List<WeekView>
        get() = mWeekViews
    /**
     * Both are -1 when no cell is selected; setDays resets them and so does closing the selection
     * in onPositionClick.
     */
    private var curRow = -1
    private var curPosition = -1

    /**
     * When false, onPositionClick never adds the add-work layout to the group, even if the day has
     * room.
     */
    var allowShowAdd = true

    /**
     * Week views taken out by setDays, handed back first-in first-out by getWeekView before any
     * new one is built.
     */
    private val pool = mutableListOf<WeekView>()
    /**
     * Holders keyed by type: 1 work item, 2 note container, 3 note row. Lists are created on first
     * use by getOrPut.
     */
    private val viewPool = HashMap<Int, MutableList<Any>>()
    /**
     * Passed to every WeekView through setWeekData, so one change here affects all rows.
     */
    private val mCalendarStyle = CalendarStyle()

    /**
     * Set on the expanded group only around a single add or remove in addItem and removeItem, then
     * cleared, so other changes in the group are not animated.
     */
    val showTransition = LayoutTransition().apply {
        setDuration(300)
        setAnimateParentHierarchy(false)
    }
    /**
     * Installed on this layout just before the group is inserted in onPositionClick, and left in
     * place until setDays or the next rebuild sets layoutTransition to null.
     */
    private val hideTransition = LayoutTransition().apply {
        setDuration(300)
        setAnimateParentHierarchy(false)
        addTransitionListener(CalendarTransitionListener(this@CalenderLayout))
    }

    /**
     * One instance, created on first access through getAddWorkTypeLayout and moved between groups,
     * so callers detach it from its old parent before adding it again.
     */
    private val addWorkTypeLayout = lazy(SwitchLambda(25, this))

    val workItemFactory = CalendarItemFactory(this, 1)
    private val noteItemFactory = DispatchingLambda(6, this)

    /**
     * A null value leaves the style's maxLines untouched; setDays reads this value as the line
     * limit only when mode is 0 and styleMode is 1.
     */
    var maxUiLines: Int? = null
        set(value) {
            if (field != value) {
                field = value
                if (value != null) {
                    mCalendarStyle.maxLines = value
                }
            }
        }

    /**
     * 0 expands a group under the selected row; 1 shows no group and reports every tap through
     * onPointClick. A change remeasures the row height at once.
     */
    var styleMode = 0
        set(value) {
            if (field != value) {
                field = value
                mCalendarStyle.styleMode = value
                mCalendarStyle.measureRowHeight(true)
            }
        }

    /**
     * clearCurrentGroup recycles the children of currentGroupView; addItem and removeItem edit
     * expandedGroupView. After a rebuild in onPositionClick both point to the same group.
     */
    private var currentGroupView: ViewGroup? = null
    var expandedGroupView: ViewGroup? = null

    /**
     * Called with the day, its row, its position and the needScroll flag; the day is null and both
     * indices are -1 when the selection is closed.
     */
    var onPointClick: ((CalendarVo?, Int, Int, Boolean) -> Unit)? = null

    /**
     * Also forwarded to the add-work layout, which forces its lazy creation.
     */
    var onAddWorkClickListener: ((CalendarVo, Int) -> Unit)? = null
        set(value) {
            field = value
            getAddWorkTypeLayout().onAddWorkClickListener = value
        }
    var onWorkItemClickListener: ((CalendarVo, Int, WorkDetailVo?, NoteVo?) -> Unit)? = null

    val selectedRow: Int
        get() = curRow

    val selectedPosition: Int
        get() = curPosition

    init {
        orientation = VERTICAL
        // The field already starts at 0, so with DEFAULT_MODE 0 the setter's body does not run
        // here.
        styleMode = DEFAULT_MODE
    }

    /**
     * mode defaults to the stored home style; notify asks for an initial selection after the rows
     * are built, and defaultYmd names the day to prefer for it.
     */
    fun setDays(
        days: List<List<CalendarVo>>,
        mode: Int = CalendarSettings.getHomeStyle(),
        notify: Boolean = false,
        defaultYmd: String? = null
    ) {
        mDayRows.clear()
        mDayRows.addAll(days)
        // Turned off so that removing and re-adding every row is not animated.
        layoutTransition = null

        curRow = -1
        curPosition = -1

        // Keep the existing week views for reuse before clearing the layout
        mWeekViews.clear()
        // Only WeekView children go to the pool; an expanded group is removed with the rest, and
        // its items are not recycled here.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is WeekView) {
                pool.add(child)
            }
        }
        // Removes children without requesting a layout; the addView calls below request one.
        removeAllViewsInLayout()


        // When false, days that are not marked count as having no work items in the height
        // calculation below.
        val showAllMonth = CalendarOptions.isShowPrevNextMonth()


        // Text size comes from shared preferences with 16 as the fallback.
        val spDp = SPUtils.getInstance("").getInt("calendar_text_size", 16)

        val textSize = spDp.toFloat()
        mCalendarStyle.setTextSize(textSize)

        // In night mode the theme colour is used and the stored colour is ignored.
        if ((context.resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ) {
            mCalendarStyle.setTextColor(with(AppUtils) { R.color.theme_title_bg.getViewColor(this@CalenderLayout) })
        } else {
            mCalendarStyle.setTextColor(
                SPUtils.getInstance("").getInt("calendar_text_color", AppContext.application!!.getColor(R.color.calendar_text_normal))
            )
        }

        val showLunar = SPUtils.getInstance("").getBoolean("calendar_show_lunar", true)
        // Lunar text changes the row height, so the style is remeasured as soon as this flag
        // changes.
        if (mCalendarStyle.showLunar != showLunar) {
            mCalendarStyle.showLunar = showLunar
            mCalendarStyle.measureRowHeight(true)
        }


        mCalendarStyle.showFestival = SPUtils.getInstance("").getBoolean(
            "calendar_show_festival", true
        )


        mCalendarStyle.showSolarTerms = SPUtils.getInstance("").getBoolean(
            "calendar_show_solar_terms", true
        )


        val showHoliday =
            SPUtils.getInstance("").getBoolean("calendar_show_holiday", true)
        mCalendarStyle.showHoliday = showHoliday

        // Saved before the new values are written, to decide below whether the row height must be
        // remeasured.
        val oldMode = mCalendarStyle.mode
        val oldMaxLines = mCalendarStyle.maxLines
        val oldStyleMode = mCalendarStyle.styleMode

        mCalendarStyle.mode = mode
        mCalendarStyle.styleMode = styleMode

        val realMode = CalendarSettings.getHomeStyle()

        // A line style is kept only when mode is 1 and the stored home style is a line mode; every
        // other case clears it.
        if (mode == 1) {
            if (HomeStyles.isLineMode(realMode)) {
                mCalendarStyle.lineStyle = realMode
            } else {
                mCalendarStyle.lineStyle = null
            }
        } else {
            mCalendarStyle.lineStyle = null
        }

        var lines = CalendarSettings.resolveHomeStyleLines(-1, true)

        // Example: mode 0, styleMode 1, a resolved value of 0 becomes 5, and a maxUiLines of 3
        // then replaces it with 3. Mode 0 with styleMode 0 and 0 lines, or mode 11 with any value,
        // gives 2.
        if (mode == 0 && styleMode == 1) {
            if (lines == 0) lines = 5
            lines = maxUiLines ?: lines
        } else if ((mode == 0 && styleMode == 0 && lines == 0) || mode == 11) {
            lines = 2
        }

        mCalendarStyle.maxLines = lines

        // Mode 1 always forces a remeasure; other modes remeasure only when mode, line count or
        // style mode changed.
        val invalidate =
            oldMode != mode || mode == 1 || oldMaxLines != lines || oldStyleMode != mCalendarStyle.styleMode

        val rowHeight = mCalendarStyle.measureRowHeight(invalidate)
        val margin = Dimens.dpToPx(2)

        val rowCount = mDayRows.size

        // Candidates for the initial selection: the cell matching defaultYmd, a selected cell (a
        // later one overwrites an earlier one), and the first marked cell that is not selected.
        var defYMDRow = -1
        var defYMDPosition = -1
        var defRow = -1
        var defPosition = -1
        var todayRow = -1
        var todayPosition = -1

        mDayRows.forEachIndexed { index, rowDays ->
            var needHeight: Int
            // Only the branches for modes 0, 1, 2, 11 and, with styleMode 1, modes 12 to 24 scan
            // the days; elsewhere the candidates stay -1 and a notify call selects row 0, position
            // 0.
            when (mode) {
                0, 1, 2, 11 -> {
                    var itemHeight = mCalendarStyle.itemHeight
                    if (mode == 1 && HomeStyles.isLineMode(realMode)) {
                        needHeight = mCalendarStyle.rowHeight
                        itemHeight = mCalendarStyle.lineItemHeight
                    } else {
                        needHeight = rowHeight
                    }

                    // Starts at 1, so a row whose days all have zero or one work item gets no
                    // extra height.
                    var maxItemCount = 1
                    rowDays.forEachIndexed { position, day ->
                        if (day.isSelected) {
                            todayPosition = position
                            todayRow = index
                        } else if (defRow == -1 && day.isMarked) {
                            defRow = index
                            defPosition = position
                        }
                        if (defYMDRow == -1 && day.ymd == defaultYmd) {
                            defYMDRow = index
                            defYMDPosition = position
                        }
                        maxItemCount = max(maxItemCount, if (!showAllMonth && !day.isMarked) 0 else day.workVos.size)
                    }

                    if (styleMode != 1) {
                        if (mode != 0 && mode != 11) {
                            if (maxItemCount > 1) {
                                needHeight += ((itemHeight + margin) * (maxItemCount - 1)).toInt()
                            }
                        } else {
                            needHeight = mCalendarStyle.rowHeight
                        }
                    } else if (mode != 11) {
                        val extraLines = min(maxItemCount, lines) - 1
                        if (extraLines > 0) {
                            needHeight += ((itemHeight + margin) * extraLines).toInt()
                        }
                    }
                }

                // With styleMode 1 the growth is capped by lines just as above; otherwise these
                // modes use the fixed row height.
                12, 13, 14, 22, 23, 24 -> {
                    if (styleMode == 1) {
                        var itemHeight = mCalendarStyle.itemHeight
                        if (HomeStyles.isLineMode(realMode)) {
                            itemHeight = mCalendarStyle.lineItemHeight
                        }

                        var maxItemCount = 1
                        rowDays.forEachIndexed { position, day ->
                            if (day.isSelected) {
                                todayRow = index
                                todayPosition = position
                            } else if (defRow == -1 && day.isMarked) {
                                defRow = index
                                defPosition = position
                            }
                            if (defYMDRow == -1 && day.ymd == defaultYmd) {
                                defYMDRow = index
                                defYMDPosition = position
                            }
                            maxItemCount = max(maxItemCount, if (!showAllMonth && !day.isMarked) 0 else day.workVos.size)
                        }

                        val extraLines = min(maxItemCount, lines) - 1
                        if (extraLines <= 0) {
                            needHeight = rowHeight
                        } else {
                            needHeight = rowHeight + ((itemHeight + margin) * extraLines).toInt()
                        }
                    } else {
                        needHeight = mCalendarStyle.rowHeight
                    }
                }

                else -> needHeight = rowHeight
            }


            // Reused or new; it takes its clickability from this layout.
            val weekView = getWeekView()
            weekView.isClickable = isClickable
            mWeekViews.add(weekView)


            weekView.setWeekData(index, rowDays, showAllMonth, mCalendarStyle)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, needHeight
            )
            // styleMode 1 packs rows with no margins; otherwise rows after the first get the 2 dp
            // top margin and the last row twice that below it.
            if (styleMode == 1) {
                lp.topMargin = 0
                lp.bottomMargin = 0
            } else {
                if (index > 0) {
                    lp.topMargin = margin
                }
                if (index == rowCount - 1) {
                    lp.bottomMargin = margin * 2
                }
            }


            addView(weekView, lp)
        }


        if (notify) {
            Timber.d("showVos: defYMDRow:$defYMDRow  todayRow:$todayRow defRow: $defRow  $defPosition")
            // Order of preference: the defaultYmd cell, then the selected cell, then the first
            // marked cell, then the top-left cell. Passing false for needScroll means no scroll is
            // requested.
            if (defaultYmd != null && defYMDRow != -1) {
                onPositionClick(defYMDRow, defYMDPosition, false)
            } else if (todayRow != -1) {
                onPositionClick(todayRow, todayPosition, false)
            } else if (defRow != -1) {
                onPositionClick(defRow, defPosition, false)
            } else {
                onPositionClick(0, 0, false)
            }


            invalidate()
        }

    }

    private fun getAddWorkTypeLayout(): CalendarDelegate {
        // The lazy built by SwitchLambda is cast here; every access to the add-work layout goes
        // through this call.
        return addWorkTypeLayout.value as CalendarDelegate
    }


    /**
     * Note rows use pool key 3. The root is tagged with its holder so that removeItem can reach
     * the holder from the view alone.
     */
    private fun getNoteTodoItem(): ItemViewHolder = viewPool<ItemViewHolder>(3) {
        val binding = LinearRowBinding.inflateInto(LayoutInflater.from(context), this)
        val holder = NoteTodoHolder(noteItemFactory, binding)
        (binding.root as LinearLayout).tag = holder
        holder
    }

    /**
     * Note containers use pool key 2. The view is inflated with this as parent but not attached;
     * the holder gets getNoteTodoItem as its source of note rows.
     */
    private fun getNoteItem(): ItemViewHolder = viewPool<ItemViewHolder>(2) {
        val view = LayoutInflater.from(context).inflate(2131493018, this, false)
            ?: throw NullPointerException("rootView")
        val layout = view as LinearLayout
        val binding = LinearBinding(layout, 0)
        val holder = CalendarItemContainer(
            noteItemFactory, binding,
            this::getNoteTodoItem,
            CalendarItemFactory(this@CalenderLayout, 0)
        )
        layout.tag = holder
        holder
    }

    /**
     * Work items use pool key 1. The four child views are looked up in turn, and missingId always
     * holds the id of the first one not yet found, so the exception below names it.
     */
    private fun getWorkItem(): ItemViewHolder = viewPool<ItemViewHolder>(1) {
        val view = LayoutInflater.from(context).inflate(R.layout.show_wow_detail_item_layout, this, false)
        // Resource id of the first child view that is missing
        var missingId = 2131296723
        val workTypeView = ViewBindings.findChildViewById(view, 2131296723) as WorkTypeView?
        if (workTypeView != null) {
            missingId = 2131297383
            val firstText = ViewBindings.findChildViewById(view, 2131297383) as TextView?
            if (firstText != null) {
                missingId = 2131297385
                val secondText = ViewBindings.findChildViewById(view, 2131297385) as TextView?
                if (secondText != null) {
                    missingId = 2131297389
                    val thirdText = ViewBindings.findChildViewById(view, 2131297389) as TextView?
                    if (thirdText != null) {
                        val layout = view as ConstraintLayout
                        val binding = ConstraintPanelBinding(layout, workTypeView, firstText, secondText, thirdText, 7)
                        val holder = WorkItemHolder(workItemFactory, binding)
                        layout.tag = holder
                        return@viewPool holder
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Returns the oldest pooled holder of the type, or builds one with calc. Built holders are not
     * put in the list; holders enter it only through recycleView and recycleNoteTodo. The cast to
     * R is unchecked.
     */
    private inline fun <reified R> viewPool(type: Int, calc: (pool: MutableList<Any>) -> R): R {
        val list = viewPool.getOrPut(type) {
            mutableListOf()
        }
        if (list.isNotEmpty()) {
            return list.removeAt(0) as R
        } else {
            return calc(list)
        }
    }

    /** Takes a note row back for reuse by getNoteTodoItem. */
    fun recycleNoteTodo(holder: ItemViewHolder) {
        // Same key as getNoteTodoItem, which takes the holder back out first-in first-out.
        viewPool.getOrPut(3) {
            mutableListOf()
        }.add(holder)
    }

    /**
     * Reuses views saved by setDays before creating a new one.
     */
    private fun getWeekView(): WeekView {
        if (pool.isEmpty()) {
            return WeekView(context, null)
        } else {
            return pool.removeAt(0)
        }
    }

    /**
     * Tapping the selected cell again re-reports it in styleMode 1, and otherwise closes the
     * selection and its group. Any other cell moves the selection and, in styleMode 0, rebuilds
     * the group. Returns false when there is no day at the target cell, after the selection
     * indices have already moved.
     */
    fun onPositionClick(row: Int, position: Int, needScroll: Boolean): Boolean {
        if (true) {
            Timber.d("----onPositionClick   row:$row  $position      old $curRow  ${curPosition}  $needScroll")
        }

        if (row == curRow && position == curPosition) {
            // 切换弹出
            if (row == curRow && position == curPosition) {
                if (styleMode == 1) {
                    val vo = mDayRows.getOrNull(row)?.getOrNull(position)
                    if (vo == null) return true
                    onPointClick?.invoke(vo, row, position, needScroll)
                } else {
                    mWeekViews.getOrNull(curRow)?.setSelection(-1)
                    clearCurrentGroup()

                    curRow = -1
                    curPosition = -1
                    onPointClick?.invoke(null, -1, -1, needScroll)
                }
                return true
            }
            return false
        }
        // Stays -1 unless the new cell is in the already selected row; then it holds the old day's
        // work plus note count.
        var todayOldItemCount = -1
        if ((curRow != -1) && (curPosition != -1)) {
            mWeekViews.getOrNull(curRow)?.setSelection(-1)
            if (row == curRow) {
                val day = mDayRows.getOrNull(curRow)?.getOrNull(curPosition)
                todayOldItemCount = day?.run { workVos.size + noteVos.size } ?: -1
            }
        }
        curRow = row
        curPosition = position
        mWeekViews.getOrNull(curRow)?.setSelection(curPosition)

        val day = mDayRows.getOrNull(row)?.getOrNull(position)
        if (day == null) return false


        // Example: moving between two empty days of the same row while the add-work layout is
        // shown only points that layout at the new day, and the group is kept.
        if (getAddWorkTypeLayout().parent != null &&
            todayOldItemCount == 0 && day.workVos.size + day.noteVos.size == 0
        ) {

            getAddWorkTypeLayout().day = day
            getAddWorkTypeLayout().updateButtons(true, true)
        } else if (styleMode == 0) {
            // Cleared so that building the group's contents is not animated.
            layoutTransition = null

            val group =
                expandedGroupView ?: LinearLayout(context).apply {
                    orientation = VERTICAL
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dividerDrawable = this.context.getDrawable(R.drawable.shape_line_spacing)
                    showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
                }


            // The reused group may still sit in this layout; it is detached so it can be inserted
            // again under the new row.
            group.parent?.also {
                if (it is ViewGroup) it.removeView(group)
            }
            // Recycles the old items and empties the group but does not detach it, since the group
            // is reused right away.
            clearCurrentGroup(false)

            // Read before any item is added, to decide whether the add-work layout is shown.
            val hasWorkRoom = day.hasWorkRoom()
            val hasNoteRoom = day.hasNoteRoom()

            // One view per work item, in list order, so child i is work i and the note container
            // sits at index workVos.size; addItem and removeItem rely on this.
            for (vo in day.workVos) {
                val holder = getWorkItem()

                group.addView(holder.getView())
                holder.bind(vo)
            }

            val vos = day.noteVos

            // All notes share one container, added only when the day has at least one note.
            if (vos.isNotEmpty()) {
                val cal = getNoteItem()
                group.addView(cal.getView())
                cal.bind(vos)
            }


            // Detached from the previous group, since one view can have only one parent.
            val v = getAddWorkTypeLayout()
            v.parent?.also {
                if (it is ViewGroup) it.removeView(v)
            }
            getAddWorkTypeLayout().day = day
            getAddWorkTypeLayout().onAddWorkClickListener = onAddWorkClickListener

            if ((hasWorkRoom || hasNoteRoom) && allowShowAdd) {
                getAddWorkTypeLayout().updateButtons(hasWorkRoom, hasNoteRoom)
                group.addView(getAddWorkTypeLayout())
            }


            // Set before addView so that inserting the group is animated by hideTransition.
            layoutTransition = hideTransition

            // The group was detached above, so the children are only week views and index curRow +
            // 1 places it directly under the selected row.
            addView(group, curRow + 1)
            expandedGroupView = group
            currentGroupView = group
        }

        onPointClick?.invoke(day, row, position, needScroll)
        return true
    }


    /**
     * In styleMode 0, returns without change unless the expanded group is attached to this layout
     * and a day is selected; styleMode 1 only updates the day data.
     */
    fun addItem(
        workDetailVo: WorkDetailVo?,
        notificationVo: NoteVo?
    ) {
        if (styleMode != 1) {
            val group = expandedGroupView
            if (group == null || group.parent != this) return
            val day = mDayRows.getOrNull(curRow)?.getOrNull(curPosition) ?: return


            val layoutTransition = showTransition
            if (workDetailVo != null) {
                // index is where the day placed the work, or -1. With -1, the view goes before the
                // last child, or before the last two when the day has work room but no note room.
                val index = day.addWork(workDetailVo)
                val workItem = getWorkItem()

                group.layoutTransition = layoutTransition
                if (day.hasRoom()) {
                    if (day.hasNoteRoom()) {
                        if (index != -1) {
                            group.addView(workItem.getView(), index)
                        } else {
                            group.addView(workItem.getView(), group.childCount - 1)
                        }
                    } else {
                        if (index != -1) {
                            group.addView(workItem.getView(), index)
                        } else {
                            group.addView(workItem.getView(), group.childCount - 2)
                        }
                    }
                    getAddWorkTypeLayout().updateButtons(day.hasWorkRoom(), day.hasNoteRoom())
                } else {
                    // The add-work layout is removed first, so childCount - 1 here counts without
                    // it.
                    group.removeView(getAddWorkTypeLayout())
                    if (index != -1) {
                        group.addView(workItem.getView(), index)
                    } else {
                        group.addView(workItem.getView(), group.childCount - 1)
                    }
                }
                // The animation is switched off again before binding, so only the insertion is
                // animated.
                group.layoutTransition = null
                workItem.bind(workDetailVo)
            }


            if (notificationVo != null) {
                val vos = day.noteVos
                // Read before addNote; 0 means there is no note container in the group yet.
                val oldSize = vos.size


                day.addNote(notificationVo)


                val cal = getNoteItem()
                if (oldSize == 0) {
                    group.layoutTransition = layoutTransition
                    // The first note gets a new container placed before the last child; bind gets
                    // the same list reference read above.
                    group.addView(cal.getView(), group.childCount - 1)
                    cal.bind(vos)
                } else {
                    // An existing container sits right after the work items; the new note row from
                    // its factory is put at the top of it.
                    val historyCal = group.getChildAt(day.workVos.size) ?: return
                    if (historyCal.tag is CalendarItemContainer) {
                        val holder = historyCal.tag as CalendarItemContainer
                        val oItem = holder.factory.invoke() as ItemViewHolder
                        oItem.bind(notificationVo)

                        val left = holder.binding.container
                        left.layoutTransition = holder.transition
                        left.addView(oItem.getView(), 0)
                        left.layoutTransition = null
                    }
                }
                // Once the day has no room left, the add-work layout leaves the group.
                if (day.hasRoom()) {
                    getAddWorkTypeLayout().updateButtons(day.hasWorkRoom(), day.hasNoteRoom())
                } else {
                    group.removeView(getAddWorkTypeLayout())
                }
                group.layoutTransition = null
            }
            refreshSelectedRow()
        } else {
            // styleMode 1 has no group, so only the day data changes before the row is redrawn.
            val row = mDayRows.getOrNull(curRow) ?: return
            val day = row.getOrNull(curPosition) ?: return

            if (workDetailVo != null) {
                day.addWork(workDetailVo)
            }
            if (notificationVo != null) {
                day.addNote(notificationVo)
            }
            refreshSelectedRow()

        }

    }


    /**
     * Items are matched by their entity id. In styleMode 0 a work item not found in the day
     * returns at once, which also skips the note removal and refreshSelectedRow.
     */
    fun removeItem(workDetailVo: WorkDetailVo?, notificationVo: NoteVo?) {
        if (styleMode != 1) {
            val group = expandedGroupView
            if (group == null || group.parent != this) return
            val day = mDayRows.getOrNull(curRow)?.getOrNull(curPosition) ?: return

            val layoutTransition = showTransition
            if (workDetailVo != null) {
                val index =
                    day.workVos.indexOfFirst { it.workDetailEntity.id == workDetailVo.workDetailEntity.id }
                if (index == -1) return
                // Work i is child i of the group, so the list index is also the view index.
                val itemView = group.getChildAt(index) ?: return

                day.workVos.removeAt(index)
                group.layoutTransition = layoutTransition
                group.removeView(itemView)
                recycleView(itemView)
                if (day.hasRoom()) {
                    // The add-work layout may have been removed when the day was full, so it is
                    // added back only if the group does not already contain it.
                    if (group.findViewById<View?>(R.id.add_work_type_container) == null) {
                        group.addView(getAddWorkTypeLayout())
                    }
                    getAddWorkTypeLayout().updateButtons(
                        day.hasWorkRoom(), day.hasNoteRoom()
                    )
                } else {
                    group.removeView(getAddWorkTypeLayout())
                }
                group.layoutTransition = null
            }


            if (notificationVo != null) {
                val nl = day.noteVos
                val noteIndex = nl.indexOfFirst { it.noteEntity.id == notificationVo.noteEntity.id }

                if (noteIndex == -1) return
                // Looked up after any work removal above, so workVos.size is the container's
                // current index.
                val cal = group.getChildAt(day.workVos.size) ?: return

                nl.removeAt(noteIndex)

                val newSize = nl.size

                group.layoutTransition = layoutTransition
                // Removing the last note removes and recycles the whole container; otherwise only
                // the matching row is taken out of it.
                if (newSize == 0) {
                    group.removeView(cal)
                    recycleView(cal)
                } else {
                    if (cal.tag is CalendarItemContainer) {
                        val holder = cal.tag as CalendarItemContainer
                        val left = holder.binding.container
                        val itemView = left.getChildAt(noteIndex)

                        if (itemView != null) {
                            if (itemView.tag is ItemViewHolder) {
                                val ivItem = itemView.tag as ItemViewHolder
                                // The row's holder is reset and handed to the container's recycler
                                // before its view is removed.
                                ivItem.reset()
                                holder.recycler.invoke(ivItem)
                            }
                            left.layoutTransition = holder.transition
                            left.removeViewAt(noteIndex)
                            left.layoutTransition = null
                        }
                    }
                }
                if (day.hasRoom()) {
                    if (group.findViewById<View?>(R.id.add_work_type_container) == null) {
                        group.addView(getAddWorkTypeLayout())
                    }
                    getAddWorkTypeLayout().updateButtons(
                        day.hasWorkRoom(), day.hasNoteRoom()
                    )
                } else {
                    group.removeView(getAddWorkTypeLayout())
                }
                group.layoutTransition = null
            }
            refreshSelectedRow()
        } else {
            // styleMode 1 only edits the day's lists; missing items are skipped and the row is
            // still redrawn.
            val row = mDayRows.getOrNull(curRow) ?: return
            val day = row.getOrNull(curPosition) ?: return

            if (workDetailVo != null) {
                val index =
                    day.workVos.indexOfFirst { it.workDetailEntity.id == workDetailVo.workDetailEntity.id }
                if (index != -1) {
                    day.workVos.removeAt(index)
                }
            }
            if (notificationVo != null) {
                val index =
                    day.noteVos.indexOfFirst { it.noteEntity.id == notificationVo.noteEntity.id }
                if (index != -1) {
                    day.noteVos.removeAt(index)
                }
            }

            refreshSelectedRow()
        }
    }


    /**
     * Only work item and note container views go back to the pool, keyed as in the getters; other
     * children, such as the add-work layout, are ignored.
     */
    fun recycleView(group: View) {
        val tag = group.tag

        if (tag is WorkItemHolder) {
            tag.data = null
            viewPool.getOrPut(1) {
                mutableListOf()
            }.add(tag)

        } else if (tag is CalendarItemContainer) {
            tag.reset()
            viewPool.getOrPut(2) {
                mutableListOf()
            }.add(tag)
        }
    }

    /**
     * Recycles every child of currentGroupView and empties it; with recycleAll it also detaches
     * the group from its parent.
     */
    private fun clearCurrentGroup(recycleAll: Boolean = true) {
        currentGroupView?.let {
            val count = it.childCount
            for (i in 0..<count) {
                recycleView(it.getChildAt(i))
            }
            it.removeAllViewsInLayout()

            if (recycleAll) {
                it.parent?.also { vg ->
                    if (vg is ViewGroup) vg.removeView(it)
                }
            }
        }
    }

    /**
     * Redraws the selected row's items from its day data and reports the day again; does nothing
     * when no row is selected.
     */
    fun refreshSelectedRow() {
        val day = mDayRows.getOrNull(curRow) ?: return
        mWeekViews.getOrNull(curRow)?.setDayItems((day))
        // styleMode 1 passes the current cell, so onPositionClick takes its same-cell branch.
        // Otherwise the expanded group is kept and the day is reported again.
        if (styleMode == 1) {
            onPositionClick(curRow, curPosition, false)
        } else {
            day.getOrNull(curPosition)?.let { onPointClick?.invoke(it, curRow, curPosition, false) }
        }
    }


    /**
     * Only the pools are emptied; week views still in this layout stay as children.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pool.clear()
        viewPool.clear()
    }

    companion object {
        /**
         * Assigned to styleMode in init.
         */
        const val DEFAULT_MODE = 0

        /** Days in a week row. */
        const val COLUMN_COUNT = 7

        /** A pooled or new note row of layout (Java form of getNoteTodoItem). */
        @JvmStatic
        fun getNoteTodoItemOf(layout: CalenderLayout): ItemViewHolder = layout.getNoteTodoItem()
    }
}
