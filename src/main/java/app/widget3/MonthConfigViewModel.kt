/*
 * Builds calendar day lists for the current project and decorates them with generated entries, and
 * records edits to a widget config. loadDayItems and loadMonthItems load the current week or month
 * through CalendarUtils. They attach randomly picked default shift types to every day and a single
 * isEdit note to each selected day. assignCellItems instead gives the first seven days of the week
 * fixed mixes of isEdit and noEdit notes. saveSetting changes the config held by configLiveData in
 * place, then reposts the same object so observers see it.
 */
package app.widget3

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.ads.NotifyViewModel
import app.alarm.entity.NoteEntity
import app.alarm.entity.WorkDetailEntity
import app.alarm.entity.WorkTypeEntity
import app.model.ShiftDefaults
import app.share.AppUtils
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.util4.toSimpleItem
import app.util4.getOvernightHours
import app.vo.CalendarVo
import app.vo.NoteVo
import app.vo.WorkDetailVo
import app.widget.WidgetConfig
import app.widget.WidgetStyles
import com.melnolia.pbzs.R
import timber.log.Timber
import java.util.Calendar

class MonthConfigViewModel : NotifyViewModel() {

    /**
     * Holds the config that saveSetting edits; while it has no value, saveSetting only logs and
     * changes nothing.
     */
    @JvmField val configLiveData = MutableLiveData<WidgetConfig>()

    /**
     * Every day of the week loaded around today gets exactly one generated work entry, because
     * addItem runs once per day; selected days also have their notes replaced.
     */
    suspend fun loadDayItems(): MutableList<CalendarVo> {
        val appId = SessionManager.currentProject()
        val dataSource = AppUtils.dateFormatHolder

        val today = AppUtils.today()
        val list = CalendarUtils.loadWeek(appId, today)
        // Turns each default shift type into a WorkTypeEntity that copies its name, color, time
        // type and start and end times, then wraps it with toSimpleItem so addItem can pick from
        // it.
        val examples = ShiftDefaults.shiftTypes
            .map { shiftType ->
                WorkTypeEntity(
                    shiftType.name,
                    1,
                    shiftType.color,
                    shiftType.workTimeType,
                    shiftType.workStartTime, shiftType.workEndTime,
                    0.0,
                ).apply {
                    // The id is set after construction so each entity keeps its shift type's id,
                    // which addItem uses to spot duplicates.
                    id = shiftType.id
                }
            }
            .map { it.toSimpleItem() }
        for (item in list) {
            // Both collections are created fresh for each day, so duplicates are only checked
            // within one day.
            val aa = ArrayList<WorkDetailVo>()
            val bb = HashSet<Long>()

            // Picks a random example and adds a WorkDetailVo for it, dated to this day, unless
            // that shift type id was already added today; random() throws NoSuchElementException
            // if ShiftDefaults.shiftTypes is empty.
            fun addItem(dailyShift: CalendarVo) {
                val workType = examples.random()
                if (!bb.contains(workType.workTypeEntity.id)) {
                    aa.add(workType.run {
                        WorkDetailVo(
                            workTimeType,
                            workTypeEntity.id,
                            workTypeEntity.workStartTime,
                            workTypeEntity.workEndTime,
                            workTypeEntity.hourSalary,
                            workTime,
                            workTypeEntity.getOvernightHours(),
                            hour,
                            workType,
                            WorkDetailEntity(
                                dailyShift.ymd, dailyShift.date, 0, workTimeType, workTypeEntity.workStartTime,
                                workTypeEntity.workEndTime, workTypeEntity.hourSalary, 0, 0, workTypeEntity.restDuration,
                            )
                        )
                    }
                    )
                    bb.add(workType.workTypeEntity.id)
                }
            }

            addItem(item)

            item.setWorkVos(aa)

            if (item.isSelected) {
                val workTypeVo1 = NoteVo(
                    getString( R.string.isEdit),
                    NoteEntity(
                        item.ymd, item.date
                    )
                )
                val aaaa = listOf(workTypeVo1)
                // Clearing first leaves a selected day with exactly one note, whatever notes it
                // had before.
                item.noteVos.clear()
                item.noteVos.addAll(aaaa)
            }
        }
        return list
    }


