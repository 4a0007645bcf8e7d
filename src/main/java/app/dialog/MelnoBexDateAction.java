/*
 * Implements a Kotlin Function1 whose behaviour is picked by an integer index fixed at
 * construction, with three captured objects whose types depend on that index. Indexes 0 to 10 are
 * UI callbacks: a layout measure, calendar and note handlers, a permission request, a debug
 * coroutine, an image dialog, reward ad loading, start-date picking, a LiveData source switch, and
 * a login flow in which index 9 builds an index-10 instance to handle the synced user. Indexes 11
 * to 19 and every unlisted value take a SQLite connection, run a prepared query and map rows into
 * entities. Index 13 returns one holiday or null, and the other query branches return a list.
 */
package app.dialog;

import app.alarm.entity.AlarmClockEntity;
import app.alarm.entity.AttachmentEntity;
import app.alarm.entity.HolidayEntity;
import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.ProjectEntity;
import app.alarm.entity.ShiftConfigEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import app.alarm2.AlarmCheckFragment;
import app.alarm2.PermissionHelper2;
import app.alarm2.StatusTextUpdater;
import app.backup.ui.DebugFragment;
import app.backup.ui.ImageListAdapter;
import app.backup.ui.ImageViewerFragment;
import app.binding.ConstraintPanelBinding;
import app.binding.FragmentAddMelnoBexStep2Binding;
import app.binding.FragmentDebugBinding;
import app.binding.FragmentImageViewerBinding;
import app.commerce.TaskItem;
import app.compat.DispatchRunnable;
import app.dao.query.AlarmClockDaoImpl;
import app.dao.query.NoteDaoImpl;
import app.dao.query.ProjectDaoImpl;
import app.dao.query.ReportDaoImpl;
import app.dao.query.MelnoBexDaoImpl;
import app.dao.query.WorkDatabaseDao;
import app.dao.query.WorkDetailDaoImpl;
import app.dao.query.WorkNoteDaoImpl;
import app.dao.query.WorkRepository2;
import app.dao.query.WorkTypeDaoImpl;
import app.event.LoginEvent;
import app.home.CalendarViewHolder;
import app.home.DispatchingCallback;
import app.home.DispatchingLambda;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.home.NoteAddTask;
import app.model.UserModel;
import app.reward.RewardVideoFragment;
import app.share.AppUtils;
import app.melnobex.AddMelnoBexStep2Fragment;
import app.melnobex.AddMelnoBexVo;
import app.startup.StatsClient;
import app.sync.SessionManager;
import app.recommend.DeferredTask;
import app.ui.base.LoadStateObserver;
import app.ui.base.LoginSyncTask;
import app.ui.base.UserEventFragment;
import app.ui.base.UserEventViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.widget.ValueProvider;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.dao.DateTypeConverter;
import com.umeng.analytics.MobclickAgent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance carries exactly one behaviour. The same three slots hold different things for each
 * index, so a caller must pass capturedA, capturedB and capturedC in the types the chosen branch
 * casts them to. A mismatch only surfaces as a ClassCastException when invoke runs, not at
 * construction.
 */
