/*
 * Immutable value pairing a hash string with a long called current. Equality and hashing cover
 * both fields. The hash must not be null, since the constructor checks it with
 * checkNotNullParameter; current can be any long, including zero or negative values.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class HashData {

    public final String hash;

    public final long current;

    public HashData(String hash, long current) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
        this.current = current;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HashData)) return false;
        HashData hashData = (HashData) obj;
        if (!Intrinsics.areEqual(this.hash, hashData.hash)) return false;
        return this.current == hashData.current;
    }

    public int hashCode() {
        int result = this.hash.hashCode();
        // Long.hashCode folds the high and low 32 bits, so values that differ only in the high
        // word still hash differently.
        return result * 31 + Long.hashCode(this.current);
    }

    public String toString() {
        return "HashData(hash=" + this.hash + ", current=" + this.current + ')';
    }
}
