package app.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.alarm.entity.HolidayEntity
import app.alarm.entity.NoteEntity
import app.alarm.entity.WorkDetailEntity
import app.bridge.WebPageParams
import app.data.HolidayRegion
import app.dialog.MessageDialog2
import app.lunar.LunarCalendar
import app.model.ConfigBundle
import app.model.ConfigItem
import app.remote.ApiClient
import app.remote.userConfig
import app.settings.CalendarOptions
import app.util3.AppUtils.getQueries
import app.util4.formatMinutesOfDay
import app.util4.formatTimeRange
import app.util4.getOvernightHours
import app.vo.CalendarVo
import app.vo.WorkDetailVo
import com.blankj.utilcode.util.SPUtils
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.ui.ScenesActivity
import java.util.Calendar
import java.util.Date

/**
 * Opening the scenes (ScenesActivity by path or fragment class), the VIP checks and dialog, the
 * remote-config preferences and their sync with the account, and the calendar days of a project
 * (works, notes, holidays, lunar texts) for a week, a month or a date range. The static members
 * are the companion's; the loaders also run on an instance (DEFAULT_INSTANCE, getDefault()).
 */
class CalendarUtils {
    /** The region code of the holidays and festivals shown, lower case ("cn" when the device has no country). */
    fun regionCode(): String = HolidayRegion.currentCode().lowercase(java.util.Locale.ROOT)

    /** Reads the account's config and keeps its default-project name in the remote-config preferences. */
    suspend fun applyNoteUpdates() {
        val result = userConfig()
        if (!result.isSuccess) return
        val items = result.data?.list as List<ConfigItem>? ?: return
        val editor = getRemoteConfigSp().edit()
        for (item in items) {
            if (item.name == "def_name" && !item.value.isNullOrEmpty()) editor.putString("def_name", item.value)
        }
        editor.apply()
    }

    /** Sends the default project's name, kept only on this device, to the account's config (/user/v1/config). */
    suspend fun uploadDefaultName() {
        val name = getRemoteConfigSp().getString("def_name", null) ?: return
        ApiClient.apiService.userConfig(ConfigBundle(0, listOf(ConfigItem(name, 1))))
    }

    /** The days from [from] to [to], both included, each flagged as inside the range. */
    suspend fun loadDateRange(project: ProjectContext, from: Date, to: Date): MutableList<CalendarVo> {
        val calendar = Calendar.getInstance()
        calendar.time = from
        clearTimeOfDay(calendar)
        val days = ArrayList<Date>()
        while (!calendar.time.after(to)) {
            days.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }
        return loadDays(project, days, days.firstOrNull() ?: from, to)
    }

    /** The month grid of loadMonth for the project [projectId] (the current one when unknown), in rows of 7 days. */
    suspend fun loadMonthCalendar(year: Int, month: Int, projectId: Long): ArrayList<List<CalendarVo>> {
        val project = SessionManager.findProjectById(projectId) ?: SessionManager.currentProject()
        return ArrayList(loadMonth(project, year, month).chunked(7))
    }

    /** The month grid of [arg]'s project, year and month (1-based) as loadMonth gives it; the frame ProjectStatsContinuation resumes it. */
    suspend fun loadCalendarData(arg: QueryArgument?): MutableList<CalendarVo> =
        if (arg == null) ArrayList() else loadMonth(arg.projectContext, arg.year, arg.month)

    /** The day [date] of [project] (the current project when null), or null; the frame ProjectSyncContinuation resumes it. */
    suspend fun getDayInfo(project: ProjectContext?, date: Date?): CalendarVo? =
        if (date == null) null else loadDateRange(project ?: SessionManager.currentProject(), date, date).firstOrNull()

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: CalendarUtils = CalendarUtils()

        @JvmStatic
        fun getDefault(): CalendarUtils = DEFAULT_INSTANCE

