/*
 * Groups unrelated static helpers. They cover file reading and zip extraction, a size-capped log
 * file, Okio and OkHttp wrappers, lazily built singletons for the Room database and a
 * WorkRepository over its DAOs, and SQLite connection queries. There is also an integer
 * progression helper and avatar loading into a RoundedImageView through Coil. The log helpers
 * share the three public static log fields and are synchronized on the class, so their writes
 * never interleave. getQueries calls getDatabase on first use, so the database always exists
 * before the repository.
 */
package app.util3;

import android.content.Context;
import android.view.View;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.dao.AppDataBase;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.support.AlarmNotifier;
import app.dao.query.DatabaseInitTask;
import androidx.room.migration.Migration;
import app.dao.query.WorkRepository;
import app.database.CursorUtil;
import app.model.UserModel;
import app.pay.order.LazyOwnerProvider;
import kotlin.jvm.internal.Intrinsics;
import coil.transform.CircleCropTransformation;
import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class AppUtils {
    /**
     * logPrefix and logFileName must both be set to non-empty values before appendLog writes
     * anything. logDir names the folder in which the log file is created.
     */
    public static String logDir = "";
    public static String logPrefix = "";
    public static String logFileName = "";

    /**
     * Returns null only when the file is missing. Lines are joined with no separator, so a file
     * holding "a" and "b" on two lines yields "ab".
     */
    public static String readFileText(String path, String fileName) {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(path, fileName);
            if (file.exists()) {
                // The file is decoded as UTF-8 whatever the platform default charset is.
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    text.append(line);
                }
                reader.close();
            } else {
                return null;
            }
        } catch (IOException e) {
            // Whatever was read before the failure is returned
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable th) {
                }
            }
        }
        return text.toString();
    }

    /**
     * Extracts every entry of the archive under destDirectory and creates the directory first if
     * needed. Any entry that fails the containment check aborts the whole extraction with an
     * IOException, and files already written stay on disk.
     */
    public static void unzip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                throw new IOException(Intrinsics.stringPlus("Failed to create destination directory: ", destDirectory));
            }
        }

        try (FileInputStream fis = new FileInputStream(zipFilePath);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                File newFile = new File(destDir, zipEntry.getName());
                String canonicalPath = newFile.getCanonicalPath();
                // Both sides are canonicalized, so ".." segments and symlinks are resolved before
                // comparing. The trailing separator also rejects a sibling such as "out2" for
                // "out", and an entry that resolves to the destination itself.
                if (!canonicalPath.startsWith(destDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + zipEntry.getName());
                }
                if (zipEntry.isDirectory()) {
                    if (!newFile.isDirectory()) {
                        if (!newFile.mkdirs()) {
                            throw new IOException("Failed to create directory: " + newFile.getAbsolutePath());
                        }
                    }
                } else {
                    // Entries may arrive without a preceding directory entry, so each file creates
                    // its own parent folders.
                    File parent = newFile.getParentFile();
                    if (!parent.isDirectory()) {
                        if (!parent.mkdirs()) {
                            throw new IOException("Failed to create parent directory: " + parent.getAbsolutePath());
                        }
                    }
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        // The loop copies in 1 KB chunks. ZipInputStream returns -1 at the end of
                        // the current entry, which ends the loop for that entry only.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                zis.closeEntry();
            }
        }
    }

    /**
     * A null throwable still logs one entry, an empty string, so the line holds only the prefix
     * and a trailing ", ".
     */
    public static synchronized void logException(Throwable ex) {
        final ArrayList list = new ArrayList();
        String stackTrace;
        if (ex != null) {
            StringWriter writer = new StringWriter();
            ex.printStackTrace(new PrintWriter(writer));
            stackTrace = writer.toString();
        } else {
            stackTrace = "";
        }
        list.add(stackTrace);

        appendLog(list);
    }

    public static synchronized void appendLog(ArrayList<String> messages) {
        // If either value is empty the messages are dropped silently.
        if (android.text.TextUtils.isEmpty(logFileName) || android.text.TextUtils.isEmpty(logPrefix)) {
            return;
        }

        StringBuffer log = new StringBuffer();
        log.append(logPrefix);
        for (String msg : messages) {
            // With logPrefix "P" and messages "x" and "y", the line is "P, x, y" plus a newline.
            log.append(", " + msg);
        }
        log.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File logFile = new File(logDir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // The file is overwritten once it would grow beyond 50 KB
            boolean isAppend = logFile.length() + log.length() <= 1024 * 50;

            // The limit is 51200. A log of 51000 characters plus a 300-character line overwrites
            // the file with only that line. The comparison uses the file's byte length against the
            // line's character count. Every exception, including a failed mkdirs or createNewFile,
            // is swallowed.
            try (FileWriter fw = isAppend
                    ? new FileWriter(logFile, true)
                    : new FileWriter(logFile)) {
                fw.write(log.toString());
                fw.flush();
                fw.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rejects a null source, then wraps it in Okio's buffering source. toBufferedSink does the
     * same for sinks.
     */
    public static final okio.RealBufferedSource toBufferedSource(okio.Source rawSource) {
        Intrinsics.checkNotNullParameter(rawSource, "<this>");
        return new okio.RealBufferedSource(rawSource);
    }

    public static final okio.RealBufferedSink toBufferedSink(okio.Sink rawSink) {
        Intrinsics.checkNotNullParameter(rawSink, "<this>");
        return new okio.RealBufferedSink(rawSink);
    }

    public static final void clearViewTags(View view) {
        // Calls onRelease on the pooling-container listeners registered on this view and its
        // descendants.
        androidx.customview.poolingcontainer.PoolingContainer.callPoolingContainerOnRelease(view);
    }

    /**
     * Builds an OkHttp Handshake from a completed SSL session. A null cipher suite or protocol
     * raises IllegalStateException, while a NULL cipher suite or the protocol "NONE" raises
     * IOException.
     */
    public static okhttp3.Handshake handshakeOf(SSLSession session) throws IOException {
        okhttp3.Handshake handshake;
        List list = EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // The NULL_WITH_NULL_NULL suites mean no real handshake took place, so they fall through
        // to the IOException at the end.
        if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            okhttp3.CipherSuite cipherSuiteForJavaName = okhttp3.CipherSuite.Companion.forJavaName(cipherSuite);
            String protocol = session.getProtocol();
            if (protocol == null) {
                throw new IllegalStateException("tlsVersion == null");
            }
            if ("NONE".equals(protocol)) {
                throw new IOException("tlsVersion == NONE");
            }
            okhttp3.TlsVersion tlsVersionForJavaName = okhttp3.TlsVersion.Companion.forJavaName(protocol);
            try {
                Certificate[] peerCertificates = session.getPeerCertificates();
                if (peerCertificates != null) {
                    // The certificates are copied into an immutable list, so later changes to the
                    // session's array do not reach it.
                    list = okhttp3.internal.Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
                }
            } catch (SSLPeerUnverifiedException e) {
                // An unverified peer yields an empty peer certificate list instead of failing the
                // handshake.
                list = EmptyList.INSTANCE;
            }
            Certificate[] localCertificates = session.getLocalCertificates();
            // Local certificates get the same null-to-empty treatment. The peer list goes to
            // LazyOwnerProvider with the argument 23.
            handshake = new okhttp3.Handshake(tlsVersionForJavaName, cipherSuiteForJavaName, localCertificates != null ? okhttp3.internal.Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : EmptyList.INSTANCE, new LazyOwnerProvider(23, list));
            return handshake;
        }
        throw new IOException("cipherSuite == " + cipherSuite);
    }

    /**
     * Builds the repository at most once, using double-checked locking on AppDataBase.class. The
     * cached value lives in AppDataBase.holidayCache.
     */
    public static WorkRepository getQueries() {
        if (AppDataBase.holidayCache == null) {
            synchronized (AppDataBase.class) {
                if (AppDataBase.holidayCache == null) {
                    // getDatabase locks the same class monitor. Java monitors are re-entrant, so
                    // this nested call does not deadlock.
                    AppDataBase db = getDatabase();
                    AppDataBase.holidayCache = new WorkRepository(db, db.overtimeTypeDao(), db.userDao(), db.holidayDao(), db.teamDao(), db.settingDao(), db.holidayInfoDao(), db.recordDao(), db.noteDao(), db.remindDao(), db.attendanceDao(), db.projectDao(), db.calendarDao());
                }
            }
        }
        return AppDataBase.holidayCache;
    }

    /**
     * Builds the Room database "pbzs.db" once, with the application context and the migrations
     * from CursorUtil. The instance is published only after the build and the init task are
     * scheduled.
     */
    public static AppDataBase getDatabase() {
        if (AppDataBase.instance == null) {
            synchronized (AppDataBase.class) {
                if (AppDataBase.instance == null) {
                    AppContext application = AppContext.application;
                    Intrinsics.checkNotNull(application);
                    String name = "pbzs.db";
                    if (StringsKt.isBlank(name)) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(application, AppDataBase.class, name);
                    Migration[] migrations = CursorUtil.getMigrations();
                    // Migrations are passed as a copy of the returned array.
                    builder.addMigrations((Migration[]) Arrays.copyOf(migrations, migrations.length));
                    AppDataBase database = (AppDataBase) builder.build();
                    // DatabaseInitTask is handed to launchWithDelay with the argument 3 before the
                    // instance is stored.
                    app.util.AppUtils.launchWithDelay(new DatabaseInitTask(database, null), 3);
                    AppDataBase.instance = database;
                }
            }
        }
        return AppDataBase.instance;
    }

    /**
     * Returns -1 when the last statement on this connection changed no rows. Otherwise it returns
     * SQLite's last_insert_rowid().
     */
    public static final long lastInsertRowId(androidx.sqlite.SQLiteConnection connection) {
        try {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // changes() must be read before any other statement runs, because it reports the most
            // recent INSERT, UPDATE or DELETE.
            if (changesCount(connection) == 0) {
                return -1L;
            }
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()");
            long rowId;
            try {
                statement.step();
                rowId = statement.getLong(0);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
                }
            }
            // On success the statement is closed here. On failure it goes to closeFinally, and the
            // throwable is rethrown.
            statement.close();
            return rowId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Last element of the progression from start towards end with the given step
    public static final int roundToStep(int start, int end, int step) {
        // From 0 to 10 with step 3, the remainders are 1 for end and 0 for start, so the
        // difference is 1 and the result is 9 (0, 3, 6, 9). From 1 to 10 the difference is 0, so
        // the result is 10.
        if (step > 0) {
            if (start < end) {
                int endRemainder = end % step;
                // Java's % keeps the dividend's sign, so negative remainders are shifted into the
                // range 0 to step-1.
                endRemainder = endRemainder < 0 ? endRemainder + step : endRemainder;
                int startRemainder = start % step;
                startRemainder = startRemainder < 0 ? startRemainder + step : startRemainder;
                int difference = (endRemainder - startRemainder) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            // This branch only runs when step is at most zero, so the check rejects exactly zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // From 10 to 0 with step -3, the modulus is 3, the start remainder is 1 and the end
            // remainder is 0. That gives 0 + 1 = 1, the last of 10, 7, 4, 1.
            if (start > end) {
                int modulus = -step;
                int startRemainder = start % modulus;
                startRemainder = startRemainder < 0 ? startRemainder + modulus : startRemainder;
                int endRemainder = end % modulus;
                endRemainder = endRemainder < 0 ? endRemainder + modulus : endRemainder;
                int difference = (startRemainder - endRemainder) % modulus;
                return (difference < 0 ? difference + modulus : difference) + end;
            }
        }
        // An empty or single-element progression, such as start at or past end for a positive
        // step, returns end unchanged.
        return end;
    }

    /**
     * Reads SQLite's changes() for the most recent data-changing statement on this connection. A
     * failure closes the statement and rethrows through sneakyThrow.
     */
    public static final int changesCount(androidx.sqlite.SQLiteConnection connection) {
        try {
            Intrinsics.checkNotNullParameter(connection, "connection");
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT changes()");
            long changes;
            try {
                statement.step();
                changes = statement.getLong(0);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
                }
            }
            statement.close();
            // The count is narrowed from long to int.
            return (int) changes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the error has a cause and its message contains "getsockname failed",
     * compared case-sensitively.
     */
    public static final boolean isSocketNameFailure(AssertionError assertionError) {
        Logger logger = Logger.getLogger("okio.Okio");
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null ? StringsKt.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * The avatar style depends on isLoggedInVip, and the image request is enqueued asynchronously
     * on the context's shared Coil loader.
     */
    public static final void loadAvatar(RoundedImageView roundedImageView, UserModel userModel) {
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        if (userModel.isLoggedInVip()) {
            roundedImageView.setOval(false);
            // A border colour of 0 is fully transparent, and the view is left rectangular.
            roundedImageView.setBorderColor(0);
        } else {
            roundedImageView.setOval(true);
            // The value -1 is opaque white as an ARGB int. The border width is the value
            // dpToPxFloatFromInt returns for 2.
            roundedImageView.setBorderColor(-1);
            roundedImageView.setBorderWidth(app.util.AppUtils.dpToPxFloatFromInt(2));
        }

        String avatarUrl = userModel.getAvatarUrl();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(roundedImageView.getContext());
        Context context = roundedImageView.getContext();
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(context);
        imageRequestBuilder.data(avatarUrl);
        imageRequestBuilder.target(roundedImageView);
        // One drawable serves as the placeholder while loading, the image on error, and the image
        // when the URL is null.
        imageRequestBuilder.placeholder(R.drawable.img_image_404);
        imageRequestBuilder.error(R.drawable.img_image_404);
        imageRequestBuilder.fallback(R.drawable.img_image_404);
        if (userModel.isLoggedInVip()) {
            Context context2 = roundedImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // Only VIP users get a circle crop applied to the bitmap, since their view is not set
            // to oval.
            imageRequestBuilder.transformations(ArraysKt.toList(new coil.transform.Transformation[]{new CircleCropTransformation()}));
        }

        imageLoader.enqueue(imageRequestBuilder.build());
    }

    /**
     * Writes to the socket through Okio. IOException from obtaining the stream propagates
     * declared.
     */
    public static final okio.Sink socketSink(Socket socket) throws IOException {
        Logger logger = Logger.getLogger("okio.Okio");
        // Okio builds one socket timeout and wraps the stream sink in it.
        return okio.Okio.sink(socket);
    }

    /**
     * A checked exception from opening the file, such as a missing file, propagates undeclared
     * through sneakyThrow.
     */
    public static final okio.Source fileSource(File file) {
        try {
            Logger logger = Logger.getLogger("okio.Okio");
            Intrinsics.checkNotNullParameter(file, "<this>");
            return okio.Okio.source(file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null stream, then lets Okio read from it with no timeout applied.
     */
    public static final okio.Source streamSource(InputStream inputStream) {
        Logger logger = Logger.getLogger("okio.Okio");
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        return okio.Okio.source(inputStream);
    }

    public static final okio.Source socketSource(Socket socket) throws IOException {
        Logger logger = Logger.getLogger("okio.Okio");
        // The source mirrors socketSink: the inner and outer layers share one socket timeout.
        return okio.Okio.source(socket);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
