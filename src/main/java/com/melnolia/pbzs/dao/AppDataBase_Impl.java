package com.melnolia.pbzs.dao;

import W.g_2;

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
import query.ShiftWorkDao;
import app.dao.query.SummaryDao;
import app.dao.query.WorkDetailQueries;
import app.dao.query.WorkTypeDao;
import app.dao.query.DaoFactory;
import app.dao.query.AppDataBaseOpenDelegate;
import app.dao.query.WorkDetailRepository;
import app.dao.query.TaskDao;
import app.dao.query.DataDao;

import t5.j_2;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

// 提供各种 DAO 的访问接口
public final class AppDataBase_Impl extends AppDataBase {

    /**
     * Each getter below reads one fixed holder, e.g. teamDao reads projectDaoHolder and
     * overtimeTypeDao reads noteDaoHolder. Follow the getter, not the field name, when changing
     * one.
     */
    public final j_2 noteDaoHolder;
    public final j_2 workDetailsDao;
    public final j_2 workTypeDao;
    public final j_2 projectDaoHolder;
    public final j_2 alarmClockDao;
    public final j_2 holidayDaoHolder;

    public final j_2 melnoBexDao;
    public final j_2 attachmentDao;
    public final j_2 monthNoteDao;
    public final j_2 eventLogDao;
    public final j_2 melnoBexConfigDao;
    public final j_2 alarmShadowDao;
    public final j_2 melnoBexShadowDao;
    public final j_2 settingsDao;

    /**
     * Each holder gets a distinct DaoFactory index from 0 to 13, one per getter. Each getter casts
     * its holder's value to a fixed DAO type, so the value behind an index must be of that type or
     * the cast throws ClassCastException.
     */
    public AppDataBase_Impl() {
        noteDaoHolder = new j_2(
                new DaoFactory(this, 0)
        );
        workDetailsDao = new j_2(new DaoFactory(this, 9));
        workTypeDao = new j_2(new DaoFactory(this, 10));
        projectDaoHolder = new j_2(new DaoFactory(this, 11));
        alarmClockDao = new j_2(new DaoFactory(this, 12));
        holidayDaoHolder = new j_2(new DaoFactory(this, 13));
        melnoBexDao = new j_2(new DaoFactory(this, 1));
        attachmentDao = new j_2(new DaoFactory(this, 2));
        monthNoteDao = new j_2(new DaoFactory(this, 3));
        eventLogDao = new j_2(new DaoFactory(this, 4));
        melnoBexConfigDao = new j_2(new DaoFactory(this, 5));
        alarmShadowDao = new j_2(new DaoFactory(this, 6));
        melnoBexShadowDao = new j_2(new DaoFactory(this, 7));
        settingsDao = new j_2(new DaoFactory(this, 8));
    }

    @Override
    public final ShiftWorkDao teamDao() {
        return (ShiftWorkDao) projectDaoHolder.getValue();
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
     * Ignores the given map and returns a new empty mutable list on every call.
     */
    @Override
    public final List b(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    // 监听数据表的变化
    @Override
    public final InvalidationTracker c() {
        // Both maps stay empty: no table is mapped to a shadow table and no views are declared.
        Map<String, String> map = new LinkedHashMap<>();
        Map<String, Set<String>> backingFieldMap = new LinkedHashMap<>();
        // Only these 13 tables are tracked, so changes to a table left out of this list are never
        // reported. Names must match the schema exactly.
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
        return new InvalidationTracker(this, map, backingFieldMap, tableNames);
    }

    @Override
    public final g_2 d() {
        // Builds a new delegate on every call, bound to this database.
        return new AppDataBaseOpenDelegate(this);
    }

    @Override
    public final Set g() {
        // Returns a new empty set on every call.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap h() {
        // Lists the same 14 DAO types that the getters return, each mapped to an empty list;
        // LinkedHashMap keeps this insertion order.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put(Reflection.a(WorkTypeDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(WorkDetailQueries.class), EmptyList.INSTANCE);
        map.put(Reflection.a(ReportDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(ShiftWorkDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(SummaryDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(TaskDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(NoteDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(EventLogDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(ProjectRepository.class), EmptyList.INSTANCE);
        map.put(Reflection.a(DataDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(ShiftDetailDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(ProjectSyncDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(SyncDao.class), EmptyList.INSTANCE);
        map.put(Reflection.a(WorkDetailRepository.class), EmptyList.INSTANCE);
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