    /**
     * Works like loadDayItems, but over the whole current month and with up to two entries per
     * day.
     */
    suspend fun loadMonthItems(): List<CalendarVo> {
        val cal = Calendar.getInstance()
        val appId = SessionManager.currentProject()
        // Calendar.MONTH counts from 0, so the +1 turns it into 1 to 12; for example, March gives
        // 2 + 1 = 3.
        val list = CalendarUtils.loadMonth(
            appId,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1
        )
        val examples = ShiftDefaults.shiftTypes
            .map { shiftType ->
                WorkTypeEntity(
                    shiftType.name,
                    1,
                    shiftType.color,
                    shiftType.workTimeType,
                    shiftType.workStartTime, shiftType.workEndTime,
                    0.0,
                ).apply {
                    id = shiftType.id
                }
            }
            .map { it.toSimpleItem() }

        for (item in list) {
            val aa = ArrayList<WorkDetailVo>()
            val bb = HashSet<Long>()

            fun addItem(dailyShift: CalendarVo) {
                val workType = examples.random()
                if (!bb.contains(workType.workTypeEntity.id)) {
                    aa.add(workType.run {
                        WorkDetailVo(
                            workTimeType,
                            workTypeEntity.id,
                            workTypeEntity.workStartTime,
                            workTypeEntity.workEndTime,
                            workTypeEntity.hourSalary,
                            workTime,
                            workTypeEntity.getOvernightHours(),
                            hour,
                            workType,
                            WorkDetailEntity(
                                dailyShift.ymd, dailyShift.date, 0, workTimeType, workTypeEntity.workStartTime,
                                workTypeEntity.workEndTime, workTypeEntity.hourSalary, 0, 0, workTypeEntity.restDuration,
                            )
                        )
                    }
                    )
                    bb.add(workType.workTypeEntity.id)
                }
            }

            addItem(item)
            // The second call adds an entry only when it draws a different shift type from the
            // first. With three default types, a day ends up with two entries 2 times in 3 and
            // with one entry otherwise.
            addItem(item)

            item.setWorkVos(aa)

            if (item.isSelected) {
                val aaaa = listOf(
                    NoteVo(
                        getString( R.string.isEdit),
                        NoteEntity(
                            item.ymd, item.date
                        )
                    )
                )
                item.noteVos.clear()
                item.noteVos.addAll(aaaa)
            }
        }

        return list
    }

    /**
     * Loads the current week and replaces each day's notes with a fixed pattern chosen by its
     * position in the list.
     */
    suspend fun assignCellItems(): List<CalendarVo> {

        val appId = SessionManager.currentProject()
        val dataSource = AppUtils.dateFormatHolder

        val today = AppUtils.today()
        val list = CalendarUtils.loadWeek(appId, today)

        list.forEachIndexed { i, it ->
            val nn = NoteVo(
                getString(R.string.isEdit),
                NoteEntity(
                    it.ymd, it.date
                )
            )

            val nn1 = NoteVo(
                getString(R.string.noEdit),
                NoteEntity(
                    it.ymd, it.date
                )
            )


            // There is no else branch, so days after index 6 keep their loaded notes. For example,
            // index 6 gets three isEdit notes followed by one noEdit note.
            when(i){
                0 -> {
                    val aaaa = listOf(nn, nn1, nn1)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
                1 -> {
                    val aaaa = listOf( nn1, nn1)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
                2 -> {
                    val aaaa = listOf(nn, nn, nn)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
                3 -> {
                    val aaaa = listOf(nn, nn1)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
                4 -> {
                    val aaaa = listOf(nn, nn)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
                5 -> {
                    val aaaa = listOf(nn1, nn1)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
                6 -> {
                    val aaaa = listOf(nn, nn, nn, nn1)
                    it.noteVos.clear()
                    it.noteVos.addAll(aaaa)
                }
            }
        }
        return list
    }

    /**
     * Stores value as a string under key, but only when it differs from the stored text.
     * TextUtils.equals treats two nulls as equal. If config itself is null, nothing is stored, yet
     * the value is still reposted.
     */
    fun saveSetting(value: Any, key: String) {

        Timber.d(
            "---save key   " + key + "   " + value + "   old: " + configLiveData.value?.config?.get(key)
        )

        configLiveData.value?.let {
            val valueText = value.toString()
            if (!TextUtils.equals(it.config?.get(key), valueText)) {
                it.config?.put(key, valueText)

                if (key.equals("bgColor")) {
                    Timber.d(
                        "-----  " + valueText + "   related: " + (WidgetStyles.getColorMap().get(
                            valueText
                        ) ?: WidgetStyles.bgMap.value.get(
                            valueText
                        ))?.label
                    )

                    // The text color comes from the label for this background color, looked up
                    // first in getColorMap() and then in bgMap. If neither map has the color, it
                    // falls back to "c1".
                    val textColor =
                        (WidgetStyles.getColorMap().get(valueText) ?: WidgetStyles.bgMap.value.get(
                            valueText
                        ))?.label ?: "c1"

                    it.config?.put(
                        "textColor", textColor
                    )

                }

                // Posts the same mutated object again so observers are notified; postValue can be
                // called off the main thread.
                configLiveData.postValue(configLiveData.value)
            }
        }
    }

}
