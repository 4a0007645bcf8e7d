/*
 * Holds the app's session state in memory: the current user and a set of project contexts built
 * from the database. Each project change (verify, rename, delete, add, sort) writes to the
 * database first. On success it calls loadProjects, which, under a mutex, rebuilds the list and
 * both lookup maps from scratch, picks the active project and can post a project_change event. The
 * syncState counter guards the first load through ensureLoaded. User changes store or remove the
 * prefs entry "user_info", or end third-party sessions, and some of them schedule a reload through
 * AppUtils.launchWithDelay. Id 0 means the default project in findProjectById, renameProject and
 * sortProjects; its name and order are kept in remote-config prefs, not in project rows.
 */
package app.sync

import app.commerce.CouponListResp
import androidx.room.withTransaction
import app.db.DatabaseHolder
import app.dialog.PreLoginDialog
import app.startup.StatsClient
import app.alarm.entity.ProjectEntity
import app.event.ProjectChangeEvent
import app.event.UserEvent
import timber.log.Timber
import app.login.QqLoginState
import app.model.UserModel
import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.myCoupon
import app.share.AppHelper
import app.share.GsonHolder
import app.share.ToastUtils
import com.blankj.utilcode.util.SPUtils
import app.util.AppUtils
import app.widget4.CalendarSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import app.dao.query.deleteProject
import app.dao.query.EntryDeleteCheck

object SessionManager {
    @JvmField
    val projectList = ArrayList<ProjectContext>()
    /**
     * Keyed by entity id. The default project is also added under its own entity id, but
     * findProjectById answers id 0 without a lookup.
     */
    val projectsById = androidx.collection.LongSparseArray<ProjectContext>(0)
    /**
     * If two projects share a name, the one loaded later wins. The default project goes in first,
     * so a stored project with the same name replaces it here.
     */
    private val projectsByName = HashMap<String, ProjectContext>()

    /**
     * loadProjects sets this to the first loaded project flagged as main, or to the default
     * project if none is.
     */
    var activeProject: ProjectContext? = null
    // 0 = not loaded, 1 = loading, 2 = loaded
    val syncState = AtomicInteger(0)
    private val mutex = Mutex()
    @JvmField
    val defaultProject = ProjectContext(ProjectEntity(CalendarUtils.getDefaultScheduleName(), 126))

    @JvmField
    var userModel = UserModel(AppContext.application!!.getString(R.string.default_account_label))
    @JvmStatic
    fun currentProject(): ProjectContext = activeProject ?: projectList.firstOrNull() ?: defaultProject
    @JvmStatic
    fun findProjectById(id: Long): ProjectContext? = if (id == 0L) defaultProject else projectsById.get(id)
    @JvmStatic
    fun findProjectByName(name: String?): ProjectContext? = name?.let { projectsByName[it] }
    /**
     * Only ensureLoaded sets state 2; a direct loadProjects call never changes it.
     */
    @JvmStatic
    fun isReady(): Boolean = syncState.get() == 2

    @JvmStatic
    fun resetSession() {
        val app = AppContext.application!!
        userModel = UserModel(app.getString(R.string.default_account_label))
        SPUtils.getInstance("").remove("user_info")
        CalendarSettings.clearLegacyHomeStyle()
        AppUtils.launchWithDelay({ loadProjects(true) })
    }

    /** Makes the project current (its row the main one; 0 the default project) and reloads. */
    suspend fun verifyProject(projectId: Long): Boolean {
        val db = DatabaseHolder.getQueries()
        // The check runs inside one Room transaction. On false nothing is reloaded and the project
        // list stays as it was.
        val verified = db.database.withTransaction { EntryDeleteCheck(db, projectId).execute() }
        if (!verified) {
            return false
        }
        loadProjects(true)
        return true
    }

    suspend fun renameProject(projectId: Long, name: String): Boolean {
        if (projectId == 0L) {
            // The default project has no row, so its new name goes into remote-config prefs under
            // "def_name". apply() writes asynchronously.
            val preferences = CalendarUtils.getRemoteConfigSp()
            val editor = preferences.edit()
            editor.putString("def_name", name)
            editor.apply()
            AppUtils.launchWithDelay({ defaultProject.entity.setName(name) })
            loadProjects(true)
            return true
        }
        val db = DatabaseHolder.getQueries()
        // No stored row for this id means false, with no reload.
        val project = db.projectDao.loadShiftDetailCount(projectId) ?: return false
        project.setName(name)
        // An update count of zero or less counts as failure and skips the reload.
        if (db.updateProject(project) <= 0) {
            return false
        }
        loadProjects(true)
        return true
    }

