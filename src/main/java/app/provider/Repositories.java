package app.provider;

import com.melnolia.pbzs.dao.AppDataBase;

import app.dao.query.WorkRepository;
import app.util3.AppUtils;

/** The app's database and its queries, opened once by app.util3.AppUtils. */
public final class Repositories {
    public static WorkRepository noteRepository() {
        return AppUtils.getQueries();
    }

    public static AppDataBase database() {
        return AppUtils.getDatabase();
    }
}
