/*
 * Gson wrapper for a keyed config entry whose value type T is chosen by the caller. Gson can
 * decode value as T only when it is given the full parameterized type; otherwise it builds its
 * default maps, lists or primitives from the JSON. equals, hashCode and toString cover key and
 * value, null-safely.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleConfigResp<T> {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private T value;

    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ModuleConfigResp)) {
                return false;
            }
            ModuleConfigResp that = (ModuleConfigResp) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int result = 0;
        // The hash is the key's hash times 31 plus the value's hash, with each null counting as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        T t = this.value;
        if (t != null) {
            result = t.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public final String toString() {
        return "ModuleConfigResp(key=" + this.key + ", value=" + this.value + ")";
    }
}
