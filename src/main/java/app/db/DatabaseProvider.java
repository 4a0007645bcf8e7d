package app.db;

import app.dao.query.WorkRepository;
import com.melnolia.pbzs.dao.AppDataBase;

/** The app's database and its query facade (see app.util3.AppUtils). */
public final class DatabaseProvider {
    public static WorkRepository getQueries() {
        return app.util3.AppUtils.getQueries();
    }

    public static AppDataBase getDatabase() {
        return app.util3.AppUtils.getDatabase();
    }
}
