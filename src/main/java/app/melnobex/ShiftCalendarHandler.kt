/*
 * Handles the callbacks of the shift-cycle info page, with each instance fixed to one kind. Kind 0
 * fills the page from a loaded AddMelnoBexVo and creates kind 2 and kind 3 handlers for the option
 * popup and the calendar data. Kind 1 reports an action result, kind 4 launches a delete, and the
 * remaining kind checks a picked end date and launches ResetSignTask. All kinds work through the
 * fragment's view model, reading its monthState and sharing its isUpdating flag.
 */
package app.melnobex

import android.text.format.DateFormat
import android.view.View
import android.widget.FrameLayout
import app.vo.CalendarVo
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.home.LiveDataObserver
import com.blankj.utilcode.util.SPUtils
import app.ads.NotifyMessage as ActionResult
import app.remote.Resource
import app.share.TimeFormatter
import app.share.Toasts
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.ui.base.BaseFragment
import app.util2.ViewHelper
import com.melnolia.pbzs.R
import java.util.Date

/**
 * Dispatches on kind, which also fixes the type of param1: 0 AddMelnoBexVo?, 1 ActionResult, 2
 * the anchor View, 3 Resource, 4 Boolean, any other value a Long in milliseconds.
 */
class ShiftCalendarHandler(private val fragment: MelnoBexInfoFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?): Unit {
        when (kind) {
            0 -> {
                val addMelnoBexVo = param1 as AddMelnoBexVo?

                if (addMelnoBexVo != null) {
                    // Any exception thrown while filling the views is caught and dropped, and the
                    // rest of the block is then skipped.
                    runCatching {
                        fragment.showMessage(fragment.getString(R.string.set_shift_work_success))
                        val binding = fragment.binding
                        val tvTitle = binding.tvTitle
                        binding.shiftDaysView.setDates(addMelnoBexVo.dates)
                        // Reads the first-weekday setting and falls back to 2 when the key is
                        // absent.
                        val firstWeek = SPUtils.getInstance("").getInt("calendar_first_week", 2)
                        binding.weekView.setFirstWeek(firstWeek)

                        val melnoBex = addMelnoBexVo.melnoBex
                        // The project name is added only when more than one project is loaded. For
                        // example, with a project named A, the title becomes the cycle label
                        // followed by "(A)".
                        if (melnoBex != null && SessionManager.projects.size > 1) {
                            val projectId = melnoBex.getProjectId()
                            val project = SessionManager.findProject(projectId)
                            val projectName = project?.entity?.getName()
                            tvTitle.setText(fragment.getString(R.string.user_shift_work_cycle))
                            if (!projectName.isNullOrEmpty()) {
                                tvTitle.append("($projectName)")
                            }
                        }

                        val melnoBexTime = addMelnoBexVo.melnoBexTime
                        binding.tvStartTime.setText(TimeFormatter.formatDate(melnoBexTime))
                        val endTime = addMelnoBexVo.endTime
                        binding.tvEndTime.setText(TimeFormatter.formatDate(endTime))

                        val isSyncEnable = addMelnoBexVo.isSyncEnable
                        val isTimingMelnoBex = addMelnoBexVo.isTimingMelnoBex
                        val llGroup = binding.llGroup
                        // llGroup is hidden only when both flags are false. Otherwise the timing
                        // row and the sign row each show only if their own flag is true.
                        if (!isSyncEnable && !isTimingMelnoBex) {
                            llGroup.visibility = View.GONE
                        } else {
                            llGroup.visibility = View.VISIBLE

                            if (isTimingMelnoBex) {
                                binding.llTiming.visibility = View.VISIBLE
                                binding.ivTiming.setImageResource(R.drawable.ic_gray_check)
                            } else {
                                binding.llTiming.visibility = View.GONE
                            }

                            if (isSyncEnable) {
                                binding.llSign.visibility = View.VISIBLE
                                binding.ivSign.setImageResource(R.drawable.ic_gray_check)
                            } else {
                                binding.llSign.visibility = View.GONE
                            }
                        }

                        // The month label uses the cycle start time, formatted as a four-digit
                        // year, a dash and a two-digit month.
                        binding.tvMonth.setText(DateFormat.format("yyyy-MM", melnoBexTime))

                        val holiday = fragment.getString(R.string.custom_calendar_holiday_title)
                        BaseFragment.showMessageView(fragment, holiday, ShiftCalendarHandler(fragment, 2))

                        val calendarLiveData = fragment.viewModel.loadShiftCalendar()
                        // Each kind 0 call starts a new calendar load with its own observer, and
                        // the results go to a kind 3 handler.
                        calendarLiveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(ShiftCalendarHandler(fragment, 3), 16))
                    }
                }

                return Unit
            }
            1 -> {
                val result = param1 as ActionResult

                // Both outcomes show the message, but only a success reloads the fragment.
                if (result.success) {
                    Toasts.showText(result.msg)
                    fragment.reload()
                } else {
                    Toasts.showText(result.msg)
                }

                return Unit
            }
            2 -> {
                val anchor = param1 as View
                val root = fragment.layoutInflater.inflate(R.layout.option_popup, null, false)
                // Id of the first required view that could not be found
                var missingId = R.id.ll_add
                val llAdd = root.findViewById<LinearLayout>(R.id.ll_add)

                // The three views are looked up in order, and missingId is moved forward before
                // each lookup, so the exception below names the first view that is absent.
                if (llAdd != null) {
                    missingId = R.id.ll_switch
                    val llSwitch = root.findViewById<LinearLayout>(R.id.ll_switch)

                    if (llSwitch != null) {
                        missingId = R.id.tv_switch
                        val tvSwitch = root.findViewById<TextView>(R.id.tv_switch)

                        if (tvSwitch != null) {
                            val frameLayout = root as FrameLayout

                            ViewHelper.applyStyle(tvSwitch)
                            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth and
                            // measuredHeight take the content's natural size.
                            frameLayout.measure(0, 0)
                            // The final true makes the popup focusable.
                            val popupWindow = PopupWindow(frameLayout, frameLayout.measuredWidth, frameLayout.measuredHeight, true)
                            popupWindow.showAsDropDown(anchor)

                            // Both listeners get the same popup and fragment; the kind value 0 or
                            // 1 tells the add row apart from the switch row.
                            ViewHelper.setClickListener(PopupClickListener(popupWindow, fragment, 0), llAdd)
                            ViewHelper.setClickListener(PopupClickListener(popupWindow, fragment, 1), llSwitch)

                            return Unit
                        }
                    }
                }

                // Reached only when a lookup returned null. getResourceName gives the id in
                // package:type/name form for the message.
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            3 -> {
                val resource = param1 as Resource<*>

                // A resource with null data leaves the calendar as it is.
                val calendarData = resource.data as MelnoBexPreviewVo?
                if (calendarData != null) {
                    fragment.binding.calendarLayout.setDays(calendarData.list as List<List<CalendarVo>>)
                }

                return Unit
            }
            4 -> {
                val reverse = param1 as Boolean
                val viewModel = fragment.viewModel
                // A null monthState or record is passed on unchanged, and DeleteMelnoBexTask then
                // posts a failure under code 2 without deleting anything.
                val melnoBex = viewModel.monthState.value?.melnoBex
                // The flag is inverted, so true from the caller means a hard delete.
                viewModel.launchTask { DeleteMelnoBexTask(melnoBex, viewModel, !reverse).run() }
                return Unit
            }
            else -> {
                val selectedMillis = param1 as Long

                if (CalendarUtils.isVip()) {
                    // 157680000000 ms equals 5 × 365 × 86,400,000, so leap days are not counted. A
                    // pick one day past that bound shows the over-years toast.
                    val current = System.currentTimeMillis()

                    // Dates more than five years ahead are rejected
                    if (selectedMillis > current + 157680000000L) {
                        Toasts.showRes(R.string.custom_calendar_shift_work_over_years)
                    } else {
                        val viewModel = fragment.viewModel

                        // Ignores taps while an update is running. ResetSignTask clears the flag
                        // when it ends, whether or not the sync succeeds.
                        if (!viewModel.isUpdating.get()) {
                            val state = viewModel.monthState.value
                            if (state != null) {
                                // The flag is set before the record changes and the task is
                                // launched, so a pick arriving during the update finds it already
                                // true.
                                viewModel.isUpdating.set(true)
                                // The new end date is written into the record held by monthState
                                // before it is saved. With no record, ResetSignTask only clears
                                // the flag.
                                state.melnoBex?.setWorkEndDateLong(Date(selectedMillis))
                                viewModel.launchTask { ResetSignTask(state, viewModel).run() }
                            }
                        }
                    }
                } else {
                    // Non-VIP users get the upgrade dialog, and no date check is made.
                    CalendarUtils.showVipDialog(fragment.requireContext(), "extend_shift", "shift_work_info", fragment.getString(R.string.shift_modify_sign_limit), null, 40)
                }

                return Unit
            }
        }
    }
}
