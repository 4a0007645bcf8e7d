/*
 * Static helpers report free space on the device data partition and check JSON text as lists of
 * positive whole-number ids: bare numbers, objects with an "id" member, or arrays of bare numbers.
 * Each validator parses with Gson and wraps any thrown error into a Kotlin Result failure. That
 * failure maps to false, so malformed input yields false rather than an exception. The free-space
 * helper likewise returns 0 when the lookup throws.
 */
package app.sync;

import android.os.Environment;
import android.os.StatFs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import com.google.gson.JsonParser;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceStorage {
    // Placeholder key bytes.
    public static final byte[] KEY_BYTES = new byte[16];
    public static long cachedFreeSpace;

    /* True when every element is a positive whole number. */
    public static final boolean allElementsHaveNumericId(JsonArray array) {
        Iterator it = array.iterator();
        while (it.hasNext()) {
            JsonElement element = (JsonElement) it.next();
            // getClass() throws NullPointerException on a null element, and the callers' catch
            // blocks turn that into false.
            element.getClass();
            if (!(element instanceof JsonPrimitive)) {
                return false;
            }
            boolean isNumber = element.getAsJsonPrimitive().isNumber();
            // The double/long comparison rejects fractions: 2.0 passes because getAsLong gives 2,
            // while 1.5 fails since 1.5 != 1. Zero and negatives fail the > 0 test.
            if (!isNumber || !(element.getAsDouble() > 0.0d) || element.getAsDouble() != element.getAsLong()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Multiplies the available block count by the block size for the partition holding the data
     * directory; for example, 1000 blocks of 4096 bytes gives 4,096,000. Any Throwable from StatFs
     * becomes a failure, and the method then returns 0.
     */
    public static long getAvailableStorage() {
        Object failure;
        try {
            File dataDirectory = Environment.getDataDirectory();
            Intrinsics.checkNotNullExpressionValue(dataDirectory, "getDataDirectory(...)");
            StatFs statFs = new StatFs(dataDirectory.getPath());
            long blockSizeLong = statFs.getBlockSizeLong();
            failure = Long.valueOf(statFs.getAvailableBlocksLong() * blockSizeLong);
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        if (!(failure instanceof Failure)) {
            return ((Number) failure).longValue();
        }
        return 0L;
    }

    /* True when the text is a non-empty JSON array of objects whose "id" is a positive whole number. */
    public static boolean isIdListValid(String str) {
        Object failure;
        try {
            // Text that cannot be parsed or is not an array throws here and lands in the outer
            // catch, which returns false.
            JsonArray array = JsonParser.parseString(str).getAsJsonArray();
            try {
                // An empty array is rejected outright, unlike in allElementsHaveNumericId.
                if (array.size() <= 0) {
                    failure = Boolean.FALSE;
                } else {
                    failure = Boolean.TRUE;
                    for (JsonElement element : array) {
                        // getAsJsonObject throws for an element that is not an object, so [1]
                        // reaches the inner handler and gives false. A missing "id" gives null and
                        // fails the check.
                        JsonElement id = element.getAsJsonObject().get("id");
                        if (id == null || !(id instanceof JsonPrimitive)
                                || !id.getAsJsonPrimitive().isNumber()
                                || !(id.getAsDouble() > 0.0d) || id.getAsDouble() != id.getAsLong()) {
                            // Example: [{"id":3},{"id":2.5}] stops at the second element because
                            // 2.5 != 2.
                            failure = Boolean.FALSE;
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                failure = ResultKt.createFailure(th);
            }
            if (failure instanceof Failure) {
                failure = Boolean.FALSE;
            }
            return ((Boolean) failure).booleanValue();
        } catch (Throwable th2) {
            Object b = ResultKt.createFailure(th2);
            if (b instanceof Failure) {
                b = Boolean.FALSE;
            }
            return ((Boolean) b).booleanValue();
        }
    }

    /* True when the text is a non-empty JSON array of positive whole numbers, or of such arrays when nested. */
    public static boolean isValidJsonList(String str, boolean nested) {
        Object failure;
        try {
            JsonArray array = JsonParser.parseString(str).getAsJsonArray();
            try {
                boolean valid = false;
                if (array.size() > 0) {
                    boolean allValid;
                    if (nested) {
                        allValid = true;
                        Iterator it = array.iterator();
                        while (it.hasNext()) {
                            JsonElement element = (JsonElement) it.next();
                            element.getClass();
                            // In nested mode each element must itself be an array of valid ids. An
                            // empty inner array passes, so "[[1,2],[]]" is valid while "[]" is
                            // not.
                            if (!(element instanceof JsonArray) || !allElementsHaveNumericId(element.getAsJsonArray())) {
                                allValid = false;
                                break;
                            }
                        }
                    } else {
                        allValid = allElementsHaveNumericId(array);
                    }
                    if (allValid) {
                        valid = true;
                    }
                }
                failure = Boolean.valueOf(valid);
            } catch (Throwable th) {
                failure = ResultKt.createFailure(th);
            }
            if (failure instanceof Failure) {
                failure = Boolean.FALSE;
            }
            return ((Boolean) failure).booleanValue();
        } catch (Throwable th2) {
            Object b = ResultKt.createFailure(th2);
            if (b instanceof Failure) {
                b = Boolean.FALSE;
            }
            return ((Boolean) b).booleanValue();
        }
    }
}
