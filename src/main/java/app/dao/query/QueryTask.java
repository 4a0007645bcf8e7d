/*
 * Runs one fixed SQL statement on the SQLiteConnection passed to invoke, chosen by kind, with id
 * bound as the last parameter. Kind 1 writes the text payload into tb_event_log and yields Unit.
 * Kinds 0, 2 and 5 collect every matching row into an ArrayList, while kinds 3, 4, 6 and the
 * default map only the first row or return null. Each reader resolves column indices by name once,
 * builds the entity from its constructor columns, sets the remaining columns through setters and
 * turns timestamps into Dates with the payload DAO's dateConverter. The statement is closed in
 * finally on every path.
 */
package app.dao.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alarm.entity.AttachmentEntity;
import app.alarm.entity.EventLogEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.ProjectEntity;
import app.alarm.entity.ShiftConfigEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

/**
 * Query body run on a database connection; {@code kind} selects the statement
 * and {@code payload} holds the owning DAO or the bound text.
 */
public final class QueryTask implements Function1 {
    /**
     * Selects the branch in invoke: 0 reads tb_attachment, 1 updates tb_event_log, 2 reads
     * tb_event_log, 3 tb_note, 4 tb_project, 5 tb_shift_work_config and 6 tb_work_details. Any
     * other value falls to the default branch, which reads tb_work_type.
     */
    public final int kind;
    /**
     * Bound as the only or last parameter. It is compared with ref_id for kind 0, melnoBexId for
     * kind 5, the lower bound on id for kind 2, and id for the rest.
     */
    public final long id;
    /**
     * For kind 1 this is the String bound as the new content; otherwise it is the DAO whose
     * dateConverter the branch uses. Each branch casts it to one exact class (WorkDatabaseDao for
     * 0, EventLogDao for 2, NoteDaoImpl for 3, ProjectDaoImpl for 4, WorkRepository2 for 5,
     * WorkDetailDaoImpl for 6, WorkTypeDaoImpl otherwise). A payload of another type therefore
     * throws ClassCastException when invoke runs, not when the task is built.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so a kind that does not match the payload type is only caught by
     * the cast inside invoke.
     */
    public QueryTask(int kind, long id, Object payload) {
        this.kind = kind;
        this.id = id;
        this.payload = payload;
    }