        /** An intent of ScenesActivity showing the page of [path], with [data] as the page's arguments. */
        @JvmStatic
        fun createRouteIntent(context: Context, path: String?, data: Bundle?): Intent {
            val intent = Intent(context, ScenesActivity::class.java)
            intent.putExtra("path", path)
            if (data != null) {
                intent.putExtra("extra.data", data)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        @JvmStatic
        fun routeIntent(context: Context, path: String?, data: Bundle?): Intent = createRouteIntent(context, path, data)

        @JvmStatic
        fun openScene(context: Context, path: String?, data: Bundle?) {
            context.startActivity(createRouteIntent(context, path, data))
        }

        @JvmStatic
        fun openRoute(context: Context, path: String?, data: Bundle?) = openScene(context, path, data)

        @JvmStatic
        fun navigate(context: Context, path: String?, data: Bundle?) = openScene(context, path, data)

        /** An intent of ScenesActivity showing a fragment of [fragmentClass], with [data] as its arguments. */
        @JvmStatic
        fun createSceneIntent(fragmentClass: Class<*>, data: Bundle?): Intent {
            val intent = Intent(AppContext.application, ScenesActivity::class.java)
            intent.putExtra("_fragment_class_name", fragmentClass.name)
            if (data != null) {
                intent.putExtra("extra.data", data)
            }
            return intent
        }

        @JvmStatic
        fun fragmentIntent(fragmentClass: Class<*>, data: Bundle?): Intent = createSceneIntent(fragmentClass, data)

        /** Opens the web page scene; the page reads its parameters as "extra.data". */
        @JvmStatic
        fun openWebPage(context: Context, params: WebPageParams?) {
            val data = Bundle()
            data.putParcelable("extra.data", params)
            openScene(context, "web", data)
        }

        @JvmStatic
        fun isVipActive(): Boolean = SessionManager.getUserModel().isLoggedInVip

        @JvmStatic
        fun isVip(): Boolean = isVipActive()

        /**
         * Tells a user without VIP that [title] needs VIP ([tip] as the text when given); confirming
         * opens the VIP page tagged with [source] (the dialog's right button), and [onOther] (an ad to
         * unlock once) runs on the left button, shown only when it is given.
         */
        @JvmStatic
        fun showNoVipDialog(context: Context, title: String?, source: String?, tip: String?, onOther: Function0<*>?, defaults: Int) {
            val openVip: () -> Unit = {
                val extras = Bundle()
                extras.putString("extra.source", source)
                openScene(context, "open_vip", extras)
            }
            val otherText = if (onOther != null) context.getString(R.string.no_vip_watch_ad) else null
            MessageDialog2(context, null, tip ?: title, otherText, null, onOther, openVip, 2 or 8 or 32).show()
        }

        @JvmStatic
        fun `showNoVipDialog$default`(context: Context, title: String?, source: String?, tip: String?, onOther: Function0<*>?, defaults: Int) =
            showNoVipDialog(context, title, source, tip, onOther, defaults)

        @JvmStatic
        fun showVipDialog(context: Context, title: String?, source: String?, tip: String?, onOther: Function0<*>?, defaults: Int) =
            showNoVipDialog(context, title, source, tip, onOther, defaults)

        /** The product list last fetched for the signed-in user, or null. */
        @JvmStatic
        fun getSavedProductList(): Any? = ProductStore.getCachedProducts()

        /**
         * A day's work entries in the order the calendar settings' sort row stores ("home_calendar_show_sort_type"):
         * 0 by start time, then by work type; 1 by the work types' own order (their list's sort; equal orders in the list's
         * load order, by id), then by start time;
         * 2 by the time each was added (entries without one after, by id).
         */
        @JvmStatic
        fun sortEvents(works: List<WorkDetailVo>): MutableList<WorkDetailVo> =
            works.sortedWith(when (SPUtils.getInstance("").getInt("home_calendar_show_sort_type", 0)) {
                1 -> compareBy<WorkDetailVo>({ it.workTypeVo.workTypeEntity.order }, { it.workTypeId }, { it.workStartTime })
                2 -> compareBy<WorkDetailVo, Date?>(nullsLast()) { it.workDetailEntity.createAt }.thenBy { it.workDetailEntity.id }
                else -> compareBy<WorkDetailVo>({ it.workStartTime }, { it.workTypeId })
            }).toMutableList()

        /** Sets the time of day of [calendar] to 00:00:00.000. */
        @JvmStatic
        fun clearTimeOfDay(calendar: Calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }

        /** The date [time] as yyyy-MM-dd. */
        @JvmStatic
        fun formatDate(time: Long): String = app.share.AppUtils.formatDate(time)

        /** Whether the days of the previous and next month are shown in a month grid. */
        @JvmStatic
        fun isShowPrevNextMonth(): Boolean = CalendarOptions.isShowPrevNextMonth()

        /** The preferences of the default project ("def_name", "def_proj_order"). */
        @JvmStatic
        fun getRemoteConfigSp(): SharedPreferences =
            AppContext.application.getSharedPreferences("remote_config", Context.MODE_PRIVATE)

        /** The name of the default project: the stored one, else the default label. */
        @JvmStatic
        fun getDefaultScheduleName(): String =
            getRemoteConfigSp().getString("def_name", null) ?: AppContext.application.getString(R.string.text_03e2)

        /** After a restore: the account's config replaces the local default-project name. */
        suspend fun syncRemoteConfig() = DEFAULT_INSTANCE.applyNoteUpdates()

        /** Backing up to an account without cloud data: the local default-project name goes to the account. */
        suspend fun migrateLegacyPrefs() = DEFAULT_INSTANCE.uploadDefaultName()

        /** Backing up to an account with cloud data: the local default-project name goes to the account. */
        suspend fun syncLocalEvents() = DEFAULT_INSTANCE.uploadDefaultName()

        /** The 7 days of the week holding [date] (the week starts on the "calendar_first_week" day). */
        suspend fun loadWeek(project: ProjectContext, date: Date): MutableList<CalendarVo> {
            val calendar = Calendar.getInstance()
            calendar.time = date
            clearTimeOfDay(calendar)
            val firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2)
            calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) - firstWeekDay + 7) % 7))
            val days = ArrayList<Date>()
            for (i in 0 until 7) {
                days.add(calendar.time)
                calendar.add(Calendar.DATE, 1)
            }
            return loadDays(project, days, days.first(), days.last())
        }

        /** See the instance form. */
        suspend fun loadDateRange(project: ProjectContext, from: Date, to: Date): MutableList<CalendarVo> =
            DEFAULT_INSTANCE.loadDateRange(project, from, to)

        /** See the instance form. */
        suspend fun loadMonthCalendar(year: Int, month: Int, projectId: Long): ArrayList<List<CalendarVo>> =
            DEFAULT_INSTANCE.loadMonthCalendar(year, month, projectId)

        /**
         * The grid of the month [month] (1-based) of [year] in whole weeks: the month as AppUtils.monthRange
         * gives it, padded with days of the months before and after; only the month's own days are marked.
         */
        suspend fun loadMonth(project: ProjectContext, year: Int, month: Int): MutableList<CalendarVo> {
            val range = app.share.AppUtils.monthRange(year, month) as kotlin.Pair<Date, Date>
            val (start, end) = range
            val firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2)
            val calendar = Calendar.getInstance()
            calendar.time = start
            calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) - firstWeekDay + 7) % 7))
            val days = ArrayList<Date>()
            while (!calendar.time.after(end) || days.size % 7 != 0) {
                days.add(calendar.time)
                calendar.add(Calendar.DATE, 1)
            }
            return loadDays(project, days, start, end)
        }

        /** A CalendarVo per day of [days] with the project's works (set by hand and by its rotations) and notes; flag 8 inside [start]..[end], 1 today. */
        private suspend fun loadDays(project: ProjectContext, days: List<Date>, start: Date, end: Date): MutableList<CalendarVo> {
            val result = ArrayList<CalendarVo>()
            if (days.isEmpty()) return result
            val calendar = Calendar.getInstance()
            calendar.time = days.last()
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            val from = days.first()
            val to = calendar.time
            val queries = getQueries()
            val projectId = project.entity.id
            val holidays = (queries.holidayDao.queryReportsBetween(from, to, HolidayRegion.currentCode()) as List<HolidayEntity>?)
                ?.associateBy { it.dateText }
            val works = (queries.workDetailDao.queryBetweenDates(from, to, projectId) as List<WorkDetailEntity>?).orEmpty()
                .groupBy { it.workDate }
            val notes = (queries.noteDao.loadNotesByDateRange(from, to, projectId) as List<NoteEntity>?).orEmpty()
                .groupBy { it.workDate }
            // The project's rotations' days, merged by ProjectContext with their edited details (type 1 replaces, 2 hides);
            // the hand-set query above reads melnoBexId 0 only, so no entry comes twice.
            val rotations = project.queryAlarmsInRange(from, to) as Map<String, List<WorkDetailVo>>
            val today = app.share.AppUtils.formatDate(Date())
            val endOfRange = Calendar.getInstance()
            endOfRange.time = end
            clearTimeOfDay(endOfRange)
            endOfRange.add(Calendar.DATE, 1)
            for (date in days) {
                calendar.time = date
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val ymd = app.share.AppUtils.formatDate(date)
                var flag = if (ymd == today) 1 else 0
                if (!date.before(start) && date.before(endOfRange.time)) flag = flag or 8
                val lunar = LunarCalendar.solarToLunar(year, month, day)
                val workVos = ArrayList<WorkDetailVo>()
                for (work in works[ymd].orEmpty()) {
                    val workType = project.findAlarmById(work.workTypeId) ?: continue
                    val workTime = when (work.workTimeType) {
                        2 -> "${formatMinutesOfDay(work.workStartTime)}-${work.formatTimeRange()}"
                        1 -> AppContext.application!!.getString(R.string.custom)
                        else -> AppContext.application!!.getString(R.string.full_day)
                    }
                    workVos.add(WorkDetailVo(work.workTimeType, work.workTypeId, work.workStartTime, work.workEndTime, work.hourSalary,
                        workTime, work.getOvernightHours(), (work.workEndTime - work.workStartTime) / 60.0, workType, work))
                }
                workVos.addAll(rotations[ymd].orEmpty())
                val noteVos = ArrayList(notes[ymd].orEmpty().map { app.vo.NoteVo(it.content, it) })
                result.add(CalendarVo(date, ymd, LunarCalendar.lunarText(lunar[1], lunar[2], lunar[3]),
                    LunarCalendar.numToChinese(lunar[1], lunar[2], lunar[3]), LunarCalendar.getSolarTerm(year, month, day),
                    flag, month, day, calendar.get(Calendar.DAY_OF_WEEK), LunarCalendar.getFestival(year, month, day),
                    holidays?.get(ymd), sortEvents(workVos), noteVos))
            }
            return result
        }
    }
}
