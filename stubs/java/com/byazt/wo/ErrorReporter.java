// Stand-in for an internal of the Pangle ad SDK (its obfuscated error reporter, as the tree's
// merged SDK code names it). The real one reports to the SDK's server; this one only logs.
package com.byazt.wo;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.w("ErrorReporter", throwable);
    }
}
