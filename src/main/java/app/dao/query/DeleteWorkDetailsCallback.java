/*
 * Handles a batch of work-detail items for WorkDetailDaoImpl on the SQLite connection given to
 * invoke. Kind 0 inserts the whole list through workDetailInserter and returns its list result.
 * Any other kind deletes each item by id with one reused statement and returns the summed
 * changed-row count as an Integer.
 */
package app.dao.query;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class DeleteWorkDetailsCallback implements Function1 {
    public final int $kind;
    public final ArrayList $items;
    public final WorkDetailDaoImpl this$0;

    public DeleteWorkDetailsCallback(WorkDetailDaoImpl workDetailDaoImpl, ArrayList arrayList, int kind) {
        this.$kind = kind;
        this.this$0 = workDetailDaoImpl;
        this.$items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // WorkDetailDaoImpl passes 0 from deleteDetailsListAlt and 1 from deleteDetailsList.
        switch (this.$kind) {
            case 0:
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                return this.this$0.workDetailInserter.insertAndReturnIdsList(sQLiteConnection, this.$items);
            default:
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                EntityDeleteAdapter deleter = this.this$0.workDetailDeleter;
                ArrayList arrayList = this.$items;
                int changesCount = 0;
                // A null list never touches the connection and returns 0. An empty list prepares
                // and closes the statement and also returns 0.
                if (arrayList != null) {
                    // The statement is prepared once outside the loop so each item only needs a
                    // bind.
                    androidx.sqlite.SQLiteStatement sQLiteStatementPrepare = sQLiteConnection2.prepare("DELETE FROM `tb_work_details` WHERE `id` = ?");
                    try {
                        for (Object obj2 : arrayList) {
                            // Null entries are skipped and add nothing to the count.
                            if (obj2 != null) {
                                deleter.bind(sQLiteStatementPrepare, obj2);
                                sQLiteStatementPrepare.step();
                                // reset must follow step, or the same statement could not be bound
                                // and run again for the next item.
                                sQLiteStatementPrepare.reset();
                                // Adds the changed-row count Room reports for the delete just run,
                                // so two existing ids give a total of 2.
                                changesCount += androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection2);
                            }
                        }
                    } catch (Throwable th) {
                        // closes the statement while keeping the original failure
                        try {
                            throw th;
                        } finally {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(sQLiteStatementPrepare, th);
                        }
                    }
                    // On the normal path the statement is closed with no pending failure.
                    kotlin.jdk7.AutoCloseableKt.closeFinally(sQLiteStatementPrepare, null);
                }
                return Integer.valueOf(changesCount);
        }
    }
}
