/*
 * Keeps a small set of statistic records under one stored name, beside two independent helpers: a
 * below-API-28 lookup of the view that captured a key, and a backwards scan for a zip file's end
 * record. The four record functions are @Synchronized top-level functions, so they share one lock.
 * removeRecords and appendRecord each load a fresh copy through loadRecords, change its a_6 map
 * and write the whole set back through saveRecords.
 */
package app.util4

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.UUID
import java.util.zip.ZipException

private const val alipayCashierStatisticLocalRecord = "alipay_cashier_statistic_record"

@Synchronized
fun loadRecords(context: Context?): Q0.n_2 {
    try {
        val data = N1.g_2.c(
            null,
            context, alipayCashierStatisticLocalRecord, null
        )
        // Empty text and a thrown error both give Q0.n_2(3), so callers always get an object back.
        return if (TextUtils.isEmpty(data)) Q0.n_2(3)
        else Q0.n_2(data)
    } catch (e: Throwable) {
        a.a_2.d(e)
        return Q0.n_2(3)
    }
}

@Synchronized
fun saveRecords(
    context: Context?,
    records: Q0.n_2
) {
    try {
        N1.g_2.g(null, context, alipayCashierStatisticLocalRecord, records.a())
    } catch (e: Throwable) {
        a.a_2.d(e)
    }
}

@Synchronized
fun removeRecords(
    context: Context?,
    value: String?
) {
    // a.a_2.c runs before the null and empty checks, so it sees calls that change nothing.
    a.a_2.c("RecordPref", "stat remove $value")
    context ?: return
    if (TextUtils.isEmpty(value)) {
        return
    }
    val records = loadRecords(context)
    if (records.a_6.isEmpty()) return
    try {
        // Matching keys are gathered first and removed after the loop, since removing from the map
        // while iterating it can throw ConcurrentModificationException; e.g. {k1:v, k2:w, k3:v}
        // with value v leaves {k2:w}.
        val keys = ArrayList<String>()
        for (record in records.a_6) {
            if (value == record.value) {
                keys.add(record.key)
            }
        }
        for (key in keys) {
            records.a_6.remove(key)
        }
        saveRecords(context, records)
    } catch (e: Throwable) {
        a.a_2.d(e)
        // A failure mid-removal replaces the stored set with a new Q0.n_2(3).
        saveRecords(context, Q0.n_2(3))
    }
}

@Synchronized
fun appendRecord(
    context: Context?,
    value: String?,
    key: String?
) {
    a.a_2.c("RecordPref", "stat append $key , $value")
    context ?: return
    if (TextUtils.isEmpty(value)) {
        return
    }
    // A blank key gets a random UUID, so keyless appends never overwrite each other; a given key
    // replaces its earlier value.
    val recordKey = if (TextUtils.isEmpty(key)) UUID.randomUUID().toString() else key!!
    val records = loadRecords(context)
    // Once more than 20 records are held, e.g. 21, all are dropped before the new one goes in,
    // leaving one record.
    if (records.a_6.size > 20) records.a_6.clear()
    records.a_6[recordKey] = value!!
    saveRecords(context, records)
}

fun View.tryConsumeKeyUp(event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        var tag = getTag(2131297135) as androidx.core.view.ViewCompat.UnhandledKeyEventManager?
        if (tag == null) {
            tag = androidx.core.view.ViewCompat.UnhandledKeyEventManager()
            tag.mViewsWithListeners = null
            tag.mCapturedKeys = null
            tag.mLastDispatchedPreViewKeyEvent = null
            setTag(2131297135, tag)
        }
        val lastEvent = tag.mLastDispatchedPreViewKeyEvent
        // An event already recorded in tag.mLastDispatchedPreViewKeyEvent is not processed again and falls through to false.
        if (lastEvent == null || lastEvent.get() != event) {
            tag.mLastDispatchedPreViewKeyEvent = WeakReference(event)
            if (tag.mCapturedKeys == null) {
                tag.mCapturedKeys = SparseArray()
            }
            val keyViews = tag.mCapturedKeys
            var reference: Reference<*>? = null
            // On key-up the capture is removed, so this event ends that key's capture.
            if (event.action == KeyEvent.ACTION_UP) {
                // We only allow a single view to handle a key event. Get the View by its keyCode
                val index = keyViews.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = keyViews.valueAt(index)
                    keyViews.removeAt(index)
                }
            }
            if (reference == null) {
                reference = keyViews.get(event.keyCode)
            }
            if (reference != null) {
                val view = reference.get() as View?
                if (view != null && view.isAttachedToWindow) {
                    val listeners = view.getTag(2131297136) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            // No listener type is implemented, so the stored element can never be cast
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // true whenever a captured reference exists, even if its view was collected or is
                // detached.
                return true
            }
        }
    }
    return false
}

@Throws(IOException::class)
fun RandomAccessFile.readZipEndRecord(): f0.e_2 {
    val length = length()
    // The scan starts where a 22-byte end record would just fit and steps back one byte at a time
    // to stop; e.g. a 100-byte file checks 78 down to 0.
    var position = length - 22L
    var stop = 0L

    // File cannot be a zip if its size is smaller than the end record.
    if (position < 0L) {
        throw ZipException("File too short to be a zip file: " + length())
    }

    // The end record may be followed by a comment of up to 64 KiB.
    val farthest = length - 65558L
    if (farthest >= 0L) {
        stop = farthest
    }
    // readInt is big-endian while zip fields are little-endian, hence the byte reversal of the
    // signature and of both fields read below.
    val reverseEndHeader = Integer.reverseBytes(101010256)
    do {
        seek(position)
        if (readInt() == reverseEndHeader) {
            // Skip Disk Number.
            skipBytes(2)
            // Skip Disk number of first disk.
            skipBytes(2)
            // Number of entries on this disk.
            skipBytes(2)
            // Total number of entries.
            skipBytes(2)

            val record = f0.e_2()
            // Masking keeps the unsigned 32-bit value: the central directory size goes into b, its
            // offset into a.
            record.b = Integer.reverseBytes(readInt()).toLong() and 0xffffffffL
            record.a = Integer.reverseBytes(readInt()).toLong() and 0xffffffffL
            return record
        }
        position -= 1L
    } while (position >= stop)
    throw ZipException("End Of Central Directory signature not found")
}
