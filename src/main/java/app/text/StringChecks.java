package app.text;

import kotlin.text.StringsKt;

/** Whether the text parses as a float (Kotlin's toFloatOrNull). */
public final class StringChecks {
    public static boolean isValidFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
