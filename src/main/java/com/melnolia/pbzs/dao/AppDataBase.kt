/*
 * Declares the Room database with its DAO accessors and seeds it: prepareData inserts the default
 * work types and then the holidays read from the sys_holiday.json asset. insertOvertimeTypes
 * writes the generated row ids back onto the new entities and posts them to BackupManager's event
 * channel, the same path user-created types take to get server ids. syncData reloads holidays when
 * holidayDao reports any, can store a full-upload flag and runs pending range updates in a
 * transaction, while resetData reseeds only the work types.
 */
package com.melnolia.pbzs.dao

import com.blankj.utilcode.util.SPUtils
import app.model.ShiftDefaults
import com.google.gson.annotations.SerializedName
import com.melnolia.pbzs.AppContext
import androidx.room.RoomDatabase
import app.alarm.entity.HolidayEntity
import app.alarm.entity.WorkTypeEntity
import app.share.AppHelper
import androidx.room.withTransaction
import helper.toTypeObject
import timber.log.Timber
import app.dao.query.DataDao
import app.dao.query.WorkRepository
import app.dao.query.EventLogDao
import app.dao.query.NoteDao
import app.dao.query.ProjectRepository
import app.dao.query.ProjectSyncDao
import app.dao.query.RangeUpdateTask
import app.dao.query.ReportDao
import app.dao.query.ShiftDetailDao
import app.dao.query.SummaryDao
import app.dao.query.SyncDao
import app.dao.query.TaskDao
import app.dao.query.WorkDao
import app.dao.query.WorkDetailQueries
import app.dao.query.WorkDetailRepository
import app.dao.query.WorkTypeDao
import app.util3.AppUtils
import util.CloseableUtil

abstract class AppDataBase : RoomDatabase() {

  abstract fun overtimeTypeDao(): WorkTypeDao
  abstract fun teamDao(): WorkDao
  abstract fun attendanceDao(): ProjectSyncDao

  abstract fun recordDao(): NoteDao

  abstract fun remindDao(): ShiftDetailDao
  abstract fun noteDao(): DataDao
  abstract fun calendarDao(): WorkDetailRepository
  abstract fun userDao(): WorkDetailQueries
  abstract fun tbHolidayDao(): ProjectRepository

  abstract fun holidayDao(): ReportDao

  abstract fun scheduleDao(): EventLogDao

  abstract fun holidayInfoDao(): TaskDao

  abstract fun settingDao(): SummaryDao

  abstract fun projectDao(): SyncDao


  companion object {
    /**
     * Volatile so a reference written on one thread is seen by readers on others.
     */
    @Volatile @JvmField
    var instance: AppDataBase? = null
    @Volatile @JvmField
    var holidayCache: WorkRepository? = null

    /**
     * Work types are inserted first and holidays only after that call returns.
     */
    suspend fun prepareData(db: AppDataBase) {
      db.insertOvertimeTypes()
      db.loadHolidays()
    }
  }

  data class HolidayEntry(
          @SerializedName("h_date")
          private var hDate: String? = null,
          @SerializedName("ot_type_code")
          private var otTypeCode: Int? = null,
          @SerializedName("remark")
          private var remark: String? = null


  ) {

      fun getHDate(): String? {
          return hDate
      }



      fun getOtTypeCode(): Int? {
          return otTypeCode
      }



      fun getRemark(): String? {
        return remark
      }


  }

  /**
   * needCreate drives two steps: exactly 1 stores version under need_full_upload, and any value
   * below 10 runs the pending range update. Example: 1 does both, 5 only the range update, 10
   * neither.
   */
  suspend fun syncData(needCreate: Int, version: Int) {
    val holidaySize = AppUtils.getDatabase().holidayDao().queryReportSummary()
    // A positive count triggers the tb_holiday lookup and a reload from the asset; 0 skips both.
    if (holidaySize > 0) {
      tbHolidayDao().findProjectByRefId("tb_holiday")
      loadHolidays()
    }

    if (needCreate == 1) {
      SPUtils.getInstance("").put("need_full_upload", version)
    }
    if (needCreate < 10) {
      val taskDao = AppUtils.getDatabase().holidayInfoDao()
      // RangeUpdateTask runs inside a Room transaction so its writes commit together or not at
      // all; a null or empty list skips it.
      taskDao.deleteAllTasks()?.takeIf { it.isNotEmpty() }?.let {
        AppUtils.getDatabase().withTransaction { RangeUpdateTask(it, taskDao).execute() }
      }
    }
  }
  /**
   * After runSyncBatch has cleared the synced tables, the default work types are seeded again as on
   * a first run. tb_holiday is not cleared there, so the holidays stay as they are.
   */
  suspend fun resetData() {
    insertOvertimeTypes()
  }

  suspend fun insertOvertimeTypes() {
    val types = ShiftDefaults.shiftTypes.map { type ->
      WorkTypeEntity(
        type.name, 1,
        type.color, type.workTimeType,
        type.workStartTime, type.workEndTime, type.hourSalary,
        0, 0, 0
      )
    }

   val ids = overtimeTypeDao().insertTypesList(types) as List<Long>
   // Logged like the user's own work types (WorkRepository.insertWorkType), so that sync gives them server ids.
   types.forEachIndexed { index, type -> type.id = ids[index] }
   // trySend does not suspend; a message the channel cannot take is dropped without an error here.
   app.sync.BackupManager.eventChannel.trySend(app.sync.BuffedMsg(1, types))

  }

  suspend fun loadHolidays() {
    // A missing asset or JSON that parses to null ends the load before anything is inserted.
    val jsonString = CloseableUtil.getAssetText(AppContext.application, "sys_holiday.json")
    val dataMap = jsonString?.toTypeObject<Map<String, List<HolidayEntry>>>()
      ?: return

    val allEntities = ArrayList<HolidayEntity>()
    // Each top-level key is stored as the entity's year, and a missing ot_type_code becomes 0.
    dataMap.forEach { (yearKey, list) ->
      val entities = list.map { entry ->
        val date = app.share.AppUtils.parseDate(entry.getHDate())
        HolidayEntity(
          date,
          entry.getHDate()!!,
          entry.getOtTypeCode() ?: 0,
          entry.getRemark(),
          yearKey,
        )
      }.distinct()
      // distinct() only compares entries within one year's list, so equal entries under different
      // keys are both kept.
      allEntities.addAll(entities)
    }

    // All years are saved in one call. Example: keys with 3 and 2 entries insert 5 entities, and
    // the log shows the returned id count beside 5.
    val ids = holidayDao().saveReports(allEntities)
    Timber.d("insert----holiday ${ids.size}   list:${allEntities.size}")

  }

}