    suspend fun deleteProject(projectId: Long): Boolean {
        val db = DatabaseHolder.getQueries()
        // Only a stored project is deleted. Its in-memory context is released before its rows are
        // deleted, since the release finds the alarms to cancel through those rows.
        db.projectDao.loadShiftDetailCount(projectId) ?: return false
        findProjectById(projectId)?.release()
        // The delete returns a count; zero means no row was removed, so the call reports failure.
        val deleted = db.database.withTransaction { db.deleteProject(projectId) }
        if (deleted <= 0L) {
            return false
        }
        loadProjects(true)
        return true
    }

    /**
     * Only the first successful call loads; a failed load lets a later call try again. While
     * state is 1, later calls return at once without waiting.
     */
    suspend fun ensureLoaded() {
        // Only a 0→1 swap starts a load. With state 1 or 2 the swap fails, so a concurrent caller
        // returns before the first load ends.
        if (syncState.compareAndSet(0, 1)) {
            try {
                loadProjects(true)
                syncState.set(2)
            } catch (e: Throwable) {
                syncState.set(0)
                throw e
            }
        }
    }

    @JvmStatic
    fun logout() {
        val app = AppContext.application!!
        // Logs out of QQ only when the PreLoginDialog component is registered and QqLoginState
        // marks a QQ login.
        if ((app.components.find("PreLoginDialog") as app.startup.Dialog2?) != null && QqLoginState.loggedIn) {
            Tencent.setIsPermissionGranted(true)
            val qqApi = Tencent.createInstance(
                "YOUR_QQ_APP_ID",
                app,
                "com.melnolia.pbzs.fileprovider"
            )
            var error: String? = null
            if (qqApi == null) {
                error = app.getString(R.string.execption_with_try)
            } else if (!qqApi.isQQInstalled(app)) {
                error = app.getString(R.string.fail_qq_not_installed)
            }
            // On either error a toast is shown, and QqLoginState.loggedIn stays true.
            if (error != null || qqApi == null) {
                ToastUtils.showToast(error)
            } else {
                qqApi.logout(app)
                QqLoginState.loggedIn = false
            }
        }
        // The analytics sign-off happens only when a "stats" component is registered.
        if ((app.components.find("stats") as StatsClient?) != null) {
            MobclickAgent.onProfileSignOff()
        }
        // This method does not replace userModel or clear "user_info"; it only ends outside
        // sessions, posts UserEvent(2) and schedules a reload.
        LiveEventBus.get("user_event", UserEvent::class.java)
            .post(UserEvent(2))
        AppUtils.launchWithDelay({ loadProjects(true) })
    }

    suspend fun loadUserCoupons(): List<*>? {
        // The user is read once, so the logged-in check and the uid in the cache key refer to the
        // same user even if updateUser swaps userModel during the request.
        val currentUser = userModel
        if (!currentUser.isLoggedIn()) {
            return null
        }
        val response: ApiResult<CouponListResp> = ApiClient.callWithRetry { myCoupon() }
        // A missing data field or list returns null and caches nothing.
        val coupons = response.data?.list ?: return null
        val cacheService = AppHelper.getService()
        // One cache entry per user, e.g. uid 42 gives "user_coupon_42". It is overwritten on every
        // successful call.
        cacheService.putString(
            "user_coupon_${currentUser.getUid()}",
            GsonHolder.GSON.toJson(coupons)
        )
        return coupons
    }

    suspend fun addProject(name: String): Boolean {
        val db = DatabaseHolder.getQueries()
        // This row is read before the insert. Its main flag is cleared only after the insert
        // succeeds, so a failed insert leaves it unchanged.
        val selected = db.projectDao.loadAllShiftDetails()
        val entity = ProjectEntity(name, 110)
        if (db.insertShiftDetail(entity) <= 0) {
            return false
        }
        if (selected != null) {
            selected.setMainProject(false)
            db.updateProject(selected)
        }
        loadProjects(true)
        return true
    }

