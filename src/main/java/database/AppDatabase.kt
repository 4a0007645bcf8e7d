package database

import app.dao.query.EventLogDao
import com.melnolia.pbzs.dao.AppDataBase

/** The app's Room database (app.util3.AppUtils.getDatabase) under the names its callers use. */
class AppDatabase private constructor(private val db: AppDataBase) {
    val eventLogDao: EventLogDao get() = db.scheduleDao()

    companion object {
        @JvmStatic
        fun getInstance(): AppDatabase = AppDatabase(app.util3.AppUtils.getDatabase())
    }
}
