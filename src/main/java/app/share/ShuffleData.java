/*
 * Immutable value holding an alphabet list, a salt string and two int counters, cumulative and
 * saltReminder. Equality compares all four fields, and hashCode folds them with the 31 multiplier
 * in the same order. Only salt is checked for null in the constructor, and the alphabet reference
 * is stored as given rather than copied, so changes to that list show through.
 */
package app.share;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShuffleData {

    public final List alphabet;

    public final String salt;

    public final int cumulative;

    public final int saltReminder;

    public ShuffleData(List alphabet, String salt, int cumulative, int saltReminder) {
        Intrinsics.checkNotNullParameter(salt, "salt");
        this.alphabet = alphabet;
        this.salt = salt;
        this.cumulative = cumulative;
        this.saltReminder = saltReminder;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShuffleData)) return false;
        ShuffleData shuffleData = (ShuffleData) obj;
        if (!Intrinsics.areEqual(this.alphabet, shuffleData.alphabet)) return false;
        if (!Intrinsics.areEqual(this.salt, shuffleData.salt)) return false;
        if (this.cumulative != shuffleData.cumulative) return false;
        return this.saltReminder == shuffleData.saltReminder;
    }

    public int hashCode() {
        // Changing any element of the alphabet list changes this hash, because List.hashCode
        // covers every element.
        int result = this.alphabet.hashCode();
        result = result * 31 + this.salt.hashCode();
        result = result * 31 + Integer.hashCode(this.cumulative);
        return result * 31 + Integer.hashCode(this.saltReminder);
    }

    public String toString() {
        return "ShuffleData(alphabet=" + this.alphabet + ", salt=" + this.salt + ", cumulative=" + this.cumulative + ", saltReminder=" + this.saltReminder + ')';
    }
}
