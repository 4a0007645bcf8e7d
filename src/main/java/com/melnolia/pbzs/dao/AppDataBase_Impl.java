/*
 * Implements the Room database by building each DAO lazily and handing it out through the typed
 * getters that AppDataBase declares. The constructor wraps fourteen DaoFactory instances, tagged
 * with indexes 0 to 13, in Kotlin Lazy holders. Each getter casts its holder's value to a DAO
 * type, so a DAO is built on first access and reused after that. The same thirteen table names
 * feed both clearAllTables and the InvalidationTracker, and opening the database is handed to
 * AppDataBaseOpenDelegate.
 */
package com.melnolia.pbzs.dao;

import androidx.room.RoomOpenDelegate;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.query.EventLogDao;
import app.dao.query.ReportDao;
import app.dao.query.SyncDao;
import app.dao.query.NoteDao;
import app.dao.query.ShiftDetailDao;
import app.dao.query.ProjectRepository;
import app.dao.query.ProjectSyncDao;
import app.dao.query.WorkDao;
import app.dao.query.SummaryDao;
import app.dao.query.WorkDetailQueries;
import app.dao.query.WorkTypeDao;
import app.dao.query.DaoFactory;
import app.dao.query.AppDataBaseOpenDelegate;
import app.dao.query.WorkDetailRepository;
import app.dao.query.TaskDao;
import app.dao.query.DataDao;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;

// 提供各种 DAO 的访问接口
public final class AppDataBase_Impl extends AppDataBase {

    /**
     * Each of the fourteen holders is read by exactly one getter below; the DaoFactory index in
     * the constructor decides what a holder yields, not the field name.
     */
    public final Lazy noteDaoHolder;
    public final Lazy workDetailsDao;
    public final Lazy workTypeDao;
    public final Lazy projectDaoHolder;
    public final Lazy alarmClockDao;
    public final Lazy holidayDaoHolder;

    public final Lazy melnoBexDao;
    public final Lazy attachmentDao;
    public final Lazy monthNoteDao;
    public final Lazy eventLogDao;
    public final Lazy melnoBexConfigDao;
    public final Lazy alarmShadowDao;
    public final Lazy melnoBexShadowDao;
    public final Lazy settingsDao;

    /**
     * Each index picks the DAO its DaoFactory builds, and the index-to-holder pairing decides what
     * each getter returns; for example, overtimeTypeDao reads noteDaoHolder (index 0) and casts it
     * to WorkTypeDao. LazyKt.lazy with no mode is synchronized, so threads racing on first access
     * still get one instance.
     */
    public AppDataBase_Impl() {
        noteDaoHolder = LazyKt.lazy(new DaoFactory(this, 0));
        workDetailsDao = LazyKt.lazy(new DaoFactory(this, 9));
        workTypeDao = LazyKt.lazy(new DaoFactory(this, 10));
        projectDaoHolder = LazyKt.lazy(new DaoFactory(this, 11));
        alarmClockDao = LazyKt.lazy(new DaoFactory(this, 12));
        holidayDaoHolder = LazyKt.lazy(new DaoFactory(this, 13));
        melnoBexDao = LazyKt.lazy(new DaoFactory(this, 1));
        attachmentDao = LazyKt.lazy(new DaoFactory(this, 2));
        monthNoteDao = LazyKt.lazy(new DaoFactory(this, 3));
        eventLogDao = LazyKt.lazy(new DaoFactory(this, 4));
        melnoBexConfigDao = LazyKt.lazy(new DaoFactory(this, 5));
        alarmShadowDao = LazyKt.lazy(new DaoFactory(this, 6));
        melnoBexShadowDao = LazyKt.lazy(new DaoFactory(this, 7));
        settingsDao = LazyKt.lazy(new DaoFactory(this, 8));
    }

