/*
 * Gathers unrelated static helpers on an abstract class whose abstract members let subclasses
 * supply record reflection and font-loading callbacks. The static side holds shared mutable state:
 * a lazily created registry, an integer state read by isActiveState, and a cache service.
 * getCloudUuid reads a device id from system properties or a reflective call, and otherwise builds
 * a fresh random one. saveBackupItems picks one list out of a backup batch by event type and
 * checks it against the event log. Only then does it hand the list to withTransaction, which runs
 * the write in a Room transaction on the caller's coroutine.
 */
package app.share;

import app.backup.BackupData;
import app.backup.EventLog;
import app.backup.QueryContinuation;
import app.backup.RecordSync;
import app.backup.SyncEnvelope;
import app.backup.AttachmentDto;
import app.backup.SyncDto;
import app.bytes.ByteUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import app.db.DatabaseProvider;
import app.device.Config;
import coil.ImageLoader;
import app.log.AppUtils;
import app.support.Registry;
import app.sync.WorkCalendarContinuation;
import app.sysprop.SystemProperties;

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

    /**
     * Starts at 1, which isActiveState treats as inactive because only 2 and 3 count as active.
     * The field is neither volatile nor locked, so writes from another thread carry no visibility
     * guarantee.
     */
    public static int state = 1;

    /** The app's string cache. */
    public static final CacheService service = new CacheService();

    public static CacheService getService() {
        return service;
    }

    /**
     * Tries the sources in order and stops at the first non-empty one: two system properties, then
     * a reflective static call. If that call fails for any reason, the exception is swallowed and
     * ret is left empty. Nothing is stored, so when every source fails, each call returns a
     * different generated value.
     */
    public static String getCloudUuid() {
        int version = Config.version;
        String ret = SystemProperties.get("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(ret)) {
            ret = SystemProperties.get("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(ret)) {
            ret = "";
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
            byte[] bArr = new byte[16];
            // Byte layout: 0-3 hold the seconds, 4-7 the low 32 bits of nanoTime, and 8-11 and
            // 12-15 the two random ints. Only the first four bytes of each conversion are copied.
            System.arraycopy(secondsBytes, 0, bArr, 0, 4);
            System.arraycopy(nanosBytes, 0, bArr, 4, 4);
            System.arraycopy(firstRandomBytes, 0, bArr, 8, 4);
            System.arraycopy(secondRandomBytes, 0, bArr, 12, 4);
            ret = AppUtils.encode(bArr);
        }
        return ret;
    }

    /**
     * A loader with coil's defaults: both caches are created lazily and all component lists are
     * empty.
     */
    public static final ImageLoader createImageLoader(Context context) {
        return new ImageLoader.Builder(context).build();
    }

    /**
     * Double-checked locking. The unlocked test skips the lock once the registry exists. The
     * second test inside the lock stops two threads that both saw null from each creating one.
     * Because the field is volatile, a thread that sees it non-null also sees the finished object.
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

    public static boolean isActiveState() {
        int retVal = state;
        return retVal == 2 || retVal == 3;
    }

    /**
     * The view's existing layout params are changed in place. requestLayout is needed because
     * setting the field alone does not start a new measure and layout pass.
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
     * item lacks a positive server refId, or, for type 9, an item is not an AttachmentDto with
     * non-empty content (ids are the items' localIds).
     */
    public static Object saveBackupItems(RecordSync recordSync, EventLog eventLog, BackupData backupData,
            WorkCalendarContinuation continuation) {
        int eventType = eventLog.eventType;
        Set localIds = null;
        List list;
        // Event types 1-9 each select one list from backupData. A null backupData, or any other
        // type, leaves list null, and the method then ends in FALSE below.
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
        // Each envelope without a SyncDto adds a null id, and turning the list into a set drops
        // repeated ids.
        List dtoTags = eventLog.dtoTags;
        Set expectedIds;
        if (dtoTags != null) {
            Iterable iterable = (Iterable) dtoTags;
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                SyncDto syncDto = envelope.getSyncDto();
                ids.add(syncDto != null ? syncDto.getLocalId() : null);
            }
            expectedIds = CollectionsKt.toSet(ids);
        } else {
            expectedIds = null;
        }
        // The batch items go through the same projection. Because repeats collapse in the set,
        // comparing its size with list.size() below is what catches a duplicate. For example, ids
        // 5, 5, 7 give the set {5, 7} of size 2, so the batch is refused.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                SyncDto syncDto = envelope.getSyncDto();
                ids.add(syncDto != null ? syncDto.getLocalId() : null);
            }
            localIds = CollectionsKt.toSet(ids);
        }
        Collection collection = (Collection) list;
        // The two sets must be equal. A null dtoTags leaves expectedIds null, while localIds is
        // non-null whenever list is, so that case fails too.
        if (collection != null && !collection.isEmpty() && Intrinsics.areEqual(localIds, expectedIds) && localIds != null
                && localIds.size() == list.size()) {
            Iterable iterable = (Iterable) list;
            boolean isCollection = iterable instanceof Collection;
            // every item needs a positive timestamp
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (SyncEnvelope envelope : (Iterable<SyncEnvelope>) iterable) {
                    SyncDto syncDto = envelope.getSyncDto();
                    Long timestamp;
                    long timestampValue;
                    // A missing SyncDto or a null remoteId counts as 0, so it fails the positive
                    // check just as 0 or a negative value does.
                    if (syncDto != null && (timestamp = syncDto.getRemoteId()) != null) {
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
                    if (envelope instanceof AttachmentDto) {
                        String text = ((AttachmentDto) envelope).getContent();
                        if (text != null && text.length() != 0) {
                            continue;
                        }
                    }
                    return Boolean.FALSE;
                }
            }
            // The return value is whatever withTransaction gives back. That can be the coroutine
            // suspension marker rather than a Boolean.
            AppDataBase appDataBase = DatabaseProvider.getDatabase();
            return withTransaction(appDataBase, new QueryContinuation(list, appDataBase, eventLog, recordSync, null),
                    continuation);
        }
        return Boolean.FALSE;
    }

    /**
     * Lets Java code call Room's suspending withTransaction by passing the continuation
     * explicitly. The block runs inside one database transaction.
     */
    public static final Object withTransaction(AppDataBase appDataBase, Function1 block, BaseContinuationImpl continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(appDataBase, block, continuation);
    }

    public abstract Method getAccessor(Class<?> cls, Field field);

    public abstract Constructor<?> getCanonicalConstructor(Class<?> cls);

    public abstract String[] getRecordComponentNames(Class<?> cls);

    public abstract boolean isRecord(Class<?> cls);

    /**
     * A failure reports an int reason; a success reports the loaded Typeface and a flag.
     */
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean flag);
}
