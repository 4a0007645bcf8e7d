/*
 * Packs five small actions into one Function1 object: kind chooses the action, and key, source and
 * value hold its inputs. Kind 0 posts a restore result to a BackupViewModel. Kinds 1 to 4 take a
 * SQLiteConnection, prepare one statement, bind the stored inputs, run it, and close it in a
 * finally block. Kind 1 updates an attachment's remote field and returns the changed-row count,
 * kinds 2 and 3 load at most one month note or note for a date and project, and kind 4 deletes
 * shadow shift rows after a date. The constructor used fixes the kind, and with it the types that
 * the casts in invoke expect.
 */
package app.backup.ui;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;
import app.dao.query.NoteDaoImpl;
import app.dao.query.WorkNoteDaoImpl;
import app.dao.query.WorkRecordRepository;
import app.util3.AppUtils;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DbOperation implements Function1 {
    /**
     * Set by the constructor: 0 for the view-model form, 1 for the attachment update, 4 for the
     * repository form, and the caller's value for the generic form, where 2 and 3 match the DAO
     * casts in invoke.
     */
    public final int kind;
    /**
     * The long input each kind uses: passed straight to postRestoreResult for kind 0, bound as the
     * attachment id for kind 1, as projectId for kinds 2 and 3, and as melnoBexId for kind 4.
     */
    public final long key;
    /**
     * The object the action runs against (view model, DAO or repository), or the required
     * localPath string for kind 1.
     */
    public final Object source;
    /**
     * The date for kinds 2 to 4, or a string for kinds 0 and 1.
     */
    public final Object value;

    /**
     * Builds the delete action (kind 4) for the given id, repository and cut-off date.
     */
    public DbOperation(long j, WorkRecordRepository workRecordRepository, Date date) {
        this.kind = 4;
        this.key = j;
        this.source = workRecordRepository;
        this.value = date;
    }

    /**
     * Generic form: the caller picks the kind, and obj must match that kind's cast, a
     * WorkNoteDaoImpl for 2 or a NoteDaoImpl for 3.
     */
    public DbOperation(Object obj, Date date, long j, int i) {
        this.kind = i;
        this.source = obj;
        this.value = date;
        this.key = j;
    }

    /**
     * Attachment update (kind 1): str becomes the new remote value and str2 is the localPath the
     * row must still have.
     */
    public DbOperation(String str, long j, String str2) {
        this.kind = 1;
        this.value = str;
        this.key = j;
        this.source = str2;
    }

    /**
     * Restore-result form (kind 0); the string is passed on unchanged.
     */
    public DbOperation(BackupViewModel backupViewModel, long j, String str) {
        this.kind = 0;
        this.source = backupViewModel;
        this.key = j;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NoteEntity noteEntity;
        switch (this.kind) {
            case 0:
                // The connection argument is not used by this kind; the false flag is passed
                // through as is.
                BackupViewModel.postRestoreResult((BackupViewModel) this.source, this.key, (String) this.value, false);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.value;
                long j = this.key;
                String str2 = (String) this.source;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Matching on both id and localPath means a row whose file path has changed is
                // left alone, and the count comes back 0.
                SQLiteStatement prepare = sQLiteConnection.prepare("UPDATE tb_attachment SET remote = ? WHERE id = ? AND localPath = ?");
                try {
                    prepare.bindText(1, str);
                    prepare.bindLong(2, j);
                    prepare.bindText(3, str2);
                    prepare.step();
                    // The changes count is read from the same connection right after step, so it
                    // reflects the rows this UPDATE changed, 0 when nothing matched.
                    return Integer.valueOf(AppUtils.changesCount(sQLiteConnection));
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    prepare.close();
                }
            case 2:
                WorkNoteDaoImpl workNoteDaoImpl = (WorkNoteDaoImpl) this.source;
                Date date = (Date) this.value;
                long j2 = this.key;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                SQLiteStatement prepare2 = sQLiteConnection2.prepare("SELECT * FROM tb_month_note WHERE workDateLong =? AND projectId =?");
                MonthNoteEntity monthNoteEntity;
                try {
                    DateTypeConverter dateTypeConverter = workNoteDaoImpl.dateConverter;
                    // The date is bound through the DAO's converter, so it is compared the same
                    // way workDateLong is stored. A null from the converter binds SQL NULL, and '=
                    // NULL' matches no row, so the method then returns null.
                    Long dateToTimestamp = dateTypeConverter.dateToTimestamp(date);
                    if (dateToTimestamp == null) {
                        prepare2.bindNull(1);
                    } else {
                        prepare2.bindLong(1, dateToTimestamp.longValue());
                    }
                    prepare2.bindLong(2, j2);
                    // Column positions are looked up by name, so nothing depends on the column
                    // order of SELECT *. A missing column throws here, before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "workDate");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "workDateLong");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "content");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "projectId");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "refRemoteId");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "backup");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "update_at");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "create_at");
                    // Only the first row is read; if several rows match, the others are ignored.
                    if (prepare2.step()) {
                        String text = prepare2.getText(columnIndexOrThrow);
                        Long l = prepare2.isNull(columnIndexOrThrow2) ? null : prepare2.getLong(columnIndexOrThrow2);
                        // The date is a required constructor argument, so a null result from the
                        // converter throws below instead of building an entity.
                        Date date2 = dateTypeConverter.fromTimestamp(l != null ? l : null);
                        if (date2 != null) {
                            monthNoteEntity = new MonthNoteEntity(text, date2, prepare2.isNull(columnIndexOrThrow3) ? null : prepare2.getText(columnIndexOrThrow3), prepare2.getLong(columnIndexOrThrow4));
                            monthNoteEntity.setRefRemoteId(prepare2.getLong(columnIndexOrThrow5));
                            monthNoteEntity.setId(prepare2.getLong(columnIndexOrThrow6));
                            // backup is read as a long and narrowed to int.
                            monthNoteEntity.setBackup((int) prepare2.getLong(columnIndexOrThrow7));
                            // update_at and create_at may be NULL; they go through the converter
                            // as null instead of failing.
                            monthNoteEntity.setUpdateAt(dateTypeConverter.fromTimestamp(prepare2.isNull(columnIndexOrThrow8) ? null : Long.valueOf(prepare2.getLong(columnIndexOrThrow8))));
                            Long createAt = prepare2.isNull(columnIndexOrThrow9) ? null : prepare2.getLong(columnIndexOrThrow9);
                            monthNoteEntity.setCreateAt(dateTypeConverter.fromTimestamp(createAt != null ? createAt : null));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        monthNoteEntity = null;
                    }
                    return monthNoteEntity;
                } finally {
                    prepare2.close();
                }
            case 3:
                NoteDaoImpl noteDaoImpl = (NoteDaoImpl) this.source;
                Date date3 = (Date) this.value;
                long j3 = this.key;
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                // ORDER BY id DESC with a single step returns the matching note with the highest
                // id; if ids 7 and 42 both match, id 42 is returned.
                SQLiteStatement prepare3 = sQLiteConnection3.prepare("SELECT * FROM tb_note WHERE workDateLong =? AND projectId =? ORDER BY id DESC");
                try {
                    DateTypeConverter dateTypeConverter2 = noteDaoImpl.dateConverter;
                    Long dateToTimestamp2 = dateTypeConverter2.dateToTimestamp(date3);
                    if (dateToTimestamp2 == null) {
                        prepare3.bindNull(1);
                    } else {
                        prepare3.bindLong(1, dateToTimestamp2.longValue());
                    }
                    prepare3.bindLong(2, j3);
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "workDate");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "workDateLong");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "content");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "projectId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "status");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "statusTime");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "refRemoteId");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "id");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "backup");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "update_at");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "create_at");
                    if (prepare3.step()) {
                        String text2 = prepare3.getText(columnIndexOrThrow10);
                        Long l2 = prepare3.isNull(columnIndexOrThrow11) ? null : prepare3.getLong(columnIndexOrThrow11);
                        Date date4 = dateTypeConverter2.fromTimestamp(l2 != null ? l2 : null);
                        if (date4 != null) {
                            // status is narrowed to int while statusTime stays a long.
                            noteEntity = new NoteEntity(text2, date4, prepare3.isNull(columnIndexOrThrow12) ? null : prepare3.getText(columnIndexOrThrow12), prepare3.getLong(columnIndexOrThrow13), (int) prepare3.getLong(columnIndexOrThrow14), prepare3.getLong(columnIndexOrThrow15));
                            noteEntity.setRefRemoteId(prepare3.getLong(columnIndexOrThrow16));
                            noteEntity.setId(prepare3.getLong(columnIndexOrThrow17));
                            noteEntity.setBackup((int) prepare3.getLong(columnIndexOrThrow18));
                            noteEntity.setUpdateAt(dateTypeConverter2.fromTimestamp(prepare3.isNull(columnIndexOrThrow19) ? null : Long.valueOf(prepare3.getLong(columnIndexOrThrow19))));
                            Long createAt2 = prepare3.isNull(columnIndexOrThrow20) ? null : prepare3.getLong(columnIndexOrThrow20);
                            noteEntity.setCreateAt(dateTypeConverter2.fromTimestamp(createAt2 != null ? createAt2 : null));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        noteEntity = null;
                    }
                    return noteEntity;
                } finally {
                    prepare3.close();
                }
            default:
                long j4 = this.key;
                WorkRecordRepository workRecordRepository = (WorkRecordRepository) this.source;
                Date date5 = (Date) this.value;
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection4, "_connection");
                // Removes shadow rows for the id whose date is strictly after the given one, so a
                // row on that date stays. A null date binds NULL, and '> NULL' removes nothing.
                SQLiteStatement prepare4 = sQLiteConnection4.prepare("DELETE FROM tb_shift_work_shadow WHERE melnoBexId =? AND workDateLong > ?");
                try {
                    // The id is parameter 1 and the date parameter 2 here, the reverse of kinds 2
                    // and 3, to match this statement's placeholders.
                    prepare4.bindLong(1, j4);
                    Long dateToTimestamp3 = workRecordRepository.converter.dateToTimestamp(date5);
                    if (dateToTimestamp3 == null) {
                        prepare4.bindNull(2);
                    } else {
                        prepare4.bindLong(2, dateToTimestamp3.longValue());
                    }
                    prepare4.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare4.close();
                }
        }
    }
}
