/*
 * Holds the alarm-setup form state, the merged list of upcoming alarm items and the next-project
 * label as LiveData for the UI. The form state is one mutable object that is edited in place, so
 * postUpdate must follow each edit before observers see it. scheduleAlarms checks that state,
 * builds one alarm entity per selected work type and saves them on the IO dispatcher once
 * SessionManager has loaded. refresh limits the per-project refreshes to one per wall-clock minute
 * and otherwise republishes the sorted candidates from getAllItems.
 */
package app.alarm2

import timber.log.Timber

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.alarm.entity.AlarmClockEntity
import app.alarm3.CalendarManager
import app.commerce.WallpaperModel
import app.model.ShiftDefaults
import app.share.AppHelper
import app.share.GsonHolder
import app.sync.AlarmSource
import app.sync.BaseTimeType
import app.sync.ResourceSource
import app.sync.SessionManager
import app.vo.WorkTypeVo
import app.vo.AlarmClockVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/**
 * 闹钟视图模型
 */
class AlarmViewModel: BaseViewModel() {

    /**
     * 闹钟设置实时数据，供 UI 观察
     */
    @JvmField
    val stateLiveData = MutableLiveData(
        AddAlarmClockVo(
            ArrayList(),
            BaseTimeType.BASE_REAL_TIME,
            0,
            8,
            0,
            if (CalendarManager.instance.hasRequiredPermissions()) {
                // The alert type starts as the system calendar only when calendar permissions are
                // already granted; otherwise it is null and scheduleAlarms rejects the form until
                // a type is chosen.
                AlarmSource.SYS_CALENDAR
            } else {
                null
            },
            null,
            null,
            false,
            null,
            5,
            null,
        ))

    /**
     * 待提醒的上班项目列表 UI 观察
     */
    @JvmField
    val listLiveData = MutableLiveData<List<AlarmClockVo>>()

    /**
     * 下一个项目的提醒数据，仅有一个默认项目时为 null
     */
    @JvmField
    val nextLiveData = MutableLiveData<String?>()

    /**
     * 记录上次刷新数据的时间（分钟）
     */
    internal var lastRefreshMinute: Long = 0

    /**
     * 刷新并填充所有 item
     *
     * [forceAll] 是否强制刷新；否则根据时间判断，
     * 如果跟上次刷新时间不在同一分钟，则会执行刷新
     */
    fun refresh(forceAll: Boolean) {
        if (forceAll) {
            viewModelScope.launch(Dispatchers.IO) { runEachItem() }
        } else {
            // Minutes since the epoch: 125,000 ms and 170,000 ms both give 2, so a second
            // non-forced call within that minute only reposts the cached list. A forced refresh
            // leaves this stamp unchanged.
            val time = System.currentTimeMillis() / 60000
            if (lastRefreshMinute != time) {
                lastRefreshMinute = time
                viewModelScope.launch(Dispatchers.IO) { runEachItem() }
            } else {
                listLiveData.postValue(getAllItems())
            }
        }
    }

    /**
     * 刷新并填充所有 item 的实现段
     */
    suspend fun runEachItem() {
        val session = SessionManager.projectList
        // Projects refresh in list order and only the last one gets true; with three projects the
        // flags are false, false, true. An empty project list does nothing.
        val size = session.size
        session.forEachIndexed { index, shiftProject ->
            shiftProject.refreshAndNotify(index == size - 1)
        }
    }

    /**
     * 保存提醒，创建提醒，并保存数据库
     *
     * 参数：[justValidate] 是否仅验证
     *
     * 返回：错误提示信息，如果为 null 表示成功
     */
    fun scheduleAlarms(justValidate: Boolean): String? {
        // The checks stop at the first failure, in this order: missing state, no work types, no
        // alert type. With justValidate the same checks run, but nothing is built or saved.
        val vo = stateLiveData.value ?: return AppContext.application!!.getString(R.string.alarm_save_failed1)
        val items = vo.workTypes
        if (items.isEmpty()) {
            return AppContext.application!!.getString(R.string.alarm_setting_hint32)
        }
        val alertType = vo.alertType ?: return AppContext.application!!.getString(R.string.alarm_setting_hint33)
        if (justValidate) return null
        val list = ArrayList<AlarmClockEntity>(items.size)
        for (item in items) {
            // For work-time bases the days value only sets the sign: days=1, hours=8, minutes=30
            // gives -510, and days=0 gives 510. Any other base adds all three as minutes, so the
            // same input gives 1440+480+30=1950.
            val clock: Int = when (vo.baseTime) {
                BaseTimeType.BASE_WORK_TIME,
                BaseTimeType.BASE_WORK_END_TIME,
                -> {
                    if (vo.beforeDays > 0) {
                        -(vo.beforeHours * 60 + vo.beforeMinutes)
                    } else {
                        vo.beforeHours * 60 + vo.beforeMinutes
                    }
                }
                else -> {
                    vo.beforeDays * 1440 + vo.beforeHours * 60 + vo.beforeMinutes
                }
            }
            val entity = AlarmClockEntity(
                item.workTypeEntity.id,
                vo.baseTime.value,
                clock,
                vo.remark ?: "",
                1,
                alertType.id
            )
            if (vo.alertType == AlarmSource.APP_ALARM) {
                val ringtone = vo.ringtone
                // Without a chosen ringtone the id falls back to ShiftDefaults.statuses[2]. The
                // URI is kept only when the id lies in the system default range.
                entity.ringtoneId = (ringtone?.first ?: ShiftDefaults.statuses[2].id).toLong()
                if (entity.ringtoneId in ResourceSource.SYSTEM_DEFAULT.idRange) {
                    entity.setRingtoneUri(ringtone?.second?.toString())
                } else {
                    entity.setRingtoneUri(null)
                }
                if (vo.vibrate) {
                    entity.setVibrateType(1)
                } else {
                    entity.setVibrateType(0)
                }
                val wallpaper = vo.wallpaper
                val wallpaperName = wallpaper?.second
                // A null wallpaper or an empty name clears both the stored name and the wallpaper
                // URI.
                if (wallpaperName.isNullOrEmpty()) {
                    entity.setWallpaperName(null)
                    entity.clearWallpaperUri()
                } else {
                    entity.setWallpaperName(wallpaperName)
                }
                entity.delayInterval = vo.delayInterval
            } else {
                entity.ringtoneId = 0L
                entity.setRingtoneUri(null)
                entity.setVibrateType(0)
                entity.delayInterval = 0
            }
            list.add(entity)
        }
        // Saving is asynchronous, so the null returned below means the save was started, not that
        // it finished.
        viewModelScope.launch(Dispatchers.IO) {
            SessionManager.ensureLoaded()
            saveAlarms(
                vo,
                list,
            )
        }
        return null
    }

