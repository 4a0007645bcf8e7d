/*
 * Immutable pair of a code and a message, which Gson maps to the JSON keys "code" and "msg".
 * Equality covers both fields, and toString gives a readable form.
 */
package app.bridge;

import app.hash.HashUtil;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ExecResult {
    @SerializedName("code")
    private final int code;
    @SerializedName("msg")
    private final String msg;

    public ExecResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExecResult) {
                ExecResult result = (ExecResult)other;
                // Intrinsics.areEqual treats two null messages as equal.
                if (this.code == result.code && Intrinsics.areEqual(this.msg, result.msg)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int codeHash = Integer.hashCode(this.code);
        String message = this.msg;
        // Uses the usual 31-multiplier combination, with a null message counting as 0. For
        // example, code 2 with a null msg gives 62.
        return codeHash * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        int resultCode = this.code;
        String message = this.msg;
        StringBuilder builder = new StringBuilder();
        builder.append("ExecResult(code=");
        builder.append(resultCode);
        builder.append(", msg=");
        // HashUtil.appendAndClose receives the builder, the message and the closing parenthesis to
        // finish the text.
        return HashUtil.appendAndClose(builder, message, ')');
    }
}
