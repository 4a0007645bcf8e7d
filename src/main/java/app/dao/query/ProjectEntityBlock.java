/*
 * Runs one write for a single project on the connection it is handed, chosen by kind: 0 updates
 * through updateAdapter, 1 inserts through insertionAdapter and returns the new id, and any other
 * kind deletes through deletionAdapter. ProjectDaoImpl builds it with kinds 0, 1 and 2.
 */
package app.dao.query;

import app.alarm.entity.ProjectEntity;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectEntityBlock implements Function1 {
    public final int kind;
    public final ProjectDaoImpl dao;
    public final ProjectEntity project;

    public ProjectEntityBlock(ProjectDaoImpl projectDaoImpl, ProjectEntity projectEntity, int i) {
        this.kind = i;
        this.dao = projectDaoImpl;
        this.project = projectEntity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // The connection is checked first, so a null connection throws before any adapter
                // is touched.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.updateAdapter.handle(sQLiteConnection, this.project);
            case 1:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                return this.dao.insertionAdapter.insertAndReturnId(sQLiteConnection2, this.project);
            default:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                return this.dao.deletionAdapter.handle(sQLiteConnection3, this.project);
        }
    }
}
