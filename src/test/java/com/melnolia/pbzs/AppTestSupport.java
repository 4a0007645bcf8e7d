package com.melnolia.pbzs;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.model.UserModel;
import app.sync.SessionManager;
import app.util3.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.melnolia.pbzs.dao.AppDataBase;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Test support for tests that run from the app's start (the manifest's AppContext). The app keeps
 * its database, session and prefs in process-wide singletons: reset() drops them after each test so
 * that the next test's AppContext opens its own pbzs.db and prefs, as on a fresh install.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper until cond holds (real time for Room's threads, at most 40 s). */
    public static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 40_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * AppContext.onCreate opened pbzs.db and launched DatabaseInitTask in its scope (util.AppUtils.launchWithDelay,
     * at once): run the main looper's due work, then wait for the seeded session.
     */
    public static void awaitStartup() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitUntil("the database init task", () -> SessionManager.isReady()
                && SPUtils.getInstance("").getInt("init_db", 0) == 14);
    }

    /** Lets the session reloads the app launched (launchWithDelay) and its delayed posts run. */
    public static void runDelayedTasks() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main thread has due, including LiveData posts. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a suspend block of the app to its end on this thread. */
    public static <T> T run(Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            idle();
        }
    }

    /** Runs a suspend block of the app on a worker thread (as the app's IO work runs) while the main looper keeps running. */
    public static Object call(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ? extends Object> block) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> out = new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.atomic.AtomicReference<Throwable> error = new java.util.concurrent.atomic.AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                out.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
            } catch (Throwable t) {
                error.set(t);
            }
        });
        worker.start();
        waitUntil("the suspend block", () -> !worker.isAlive());
        if (error.get() instanceof Exception) throw (Exception) error.get();
        if (error.get() != null) throw new AssertionError(error.get());
        return out.get();
    }

    /** A tap as a user makes it: the app's click listeners drop taps within 500 ms of the last one. */
    public static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A single number from the app's database. */
    public static long number(String sql, Object... args) {
        try (Cursor c = AppUtils.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /** A single text from the app's database. */
    public static String text(String sql, Object... args) {
        try (Cursor c = AppUtils.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Signs a user in the way the app does after login (SessionManager.updateUser). */
    public static void login(boolean vip) {
        SessionManager.updateUser(new UserModel(42L, "tester", null, "token-42", null,
                vip ? 1 : 0, vip ? "2030-01-01 00:00:00" : null, vip, null, "2024-01-01 00:00:00"));
        runDelayedTasks();
        awaitReload();
    }

    /**
     * Ends the work the test's app scope still runs, and the outbox collector, as the process's end would, and waits (at
     * most 10 s, running this test's main looper) until they and the coroutines on worker threads have ended: a late
     * call (the outbox's write, or a page's CalendarUtils.loadDays reading its sort setting) would cache this app's prefs
     * (SPUtils) again after reset() drops them, or open pbzs.db again for this app, and the next test's app would use them.
     */
    private static void endAppWork() throws InterruptedException {
        kotlinx.coroutines.Job work = kotlinx.coroutines.JobKt.getJob(AppContext.application.appScope.getCoroutineContext());
        work.cancel((java.util.concurrent.CancellationException) null);
        if (outbox != null) outbox.cancel((java.util.concurrent.CancellationException) null);
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            boolean busy = work.getChildren().iterator().hasNext() || outbox != null && !outbox.isCompleted()
                    || Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey() != Thread.currentThread()
                    && java.util.Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().equals("kotlinx.coroutines.DispatchedTask")));
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** The outbox collector (BackupManager's syncLogs) for the next test's app, which runs one process-wide. */
    private static kotlinx.coroutines.Job outbox;

    /**
     * BackupManager started its collector in the scope of the app that first used it, which endAppWork ended: the next
     * test's app gets one of its own, over an empty outbox, as a new process has.
     */
    private static void restartOutbox() {
        kotlinx.coroutines.channels.Channel<Object> events = app.sync.BackupManager.INSTANCE.getEventChannel();
        while (!events.isEmpty()) run((scope, c) -> events.receive(c));
        outbox = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.sync.LogSyncCoroutineKt.syncLogs(c));
    }

    /** Drops the process-wide state the app kept for this test's application, after ending its work. */
    public static void reset() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        endAppWork();
        releaseLocks();
        dropProcessState();
        restartOutbox();
        wasReset = true;
    }

    /** Whether a test of this JVM ended with reset(): FreshProcessPlugin then drops the state again before the next app starts. */
    static boolean wasReset;

    /**
     * The process-wide state the app keeps (database, session, prefs): dropped so that the next test's AppContext opens
     * its own pbzs.db and prefs, as on a fresh install.
     */
    @SuppressWarnings("unchecked")
    static void dropProcessState() throws ReflectiveOperationException {
        AppDataBase db = AppDataBase.instance;
        if (db != null) db.close();
        AppDataBase.instance = null;
        AppDataBase.holidayCache = null;
        SessionManager.INSTANCE.getSyncState().set(0);
        SessionManager.INSTANCE.setActiveProject(null);
        SessionManager.userModel = new UserModel("");
        app.util2.AppUtils.timestamp = 0L;
        SessionManager.projectList.clear();
        app.widget.WidgetUpdater.renderers.clear();
        app.widget4.CalendarSettings.homeStyleLines = -1;
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<String, SPUtils>) map.get(null)).clear();
        Field app = Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }

    /**
     * Runs the session reload that a change of VIP status starts (SessionManager.updateUser) and waits
     * until it has released SessionManager's lock: a reload cut off at a test's end would hold it into the next start.
     */
    public static void settle() throws Exception {
        Field lock = SessionManager.class.getDeclaredField("mutex");
        lock.setAccessible(true);
        kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) lock.get(null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(101));
        waitUntil("the session reload ends", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return !mutex.isLocked();
        });
    }

    /** startServer with the shipped settings (stubs/server/settings.json). */
    public static void startServer() {
        startServer("stubs/server/settings.json");
    }

    /**
     * Starts the replacement server (stubs/server/Server.java) with the given settings as a child
     * process on free ports of 127.0.0.1, once per test JVM (ApiClient builds its Retrofit once: the
     * system properties pbzs.test.server and pbzs.test.server.state keep its address and state file),
     * and points the app at it through the application meta-data "api_base_url".
     */
    public static synchronized void startServer(String settings) {
        if (System.getProperty("pbzs.test.server") == null) {
            try {
                Path state = Files.createTempDirectory("pbzs-server").resolve("state.json");
                System.setProperty("pbzs.test.server", "http://127.0.0.1:" + launchServer(settings, state));
                System.setProperty("pbzs.test.server.state", state.toString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("api_base_url", System.getProperty("pbzs.test.server"));
    }

    /** The server's stored state (its JSON file). */
    public static String serverState() {
        try {
            return Files.readString(Path.of(System.getProperty("pbzs.test.server.state")));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sign-in as the login dialog's server sign-in runs it (LoginSyncTask, QQ type 3, a new open id each
     * time) followed by the session update of its observer: the user record as the server keeps it.
     */
    public static UserModel signInWithServer() {
        String openId = "qq-open-" + System.nanoTime();
        app.remote.ApiResult<UserModel> reply = run((scope, c) -> app.remote.ApiClient.apiService.userLogin(
                new app.remote.request.LoginRequest(3, openId, "qq-token", ""), c));
        if (!reply.isSuccess() || reply.getData() == null) throw new AssertionError("login failed: " + reply.getMessage());
        SessionManager.updateUser(reply.getData());
        idle();
        return SessionManager.userModel;
    }

    /** Marks a day with the first seeded work type (a 07:00-17:00 day shift) in the default project, as the home page stores it. */
    public static void saveWorkDay(int year, int month, int day) {
        app.vo.WorkTypeVo type = SessionManager.defaultProject.resolveAlarms(null).get(0);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        java.util.Date date = c.getTime();
        app.alarm.entity.WorkDetailEntity work = new app.alarm.entity.WorkDetailEntity(app.share.AppUtils.formatDate(date), date,
                type.workTypeEntity.getId(), type.workTimeType, type.workTypeEntity.getWorkStartTime(),
                type.workTypeEntity.getWorkEndTime(), 0.0, 0L, 0, 0, 0L);
        run((scope, cont) -> AppUtils.getQueries().saveWorkDetailRecord(work, cont));
    }

    private static int launchServer(String settings, Path state) throws Exception {
        int port = freePortPair();
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process server = new ProcessBuilder(java, "stubs/server/Server.java", String.valueOf(port), settings,
                state.toString()).redirectErrorStream(true).start();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
                // the server stopped
            }
        });
        reader.setDaemon(true);
        reader.start();
        long end = System.currentTimeMillis() + 60_000;
        String line = null;
        while (System.currentTimeMillis() < end && (line == null || !line.startsWith("listening"))) {
            line = lines.poll(1, TimeUnit.SECONDS);
        }
        if (line == null || !line.startsWith("listening")) throw new AssertionError("server did not start");
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        return port;
    }

    /** A free port whose next port (the server's TLS upload store) is free too. */
    private static int freePortPair() throws Exception {
        for (int i = 0; i < 50; i++) {
            try (ServerSocket a = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                int port = a.getLocalPort();
                if (port >= 65535) continue;
                try (ServerSocket b = new ServerSocket(port + 1, 1, InetAddress.getLoopbackAddress())) {
                    return port;
                } catch (Exception busy) {
                    // try another
                }
            }
        }
        throw new IllegalStateException("no free port pair");
    }

    /** The main screen as the launcher opens it (MainActivity), with a tab of its bottom bar tapped: 0 home, 1 alarm, 2 discovery, 3 me. */
    public static com.melnolia.pbzs.ui.home.MainActivity openTab(int tab) {
        com.melnolia.pbzs.ui.home.MainActivity main = org.robolectric.Robolectric.buildActivity(com.melnolia.pbzs.ui.home.MainActivity.class).setup().get();
        idle();
        click(((android.view.ViewGroup) main.findViewById(R.id.main_bottom_nav)).getChildAt(tab));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen's start opened
        }
        return main;
    }

    /** Starts, as Android does, the activity the app asked for last (a ScenesActivity) and returns the page it shows. */
    public static androidx.fragment.app.Fragment openStarted() {
        android.content.Intent intent = null;
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) intent = i;
        if (intent == null) throw new AssertionError("the app started no activity");
        androidx.fragment.app.FragmentActivity activity = org.robolectric.Robolectric.buildActivity(
                com.melnolia.pbzs.ui.ScenesActivity.class, intent).setup().get();
        idle();
        androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
        if (page == null || page.requireView().getWidth() == 0 || page.requireView().getHeight() == 0) {
            throw new AssertionError("the page shows nothing: " + page);
        }
        return page;
    }

    /** Waits until the session reload that a change of VIP status starts at once (SessionManager.updateUser) has ended. */
    public static void awaitReload() {
        try {
            Field lock = SessionManager.class.getDeclaredField("mutex");
            lock.setAccessible(true);
            kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) lock.get(null);
            waitUntil("the session reload ends", () -> !mutex.isLocked());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A session reload the test's app scope left suspended (a VIP change or a save starts one at once) would keep
     * SessionManager's lock, and the default project's own locks (it lives on across tests), into the next start.
     * The reloads under way, and those queued on the locks, first get up to 10 s to end on this test's main looper
     * (the next test's looper never resumes them, so a waiter handed a lock there would keep it); what is still
     * held then is freed.
     */
    public static void releaseLocks() {
        kotlinx.coroutines.sync.Mutex mutex;
        try {
            Field lock = SessionManager.class.getDeclaredField("mutex");
            lock.setAccessible(true);
            mutex = (kotlinx.coroutines.sync.Mutex) lock.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        app.sync.ProjectContext project = SessionManager.defaultProject;
        kotlinx.coroutines.sync.Mutex[] locks = {mutex, project.getAlarmLock(), project.getScheduleLock(), project.getCandidateLock()};
        long end = System.currentTimeMillis() + 10_000;
        while (java.util.Arrays.stream(locks).anyMatch(kotlinx.coroutines.sync.Mutex::isLocked) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        for (kotlinx.coroutines.sync.Mutex m : locks) {
            if (m.isLocked()) m.unlock(null);
        }
    }

    /** A page of the home tab's menu (its top-right button), opened by the menu's row: manage_project 2131296785, all_works 2131296778, calendar_settings 2131296784. */
    public static androidx.fragment.app.Fragment openFromHomeMenu(int row) {
        app.home.HomeFragment home = (app.home.HomeFragment) openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        click(home.getBinding().frameA);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row));
        return openStarted();
    }

    /** A page of the me tab opened by its row: help 2131296569, work_manage (work types) 2131296547, my_account (the avatar, signed in) 2131296717. */
    public static androidx.fragment.app.Fragment openFromMeTab(int row) {
        click(openTab(3).findViewById(row));
        return openStarted();
    }

    /** The add_work_type page as a user opens it: the me tab's work types row, then the list's add button. */
    public static app.worktype.AddWorkTypeFragment openAddWorkType() {
        app.home.HomeWorkFragment hub = (app.home.HomeWorkFragment) openFromMeTab(2131296547);
        waitUntil("the work types list", () -> hub.getChildFragmentManager().findFragmentByTag("f0") instanceof app.worktype.WorkTypeSettingsFragment);
        click(((app.worktype.WorkTypeSettingsFragment) hub.getChildFragmentManager().findFragmentByTag("f0")).getBinding().addTypeButton);
        return (app.worktype.AddWorkTypeFragment) openStarted();
    }

    /** The first text field in a view tree (a dialog's decor view), depth first. */
    public static android.widget.EditText findEditText(android.view.View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The policy links of a dialog's agreement text (its ClickableSpans other than the tick's), each tapped:
     * each opens its policy's page, titled with the policy's name, which the link shows. Returns the text.
     */
    public static String checkPolicyLinks(android.view.View view) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String found = checkPolicyLinks(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        if (!(view instanceof android.widget.TextView) || !(((android.widget.TextView) view).getText() instanceof android.text.Spanned)) return null;
        android.text.Spanned text = (android.text.Spanned) ((android.widget.TextView) view).getText();
        int links = 0;
        for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if (span instanceof app.dialog.AgreeToggleSpan) continue;
            String link = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            span.onClick(view);
            String path = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("path");
            String title = ((android.widget.TextView) openStarted().requireActivity().findViewById(R.id.lbl_file_name)).getText().toString();
            org.junit.Assert.assertEquals(link + " opens " + path, path.equals("user_agreement") ? "User agreement" : "Privacy policy", title);
            org.junit.Assert.assertTrue(link + " opens the page " + title, link.contains(title));
            links++;
        }
        return links == 2 ? text.toString() : null;
    }

    /** The work types of the rows of the home calendar's day panel (this month's page), or null before it is bound. */
    public static java.util.List<Long> dayPanelTypes(app.home.HomeFragment home) {
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) home.getBinding().viewPager.getChildAt(0);
        app.home.CalendarViewHolder page = (app.home.CalendarViewHolder) pages.findViewHolderForAdapterPosition(1000);
        if (page == null || page.bottomWorksBinding == null) return null;
        android.view.ViewGroup rows = (android.view.ViewGroup) page.bottomWorksBinding.workList;
        java.util.List<Long> types = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            app.vo.WorkTypeVo type = ((com.melnolia.pbzs.widget.WorkTypeTextView) ((android.view.ViewGroup) rows.getChildAt(i)).getChildAt(0)).getWorkTypeVo();
            if (type != null) types.add(type.workTypeEntity.getId());
        }
        return types;
    }
}
