package app.alarm2;

import android.media.MediaPlayer;

/** When a ringtone preview finishes, the player is reset so it holds no stream. */
public final class PlayerResetListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.reset();
    }
}
