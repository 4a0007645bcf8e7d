/*
 * Runs one of many small deferred actions, picked by an integer code and applied to a single
 * captured object, so that one function type can stand in for many callbacks across dialogs,
 * fragments, adapters and session code. Each call to invoke casts the captured object to the type
 * its branch expects and either returns a freshly built value (a list, a map, an adapter, a
 * measured width) or performs side effects and returns Unit. The object holds no state of its own
 * beyond the code and the receiver, so the same instance gives the same kind of result on every
 * call, apart from what the receivers and shared preferences change.
 */
package app.deferred

import com.blankj.utilcode.util.SPUtils
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import calendar.CalendarDelegate
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.remote.account.AccountService
import com.melnolia.pbzs.remote.account.SyncService
import com.melnolia.pbzs.ui.home.MainActivity
import com.melnolia.pbzs.widget.calendar.CalenderLayout
import com.melnolia.pbzs.widget.calendar.WeekView
import app.share.ToastUtils as Toasts
import app.sync.AccountDeleteEmitter
import app.sync.UserDeleteJob
import app.sync.CalendarUtils
import app.sync.logoutTask
import app.sync.SessionManager
import app.sync.UserSession
import app.binding.FragmentWidgetKeepRunBinding
import app.dialog.PackedBitSet
import app.dialog.MelnoBexDateAction
import app.dialog.ObserverAction
import app.dialog.EventPickDialog
import app.dialog.ListPickerDialog
import app.dialog.MonthPickerDialog
import app.dialog.TaskDialog
import app.home.HomeDiscoveryFragment
import app.alarm2.AddAlarmClockFragment
import app.home.LiveDataObserver as ObserverAdapter
import app.alarm2.WallpaperAdapter
import app.alarm2.IntHolder
import N1.FileMapper
import handlers.ResultHandler
import java.util.Date
import app.notes.MonthNotesFragment
import app.ui.base.BaseFragment
import profile.ProfileScreen
import app.backup.ui.AccountManageFragment
import app.backup.ui.BackupFragment
import kotlinx.coroutines.launch
import app.batchdelete.BatchDeleteResultFragment
import app.batchdelete.SyncEventsLambda
import app.batchdelete.BatchDeleteVo
import app.batchdelete.TimelineViewModel
import app.tips.TipsActivity
import app.melnobex.ManualWorksFragment

/**
 * Zero-argument function whose body is chosen by [kind]; [target] is the captured receiver.
 */
class SwitchLambda(val kind: Int, val target: Any?) : () -> Any? {