    suspend fun loadProjects(notify: Boolean) {
        mutex.withLock {
            // All three collections are cleared and refilled inside the lock, so two reloads
            // cannot interleave their writes.
            projectList.clear()
            projectsById.clear()
            projectsByName.clear()
            defaultProject.entity.setName(CalendarUtils.getDefaultScheduleName())
            defaultProject.load()
            projectList.add(defaultProject)
            projectsById.put(defaultProject.entity.getId(), defaultProject)
            projectsByName[defaultProject.entity.getName()] = defaultProject
            var selected: ProjectContext? = null
            val projects = DatabaseHolder.getQueries().projectDao.countShiftDetails() as List<ProjectEntity>
            for (entity in projects) {
                val context = ProjectContext(entity)
                context.load()
                projectsById.put(entity.getId(), context)
                projectList.add(context)
                // Only the first entity flagged as main becomes active; later flagged ones are
                // ignored.
                if (selected == null && entity.getMainProject()) {
                    selected = context
                }
                projectsByName[entity.getName()] = context
            }
            // The default project is added first, but its final position comes from
            // ProjectContext's own ordering.
            projectList.sort()
            if (selected == null) {
                selected = defaultProject
            }
            activeProject = selected
            // With notify false the collections still change, but no event is posted.
            if (notify) {
                LiveEventBus.get("project_change", ProjectChangeEvent::class.java)
                    .post(ProjectChangeEvent())
            }
        }
    }

    @JvmStatic
    fun updateUser(userModel: UserModel) {
        val previous = this.userModel
        this.userModel = UserModel.copy(userModel)
        val json = GsonHolder.GSON.toJson(this.userModel)
        // An empty JSON string removes the stored entry instead of saving it.
        if (json.length == 0) {
            SPUtils.getInstance("").remove("user_info")
        } else {
            SPUtils.getInstance("").put("user_info", json)
        }
        // Reloads only when the VIP state flips, e.g. VIP→non-VIP or non-VIP→VIP. An unchanged
        // state skips the reload.
        if (previous.isLoggedInVip() && !this.userModel.isLoggedInVip() || (!previous.isLoggedInVip() && this.userModel.isLoggedInVip())) {
            AppUtils.launchWithDelay({ loadProjects(true) })
        }
    }

    suspend fun sortProjects(orderedProjectIds: List<Long>): Boolean {
        // The ids must cover the whole projectList, default included. For example, three stored
        // projects plus the default need exactly four ids, with 0 among them.
        if (orderedProjectIds.isEmpty() || orderedProjectIds.size != projectList.size) {
            return false
        }
        val db = DatabaseHolder.getQueries()
        val projects = db.projectDao.loadShiftDetailsByIds(orderedProjectIds) as List<ProjectEntity>? ?: return false
        val projectMap = projects.associateBy { proj -> proj.getId() }

        orderedProjectIds.forEachIndexed { index, id ->
            Timber.d("sortProjects: for   " + index + "  " + id)
            // The default project's position goes straight to prefs as its index, before the
            // remaining ids are checked.
            if (id == 0L) {
                val prefs = CalendarUtils.getRemoteConfigSp()
                prefs.edit().putInt("def_proj_order", index).apply()
                return@forEachIndexed
            }
            val matched = projectMap[id]
            if (matched == null) {
                // This non-local return ends the whole call with false, so saveShiftDetails never
                // runs.
                return false
            }
            // The new order exists only on the loaded entities until saveShiftDetails stores them.
            matched.setOrder(index)
        }
        // Success requires the save to return as many entries as were passed in.
        if ((db.projectDao.saveShiftDetails(projects) as List<*>).size == projects.size) {
            loadProjects(true)
            return true
        }
        return false
    }

    // The names other classes reach the session and its user by.
    @JvmField
    val instance: SessionManager = this

    fun getInstance(): SessionManager = this

    val user: UserModel
        get() = userModel

    /** Set when AppContext restores the user stored in prefs "user_info". */
    var userInfo: UserModel
        get() = userModel
        set(value) {
            userModel = value
        }

    /**
     * Returns the live list, which loadProjects clears and refills.
     */
    val projects: List<ProjectContext>
        get() = projectList

    fun isLoggedIn(): Boolean = userModel.isLoggedIn()

    fun isVip(): Boolean = userModel.isLoggedInVip()

    fun getUserId(): Long = userModel.getUid()

    fun getUserModel(): UserModel = userModel

    /** The user to show: null while nobody is logged in. */
    /** The user's coupon list (refreshProductList posts it to UpdateAndLoginHelper.userLiveData). */
    suspend fun loadList(): List<*>? = loadUserCoupons()

    fun findProject(id: Long): ProjectContext? = findProjectById(id)

    fun findCurrentProject(): ProjectContext = currentProject()

    /**
     * The following members are aliases that forward to the methods above under other names.
     */
    suspend fun reloadProjects(notify: Boolean) = loadProjects(notify)

    suspend fun removeProject(projectId: Long) = deleteProject(projectId)

    suspend fun initialize() = ensureLoaded()

    /** True once the session has loaded its projects. */
    fun hasSession(): Boolean = isReady()

    /** Reloads the projects after the account's data changed (backup, restore, clear). */
    suspend fun refreshAccount(notify: Boolean) = loadProjects(notify)
}
