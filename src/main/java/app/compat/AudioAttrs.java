/*
 * Static one-step wrappers to be called in sequence: newBuilder, then setContentType and setUsage,
 * then build. Each setter returns the builder it was given, so calls can be chained or applied one
 * at a time.
 */
package app.compat;

import android.media.AudioAttributes;

/** AudioAttributes.Builder calls, one step each (the notification's silent audio attributes). */
public final class AudioAttrs {
    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