    /**
     * 主动调用 `postValue` 通知数据更新
     */
    fun postUpdate() {
        // The state's fields are changed in place, which LiveData cannot detect; reposting the
        // same instance makes observers run again.
        val observer = stateLiveData

        observer.value?.let {
            Timber.d("---updateVo-- ${it.baseTime}  ${it.beforeDays}  ${it.beforeHours} ${it.beforeMinutes}")
        }
        observer.postValue(observer.value)
    }

    /**
     * 设置待提醒的项目列表
     */
    fun setAlarmItems(items: List<WorkTypeVo>?) {
        val viewModel = this@AlarmViewModel
        // Null or empty input clears the selection and posts. Otherwise the existing list object
        // is refilled, and a null state returns without posting.
        if (items.isNullOrEmpty()) {
            viewModel.stateLiveData.value?.workTypes?.clear()
            viewModel.postUpdate()
            return
        }
        val oldList = viewModel.stateLiveData.value?.workTypes ?: return
        oldList.clear()
        oldList.addAll(items)
        // 首个项目类型为 1 时重置提前量设置
        val isWorkTime = items.firstOrNull()?.workTimeType == 1
        // When the first item has workTimeType 1, the lead time goes back to 0 days, 8 hours, 0
        // minutes from real time, the same values the initial state is built with.
        if (isWorkTime) {
            viewModel.stateLiveData.value?.let {
                it.beforeDays = 0
                it.beforeHours = 8
                it.beforeMinutes = 0
                it.baseTime = BaseTimeType.BASE_REAL_TIME
            }
        }
        viewModel.postUpdate()
    }

    /**
     * 更新下次提醒的项目
     */
    fun updateNextItem() {
        val handler = SessionManager.currentProject()
        val size = SessionManager.projectList.size
        // No label is posted only when there is at most one project and the current one is the
        // default.
        if (size <= 1 && handler.isDefaultProject) {
            nextLiveData.postValue(null)
        } else {
            val delay = handler.entity.name
            nextLiveData.postValue(delay)
        }
    }

    companion object {
        @JvmStatic
        fun findCachedWallpaper(wallpaperId: String?): WallpaperModel {
            // A null or empty id, a missing or unreadable cache, a parse failure or no matching id
            // all yield a new model named with the default wallpaper string.
            if (wallpaperId.isNullOrEmpty()) {
                return WallpaperModel(AppContext.application!!.getString(R.string.def_wallpaper_name))
            }
            val allItems = ArrayList<WallpaperModel>()
            runCatching {
                val cache = AppHelper.getService().getString("wallpaper_list_cache")
                if (cache != null) {
                    val collection = if (cache.isEmpty()) null
                        else runCatching {
                            GsonHolder.GSON.fromJson<List<WallpaperModel>>(cache, ItemListTypeToken().type)
                        }.getOrNull()
                    if (!collection.isNullOrEmpty()) {
                        allItems.addAll(collection)
                    }
                }
            }
            return allItems.find {
                TextUtils.equals(it.id, wallpaperId)
            } ?: WallpaperModel(AppContext.application!!.getString(R.string.def_wallpaper_name))
        }

        @JvmStatic
        fun getAllItems(): List<AlarmClockVo> {
            val session = SessionManager.projectList
            val candidates = ArrayList<AlarmClockVo>()
            // Flattens every project's candidates into a new list; no projects give an empty list.
            session.forEach {
                candidates.addAll(it.alarmCandidates)
            }
            return candidates.sortedWith(ItemComparator(0))
        }
    }
}
