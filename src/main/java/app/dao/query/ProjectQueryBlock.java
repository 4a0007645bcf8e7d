/*
 * Reads tb_project rows on the connection it is handed and turns them into ProjectEntity objects.
 * Kind 0 returns all rows as a list ordered by order, and any other kind returns the single row
 * with main_project = 1, or null. Both branches prepare a statement, look up each column index by
 * name before stepping, fill one entity per row and close the statement in finally. ProjectDaoImpl
 * uses kind 0 for countShiftDetails and kind 1 for loadAllShiftDetails.
 */
package app.dao.query;

import app.alarm.entity.ProjectEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class ProjectQueryBlock implements Function1 {
    /**
     * A value of 0 selects the ordered full read; every other value selects the main-project
     * lookup.
     */
    public final int kind;
    public final ProjectDaoImpl dao;

    public ProjectQueryBlock(ProjectDaoImpl projectDaoImpl, int i) {
        this.kind = i;
        this.dao = projectDaoImpl;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Rows come back sorted by the order column, so rows with order 2, 0 and 1 are
                // returned as 0, 1, 2. The doubled space in the SQL has no effect.
                SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM tb_project  ORDER BY `order`");
                try {
                    // Indexes are found by column name rather than position, so the read still
                    // works if the column order changes, and a missing column throws before any
                    // row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ref_id");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "order");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "main_project");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "config");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "remark");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "refRemoteId");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "backup");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "update_at");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "create_at");
                    // An empty table leaves this list empty rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare.step()) {
                        String text = sQLiteStatementPrepare.getText(columnIndexOrThrow);
                        String text2 = sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                        // status and order are read as long and narrowed to int, so a stored value
                        // outside the int range wraps around.
                        int i = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow3);
                        int i2 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow4);
                        // Any nonzero main_project value counts as true, for example 1 or 2.
                        boolean z = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow5)) != 0;
                        // config and remark turn SQL NULL into Java null; name and ref_id are read
                        // as text with no null check.
                        String text3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6);
                        String text4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7);
                        // The constructor takes the first seven columns; refRemoteId, id, backup
                        // and the two dates are set afterwards through setters.
                        ProjectEntity projectEntity = new ProjectEntity(text, text2, i, i2, z, text3, text4);
                        projectEntity.setRefRemoteId(sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                        projectEntity.setId(sQLiteStatementPrepare.getLong(columnIndexOrThrow9));
                        projectEntity.setBackup((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10));
                        // A NULL timestamp column passes null to fromTimestamp; otherwise the
                        // stored long is boxed and converted to a Date.
                        projectEntity.setUpdateAt(this.dao.dateConverter.fromTimestamp(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow11))));
                        projectEntity.setCreateAt(this.dao.dateConverter.fromTimestamp(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12))));
                        arrayList.add(projectEntity);
                    }
                    return arrayList;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                // LIMIT 1 returns at most one row, so one step is enough; if several rows have
                // main_project = 1, only the first one SQLite yields is used.
                SQLiteStatement sQLiteStatementPrepare2 = sQLiteConnection2.prepare("SELECT * FROM tb_project WHERE main_project = 1 LIMIT 1");
                try {
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "name");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "ref_id");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "status");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "order");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "main_project");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "config");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "remark");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "refRemoteId");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "id");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "backup");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "update_at");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "create_at");
                    // Stays null when no row matches, and that null is what the caller gets.
                    ProjectEntity projectEntity2 = null;
                    if (sQLiteStatementPrepare2.step()) {
                        String text5 = sQLiteStatementPrepare2.getText(columnIndexOrThrow13);
                        String text6 = sQLiteStatementPrepare2.getText(columnIndexOrThrow14);
                        int i3 = (int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow15);
                        int i4 = (int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow16);
                        boolean z2 = ((int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow17)) != 0;
                        String text7 = sQLiteStatementPrepare2.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare2.getText(columnIndexOrThrow18);
                        String text8 = sQLiteStatementPrepare2.isNull(columnIndexOrThrow19) ? null : sQLiteStatementPrepare2.getText(columnIndexOrThrow19);
                        projectEntity2 = new ProjectEntity(text5, text6, i3, i4, z2, text7, text8);
                        projectEntity2.setRefRemoteId(sQLiteStatementPrepare2.getLong(columnIndexOrThrow20));
                        projectEntity2.setId(sQLiteStatementPrepare2.getLong(columnIndexOrThrow21));
                        projectEntity2.setBackup((int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow22));
                        projectEntity2.setUpdateAt(this.dao.dateConverter.fromTimestamp(sQLiteStatementPrepare2.isNull(columnIndexOrThrow23) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(columnIndexOrThrow23))));
                        projectEntity2.setCreateAt(this.dao.dateConverter.fromTimestamp(sQLiteStatementPrepare2.isNull(columnIndexOrThrow24) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(columnIndexOrThrow24))));
                    }
                    return projectEntity2;
                } finally {
                    // The statement is closed here even when reading the row throws.
                    sQLiteStatementPrepare2.close();
                }
        }
    }
}
