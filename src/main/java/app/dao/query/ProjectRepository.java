/*
 * Looks up a project by its ref id in the Room database, inside a transaction, and suspends until
 * the result arrives as an Integer.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.util.DBUtil;
import refquery.ProjectRefQuery;
import androidx.room.RoomDatabase;

public final class ProjectRepository {
    public final RoomDatabase database;

    public ProjectRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    /**
     * The string goes to ProjectRefQuery built with 1, and false,true requests a writable
     * connection inside a transaction.
     */
    public final Object findProjectByRefId(String str, Continuation<? super Integer> continuationImpl) {
        return DBUtil.performSuspending(this.database, false, true, new ProjectRefQuery(str, 1), continuationImpl);
    }
}
