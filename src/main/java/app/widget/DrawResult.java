/*
 * Holds an optional Bitmap and an optional text as one value, and compares, hashes and prints it
 * by both fields.
 */
package app.widget;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DrawResult {
    public final Bitmap bitmap;
    public final CharSequence content;
    public DrawResult(Bitmap bitmap, CharSequence content) {
        this.bitmap = bitmap;
        this.content = content;
    }
    /**
     * Equal only to another DrawResult whose bitmap and text both match, with two nulls counting
     * as equal; null or any other type gives false.
     */
    public final boolean equals(Object instance) {
        if (this != instance) {
            if (instance instanceof DrawResult) {
                DrawResult result = (DrawResult) instance;
                if (Intrinsics.areEqual(this.bitmap, result.bitmap)) {
                    if (Intrinsics.areEqual(this.content, result.content)) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        // A null field adds 0, so two results with null bitmaps and equal text still hash alike.
        int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        CharSequence content = this.content;
        return (result + (content != null ? content.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return "DrawResult(bitmap=" + this.bitmap + ", content=" + this.content + ", extras=null)";
    }

}
