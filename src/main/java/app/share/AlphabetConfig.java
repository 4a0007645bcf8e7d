/*
 * Immutable value holder for three strings: an alphabet, its separators and its guards. Equality,
 * hashing and toString all cover the three fields in the same order. The two-argument constructor
 * passes an empty guards string to the full constructor. The full constructor rejects a null
 * alphabet or null separators through Kotlin's checkNotNullParameter, but it does not check
 * guards.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetConfig {
    public final String alphabet;

    public final String separators;

    public final String guards;

    public AlphabetConfig(String alphabet, String separators) {
        // Used when a caller has no guards; equality then also compares against that empty guards
        // string.
        this(alphabet, separators, "");
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlphabetConfig)) return false;
        AlphabetConfig alphabetAndSeparators = (AlphabetConfig) obj;
        if (!Intrinsics.areEqual(this.alphabet, alphabetAndSeparators.alphabet)) return false;
        if (!Intrinsics.areEqual(this.separators, alphabetAndSeparators.separators)) return false;
        return Intrinsics.areEqual(this.guards, alphabetAndSeparators.guards);
    }

    public int hashCode() {
        int result = this.alphabet.hashCode();
        // Uses the usual 31-multiplier fold, so swapping the alphabet and separators values almost
        // always gives a different hash.
        result = result * 31 + this.separators.hashCode();
        return result * 31 + this.guards.hashCode();
    }

    public String toString() {
        return "AlphabetAndSeparators(alphabet=" + this.alphabet + ", separators=" + this.separators + ", guards=" + this.guards + ')';
    }

    public AlphabetConfig(String alphabet, String separators, String guards) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(separators, "separators");

        this.alphabet = alphabet;
        this.separators = separators;
        this.guards = guards;
    }
}