public final class MelnoBexDateAction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases, and any other value,
     * including a negative one, runs the work type query in the default branch.
     */
    public final int index;
    /**
     * For query branches other than 13, this is the SQL text passed to prepare. For 13 it is the
     * ReportDaoImpl. For UI branches it is the ref, view holder, fragment, owner, function, reward
     * id or login event the branch needs.
     */
    public final Object capturedA;
    /**
     * For list queries, this holds the numbers bound to the statement's placeholders in order. For
     * 13 it is the Date to look up. For UI branches it is the second object the branch works on.
     */
    public final Object capturedB;
    /**
     * For list queries, this is the DAO whose date converter turns stored timestamps into Date
     * values. For 13 it is the region code bound as the second parameter. For UI branches it is
     * the third object the branch works on.
     */
    public final Object capturedC;

    /**
     * Only stores the values, with no cast or null check. Any type mismatch is found at the first
     * invoke, not here.
     */
    public MelnoBexDateAction(Object capturedA, Object capturedB, Object capturedC, int index) {
        this.index = index;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Serves index 14 and reads month note rows. It binds every captured parameter as a long, then
     * resolves each column position by name once before stepping. It then builds one
     * MonthNoteEntity per row and sets the sync fields afterwards. A query with no rows returns an
     * empty list, never null.
     */
    private final Object queryMonthNotes(Object value) throws Exception {
        // Each element must be a Number, and bindLong uses longValue. An Integer 5 binds as 5L,
        // and a String element throws ClassCastException inside the try, so the statement is still
        // closed.
        ArrayList queryParams = (ArrayList) this.capturedB;
        WorkNoteDaoImpl dao = (WorkNoteDaoImpl) this.capturedC;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        // A null connection fails here, before any statement is prepared, so nothing needs
        // closing.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) capturedA);
        ArrayList results;
        // The try begins right after prepare, so the finally block closes the statement on every
        // exit path. That includes a missing column, a bad parameter type and a NULL required
        // date.
        try {
            Iterator iterator = queryParams.iterator();
            // SQLite placeholders are numbered from 1. With parameters [7, 9], 7 binds to
            // placeholder 1 and 9 to placeholder 2; an empty list binds nothing.
            int bindIndex = 1;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                statement.bindLong(bindIndex, ((Number) entry).longValue());
                bindIndex++;
            }
            // getColumnIndexOrThrow throws when the result set lacks the named column. A query
            // that selects too few columns fails before any row is read, rather than producing
            // entities with wrong fields.
            int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDate");
            int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDateLong");
            int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
            int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
            int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            results = new ArrayList<>();
            while (statement.step()) {
                String workDate = statement.getText(col0);
                // workDateLong is required. A NULL column becomes a null Long and the converter
                // gets null. The resulting IllegalStateException aborts the whole query, so rows
                // already mapped are discarded too.
                Long timestamp = statement.isNull(col1) ? null : Long.valueOf(statement.getLong(col1));
                // The DAO's converter is used for the required date and for the two nullable audit
                // timestamps below.
                DateTypeConverter converter = dao.dateConverter;
                Date dateLong = converter.fromTimestamp(timestamp);
                if (dateLong == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String content = statement.isNull(col2) ? null : statement.getText(col2);
                long projectId = statement.getLong(col3);
                // Only the four business columns go through the constructor. Remote id, id and
                // backup are applied through setters right after.
                MonthNoteEntity entity = new MonthNoteEntity(workDate, dateLong, content, projectId);
                entity.setRefRemoteId(statement.getLong(col4));
                entity.setId(statement.getLong(col5));
                // backup is read as a 64-bit value and narrowed to int, so a stored value beyond
                // int range wraps. For example, 4294967297 becomes 1.
                entity.setBackup((int) statement.getLong(col6));
                // update_at and create_at may be NULL. Unlike workDateLong they have no non-null
                // check, and whatever the converter returns for a null timestamp is stored as is.
                entity.setUpdateAt(converter.fromTimestamp(statement.isNull(col7) ? null : Long.valueOf(statement.getLong(col7))));
                entity.setCreateAt(converter.fromTimestamp(statement.isNull(col8) ? null : Long.valueOf(statement.getLong(col8))));
                results.add(entity);
            }
        } finally {
            statement.close();
        }
        // results is assigned inside the try and reached only when stepping finished without an
        // exception.
        return results;
    }

    /**
     * Serves index 15. It maps note rows that carry a status and a statusTime into NoteEntity
     * objects, using the same bind-then-step scheme. Column positions are resolved before the
     * first step, so a missing status column fails before any row is mapped.
     */
    private final Object queryWorkDateStatuses(Object value) throws Exception {
        ArrayList queryParams = (ArrayList) this.capturedB;
        NoteDaoImpl dao = (NoteDaoImpl) this.capturedC;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) capturedA);
        ArrayList results;
        try {
            // The captured parameters are consumed in list order, so their order must match the
            // placeholders in the captured SQL.
            Iterator iterator = queryParams.iterator();
            int bindIndex = 1;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                statement.bindLong(bindIndex, ((Number) entry).longValue());
                bindIndex++;
            }
            int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDate");
            int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDateLong");
            int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
            int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusTime");
            int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
            int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            results = new ArrayList<>();
            while (statement.step()) {
                String workDate = statement.getText(col0);
                // A row whose workDateLong is NULL throws IllegalStateException and ends the
                // query; there is no skip-row path.
                Long timestamp = statement.isNull(col1) ? null : Long.valueOf(statement.getLong(col1));
                DateTypeConverter converter = dao.dateConverter;
                Date dateLong = converter.fromTimestamp(timestamp);
                if (dateLong == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String content = statement.isNull(col2) ? null : statement.getText(col2);
                long projectId = statement.getLong(col3);
                // status is narrowed to int, while statusTime stays a 64-bit long and is read with
                // getLong without an isNull check.
                int status = (int) statement.getLong(col4);
                long statusTime = statement.getLong(col5);
                // content is the only nullable text passed to the constructor; workDate is read
                // with getText directly.
                NoteEntity entity = new NoteEntity(workDate, dateLong, content, projectId, status, statusTime);
                entity.setRefRemoteId(statement.getLong(col6));
                entity.setId(statement.getLong(col7));
                entity.setBackup((int) statement.getLong(col8));
                // The audit timestamps reuse the converter fetched for this row, with NULL passed
                // through as a null Long.
                entity.setUpdateAt(converter.fromTimestamp(statement.isNull(col9) ? null : Long.valueOf(statement.getLong(col9))));
                entity.setCreateAt(converter.fromTimestamp(statement.isNull(col10) ? null : Long.valueOf(statement.getLong(col10))));
                results.add(entity);
            }
        } finally {
            statement.close();
        }
        return results;
    }

    /**
     * Serves index 16. It reads projects into ProjectEntity objects. Its parameters are typed as
     * List rather than ArrayList, so any list implementation is accepted. No column here is a
     * required date, so no row can abort the query with IllegalStateException.
     */
    private final Object queryProjects(Object value) throws Exception {
        List queryParams = (List) this.capturedB;
        ProjectDaoImpl dao = (ProjectDaoImpl) this.capturedC;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) capturedA);
        ArrayList results;
        try {
            // Binding is the same 1-based sequence: the n-th list element goes to placeholder n.
            Iterator iterator = queryParams.iterator();
            int bindIndex = 1;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                statement.bindLong(bindIndex, ((Number) entry).longValue());
                bindIndex++;
            }
            int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_id");
            int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
            int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "main_project");
            int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "config");
            int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remark");
            int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
            int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int col11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            results = new ArrayList<>();
            while (statement.step()) {
                String name = statement.getText(col0);
                // ref_id is read with getText without a NULL check, while config and remark below
                // map NULL to null.
                String refId = statement.getText(col1);
                int status = (int) statement.getLong(col2);
                int order = (int) statement.getLong(col3);
                // main_project is stored as an integer. 0 gives false and any other value, such as
                // 1 or -1, gives true.
                boolean mainProject = (int) statement.getLong(col4) != 0;
                String config = statement.isNull(col5) ? null : statement.getText(col5);
                String remark = statement.isNull(col6) ? null : statement.getText(col6);
                ProjectEntity entity = new ProjectEntity(name, refId, status, order, mainProject, config, remark);
                entity.setRefRemoteId(statement.getLong(col7));
                entity.setId(statement.getLong(col8));
                entity.setBackup((int) statement.getLong(col9));
                // The converter is taken straight from the DAO for each audit timestamp; it is the
                // only date conversion in this mapping.
                entity.setUpdateAt(dao.dateConverter.fromTimestamp(statement.isNull(col10) ? null : Long.valueOf(statement.getLong(col10))));
                entity.setCreateAt(dao.dateConverter.fromTimestamp(statement.isNull(col11) ? null : Long.valueOf(statement.getLong(col11))));
                results.add(entity);
            }
        } finally {
            statement.close();
        }
        return results;
    }

    /**
     * Serves index 17. It reads shift configuration rows into ShiftConfigEntity objects. Both
     * startDateLong and endDateLong are required, so a row missing either one aborts the whole
     * result.
     */
    private final Object queryShiftWorks(Object value) throws Exception {
        ArrayList queryParams = (ArrayList) this.capturedB;
        WorkRepository2 dao = (WorkRepository2) this.capturedC;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) capturedA);
        ArrayList results;
        try {
            Iterator iterator = queryParams.iterator();
            int bindIndex = 1;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                statement.bindLong(bindIndex, ((Number) entry).longValue());
                bindIndex++;
            }
            int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "melnoBexId");
            int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rules");
            int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateLong");
            int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateLong");
            int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
            int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
            int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            results = new ArrayList<>();
            while (statement.step()) {
                // melnoBexId is read as a plain long reference with no lookup of the referenced
                // row.
                long melnoBexId = statement.getLong(col0);
                String rules = statement.getText(col1);
                Long startTimestamp = statement.isNull(col2) ? null : Long.valueOf(statement.getLong(col2));
                DateTypeConverter converter = dao.dateConverter;
                Date startDate = converter.fromTimestamp(startTimestamp);
                // The start date is checked before the end date is read, so a row missing both
                // reports only the first failure.
                if (startDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long endTimestamp = statement.isNull(col3) ? null : Long.valueOf(statement.getLong(col3));
                Date endDate = converter.fromTimestamp(endTimestamp);
                // Same rule for the end timestamp: NULL in the column means the converter returns
                // null and the query stops here.
                if (endDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // projectId is read with getLong without an isNull check, like the other numeric
                // ids in this file.
                long projectId = statement.getLong(col4);
                ShiftConfigEntity entity = new ShiftConfigEntity(melnoBexId, rules, startDate, endDate, projectId);
                entity.setRefRemoteId(statement.getLong(col5));
                entity.setId(statement.getLong(col6));
                entity.setBackup((int) statement.getLong(col7));
                entity.setUpdateAt(converter.fromTimestamp(statement.isNull(col8) ? null : Long.valueOf(statement.getLong(col8))));
                entity.setCreateAt(converter.fromTimestamp(statement.isNull(col9) ? null : Long.valueOf(statement.getLong(col9))));
                results.add(entity);
            }
        } finally {
            statement.close();
        }
        return results;
    }

    /**
     * Serves index 18 and reads MelnoBexEntity rows. Three timestamps are required and converted
     * to Date: workStartDateLong, workEndDateLong and baseDate. Two integer flags become booleans.
     * archivedDate stays a raw long.
     */
    private final Object queryMelnoBexEntities(Object value) throws Exception {
        ArrayList queryParams = (ArrayList) this.capturedB;
        MelnoBexDaoImpl dao = (MelnoBexDaoImpl) this.capturedC;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) capturedA);
        ArrayList results;
        try {
            // The parameters are bound before any column lookup, so a non-numeric parameter fails
            // before the result columns are examined.
            Iterator iterator = queryParams.iterator();
            int bindIndex = 1;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                statement.bindLong(bindIndex, ((Number) entry).longValue());
                bindIndex++;
            }
            int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rules");
            int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workStartDateLong");
            int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workEndDateLong");
            int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ignoreWeekend");
            int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ignoreHoliday");
            int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseDate");
            int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseDateIndex");
            int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archivedDate");
            int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
            int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
            int col11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int col12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int col13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int col14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            results = new ArrayList<>();
            while (statement.step()) {
                String rules = statement.getText(col0);
                Long startTimestamp = statement.isNull(col1) ? null : Long.valueOf(statement.getLong(col1));
                DateTypeConverter converter = dao.dateConverter;
                Date startDate = converter.fromTimestamp(startTimestamp);
                if (startDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long endTimestamp = statement.isNull(col2) ? null : Long.valueOf(statement.getLong(col2));
                Date endDate = converter.fromTimestamp(endTimestamp);
                if (endDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Both flags use the nonzero test: 0 is false, and 1, 2 or -1 are all true.
                boolean ignoreWeekend = (int) statement.getLong(col3) != 0;
                boolean ignoreHoliday = (int) statement.getLong(col4) != 0;
                Long baseDateTimestamp = statement.isNull(col5) ? null : Long.valueOf(statement.getLong(col5));
                Date baseDate = converter.fromTimestamp(baseDateTimestamp);
                // baseDate is the third required date. A row with valid start and end but a NULL
                // baseDate still aborts the query.
                if (baseDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // baseDateIndex and status are narrowed to int. archivedDate and projectId below
                // keep the full 64-bit value.
                int baseDateIndex = (int) statement.getLong(col6);
                int status = (int) statement.getLong(col7);
                // archivedDate is stored as a number and not passed through the converter, so the
                // entity receives the raw long.
                long archivedDate = statement.getLong(col8);
                long projectId = statement.getLong(col9);
                MelnoBexEntity entity = new MelnoBexEntity(rules, startDate, endDate, ignoreWeekend, ignoreHoliday, baseDate, baseDateIndex, status, archivedDate, projectId);
                entity.setRefRemoteId(statement.getLong(col10));
                entity.setId(statement.getLong(col11));
                entity.setBackup((int) statement.getLong(col12));
                entity.setUpdateAt(converter.fromTimestamp(statement.isNull(col13) ? null : Long.valueOf(statement.getLong(col13))));
                entity.setCreateAt(converter.fromTimestamp(statement.isNull(col14) ? null : Long.valueOf(statement.getLong(col14))));
                results.add(entity);
            }
        } finally {
            statement.close();
        }
        return results;
    }

    /**
     * Serves index 19. It reads work detail rows into WorkDetailEntity objects with eleven
     * constructor arguments. Only workDateLong is required, and every other column is read without
     * a NULL check except the two audit timestamps.
     */
    private final Object queryWorkDetails(Object value) throws Exception {
        ArrayList queryParams = (ArrayList) this.capturedB;
        WorkDetailDaoImpl dao = (WorkDetailDaoImpl) this.capturedC;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) capturedA);
        ArrayList results;
        try {
            Iterator iterator = queryParams.iterator();
            int bindIndex = 1;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                // Each value must be numeric. A Double parameter such as 3.9 binds as 3 because
                // longValue truncates.
                statement.bindLong(bindIndex, ((Number) entry).longValue());
                bindIndex++;
            }
            int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDate");
            int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDateLong");
            int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workTypeId");
            int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workTimeType");
            int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workStartTime");
            int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workEndTime");
            int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourSalary");
            int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "melnoBexId");
            int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "melnoBexDetailType");
            int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "restDuration");
            int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
            int col11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
            int col12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int col13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int col14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int col15 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            results = new ArrayList<>();
            while (statement.step()) {
                String workDate = statement.getText(col0);
                Long timestamp = statement.isNull(col1) ? null : Long.valueOf(statement.getLong(col1));
                DateTypeConverter converter = dao.dateConverter;
                // The required work date goes through the same converter as the audit timestamps
                // set at the end of the row.
                Date dateLong = converter.fromTimestamp(timestamp);
                if (dateLong == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                long workTypeId = statement.getLong(col2);
                // workTimeType, workStartTime, workEndTime, melnoBexDetailType and restDuration
                // are all 64-bit columns narrowed to int.
                int workTimeType = (int) statement.getLong(col3);
                int workStartTime = (int) statement.getLong(col4);
                int workEndTime = (int) statement.getLong(col5);
                // hourSalary is the only floating-point column in this mapping and is read with
                // getDouble.
                double hourSalary = statement.getDouble(col6);
                long melnoBexId = statement.getLong(col7);
                int melnoBexDetailType = (int) statement.getLong(col8);
                int restDuration = (int) statement.getLong(col9);
                long projectId = statement.getLong(col10);
                WorkDetailEntity entity = new WorkDetailEntity(workDate, dateLong, workTypeId, workTimeType, workStartTime, workEndTime, hourSalary, melnoBexId, melnoBexDetailType, restDuration, projectId);
                entity.setRefRemoteId(statement.getLong(col11));
                entity.setId(statement.getLong(col12));
                entity.setBackup((int) statement.getLong(col13));
                entity.setUpdateAt(converter.fromTimestamp(statement.isNull(col14) ? null : Long.valueOf(statement.getLong(col14))));
                entity.setCreateAt(converter.fromTimestamp(statement.isNull(col15) ? null : Long.valueOf(statement.getLong(col15))));
                results.add(entity);
            }
        } finally {
            statement.close();
        }
        return results;
    }

    /**
     * Dispatches on index. Query branches return a list, or for 13 a HolidayEntity or null. UI
     * branches return Unit. Every throwable raised inside, checked or not, leaves through
     * rethrowUnchecked without wrapping, so callers see the original exception type.
     */
    @Override
    public final Object invoke(Object p1) {
        try {
            Unit unit = Unit.INSTANCE;
            // The three captured fields are copied into locals. Each branch then casts the same
            // local to whatever type its index requires.
            Object labelA = this.capturedA;
            Object labelC = this.capturedC;
            Object labelB = this.capturedB;
            switch (this.index) {
                // Layout callback. It stores the view's current height in the shared IntRef so the
                // code that created this action can read it afterwards. For work type 1 only, it
                // also collapses the captured layout to zero height.
                case 0: {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    int height = view.getHeight();
                    ((IntRef) labelA).element = height;
                    // Only workType 1 collapses the layout. Any other value leaves the layout's
                    // height untouched.
                    if (((WorkDetailDialog) labelB).workDetailVo.workType == 1) {
                        LinearLayout layout = (LinearLayout) labelC;
                        ViewGroup.LayoutParams params = layout.getLayoutParams();
                        // A layout without params, for example one not yet added to a parent, is
                        // left unchanged rather than given new params.
                        if (params != null) {
                            // The height is changed on the existing params object and then
                            // reassigned through setLayoutParams. The reassignment is what makes
                            // the view request a new layout pass.
                            params.height = 0;
                            layout.setLayoutParams(params);
                        }
                    }
                    return unit;
                }
                // Click on a work item in a calendar cell. It forwards the day, the constant 1,
                // the clicked detail and a null fourth argument to the holder's listener. With no
                // listener set, the click is ignored.
                case 1: {
                    Intrinsics.checkNotNullParameter((View) p1, "it");
                    CalendarViewHolder holder = (CalendarViewHolder) labelA;
                    DispatchingCallback listener = holder.workItemListener;
                    if (listener != null) {
                        Integer one = (Integer) 1;
                        WorkDetailVo detailVa = (WorkDetailVo) labelC;
                        CalendarVo calendarVo = (CalendarVo) labelB;

                        listener.invoke(calendarVo, one, detailVa, null);
                    }
                    return unit;
                }
                case 2: {
                    String text = (String) p1;
                    // Null and empty text are both ignored, so clearing the input does not start a
                    // task.
                    if (text != null && text.length() != 0) {
                        KProperty[] properties = HomeFragment.bindingProperties;
                        HomeFragment homeFragment = (HomeFragment) labelA;
                        HomeViewModel viewModel = homeFragment.getViewModel();
                        NoteVo vo = (NoteVo) labelC;
                        NoteEntity entity;
                        // The existing note entity is passed when the day already has a note, and
                        // null when it has none. The day's CalendarVo and the text travel with it
                        // either way.
                        if (vo != null) {
                            entity = vo.noteEntity;
                        } else {
                            entity = null;
                        }
                        // The task runs through the view model's launchIO, off the callback's own
                        // thread path, and receives the view model itself as an argument.
                        viewModel.launchIO(new NoteAddTask(entity, (CalendarVo) labelB, text, viewModel, null));
                    }
                    return unit;
                }
                // Permission button click. It asks the fragment's helper to request the captured
                // permission list and hands it a StatusTextUpdater built on the panel binding.
                case 3: {
                    Intrinsics.checkNotNullParameter((View) p1, "it");
                    PermissionHelper2 helper2 = ((AlarmCheckFragment) labelA).permsHelper;
                    if (helper2 != null) {
                        ConstraintPanelBinding binding = (ConstraintPanelBinding) labelC;
                        StatusTextUpdater updater = new StatusTextUpdater(binding, 2);
                        helper2.requestPermissions((ArrayList) labelB, updater);
                        return unit;
                    }
                    // An unset helper throws UninitializedPropertyAccessException naming
                    // permsFragment; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                // Debug screen text callback. It launches a coroutine in the captured owner's
                // lifecycle scope with the binding, the text and the fragment. The work is
                // cancelled when that lifecycle is destroyed. The text is passed on without a null
                // or empty check.
                case 4: {
                    String text2 = (String) p1;
                    KProperty[] properties2 = DebugFragment.$$delegatedProperties;
                    LifecycleOwner owner = (LifecycleOwner) labelA;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                    FragmentDebugBinding debugBinding = (FragmentDebugBinding) labelB;
                    DebugFragment debugFragment = (DebugFragment) labelC;
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the coroutine immediately.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.backup.ui.StatusTextUpdater(debugBinding, text2, debugFragment, null));
                    return unit;
                }
                // Click in the image viewer. It opens a MessageDialog2 whose title comes from a
                // string resource and whose action is a DeferredTask over the adapter, the viewer
                // binding and the fragment.
                case 5: {
                    View view = (View) p1;
                    KProperty[] properties3 = ImageViewerFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(view, "it");
                    androidx.fragment.app.Fragment fragment = (ImageViewerFragment) labelA;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, so the click then fails before any dialog is built.
                    Context context = fragment.requireContext();
                    String title = fragment.getString(2131886241);
                    ImageListAdapter adapter = (ImageListAdapter) labelB;
                    FragmentImageViewerBinding binding = (FragmentImageViewerBinding) labelC;
                    DeferredTask action = new DeferredTask(adapter, binding, fragment, 4);
                    MessageDialog2 dialog2 = new MessageDialog2(context, null, title, null, null, null, action, 122);
                    dialog2.show();
                    return unit;
                }
                // Reward task click. It does nothing unless a reward id was captured and the task
                // has a task id and the type "ad". It then builds the request parameters, clears
                // the fragment's pending requests, shows a loading dialog stored on the fragment
                // and starts the ad loader chosen by the task's "ad" extra.
                case 6: {
                    Intrinsics6:
                    {
                        View view = (View) p1;
                        Intrinsics.checkNotNullParameter(view, "it");
                    }
                    Long rewardId = (Long) labelA;
                    if (rewardId != null) {
                        TaskItem task = (TaskItem) labelB;
                        // Both conditions must hold. A task of type "ad" without a task id, or
                        // with any other type, returns Unit without showing anything.
                        if (task.getTaskId() != null && Intrinsics.areEqual(task.getType(), "ad")) {
                            // The six pairs are the user id, channel, version, platform, reward id
                            // and task id. They go into one HashMap passed to whichever loader
                            // runs.
                            Pair[] pairs = new Pair[6];
                            String taskId = task.getTaskId();
                            Map extras = task.getExtras();
                            RewardVideoFragment fragment = (RewardVideoFragment) labelC;
                            // The uid is read from the session's current user model at click time,
                            // not captured when the action was built.
                            Long userId = SessionManager.userModel.getUid();
                            pairs[0] = new Pair("uid", userId);
                            AppContext app = AppContext.application;
                            String channel = app.getChannel2();
                            pairs[1] = new Pair("channel", channel);
                            Integer version = 52;
                            pairs[2] = new Pair("ver", version);
                            pairs[3] = new Pair("os", "android");
                            pairs[4] = new Pair("rid", rewardId);
                            pairs[5] = new Pair("tid", taskId);
                            // The map is sized through mapCapacity(6), so all six entries fit
                            // without a resize.
                            int capacity = MapsKt.mapCapacity(6);
                            HashMap params = new HashMap<>(capacity);
                            MapsKt.putAll(params, pairs);
                            if (!StringsKt.endsWith("https://api.workapp.example", "api.workapp.example", false)) {
                                params.put("test", 1);
                            }
                            // The fragment's pending list is emptied before this load starts, so
                            // it holds nothing from an earlier click.
                            fragment.pendingRequests.clear();
                            Context ctx = fragment.requireContext();
                            SimpleDialog dialog = new SimpleDialog(ctx, 2131952792);
                            dialog.show();
                            // The shown dialog is stored on the fragment, replacing any earlier
                            // reference held there.
                            fragment.loadingDialog = dialog;
                            String adSource = null;
                            // Without an extras map the source stays null, so the default
                            // showGdtAd at the end runs.
                            if (extras != null) {
                                adSource = (String) extras.get("ad");
                            }
                            // "1" and "csj" pick showTtAd; "2", "gdt" and anything else fall back to showGdtAd
                            if (adSource != null) {
                                // The hash comparisons only pre-select a branch and equals
                                // confirms the match. A different string with a colliding hash
                                // still falls through to the final showGdtAd call.
                                int hashCode = adSource.hashCode();
                                if (hashCode != 49) {
                                    if (hashCode != 50) {
                                        if (hashCode == 98810) {
                                            if (adSource.equals("csj")) {
                                                fragment.showTtAd(params, extras);
                                                return unit;
                                            }
                                        } else if (hashCode == 102199 && adSource.equals("gdt")) {
                                            fragment.showGdtAd(params, extras);
                                            return unit;
                                        }
                                    } else if (adSource.equals("2")) {
                                        fragment.showGdtAd(params, extras);
                                        return unit;
                                    }
                                } else if (adSource.equals("1")) {
                                    fragment.showTtAd(params, extras);
                                    return unit;
                                }
                            }
                            // Reached for a null source, an unmatched string, or a hash match
                            // whose equals check failed.
                            fragment.showGdtAd(params, extras);
                        }
                    }
                    return unit;
                }
                // Start date picked on the AddMelnoBexStep2Fragment. It clamps the end date to a
                // valid range and moves the base date when it no longer fits. It then stores both
                // dates on the vo, refreshes the two date labels and reloads the preview.
                case 7: {
                    // The callback value is epoch milliseconds. Unboxing a null Long here would
                    // throw NullPointerException.
                    long timestamp = (Long) p1;
                    KProperty[] properties4 = AddMelnoBexStep2Fragment.bindingProperties;
                    AddMelnoBexStep2Fragment fragment4 = (AddMelnoBexStep2Fragment) labelA;
                    int yearCount = fragment4.getViewModel().yearSpan;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timestamp);
                    // Field 1 is Calendar.YEAR, so maxEnd is the picked start plus yearSpan years
                    // in the device time zone. With yearSpan 2 it falls on the same calendar day
                    // two years later.
                    calendar.add(1, yearCount);
                    long maxEnd = calendar.getTimeInMillis();
                    AddMelnoBexVo vo = (AddMelnoBexVo) labelB;
                    long endDate = vo.endDate;
                    // An end at or before the new start, or later than maxEnd, is replaced by the
                    // start plus one year; an end inside that window is kept. With yearSpan 2, an
                    // end three years after the new start resets to one year after it, while an
                    // end eighteen months after it stays.
                    if (timestamp >= endDate || endDate > maxEnd) {
                        calendar.setTimeInMillis(timestamp);
                        calendar.add(1, 1);
                        endDate = calendar.getTimeInMillis();
                    }
                    long baseDate = vo.baseDate;
                    FragmentAddMelnoBexStep2Binding binding = (FragmentAddMelnoBexStep2Binding) labelC;
                    // The base date is recomputed when it falls before the new start or after the
                    // possibly adjusted end. It is also recomputed when the new start moves
                    // earlier than the previous start. Moving the start later while the base still
                    // lies between start and end keeps the base.
                    if (timestamp > baseDate || baseDate > endDate || timestamp < vo.startDate) {
                        long startTimeMillis = fragment4.startTimeMillis;
                        // Whole local days, so a span across a daylight saving change keeps its
                        // count. Truncated toward zero: -36 hours gives -1, +36 hours gives 1, and
                        // anything under a day either way gives 0.
                        int dayDiff = (int) AppUtils.daysBetween(new Date(startTimeMillis), new Date(timestamp));
                        // the days list is centred around the middle of the int range
                        int centerPos = 1073741822;
                        if (dayDiff > 0) {
                            centerPos = 1073741824;
                        }
                        // Offsets are counted from startTimeMillis. A dayDiff of 3 scrolls to
                        // 1073741827, a dayDiff of -3 to 1073741819, and a dayDiff of 0 to
                        // 1073741822.
                        int position = centerPos + dayDiff;
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment4.daysAdapter;
                        // A missing adapter throws UninitializedPropertyAccessException naming
                        // daysAdapter. This happens before any vo field or label changes, so the
                        // picked date is not applied.
                        if (adapter != null) {
                            // Every row is rebound, then the list jumps to the computed position.
                            // scrollToPosition moves without a smooth-scroll animation.
                            adapter.notifyDataSetChanged();
                            RecyclerView recyclerView = binding.daysList;
                            recyclerView.scrollToPosition(position);
                            DispatchRunnable dispatchRunnable = new DispatchRunnable(15, fragment4);
                            // The runnable is posted to the list and runs on a later main-thread
                            // message, after this callback has returned.
                            recyclerView.post(dispatchRunnable);
                            calendar.setTimeInMillis(startTimeMillis);
                            // Field 5 is Calendar.DAY_OF_MONTH. Adding dayDiff calendar days to
                            // the reference moment gives the picked day at the reference moment's
                            // time of day, and that becomes the new base.
                            calendar.add(5, dayDiff);
                            vo.baseDate = calendar.getTimeInMillis();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("daysAdapter");
                            throw null;
                        }
                    }
                    // The new start is written only here, after every comparison above has used
                    // the previous startDate value.
                    vo.startDate = timestamp;
                    vo.endDate = endDate;
                    binding.startDateText.setText(AppUtils.formatDate(timestamp));
                    String endText = AppUtils.formatDate(endDate);
                    binding.endDateText.setText(endText);
                    // Called after both dates are stored on the vo and both labels are set.
                    fragment4.loadPreview();
                    return unit;
                }
                // Switch-map step for a MediatorLiveData. It maps the incoming value through the
                // captured function and compares the result by identity with the LiveData held in
                // the ObjectRef. Only when they differ does it detach the old source and attach
                // the new one. Returning the same instance keeps the current subscription.
                // Returning null detaches the old source and leaves none.
                case 8: {
                    ObjectRef ref = (ObjectRef) labelB;
                    MediatorLiveData mediator = (MediatorLiveData) labelC;
                    LiveData next = (LiveData) ((Function1) labelA).invoke(p1);
                    if (ref.element != next) {
                        // On the first call the ref is still null, so there is nothing to remove.
                        if (ref.element != null) {
                            mediator.removeSource((LiveData) ref.element);
                        }
                        ref.element = next;
                        if (next != null) {
                            // Each value the new source emits is copied straight into the mediator
                            // through setValue.
                            mediator.addSource(next, mediator::setValue);
                        }
                    }
                    return unit;
                }
                // Login event handler. On every event it stores the captured callback as the
                // fragment's pending action. It processes each event object at most once using the
                // event's handled flag. Processing observes a LoginSyncTask liveData on the view
                // lifecycle through a LoadStateObserver, whose second argument is an index-10
                // instance of this class.
                case 9: {
                    LoginEvent loginEvent = (LoginEvent) p1;
                    Intrinsics.checkNotNullParameter(loginEvent, "it");
                    Function0 callback = (Function0) labelB;
                    UserEventFragment fragment = (UserEventFragment) labelA;
                    // This assignment comes before the handled check, so even a repeated event
                    // replaces the pending action.
                    fragment.pendingAction = callback;
                    AtomicBoolean wrapper = loginEvent.handled;
                    // The first delivery marks the event handled. Later deliveries of the same
                    // event object only log and start no new sync.
                    if (!wrapper.get()) {
                        wrapper.set(true);
                        UserEventViewModel viewModel = (UserEventViewModel) fragment.viewModel.getValue();
                        viewModel.getClass();
                        int loginType = loginEvent.loginType;
                        // The liveData builder runs LoginSyncTask when the LiveData gains an
                        // active observer, which happens once the view lifecycle reaches at least
                        // the started state.
                        LiveData live = CoroutineLiveDataKt.liveData(new LoginSyncTask(loginType, loginEvent, null));
                        // Observing with the view lifecycle owner removes the observer when the
                        // fragment's view is destroyed.
                        LifecycleOwner owner = fragment.getViewLifecycleOwner();
                        ValueProvider valueProvider = new ValueProvider(17);
                        Long previousUid = (Long) labelC;
                        // The index-10 action receives the event, the fragment and the uid held
                        // before login, which it compares with the synced user's uid.
                        MelnoBexDateAction action = new MelnoBexDateAction(loginEvent, fragment, previousUid, 10);
                        DispatchingLambda dispatchingLambda = new DispatchingLambda(7, fragment);
                        Context context = fragment.requireContext();
                        String s1 = fragment.getString(2131886557);
                        String s2 = fragment.getString(2131886560);
                        String s3 = fragment.getString(2131886556);
                        // Three string resources are grouped into one Triple and passed to the
                        // observer together with the context.
                        Triple texts = new Triple(s1, s2, s3);
                        LoadStateObserver observer = new LoadStateObserver(valueProvider, action, dispatchingLambda, context, texts);
                        live.observe(owner, observer);
                    } else {
                        timber.log.Timber.d("runAfterLogin: this login event already processed !!!");
                    }
                    return unit;
                }
                // Handles the user model produced by the login sync; a null model only logs.
                // Otherwise it reports a sign-in for loginType 2, 3 or 6, stores the user in
                // SessionManager and resets the view model's data unless the same positive uid was
                // signed in before.
                case 10: {
                    UserModel userModel = (UserModel) p1;
                    timber.log.Timber.d("----isCompleted " + userModel);
                    if (userModel != null) {
                        int loginType = ((LoginEvent) labelA).loginType;
                        String channelId = null;
                        // Login types map to "wechat" for 2, "qq" for 3 and "google" for 6. Any
                        // other type, such as 1 or 4, leaves channelId null and skips the sign-in
                        // report.
                        if (loginType == 2) {
                            channelId = "wechat";
                        } else {
                            if (loginType == 3) {
                                channelId = "qq";
                            } else {
                                if (loginType == 6) {
                                    channelId = "google";
                                }
                            }
                        }
                        if (channelId != null) {
                            // MobclickAgent is called only when a handler registered under "stats"
                            // is found, with the uid converted to a decimal string.
                            StatsClient statsClient = (StatsClient) AppContext.application.handlerMap.lookup("stats");
                            if (statsClient != null) {
                                String userId = String.valueOf(userModel.getUid());
                                Intrinsics.checkNotNullParameter(userId, "userId");
                                MobclickAgent.onProfileSignIn(channelId, userId);
                            }
                        }
                        UserEventFragment fragment = (UserEventFragment) labelB;
                        fragment.getClass();
                        SessionManager manager = SessionManager.instance;
                        // The session holds the new user before any reset below runs.
                        SessionManager.updateUser(userModel);
                        Lazy lazyVm = fragment.viewModel;
                        Long previousUid = (Long) labelC;
                        // For example, a previous uid of 42 with a new uid of 42 keeps the data,
                        // and 42 followed by 57 resets it. A null or 0 previous uid always resets,
                        // since no earlier account is known.
                        if (previousUid != null && previousUid > 0L) {
                            long uid = userModel.getUid();
                            if (previousUid.longValue() != uid) {
                                UserEventViewModel.resetData((UserEventViewModel) lazyVm.getValue());
                            }
                        } else {
                            UserEventViewModel.resetData((UserEventViewModel) lazyVm.getValue());
                        }
                    }
                    return unit;
                }
                // Alarm clock query. It uses the same binding and mapping scheme as the helper
                // methods and produces one AlarmClockEntity per row from sixteen constructor
                // columns. No column here is a required date, so only a missing column or a bad
                // parameter makes it throw.
                case 11: {
                    ArrayList queryParams = (ArrayList) labelB;
                    AlarmClockDaoImpl dao = (AlarmClockDaoImpl) labelC;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    androidx.sqlite.SQLiteStatement statement = connection.prepare((String) labelA);
                    ArrayList results;
                    try {
                        Iterator iterator = queryParams.iterator();
                        int bindIndex = 1;
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            statement.bindLong(bindIndex, ((Number) entry).longValue());
                            bindIndex++;
                        }
                        int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workTypeId");
                        int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseTimeType");
                        int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minute");
                        int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remark");
                        int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nextAlertTime");
                        int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastInsertTime");
                        int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertType");
                        int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ringtoneId");
                        int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ringtoneUri");
                        int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wallpaperName");
                        int col11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wallpaperUri");
                        int col12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vibrateType");
                        int col13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayInterval");
                        int col14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        int col15 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                        int col16 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
                        int col17 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int col18 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
                        int col19 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                        int col20 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                        results = new ArrayList<>();
                        while (statement.step()) {
                            long workTypeId = statement.getLong(col0);
                            int baseTimeType = (int) statement.getLong(col1);
                            int minute = (int) statement.getLong(col2);
                            // remark is read with getText directly, while ringtoneUri,
                            // wallpaperName and wallpaperUri below map NULL to null.
                            String remark = statement.getText(col3);
                            int status = (int) statement.getLong(col4);
                            // nextAlertTime and lastInsertTime stay raw 64-bit longs and are not
                            // converted to Date.
                            long nextAlertTime = statement.getLong(col5);
                            long lastInsertTime = statement.getLong(col6);
                            int alertType = (int) statement.getLong(col7);
                            long ringtoneId = statement.getLong(col8);
                            String ringtoneUri = statement.isNull(col9) ? null : statement.getText(col9);
                            String wallpaperName = statement.isNull(col10) ? null : statement.getText(col10);
                            String wallpaperUri = statement.isNull(col11) ? null : statement.getText(col11);
                            int vibrateType = (int) statement.getLong(col12);
                            int delayInterval = (int) statement.getLong(col13);
                            int order = (int) statement.getLong(col14);
                            long projectId = statement.getLong(col15);
                            AlarmClockEntity entity = new AlarmClockEntity(workTypeId, baseTimeType, minute, remark, status, nextAlertTime, lastInsertTime, alertType, ringtoneId, ringtoneUri, wallpaperName, wallpaperUri, vibrateType, delayInterval, order, projectId);
                            entity.setRefRemoteId(statement.getLong(col16));
                            entity.setId(statement.getLong(col17));
                            entity.setBackup((int) statement.getLong(col18));
                            // This DAO exposes its converter under the name converter rather than
                            // dateConverter.
                            entity.setUpdateAt(dao.converter.fromTimestamp(statement.isNull(col19) ? null : Long.valueOf(statement.getLong(col19))));
                            entity.setCreateAt(dao.converter.fromTimestamp(statement.isNull(col20) ? null : Long.valueOf(statement.getLong(col20))));
                            results.add(entity);
                        }
                    } finally {
                        statement.close();
                    }
                    return results;
                }
                // Attachment query. It maps each row into an AttachmentEntity; localPath and
                // remote may each be NULL independently. A row with only a local path, for
                // instance, yields remote null.
                case 12: {
                    ArrayList queryParams = (ArrayList) labelB;
                    WorkDatabaseDao dao = (WorkDatabaseDao) labelC;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    androidx.sqlite.SQLiteStatement statement = connection.prepare((String) labelA);
                    ArrayList results;
                    try {
                        Iterator iterator = queryParams.iterator();
                        int bindIndex = 1;
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            statement.bindLong(bindIndex, ((Number) entry).longValue());
                            bindIndex++;
                        }
                        int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "use_type");
                        int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_id");
                        int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localPath");
                        int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remote");
                        int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                        int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
                        int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
                        int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                        int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                        results = new ArrayList<>();
                        while (statement.step()) {
                            int useType = (int) statement.getLong(col0);
                            // ref_id is read as a number here, whereas the project query reads its
                            // ref_id column as text.
                            long refId = statement.getLong(col1);
                            String localPath = statement.isNull(col2) ? null : statement.getText(col2);
                            String remote = statement.isNull(col3) ? null : statement.getText(col3);
                            int order = (int) statement.getLong(col4);
                            long projectId = statement.getLong(col5);
                            AttachmentEntity entity = new AttachmentEntity(useType, refId, localPath, remote, order, projectId);
                            entity.setRefRemoteId(statement.getLong(col6));
                            entity.setId(statement.getLong(col7));
                            entity.setBackup((int) statement.getLong(col8));
                            // The audit timestamps are the only converted values; no column in
                            // this mapping is a required date.
                            entity.setUpdateAt(dao.dateConverter.fromTimestamp(statement.isNull(col9) ? null : Long.valueOf(statement.getLong(col9))));
                            entity.setCreateAt(dao.dateConverter.fromTimestamp(statement.isNull(col10) ? null : Long.valueOf(statement.getLong(col10))));
                            results.add(entity);
                        }
                    } finally {
                        statement.close();
                    }
                    return results;
                }
                // Holiday lookup. Unlike the other query branches, capturedA holds the DAO and the
                // SQL is fixed here. It binds the date as a timestamp and the region as text, and
                // returns the first matching row as a HolidayEntity, or null when none matches.
                case 13: {
                    ReportDaoImpl dao = (ReportDaoImpl) labelA;
                    Date refDate = (Date) capturedB;
                    String regionCode = (String) capturedC;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");

                    String regionLiteral = "SELECT * FROM tb_holiday WHERE  dateLong =? AND region =?";
                    androidx.sqlite.SQLiteStatement regionStmt = connection.prepare(regionLiteral);
                    final HolidayEntity _result;
                    try {
                        // A null Date converts to a null timestamp and binds NULL. In SQL,
                        // dateLong = NULL is never true, so such a lookup returns null.
                        Long dateLong = dao.dateConverter.dateToTimestamp(refDate);

                        if (dateLong == null) regionStmt.bindNull(1);
                        else regionStmt.bindLong(1, dateLong);
                        regionStmt.bindText(2, regionCode);

                        // Column positions are looked up before stepping, so a table missing any
                        // of the five columns fails even when no row would match.
                        int dateLongIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(regionStmt, "dateLong");
                        int dateTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(regionStmt, "dateText");
                        int dayTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(regionStmt, "dayType");
                        int remarkIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(regionStmt, "remark");
                        int regionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(regionStmt, "region");

                        // step is called once, so only the first matching row is read even if
                        // several share the date and region.
                        if (regionStmt.step()) {
                            final Date _tmpDateLong;
                            final Long _tmp;
                            if (regionStmt.isNull(dateLongIndex)) {
                                _tmp = null;
                            } else {
                                _tmp = regionStmt.getLong(dateLongIndex);
                            }
                            _tmpDateLong = dao.dateConverter.fromTimestamp(_tmp);
                            // A matched row whose dateLong is NULL aborts with
                            // IllegalStateException rather than returning a partial entity.
                            if (_tmpDateLong == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }

                            final String _tmpDateText;
                            _tmpDateText = regionStmt.getText(dateTextIndex);
                            final int _tmpDayType;
                            _tmpDayType = (int) (regionStmt.getLong(dayTypeIndex));
                            final String _tmpRemark;
                            if (regionStmt.isNull(remarkIndex)) {
                                _tmpRemark = null;
                            } else {
                                _tmpRemark = regionStmt.getText(remarkIndex);
                            }
                            final String _tmpRegion;
                            // Both remark and region may be NULL and reach the entity as null;
                            // dateText and dayType are read without a NULL check.
                            if (regionStmt.isNull(regionIndex)) {
                                _tmpRegion = null;
                            } else {
                                _tmpRegion = regionStmt.getText(regionIndex);
                            }
                            _result = new HolidayEntity(_tmpDateLong, _tmpDateText, _tmpDayType, _tmpRemark, _tmpRegion);
                        } else {
                            _result = null;
                        }
                    } finally {
                        // The statement is closed on every path, including the exceptions above,
                        // before the result is returned.
                        regionStmt.close();
                    }
                    return _result;
                }
                // Cases 14 to 19 delegate to the helper methods, each of which reads the captured
                // fields on its own.
                case 14:
                    return queryMonthNotes(p1);
                case 15:
                    return queryWorkDateStatuses(p1);
                case 16:
                    return queryProjects(p1);
                case 17:
                    return queryShiftWorks(p1);
                case 18:
                    return queryMelnoBexEntities(p1);
                case 19:
                    return queryWorkDetails(p1);
                // Work type query. It runs for any index not matched above and maps each row into
                // a WorkTypeEntity. No column is a required date, so the only per-row failures
                // come from the reads themselves.
                default: {
                    List queryParams = (List) labelB;
                    WorkTypeDaoImpl dao = (WorkTypeDaoImpl) labelC;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    androidx.sqlite.SQLiteStatement statement = connection.prepare((String) labelA);
                    ArrayList results;
                    try {
                        Iterator iterator = queryParams.iterator();
                        int bindIndex = 1;
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            statement.bindLong(bindIndex, ((Number) entry).longValue());
                            bindIndex++;
                        }
                        int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rType");
                        int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                        int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workTimeType");
                        int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workStartTime");
                        int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workEndTime");
                        int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourSalary");
                        int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "restDuration");
                        int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
                        int col11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int col12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
                        int col13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                        int col14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                        results = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(col0);
                            int rType = (int) statement.getLong(col1);
                            // color is narrowed from a 64-bit column to int. An unsigned 32-bit
                            // value stored there comes back negative: 4294901760 becomes -65536.
                            int color = (int) statement.getLong(col2);
                            int workTimeType = (int) statement.getLong(col3);
                            int workStartTime = (int) statement.getLong(col4);
                            int workEndTime = (int) statement.getLong(col5);
                            double hourSalary = statement.getDouble(col6);
                            int order = (int) statement.getLong(col7);
                            int status = (int) statement.getLong(col8);
                            int restDuration = (int) statement.getLong(col9);
                            WorkTypeEntity entity = new WorkTypeEntity(name, rType, color, workTimeType, workStartTime, workEndTime, hourSalary, order, status, restDuration);
                            entity.setRefRemoteId(statement.getLong(col10));
                            entity.setId(statement.getLong(col11));
                            entity.setBackup((int) statement.getLong(col12));
                            // This DAO names its converter dateTypeConverter.
                            entity.setUpdateAt(dao.dateTypeConverter.fromTimestamp(statement.isNull(col13) ? null : Long.valueOf(statement.getLong(col13))));
                            entity.setCreateAt(dao.dateTypeConverter.fromTimestamp(statement.isNull(col14) ? null : Long.valueOf(statement.getLong(col14))));
                            results.add(entity);
                        }
                    } finally {
                        statement.close();
                    }
                    return results;
                }
            }
        } catch (Throwable throwable) {
            // Everything thrown in a branch passes through here, including checked exceptions
            // declared by the helper methods. The original type reaches the caller without
            // wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from the query helpers without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so no cast is performed and the original throwable propagates.
        // The method never returns; its RuntimeException return type only lets the call site be
        // written after throw.
        throw (T) throwable;
    }
}
