package database;

import app.dao.query.WorkRepository;

/** The app's query facade (see app.util3.AppUtils). */
public final class AppUtils {
    public static WorkRepository getQueries() {
        return app.util3.AppUtils.getQueries();
    }
}