    /**
     * Each branch casts target without a check, so pairing a code with the wrong receiver type
     * throws ClassCastException at call time; codes 2, 23, 24 and any value not listed fall
     * through to the logout branch at the end.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AccountAuthenticator(target as AccountService)
            1 -> SyncAdapter(target as SyncService, true)
            3 -> {
                val dialog = target as TaskDialog
                // The dialog is dismissed before its listener runs, and the listener gets null; a
                // missing listener is skipped by the safe call.
                dialog.dismiss()
                (dialog.listener as Function1<Any?, Any?>?)?.invoke(null)
                Unit
            }
            4 -> {
                val dialog = target as EventPickDialog
                // Here the order is the reverse of code 3: the confirm callback runs while the
                // dialog is still showing, then it is dismissed.
                dialog.confirmListener?.invoke()
                dialog.dismiss()
            }
            5 -> {
                val context = target as Context
                // Returns two label and value pairs, with values 0 and 1, in that order.
                arrayListOf(Pair(context.getString(2131886455), 0), Pair(context.getString(2131886456), 1)).toList()
            }
            6 -> {
                val dialog = target as ListPickerDialog
                val list = ArrayList<String>()
                (dialog.options as List<IntHolder>).forEachIndexed { index, holder ->
                    if (holder.getFirst() == dialog.defaultValue) dialog.selectedIndex = index
                    // A second of 0 formats first as minutes; any other second shows the string
                    // resource when first is 0 and the plain number otherwise, e.g. (0, 1) gives
                    // the resource text and (15, 1) gives "15".
                    val text = when (holder.second) {
                        0 -> FileMapper.formatMinutes(holder.first)
                        1 -> if (holder.first == 0) {
                            AppContext.instance!!.getString(2131886537)
                        } else {
                            holder.first.toString()
                        }
                        else -> if (holder.first == 0) {
                            AppContext.instance!!.getString(2131886537)
                        } else {
                            holder.first.toString()
                        }
                    }
                    list.add(text)
                }
                list.toList()
            }
            7 -> {
                val dialog = target as MonthPickerDialog
                val list = ArrayList<Int>()
                // The range is inclusive, so min 1 and max 12 gives 12 entries; with initialValue
                // 3, currentIndex becomes 2. If min exceeds max the list is empty and currentIndex
                // is left unchanged.
                for ((index, value) in (dialog.minValue..dialog.maxValue).withIndex()) {
                    list.add(value)
                    if (value == dialog.initialValue) dialog.currentIndex = index
                }
                list.toList()
            }
            8 -> {
                val timer = target as PackedBitSet
                // All bits are cleared before evictOldest runs, so the eviction sees an empty set.
                timer.bits = 0L
                timer.evictOldest()
                Unit
            }
            9 -> {
                val activity = target as HomeDiscoveryFragment
                activity.navigateTo(null, "activity_reward")
                Unit
            }
            10 -> {
                // The counter is bumped and stored on every call. A stored 0, 1 or 2 becomes 1 to
                // 3, and the activity is finished; a stored 3 becomes 4, which is over the limit,
                // so the counter is reset to 0 and the activity stays open.
                val num = SPUtils.getInstance("").getInt("sec_apk", 0) + 1
                SPUtils.getInstance("").put("sec_apk", num)
                if (SPUtils.getInstance("").getInt("sec_apk", 0) > 3) {
                    SPUtils.getInstance("").put("sec_apk", 0)
                } else {
                    (target as MainActivity).finish()
                }
                Unit
            }
            11 -> {
                val fragment = target as AddAlarmClockFragment
                val melnoBexCount = SessionManager.projects.sumOf { holder ->
                    holder.groupSchedules.size
                }
                // maxLimit only matters on the VIP path, because non-VIP users go straight to the
                // dialog below.
                val maxLimit = if (CalendarUtils.isVip()) 200 else 1
                val vipSetting = CalendarUtils.isVip()
                if (vipSetting) {
                    // For example, a VIP with 200 schedules across all projects gets the limit
                    // toast, while a VIP with 5 goes on to scheduling.
                    if (melnoBexCount >= maxLimit) {
                        Toasts.showToast(2131886942)
                    } else {
                        if (melnoBexCount >= 1) {
                            // The extra toast is shown only while the stored time is still 0; the
                            // current time is written right after, so later adds skip it. Adding
                            // with zero existing schedules writes nothing.
                            if (SPUtils.getInstance("").getLong("first_vip_add_shift_work", 0L) == 0L) Toasts.showToast(2131887015)
                            SPUtils.getInstance("").put("first_vip_add_shift_work", System.currentTimeMillis(), false)
                        }
                        fragment.getViewModel().scheduleAlarms(false)
                    }
                } else {
                    CalendarUtils.showVipDialog(fragment.requireContext(), fragment.getString(2131886177), "home_add_alarm_clock", null, null, 56)
                }
                Unit
            }
            12 -> {
                val adapter = target as WallpaperAdapter
                // Keys are entity ids; if two items share an id, the later one replaces the
                // earlier in the map.
                adapter.allItems.associateBy { preview ->
                    preview.entity.id
                }
            }
            13 -> {
                val activity = target as TipsActivity
                activity.dismiss()
            }
            14 -> {
                val fragment = target as AccountManageFragment
                // The deletion job runs inside a liveData builder on the app scope's context and
                // is observed with the view's lifecycle owner, so results stop being delivered
                // once the fragment's view is destroyed.
                liveData(
                    AppContext.instance!!.appScope.coroutineContext,
                    block = { UserDeleteJob().run(this) }
                ).observe(fragment.viewLifecycleOwner, ObserverAdapter(ResultHandler(19), 2))
                Unit
            }
            15 -> {
                val fragment = target as BackupFragment
                fragment.refreshUi()
                Unit
            }
            16 -> {
                val prefs = target as MelnoBexDateAction
                prefs.invoke(null)
                Unit
            }
            17 -> {
                val binding = target as FragmentWidgetKeepRunBinding
                binding.button.performClick()
                Unit
            }
            18 -> {
                val fragment = target as BatchDeleteResultFragment
                val viewModel = fragment.viewModel.value as TimelineViewModel
                val adapter = fragment.adapter
                // Selected positions outside the current item list are dropped by getOrNull rather
                // than throwing.
                val itemsToDelete = adapter.selectedPositions.mapNotNull { id ->
                    adapter.items.getOrNull(id.toInt())
                }
                // With no loaded range the deletion is not launched at all; otherwise the copied
                // items and the range's start and end dates are handed to the sync lambda.
                val currentTime = viewModel.data.value as BatchDeleteVo?
                currentTime?.let {
                    viewModel.launch(SyncEventsLambda(ArrayList(itemsToDelete), viewModel, Date(it.startDate), Date(it.endDate)) as Function2<Any?, Any?, Any?>)
                }
                Unit
            }
            // Returns the captured object unchanged.
            19 -> target
            20 -> {
                val fragment = target as MonthNotesFragment
                fragment.activity?.finish()
                Unit
            }
            21 -> {
                val fragment = target as ManualWorksFragment
                fragment.activity?.finish()
                Unit
            }
            22 -> {
                (target as FragmentActivity).reportFullyDrawn()
                // Unlike most side-effect branches, this one returns null rather than Unit.
                null
            }
            25 -> {
                val context = (target as CalenderLayout).context
                CalendarDelegate(context)
            }
            26 -> {
                val paint = target as WeekView
                // Returns the text width of a single character in the week view's text paint, as a
                // Float.
                paint.textPaint.measureText("班")
            }
            27 -> {
                val db = target as androidx.sqlite.SQLiteDriver
                // Opens a database connection that lives only in memory.
                db.open(":memory:")
            }
            28 -> {
                val repository = target as BaseFragment
                ObserverAction(11, repository)
            }
            else -> {
                // The token is read before the session reset and logout calls, and the remote
                // logout task is launched with that saved value; an empty or null token skips the
                // remote call while the local logout still runs.
                val sessionKey = UserSession.account.token()
                SessionManager.resetSession()
                SessionManager.logout()
                if (!sessionKey.isNullOrEmpty()) {
                    AppContext.instance!!.appScope.launch { logoutTask(sessionKey) }
                }
                val task = target as ProfileScreen
                task.onLoggedOut()
                Unit
            }
        }
    }
}