    /**
     * Shortcut for the tb_event_log content update: it fixes kind at 1, so the text is bound as
     * content and id picks the row.
     */
    public QueryTask(String content, long id) {
        this.kind = 1;
        this.payload = content;
        this.id = id;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (kind) {
            case 0 -> {
                long id = this.id;
                WorkDatabaseDao dao = (WorkDatabaseDao) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Matches every attachment whose ref_id equals this.id, so several rows can come
                // back; this is the only branch that filters on ref_id.
                String sql = "SELECT * FROM tb_attachment WHERE ref_id =?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    // Indices are looked up by column name after prepare and before the first
                    // step, so the reads below do not rely on the column order that SELECT *
                    // returns.
                    int col_use_type = SQLiteStatementUtil.getColumnIndex(statement, "use_type");
                    int col_ref_id = SQLiteStatementUtil.getColumnIndex(statement, "ref_id");
                    int col_local_path = SQLiteStatementUtil.getColumnIndex(statement, "localPath");
                    int col_remote = SQLiteStatementUtil.getColumnIndex(statement, "remote");
                    int col_order = SQLiteStatementUtil.getColumnIndex(statement, "order");
                    int col_project_id = SQLiteStatementUtil.getColumnIndex(statement, "projectId");
                    int col_ref_remote_id = SQLiteStatementUtil.getColumnIndex(statement, "refRemoteId");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    // If no row matches, the loop never runs and the caller gets this empty list,
                    // never null.
                    ArrayList<AttachmentEntity> destination = new ArrayList<>();
                    while (statement.step()) {
                        int use_type = (int) statement.getLong(col_use_type);
                        long ref_id = statement.getLong(col_ref_id);
                        String storedPath;
                        // localPath and remote may hold NULL, so each is tested with isNull and
                        // mapped to a Java null instead of being read as text.
                        if (statement.isNull(col_local_path)) {
                            storedPath = null;
                        } else {
                            storedPath = statement.getText(col_local_path);
                        }
                        String remote;
                        if (statement.isNull(col_remote)) {
                            remote = null;
                        } else {
                            remote = statement.getText(col_remote);
                        }
                        // The (int) cast keeps only the low 32 bits of the stored order, so a
                        // stored 4294967297 would come back as 1.
                        int _tmp4 = (int) statement.getLong(col_order);
                        long _tmp5 = statement.getLong(col_project_id);
                        // The constructor takes use_type, ref_id, localPath, remote, order and
                        // projectId. refRemoteId, id, backup and both timestamps are not
                        // constructor arguments and are set on the new object afterwards.
                        AttachmentEntity item = new AttachmentEntity(use_type, ref_id, storedPath, remote, _tmp4, _tmp5);
                        long _tmp9 = statement.getLong(col_ref_remote_id);
                        item.setRefRemoteId(_tmp9);
                        long _tmp10 = statement.getLong(col_id);
                        item.setId(_tmp10);
                        int _tmp11 = (int) statement.getLong(col_backup);
                        item.setBackup(_tmp11);
                        // A NULL update_at is passed to the converter as a null Long, and whatever
                        // Date comes back, null included, is stored here without a check.
                        Long fromTimestamp_arg;
                        if (statement.isNull(col_update_at)) {
                            fromTimestamp_arg = null;
                        } else {
                            fromTimestamp_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp14 = dao.dateConverter.fromTimestamp(fromTimestamp_arg);
                        item.setUpdateAt(_tmp14);
                        Long conv_arg;
                        if (statement.isNull(col_create_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_create_at);
                        }
                        Date _tmp16 = dao.dateConverter.fromTimestamp(conv_arg);
                        item.setCreateAt(_tmp16);
                        destination.add(item);
                    }
                    // The list is assigned inside try, and the finally block still closes the
                    // statement before invoke returns it, as well as when a read throws.
                    result = destination;
                } finally {
                    statement.close();
                }
            }
            case 1 -> {
                // The payload is cast to String, so a kind 1 task built with the three-argument
                // constructor must also carry text or null.
                String content = (String) payload;
                long id = this.id;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Parameter 1 is the new content and parameter 2 the row id, matching the bind
                // order below.
                String sql = "UPDATE tb_event_log SET content = ? WHERE id = ?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindText(1, content);
                    statement.bindLong(2, id);
                    // One step executes the UPDATE. The number of changed rows is not read, so an
                    // id with no row changes nothing and reports no error.
                    statement.step();
                } finally {
                    statement.close();
                }
                // Unit.INSTANCE is the value handed back for this write, since it produces no
                // rows.
                result = Unit.INSTANCE;
            }
            case 2 -> {
                long id = this.id;
                EventLogDao dao = (EventLogDao) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Both filters must hold. The id comparison is strict, so with id 10 rows 11 and
                // up qualify but row 10 does not, and rows whose event_type is 0 or negative are
                // left out. Passing 0 returns every row with an id above zero and a positive
                // event_type.
                String sql = "SELECT * FROM tb_event_log WHERE id > ? AND event_type > 0";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    int col_event_type = SQLiteStatementUtil.getColumnIndex(statement, "event_type");
                    int col_opera_type = SQLiteStatementUtil.getColumnIndex(statement, "opera_type");
                    int col_ref_id = SQLiteStatementUtil.getColumnIndex(statement, "ref_id");
                    int col_db_ver = SQLiteStatementUtil.getColumnIndex(statement, "db_ver");
                    int col_content = SQLiteStatementUtil.getColumnIndex(statement, "content");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    ArrayList<EventLogEntity> destination = new ArrayList<>();
                    while (statement.step()) {
                        int _tmp6 = (int) statement.getLong(col_event_type);
                        int _tmp7 = (int) statement.getLong(col_opera_type);
                        long _tmp8 = statement.getLong(col_ref_id);
                        int _tmp9 = (int) statement.getLong(col_db_ver);
                        String _tmp10;
                        // content is the only column in this branch that is tested with isNull
                        // before it is read.
                        if (statement.isNull(col_content)) {
                            _tmp10 = null;
                        } else {
                            _tmp10 = statement.getText(col_content);
                        }
                        // Arguments go in the order event_type, opera_type, content, db_ver,
                        // ref_id, which differs from the order the indices were looked up in.
                        // Event-log rows get no refRemoteId.
                        EventLogEntity item = new EventLogEntity(_tmp6, _tmp7, _tmp10, _tmp9, _tmp8);
                        long _tmp12 = statement.getLong(col_id);
                        item.setId(_tmp12);
                        int _tmp13 = (int) statement.getLong(col_backup);
                        item.setBackup(_tmp13);
                        Long fromTimestamp_arg;
                        if (statement.isNull(col_update_at)) {
                            fromTimestamp_arg = null;
                        } else {
                            fromTimestamp_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp16 = dao.dateConverter.fromTimestamp(fromTimestamp_arg);
                        item.setUpdateAt(_tmp16);
                        Long conv_arg;
                        if (statement.isNull(col_create_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_create_at);
                        }
                        Date _tmp18 = dao.dateConverter.fromTimestamp(conv_arg);
                        item.setCreateAt(_tmp18);
                        destination.add(item);
                    }
                    result = destination;
                } finally {
                    statement.close();
                }
            }
            case 3 -> {
                long id = this.id;
                // NoteDaoImpl supplies the converter for workDateLong and both timestamps.
                NoteDaoImpl dao = (NoteDaoImpl) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // At most one row is mapped: step is called once, so any further rows with the
                // same id are not read.
                String sql = "SELECT * FROM tb_note WHERE id =?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    int col_work_date = SQLiteStatementUtil.getColumnIndex(statement, "workDate");
                    int col_work_date_long = SQLiteStatementUtil.getColumnIndex(statement, "workDateLong");
                    int col_content = SQLiteStatementUtil.getColumnIndex(statement, "content");
                    int col_project_id = SQLiteStatementUtil.getColumnIndex(statement, "projectId");
                    int col_status = SQLiteStatementUtil.getColumnIndex(statement, "status");
                    int col_status_time = SQLiteStatementUtil.getColumnIndex(statement, "statusTime");
                    int col_ref_remote_id = SQLiteStatementUtil.getColumnIndex(statement, "refRemoteId");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    NoteEntity noteEntity;
                    // A false step means no row has this id, and the branch returns null rather
                    // than throwing.
                    if (statement.step()) {
                        // workDate is read with getText and no isNull test, unlike content below.
                        String _tmp5 = statement.getText(col_work_date);
                        Long fromTimestamp_arg;
                        if (statement.isNull(col_work_date_long)) {
                            fromTimestamp_arg = null;
                        } else {
                            fromTimestamp_arg = statement.getLong(col_work_date_long);
                        }
                        Date _tmp7 = dao.dateConverter.fromTimestamp(fromTimestamp_arg);
                        // A null Date here, whatever was stored, throws IllegalStateException. The
                        // finally block still closes the statement, and nothing is returned.
                        if (_tmp7 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String _tmp9;
                        if (statement.isNull(col_content)) {
                            _tmp9 = null;
                        } else {
                            _tmp9 = statement.getText(col_content);
                        }
                        long _tmp10 = statement.getLong(col_project_id);
                        int _tmp11 = (int) statement.getLong(col_status);
                        long _tmp12 = statement.getLong(col_status_time);
                        // The constructor takes workDate, the converted workDateLong, content,
                        // projectId, status and statusTime, in that order.
                        noteEntity = new NoteEntity(_tmp5, _tmp7, _tmp9, _tmp10, _tmp11, _tmp12);
                        long _tmp14 = statement.getLong(col_ref_remote_id);
                        noteEntity.setRefRemoteId(_tmp14);
                        long _tmp15 = statement.getLong(col_id);
                        noteEntity.setId(_tmp15);
                        int _tmp16 = (int) statement.getLong(col_backup);
                        noteEntity.setBackup(_tmp16);
                        Long conv_arg;
                        if (statement.isNull(col_update_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp18 = dao.dateConverter.fromTimestamp(conv_arg);
                        noteEntity.setUpdateAt(_tmp18);
                        Long _tmp19;
                        if (statement.isNull(col_create_at)) {
                            _tmp19 = null;
                        } else {
                            _tmp19 = statement.getLong(col_create_at);
                        }
                        Date _tmp20 = dao.dateConverter.fromTimestamp(_tmp19);
                        noteEntity.setCreateAt(_tmp20);
                    } else {
                        noteEntity = null;
                    }
                    result = noteEntity;
                } finally {
                    statement.close();
                }
            }
            case 4 -> {
                long id = this.id;
                ProjectDaoImpl dao = (ProjectDaoImpl) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Matches tb_project by id; as in the note branch, only the first row is mapped.
                String sql = "SELECT * FROM tb_project WHERE id =?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    int col_name = SQLiteStatementUtil.getColumnIndex(statement, "name");
                    int col_ref_id = SQLiteStatementUtil.getColumnIndex(statement, "ref_id");
                    int col_status = SQLiteStatementUtil.getColumnIndex(statement, "status");
                    int col_order = SQLiteStatementUtil.getColumnIndex(statement, "order");
                    int col_main_project = SQLiteStatementUtil.getColumnIndex(statement, "main_project");
                    int col_config = SQLiteStatementUtil.getColumnIndex(statement, "config");
                    int col_remark = SQLiteStatementUtil.getColumnIndex(statement, "remark");
                    int col_ref_remote_id = SQLiteStatementUtil.getColumnIndex(statement, "refRemoteId");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    ProjectEntity projectEntity;
                    if (statement.step()) {
                        String _tmp5 = statement.getText(col_name);
                        // ref_id is read as text in tb_project, while the attachment branch reads
                        // its ref_id with getLong.
                        String _tmp6 = statement.getText(col_ref_id);
                        int _tmp7 = (int) statement.getLong(col_status);
                        int _tmp8 = (int) statement.getLong(col_order);
                        boolean _tmp9;
                        // main_project is stored as an integer and becomes a boolean. The long is
                        // narrowed to int first, then any non-zero value reads true: 1 gives true,
                        // 0 gives false, and 4294967296 narrows to 0 and gives false.
                        long tmp11 = statement.getLong(col_main_project);
                        _tmp9 = ((int) tmp11) != 0;
                        String _tmp12;
                        // config and remark are the nullable columns; name and ref_id are read
                        // without an isNull test.
                        if (statement.isNull(col_config)) {
                            _tmp12 = null;
                        } else {
                            _tmp12 = statement.getText(col_config);
                        }
                        String _tmp13;
                        if (statement.isNull(col_remark)) {
                            _tmp13 = null;
                        } else {
                            _tmp13 = statement.getText(col_remark);
                        }
                        // Seven constructor arguments, in this order: name, ref_id, status, order,
                        // main_project, config, remark.
                        projectEntity = new ProjectEntity(_tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp12, _tmp13);
                        long _tmp15 = statement.getLong(col_ref_remote_id);
                        projectEntity.setRefRemoteId(_tmp15);
                        long _tmp16 = statement.getLong(col_id);
                        projectEntity.setId(_tmp16);
                        int _tmp17 = (int) statement.getLong(col_backup);
                        projectEntity.setBackup(_tmp17);
                        Long conv_arg;
                        if (statement.isNull(col_update_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp19 = dao.dateConverter.fromTimestamp(conv_arg);
                        projectEntity.setUpdateAt(_tmp19);
                        Long _tmp20;
                        if (statement.isNull(col_create_at)) {
                            _tmp20 = null;
                        } else {
                            _tmp20 = statement.getLong(col_create_at);
                        }
                        Date _tmp21 = dao.dateConverter.fromTimestamp(_tmp20);
                        projectEntity.setCreateAt(_tmp21);
                    } else {
                        projectEntity = null;
                    }
                    result = projectEntity;
                } finally {
                    statement.close();
                }
            }
            case 5 -> {
                long id = this.id;
                // WorkRepository2 supplies the converter for the start, end and both audit
                // timestamps.
                WorkRepository2 dao = (WorkRepository2) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Several configs can share one melnoBexId, so every matching row is collected.
                String sql = "SELECT * FROM tb_shift_work_config WHERE melnoBexId =?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    int col_shift_work_id = SQLiteStatementUtil.getColumnIndex(statement, "melnoBexId");
                    int col_rules = SQLiteStatementUtil.getColumnIndex(statement, "rules");
                    int col_start_date_long = SQLiteStatementUtil.getColumnIndex(statement, "startDateLong");
                    int col_end_date_long = SQLiteStatementUtil.getColumnIndex(statement, "endDateLong");
                    int col_project_id = SQLiteStatementUtil.getColumnIndex(statement, "projectId");
                    int col_ref_remote_id = SQLiteStatementUtil.getColumnIndex(statement, "refRemoteId");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    ArrayList<ShiftConfigEntity> destination = new ArrayList<>();
                    while (statement.step()) {
                        long shift_work_id = statement.getLong(col_shift_work_id);
                        // rules is read with getText and no isNull test.
                        String rules = statement.getText(col_rules);
                        Long fromTimestamp_arg;
                        if (statement.isNull(col_start_date_long)) {
                            fromTimestamp_arg = null;
                        } else {
                            fromTimestamp_arg = statement.getLong(col_start_date_long);
                        }
                        // Both startDateLong and endDateLong must convert to a non-null Date. The
                        // first row that fails throws IllegalStateException, and the rows already
                        // collected are dropped along with the list.
                        Date _tmp8 = dao.dateConverter.fromTimestamp(fromTimestamp_arg);
                        if (_tmp8 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmp10;
                        if (statement.isNull(col_end_date_long)) {
                            _tmp10 = null;
                        } else {
                            _tmp10 = statement.getLong(col_end_date_long);
                        }
                        Date _tmp11 = dao.dateConverter.fromTimestamp(_tmp10);
                        if (_tmp11 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        long _tmp12 = statement.getLong(col_project_id);
                        // The argument order is melnoBexId, rules, start, end, projectId.
                        ShiftConfigEntity item = new ShiftConfigEntity(shift_work_id, rules, _tmp8, _tmp11, _tmp12);
                        long _tmp16 = statement.getLong(col_ref_remote_id);
                        item.setRefRemoteId(_tmp16);
                        long _tmp17 = statement.getLong(col_id);
                        item.setId(_tmp17);
                        int _tmp18 = (int) statement.getLong(col_backup);
                        item.setBackup(_tmp18);
                        Long conv_arg;
                        if (statement.isNull(col_update_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp20 = dao.dateConverter.fromTimestamp(conv_arg);
                        item.setUpdateAt(_tmp20);
                        Long _tmp21;
                        if (statement.isNull(col_create_at)) {
                            _tmp21 = null;
                        } else {
                            _tmp21 = statement.getLong(col_create_at);
                        }
                        Date _tmp22 = dao.dateConverter.fromTimestamp(_tmp21);
                        item.setCreateAt(_tmp22);
                        destination.add(item);
                    }
                    result = destination;
                } finally {
                    statement.close();
                }
            }
            case 6 -> {
                long id = this.id;
                // WorkDetailDaoImpl supplies the converter for workDateLong and both timestamps.
                WorkDetailDaoImpl dao = (WorkDetailDaoImpl) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Single-row lookup by id that returns null when nothing matches.
                String sql = "SELECT * FROM tb_work_details WHERE id =?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    int col_work_date = SQLiteStatementUtil.getColumnIndex(statement, "workDate");
                    int col_work_date_long = SQLiteStatementUtil.getColumnIndex(statement, "workDateLong");
                    int col_work_type_id = SQLiteStatementUtil.getColumnIndex(statement, "workTypeId");
                    int col_work_time_type = SQLiteStatementUtil.getColumnIndex(statement, "workTimeType");
                    int col_work_start_time = SQLiteStatementUtil.getColumnIndex(statement, "workStartTime");
                    int col_work_end_time = SQLiteStatementUtil.getColumnIndex(statement, "workEndTime");
                    int col_hour_salary = SQLiteStatementUtil.getColumnIndex(statement, "hourSalary");
                    int col_shift_work_id = SQLiteStatementUtil.getColumnIndex(statement, "melnoBexId");
                    int col_shift_work_detail_type = SQLiteStatementUtil.getColumnIndex(statement, "melnoBexDetailType");
                    int col_rest_duration = SQLiteStatementUtil.getColumnIndex(statement, "restDuration");
                    int col_project_id = SQLiteStatementUtil.getColumnIndex(statement, "projectId");
                    int col_ref_remote_id = SQLiteStatementUtil.getColumnIndex(statement, "refRemoteId");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    WorkDetailEntity workDetailEntity;
                    if (statement.step()) {
                        String _tmp7 = statement.getText(col_work_date);
                        Long fromTimestamp_arg;
                        if (statement.isNull(col_work_date_long)) {
                            fromTimestamp_arg = null;
                        } else {
                            fromTimestamp_arg = statement.getLong(col_work_date_long);
                        }
                        Date _tmp9 = dao.dateConverter.fromTimestamp(fromTimestamp_arg);
                        // Same requirement as the note branch: a null Date for workDateLong aborts
                        // the lookup with IllegalStateException.
                        if (_tmp9 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        long _tmp10 = statement.getLong(col_work_type_id);
                        // workTimeType, the start and end times, melnoBexDetailType and
                        // restDuration are narrowed from long to int; hourSalary alone is read as
                        // a double.
                        int _tmp11 = (int) statement.getLong(col_work_time_type);
                        int _tmp12 = (int) statement.getLong(col_work_start_time);
                        int _tmp13 = (int) statement.getLong(col_work_end_time);
                        double _tmp14 = statement.getDouble(col_hour_salary);
                        long _tmp15 = statement.getLong(col_shift_work_id);
                        int _tmp16 = (int) statement.getLong(col_shift_work_detail_type);
                        int _tmp17 = (int) statement.getLong(col_rest_duration);
                        long _tmp18 = statement.getLong(col_project_id);
                        // Eleven constructor arguments follow the lookup order from workDate to
                        // projectId. refRemoteId, id, backup and the two timestamps are set
                        // afterwards.
                        workDetailEntity = new WorkDetailEntity(_tmp7, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15, _tmp16, _tmp17, _tmp18);
                        long _tmp20 = statement.getLong(col_ref_remote_id);
                        workDetailEntity.setRefRemoteId(_tmp20);
                        long _tmp21 = statement.getLong(col_id);
                        workDetailEntity.setId(_tmp21);
                        int _tmp22 = (int) statement.getLong(col_backup);
                        workDetailEntity.setBackup(_tmp22);
                        Long conv_arg;
                        if (statement.isNull(col_update_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp24 = dao.dateConverter.fromTimestamp(conv_arg);
                        workDetailEntity.setUpdateAt(_tmp24);
                        Long _tmp25;
                        if (statement.isNull(col_create_at)) {
                            _tmp25 = null;
                        } else {
                            _tmp25 = statement.getLong(col_create_at);
                        }
                        Date _tmp26 = dao.dateConverter.fromTimestamp(_tmp25);
                        workDetailEntity.setCreateAt(_tmp26);
                    } else {
                        workDetailEntity = null;
                    }
                    result = workDetailEntity;
                } finally {
                    statement.close();
                }
            }
            // Reached for every kind other than 0 to 6, so a task with an unexpected kind runs
            // this tb_work_type lookup and fails only if the payload is not a WorkTypeDaoImpl.
            default -> {
                long id = this.id;
                WorkTypeDaoImpl dao = (WorkTypeDaoImpl) payload;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                String sql = "SELECT * FROM tb_work_type WHERE id =?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, id);
                    int col_name = SQLiteStatementUtil.getColumnIndex(statement, "name");
                    int col_r_type = SQLiteStatementUtil.getColumnIndex(statement, "rType");
                    int col_color = SQLiteStatementUtil.getColumnIndex(statement, "color");
                    int col_work_time_type = SQLiteStatementUtil.getColumnIndex(statement, "workTimeType");
                    int col_work_start_time = SQLiteStatementUtil.getColumnIndex(statement, "workStartTime");
                    int col_work_end_time = SQLiteStatementUtil.getColumnIndex(statement, "workEndTime");
                    int col_hour_salary = SQLiteStatementUtil.getColumnIndex(statement, "hourSalary");
                    int col_order = SQLiteStatementUtil.getColumnIndex(statement, "order");
                    int col_status = SQLiteStatementUtil.getColumnIndex(statement, "status");
                    int col_rest_duration = SQLiteStatementUtil.getColumnIndex(statement, "restDuration");
                    int col_ref_remote_id = SQLiteStatementUtil.getColumnIndex(statement, "refRemoteId");
                    int col_id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int col_backup = SQLiteStatementUtil.getColumnIndex(statement, "backup");
                    int col_update_at = SQLiteStatementUtil.getColumnIndex(statement, "update_at");
                    int col_create_at = SQLiteStatementUtil.getColumnIndex(statement, "create_at");
                    WorkTypeEntity workTypeEntity;
                    if (statement.step()) {
                        // name is read with getText and no isNull test; every other constructor
                        // column is numeric.
                        String _tmp4 = statement.getText(col_name);
                        int _tmp5 = (int) statement.getLong(col_r_type);
                        int _tmp6 = (int) statement.getLong(col_color);
                        int _tmp7 = (int) statement.getLong(col_work_time_type);
                        int _tmp8 = (int) statement.getLong(col_work_start_time);
                        int _tmp9 = (int) statement.getLong(col_work_end_time);
                        // hourSalary is the only column read with getDouble; the others go through
                        // getLong and, for int fields, a narrowing cast.
                        double _tmp10 = statement.getDouble(col_hour_salary);
                        int _tmp11 = (int) statement.getLong(col_order);
                        int _tmp12 = (int) statement.getLong(col_status);
                        int _tmp13 = (int) statement.getLong(col_rest_duration);
                        // Ten constructor arguments, name through restDuration, in lookup order.
                        workTypeEntity = new WorkTypeEntity(_tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13);
                        long _tmp15 = statement.getLong(col_ref_remote_id);
                        workTypeEntity.setRefRemoteId(_tmp15);
                        long _tmp16 = statement.getLong(col_id);
                        workTypeEntity.setId(_tmp16);
                        int _tmp17 = (int) statement.getLong(col_backup);
                        workTypeEntity.setBackup(_tmp17);
                        Long conv_arg;
                        if (statement.isNull(col_update_at)) {
                            conv_arg = null;
                        } else {
                            conv_arg = statement.getLong(col_update_at);
                        }
                        Date _tmp19 = dao.dateConverter.fromTimestamp(conv_arg);
                        workTypeEntity.setUpdateAt(_tmp19);
                        Long _tmp20;
                        if (statement.isNull(col_create_at)) {
                            _tmp20 = null;
                        } else {
                            _tmp20 = statement.getLong(col_create_at);
                        }
                        Date _tmp21 = dao.dateConverter.fromTimestamp(_tmp20);
                        workTypeEntity.setCreateAt(_tmp21);
                    } else {
                        workTypeEntity = null;
                    }
                    result = workTypeEntity;
                } finally {
                    statement.close();
                }
            }
        }
        // Every branch assigns result inside its try, so reaching this line means a value was
        // produced; a thrown exception skips this return.
        return result;
    }
}
