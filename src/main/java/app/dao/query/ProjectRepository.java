package app.dao.query;

import coroutinesjvm.ContinuationImpl;
import dbutil.ScaleCalculator;
import refquery.ProjectRefQuery;
import room.RoomDatabase;

/**
 * Thin wrapper that runs project lookups against the given database.
 */
public final class ProjectRepository {
    public final RoomDatabase database;

    public ProjectRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    public final Object findProjectByRefId(String str, ContinuationImpl continuationImpl) {
        // Runs the first variant of ProjectRefQuery with the given ref id, using the write-style
        // flags false,true.
        return ScaleCalculator.execute(new ProjectRefQuery(str, 1), this.database, continuationImpl, false, true);
    }
}
