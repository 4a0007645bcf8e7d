package app.db

import app.dao.query.WorkRepository
import com.melnolia.pbzs.dao.AppDataBase

/** The app's database and its query repository, as app.util3.AppUtils opens them. */
object DatabaseHolder {
    @get:JvmName("queries")
    val queries: WorkRepository
        get() = app.util3.AppUtils.getQueries()

    val database: AppDataBase
        get() = app.util3.AppUtils.getDatabase()

    @JvmStatic
    fun getQueries(): WorkRepository = app.util3.AppUtils.getQueries()
}
