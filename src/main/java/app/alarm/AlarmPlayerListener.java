/*
 * Starts alarm playback once the MediaPlayer has finished preparing, unless the alarm activity is
 * already finishing by then.
 */
package app.alarm;

import android.app.Activity;
import android.media.MediaPlayer;

import timber.log.Timber;

import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AlarmPlayerListener implements MediaPlayer.OnPreparedListener {
    public final AlarmAlertActivity activity;

    public AlarmPlayerListener(AlarmAlertActivity alarmAlertActivity) {
        this.activity = alarmAlertActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Activity activity;
        activity = this.activity;
        AtomicBoolean atomicBoolean = AlarmAlertActivity.isAlarmPlaying;
        try {
            if (!activity.isFinishing()) {
                mediaPlayer.start();
            }
        } catch (Throwable error) {
            // Any failure from start, such as a player in an illegal state, is logged through
            // Timber instead of propagating out of the player callback.
            Timber.e(error);
        }
    }
}
