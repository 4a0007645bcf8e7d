package app.share;

import app.backup.BackupData;
import app.backup.EventLog;
import app.backup.QueryContinuation;
import app.backup.RecordSync;
import app.backup.SyncEnvelope;
import app.backup.TextSyncItem;
import app.backup.UploadResult;
import app.bytes.ByteUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import app.database.DatabaseProvider;
import app.device.Config;
import coil.ImageLoader;
import app.log.AppUtils;
import app.paybiz.BizContext;
import app.prefs.PrefWriter;
import app.support.Registry;
import app.sync.WorkCalendarContinuation;
import app.sysprop.SystemProperties;
import androidx.appcompat.widget.TooltipCompatHandler;
import app.tooltip.TooltipHelper;
import app.util4.StatisticsReporter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.melnolia.pbzs.dao.AppDataBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppHelper {

    public static volatile Registry registry;

    public static int state = 1;

    /** The app's string cache. */
    public static final CacheService service = new CacheService();

    public static CacheService getService() {
        return service;
    }

    /**
     * Returns a device id: the first non-empty of two system properties, then a reflective lookup,
     * and failing those a 16-byte id built on the spot. Nothing is cached, so each call that
     * reaches the fallback yields a different id.
     */
    public static String getCloudUuid() {
        int version = Config.version;
        String ret = SystemProperties.get("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(ret)) {
            ret = SystemProperties.get("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(ret)) {
            ret = "";
            // Any exception from the reflective lookup is swallowed, and ret keeps the value set
            // here, so a missing class or method falls through to the generated id.
            try {
                ret = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                        .invoke(null);
            } catch (Exception ignored) {
            }
        }
        if (Config.isEmpty(ret)) {
            // no cloud id available: build a 16-byte id from time and random values
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            int nanos = (int) System.nanoTime();
            int firstRandom = new Random().nextInt();
            int secondRandom = new Random().nextInt();
            byte[] secondsBytes = ByteUtils.toBytes(seconds);
            byte[] nanosBytes = ByteUtils.toBytes(nanos);
            byte[] firstRandomBytes = ByteUtils.toBytes(firstRandom);
            byte[] secondRandomBytes = ByteUtils.toBytes(secondRandom);
            // Layout: bytes 0-3 hold the seconds, 4-7 the low 32 bits of nanoTime, and 8-11 and
            // 12-15 the two random ints. Exactly 4 bytes are copied from each, so
            // ByteUtils.toBytes must return at least 4.
            byte[] bArr = new byte[16];
            System.arraycopy(secondsBytes, 0, bArr, 0, 4);
            System.arraycopy(nanosBytes, 0, bArr, 4, 4);
            System.arraycopy(firstRandomBytes, 0, bArr, 8, 4);
            System.arraycopy(secondRandomBytes, 0, bArr, 12, 4);
            ret = AppUtils.encode(bArr);
        }
        return ret;
    }

    /**
     * Scans ';'-separated parts for one of the form result={...}. Its body is split on '&', and
     * the trade_token value is returned without surrounding quotes. Empty input or no match gives
     * null. The outer loop does not stop on a match, so a later result part overrides an earlier
     * one. Example: a;result={x=1&trade_token="ab"} gives ab.
     */
    public static String parseTradeToken(String str) {
        String token = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] parts = str.split(";");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                // 8 is the length of "result={", and the last character, '}', is dropped.
                String[] params = parts[i].substring(8, parts[i].length() - 1).split("&");
                for (int i2 = 0; i2 < params.length; i2++) {
                    // The quoted form is tested first. The unquoted branch below would also match
                    // it, but would keep the quotes. 13 is the length of trade_token=".
                    if (params[i2].startsWith("trade_token=\"") && params[i2].endsWith("\"")) {
                        token = params[i2].substring(13, params[i2].length() - 1);
                        break;
                    }
                    if (params[i2].startsWith("trade_token=")) {
                        // 12 is the length of "trade_token=".
                        token = params[i2].substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }

    /**
     * Writes the token only when one was parsed. Any Throwable is reported and logged rather than
     * propagated, so callers never see an exception from here.
     */
    public static void saveTradeToken(BizContext bizContext, Context context, String str) {
        try {
            String token = parseTradeToken(str);
            // Only the presence of the token is logged, never its value.
            AppUtils.flush("mspl", "trade token: " + (TextUtils.isEmpty(token) ? "empty" : "present"));
            if (TextUtils.isEmpty(token)) {
                return;
            }
            PrefWriter.write(bizContext, context, "pref_trade_token", token);
        } catch (Throwable th) {
            StatisticsReporter.report(bizContext, "biz", "SaveTradeTokenError", th);
            AppUtils.logStackTrace(th);
        }
    }

    /**
     * A loader with coil's defaults: both caches are created lazily and all component lists are
     * empty.
     */
    public static final ImageLoader createImageLoader(Context context) {
        return new ImageLoader.Builder(context).build();
    }

    /**
     * Double-checked initialization. The field is volatile, so a thread passing the outer null
     * check sees a fully built Registry.
     */
    public static Registry getRegistry() {
        if (registry == null) {
            synchronized (AppHelper.class) {
                if (registry == null) {
                    registry = Registry.create("");
                }
            }
        }
        return registry;
    }

    /**
     * Only states 2 and 3 count as active, and the initial value 1 does not.
     */
    public static boolean isActiveState() {
        int retVal = state;
        return retVal == 2 || retVal == 3;
    }

    /**
     * From API 26 the platform tooltip is used. Below it, a pending HoverTooltip anchored to this
     * view is dropped first. Empty or null text then hides an active tooltip on this view and
     * clears its long-click and hover listeners. This also removes any other long-click listener
     * and makes the view non-long-clickable.
     */
    public static void setTooltipText(View view, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipHelper.setTooltipText(view, text);
            return;
        }
        TooltipCompatHandler pending = TooltipCompatHandler.sPendingHandler;
        if (pending != null && pending.mAnchor == view) {
            TooltipCompatHandler.setPendingHandler(null);
        }
        if (TextUtils.isEmpty(text)) {
            TooltipCompatHandler active = TooltipCompatHandler.sActiveHandler;
            if (active != null && active.mAnchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipCompatHandler(view, text);
    }

    /**
     * The view must already have layout params, for example by being attached to a parent.
     * Otherwise getLayoutParams() is null and this throws.
     */
    public static final void setWidth(int width, View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /**
     * Validates one backup batch before writing it in a single transaction. It returns FALSE
     * without writing when the event type is outside 1-9, or the list is null or empty. It also
     * returns FALSE when the item ids differ from the ids in eventLog.dtoTags, an id repeats, an
     * item lacks a positive timestamp, or, for type 9, an item is not a TextSyncItem with
     * non-empty text.
     */
    public static Object saveBackupItems(RecordSync recordSync, EventLog eventLog, BackupData backupData,
            WorkCalendarContinuation continuation) {
        int eventType = eventLog.eventType;
        Set localIds = null;
        List list;
        switch (eventType) {
            case 1:
                list = backupData != null ? backupData.getWorkTypes() : null;
                break;
            case 2:
                list = backupData != null ? backupData.getWorkDetails() : null;
                break;
            case 3:
                list = backupData != null ? backupData.getWorkOrders() : null;
                break;
            case 4:
                list = backupData != null ? backupData.getAlarms() : null;
                break;
            case 5:
                list = backupData != null ? backupData.getNotes() : null;
                break;
            case 6:
                list = backupData != null ? backupData.getProjects() : null;
                break;
            case 7:
                list = backupData != null ? backupData.getShifts() : null;
                break;
            case 8:
                list = backupData != null ? backupData.getEvents() : null;
                break;
            case 9:
                list = backupData != null ? backupData.getNotes4s() : null;
                break;
            default:
                list = null;
                break;
        }
        // A null dtoTags leaves expectedIds null. It can never equal localIds, which is non-null
        // whenever there is a list, so the batch is rejected.
        List dtoTags = eventLog.dtoTags;
        Set expectedIds;
        if (dtoTags != null) {
            Iterable iterable = (Iterable) dtoTags;
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                UploadResult syncDto = envelope.getSyncDto();
                // A missing sync dto contributes a null id, so two such items collapse into one
                // set entry.
                ids.add(syncDto != null ? syncDto.getId() : null);
            }
            expectedIds = CollectionsKt.toSet(ids);
        } else {
            expectedIds = null;
        }
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                UploadResult syncDto = envelope.getSyncDto();
                ids.add(syncDto != null ? syncDto.getId() : null);
            }
            localIds = CollectionsKt.toSet(ids);
        }
        Collection collection = (Collection) list;
        // The size check rejects duplicate ids. For example, ids a, a, b give a set of 2 against 3
        // items.
        if (collection != null && !collection.isEmpty() && Intrinsics.areEqual(localIds, expectedIds) && localIds != null
                && localIds.size() == list.size()) {
            Iterable iterable = (Iterable) list;
            boolean isCollection = iterable instanceof Collection;
            // every item needs a positive timestamp
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                    UploadResult syncDto = envelope.getSyncDto();
                    Long timestamp;
                    long timestampValue;
                    // A missing dto or timestamp counts as 0 and fails the check below.
                    if (syncDto != null && (timestamp = syncDto.getTimestamp()) != null) {
                        timestampValue = timestamp;
                    } else {
                        timestampValue = 0L;
                    }
                    if (timestampValue <= 0L) {
                        return Boolean.FALSE;
                    }
                }
            }
            // type 9 items must all be text items with non-empty text
            if (eventLog.eventType == 9 && (!isCollection || !((Collection) iterable).isEmpty())) {
                for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                    if (envelope instanceof TextSyncItem) {
                        String text = ((TextSyncItem) envelope).getText();
                        if (text != null && text.length() != 0) {
                            continue;
                        }
                    }
                    return Boolean.FALSE;
                }
            }
            AppDataBase appDataBase = DatabaseProvider.getDatabase();
            return withTransaction(appDataBase, new QueryContinuation(list, appDataBase, eventLog, recordSync, null),
                    continuation);
        }
        return Boolean.FALSE;
    }

    /**
     * Runs block in a database transaction. If the context already carries an ActiveTransaction
     * with a dispatcher, the call switches to that dispatcher instead of submitting new work.
     * Otherwise a cancellable continuation is created and a QueryExecutor is queued on the
     * database's transaction executor.
     */
    public static final Object withTransaction(AppDataBase appDataBase, Function1 block, BaseContinuationImpl continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(appDataBase, block, continuation);
    }

    public abstract Method getAccessor(Class<?> cls, Field field);

    public abstract Constructor<?> getCanonicalConstructor(Class<?> cls);

    public abstract String[] getRecordComponentNames(Class<?> cls);

    public abstract boolean isRecord(Class<?> cls);

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean flag);
}
