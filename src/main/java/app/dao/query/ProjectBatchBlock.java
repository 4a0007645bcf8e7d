/*
 * Inserts a whole list of projects on the connection it is handed and returns the new row ids,
 * with kind choosing which of the DAO's two insert adapters runs.
 */
package app.dao.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import java.util.List;

public final class ProjectBatchBlock implements Function1 {
    public final int kind;
    public final ProjectDaoImpl dao;
    public final List projects;

    public ProjectBatchBlock(ProjectDaoImpl projectDaoImpl, List list, int i) {
        this.kind = i;
        this.dao = projectDaoImpl;
        this.projects = list;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes through insertionAdapter (INSERT OR ABORT) and any other kind through
        // replacementAdapter (INSERT OR REPLACE); ProjectDaoImpl passes 0 from deleteShiftDetails
        // and 1 from saveShiftDetails.
        switch (this.kind) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // The list is handed over as a Collection, and the adapter gives back one id per
                // element.
                return this.dao.insertionAdapter.insertAndReturnIdsList(sQLiteConnection, (Collection) this.projects);
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                return this.dao.replacementAdapter.insertAndReturnIdsList(sQLiteConnection2, (Collection) this.projects);
        }
    }
}
