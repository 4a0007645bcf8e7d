/*
 * Seeks a MediaPlayer to a millisecond position using SEEK_CLOSEST, which lands on the nearest
 * frame rather than a sync frame.
 */
package app.media;

import android.media.MediaPlayer;

public abstract class MediaSeekUtil {
    public static void seekPlayer(MediaPlayer mp, long millis) {
        mp.seekTo(millis, MediaPlayer.SEEK_CLOSEST);
    }
}