    /**
     * The first call runs the factory and later calls return the cached instance. If an index in
     * the constructor is changed, this cast gets a different object and throws ClassCastException
     * when the types do not match.
     */
    @Override
    public final WorkDao teamDao() {
        return (WorkDao) projectDaoHolder.getValue();
    }

    @Override
    public final SummaryDao settingDao() {
        return (SummaryDao) alarmClockDao.getValue();
    }

    @Override
    public final WorkDetailQueries userDao() {
        return (WorkDetailQueries) workDetailsDao.getValue();
    }

    @Override
    public final WorkTypeDao overtimeTypeDao() {
        return (WorkTypeDao) noteDaoHolder.getValue();
    }

    /**
     * There are no auto-migrations, so this returns an empty list, in line with the empty spec set
     * from getRequiredAutoMigrationSpecClasses.
     */
    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    // 监听数据表的变化
    @Override
    public final void clearAllTables() {
        // Empties all thirteen tables that the tracker watches and passes false as Room's
        // foreign-key flag. A table added to the schema must be added both here and to the
        // tracker's list below.
        performClear(false, "tb_work_type", "tb_work_details", "tb_holiday", "tb_shift_work", "tb_shift_work_shadow", "tb_alarm_clock", "tb_note", "tb_event_log", "tb_alarm_shadow", "tb_project", "tb_shift_work_config", "tb_month_note", "tb_attachment");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so there are no shadow-table or view entries and the tracker
        // observes only the named tables.
        Map<String, String> map = new LinkedHashMap<>();
        Map<String, Set<String>> backingFieldMap = new LinkedHashMap<>();
        String[] tableNames = new String[]{
                "tb_work_type",
                "tb_work_details",
                "tb_holiday",
                "tb_shift_work",
                "tb_shift_work_shadow",
                "tb_alarm_clock",
                "tb_note",
                "tb_event_log",
                "tb_alarm_shadow",
                "tb_project",
                "tb_shift_work_config",
                "tb_month_note",
                "tb_attachment"};
        // Room rejects an observer that names a table outside this array, so every table a query
        // depends on must be listed.
        return new InvalidationTracker(this, map, backingFieldMap, tableNames);
    }

    /**
     * Room asks for this delegate when it opens the database, and the delegate gets this instance
     * to work on.
     */
    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new AppDataBaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Maps each of the fourteen DAO types to an empty list, meaning none of them needs a
        // provided type converter to be supplied when the database is built.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put(Reflection.getOrCreateKotlinClass(WorkTypeDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(WorkDetailQueries.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(ReportDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(WorkDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(SummaryDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(TaskDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(NoteDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(EventLogDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(ProjectRepository.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(DataDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(ShiftDetailDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(ProjectSyncDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(SyncDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(WorkDetailRepository.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final TaskDao holidayInfoDao() {
        return (TaskDao) holidayDaoHolder.getValue();
    }

    @Override
    public final DataDao noteDao() {
        return (DataDao) eventLogDao.getValue();
    }

    @Override
    public final WorkDetailRepository calendarDao() {
        return (WorkDetailRepository) settingsDao.getValue();
    }

    @Override
    public final EventLogDao scheduleDao() {
        return (EventLogDao) attachmentDao.getValue();
    }

    @Override
    public final ReportDao holidayDao() {
        return (ReportDao) workTypeDao.getValue();
    }

    @Override
    public final SyncDao projectDao() {
        return (SyncDao) melnoBexShadowDao.getValue();
    }

    @Override
    public final NoteDao recordDao() {
        return (NoteDao) melnoBexDao.getValue();
    }

    @Override
    public final ShiftDetailDao remindDao() {
        return (ShiftDetailDao) melnoBexConfigDao.getValue();
    }

    @Override
    public final ProjectRepository tbHolidayDao() {
        return (ProjectRepository) monthNoteDao.getValue();
    }

    @Override
    public final ProjectSyncDao attendanceDao() {
        return (ProjectSyncDao) alarmShadowDao.getValue();
    }
}
