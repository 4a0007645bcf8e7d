package app.data;

import app.dao.query.WorkRepository;
import app.util3.AppUtils;

/** The app's queries over the database, opened once by app.util3.AppUtils. */
public final class DataProvider {
    public static WorkRepository queries() {
        return AppUtils.getQueries();
    }
}
