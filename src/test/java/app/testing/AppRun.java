package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.UserModel;
import app.sync.SessionManager;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** What the tests share: the app's own start finished, a suspend block run to its end, users as the server sends them. */
public final class AppRun {
    private AppRun() {
    }

    /** Runs the app's delayed start work (DatabaseInitTask seeds pbzs.db and loads the session) and waits for it. */
    public static void awaitStart() {
        long end = System.currentTimeMillis() + 30_000;
        while (SPUtils.getInstance("").getInt("init_db", 0) != 14) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app's database start did not finish");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            sleep(20);
        }
        idle();
    }

    /** Runs what the main thread has due, including LiveData posts. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T run(Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            idle();
        }
    }

    /** Waits (running the main thread) until the condition holds. */
    public static void until(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what);
            idle();
            sleep(20);
        }
    }

    /** A logged-in user record as /user/v1/info answers it, VIP or not, set the way the app sets it after login. */
    public static UserModel logIn(boolean vip) {
        UserModel user = new UserModel(7L, "user7", "", "token-7", "", vip ? 1 : 0,
                vip ? "2099-01-01 00:00:00" : "", vip, new ArrayList<>(), "2026-01-01 00:00:00");
        SessionManager.updateUser(user);
        idle();
        return user;
    }

    /**
     * Robolectric makes a new application for each test but keeps the classes' static state: the
     * open database, the cached preferences and the session would carry over into the next test's
     * start. Called after each test, so the next one starts as a fresh install.
     */
    public static void reset() {
        try {
            com.melnolia.pbzs.AppTestSupport.releaseLocks();
            com.melnolia.pbzs.dao.AppDataBase db = com.melnolia.pbzs.dao.AppDataBase.instance;
            if (db != null) db.close();
            com.melnolia.pbzs.dao.AppDataBase.instance = null;
            com.melnolia.pbzs.dao.AppDataBase.holidayCache = null;
            java.lang.reflect.Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
            java.lang.reflect.Field app = com.blankj.utilcode.util.Utils.class.getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SessionManager.userModel = new UserModel("");
        SessionManager.INSTANCE.getSyncState().set(0);
        SessionManager.INSTANCE.setActiveProject(null);
        SessionManager.projectList.clear();
        app.widget.WidgetUpdater.renderers.clear();
        app.widget4.CalendarSettings.homeStyleLines = -1;
    }

    /**
     * The app's replacement server (stubs/server/Server.java), one per test JVM on a free port (the
     * app's client keeps the first base URL it reads), and the app pointed at it through the
     * application meta-data "api_base_url" as the manifest setting gives it. Each test logs in with
     * its own account, so tests don't share server state.
     */
    public static String server() {
        String url = System.getProperty("pbzs.test.server");
        if (url == null) {
            try {
                int port = freePortPair();
                java.nio.file.Path state = java.nio.file.Files.createTempDirectory("pbzs-server").resolve("state.json");
                String javaBin = java.nio.file.Path.of(System.getProperty("java.home"), "bin", "java").toString();
                Process server = new ProcessBuilder(javaBin, "stubs/server/Server.java", String.valueOf(port),
                        "stubs/server/settings.json", state.toString()).redirectErrorStream(true).start();
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                java.io.BufferedReader out = new java.io.BufferedReader(
                        new java.io.InputStreamReader(server.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
                String line;
                while ((line = out.readLine()) != null && !line.startsWith("listening")) {
                    // compiling and starting
                }
                if (line == null) throw new AssertionError("server did not start");
                Thread drain = new Thread(() -> {
                    try {
                        while (out.readLine() != null) {
                            // the server's request log
                        }
                    } catch (java.io.IOException ignored) {
                        // server gone
                    }
                });
                drain.setDaemon(true);
                drain.start();
                url = "http://127.0.0.1:" + port;
                System.setProperty("pbzs.test.server", url);
                System.setProperty("pbzs.test.server.state", state.toString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new android.os.Bundle();
        info.applicationInfo.metaData.putString("api_base_url", url);
        return url;
    }

    /**
     * B1 as the login dialog's server sign-in runs it (LoginSyncTask, QQ type 3, a new open id each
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
        run((scope, cont) -> app.util3.AppUtils.getQueries().saveWorkDetailRecord(work, cont));
    }

    /** The server's stored state (its JSON file). */
    public static String serverState() {
        try {
            return java.nio.file.Files.readString(java.nio.file.Path.of(System.getProperty("pbzs.test.server.state")));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A free port whose next port (the server's TLS upload store) is free too. */
    private static int freePortPair() throws java.io.IOException {
        for (int i = 0; i < 50; i++) {
            try (java.net.ServerSocket a = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                int port = a.getLocalPort();
                if (port >= 65535) continue;
                try (java.net.ServerSocket b = new java.net.ServerSocket(port + 1, 1, java.net.InetAddress.getLoopbackAddress())) {
                    return port;
                } catch (java.io.IOException busy) {
                    // try another
                }
            }
        }
        throw new AssertionError("no free port pair");
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
