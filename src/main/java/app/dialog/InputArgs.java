/*
 * Immutable settings for the text-input mode of MultiModeDialog: a title, a hint, optional preset
 * text and the maximum input length, compared and hashed by value.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class InputArgs {
    public final String title;
    public final String hint;
    /**
     * May be null, and equals and hashCode handle that; title and hint must be non-null or those
     * methods throw.
     */
    public final String defValue;
    /**
     * Becomes the character limit of the input's LengthFilter; a value of 16 or less also makes
     * the field single-line.
     */
    public final int inputLength;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof InputArgs) {
            InputArgs other = (InputArgs) object;
            if (this.title.equals(other.title) && this.hint.equals(other.hint)
                    && Intrinsics.areEqual(this.defValue, other.defValue) && this.inputLength == other.inputLength) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((title·31 + hint)·31 + defValue hash or 0)·31 + inputLength.
        int n = this.title.hashCode() * 31;
        int n2 = (n + this.hint.hashCode()) * 31;
        String string2 = this.defValue;
        int n3 = (n2 + (string2 == null ? 0 : string2.hashCode())) * 31;
        return Integer.hashCode(this.inputLength) + n3;
    }

    @Override
    public final String toString() {
        return B0.g_2.o(new StringBuilder("InputArgs(title=").append(this.title).append(", hint=").append(this.hint)
                .append(", defValue=").append(this.defValue).append(", inputLength="), this.inputLength, ')');
    }

    public InputArgs(String string2, String string3, String string4, int n) {
        this.title = string2;
        this.hint = string3;
        this.defValue = string4;
        this.inputLength = n;
    }
}
