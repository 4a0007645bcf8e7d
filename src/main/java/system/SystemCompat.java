/*
 * Gathers static one-call wrappers around platform APIs. They create notification channels at
 * importance 3 (the default importance), turn off a channel's badge or sound, and register
 * broadcast receivers with a receiver flag. They also build a non-repeating vibration waveform and
 * clip a rectangle out of a canvas. The methods keep no state.
 */
package system;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.VibrationEffect;

public abstract class SystemCompat {

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("111111", "channel_appdownloader", 3);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The trailing 2 is the receiver flag passed to Context.registerReceiver; both
        // registration helpers pass the same value.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static Intent registerReceiverWithHandler(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler) {
        return context.registerReceiver(receiver, filter, permission, handler, 2);
    }

    public static VibrationEffect createWaveformEffect(long[] timings, int[] amplitudes) {
        // A repeat index of -1 plays the waveform once; timings and amplitudes are paired by
        // index.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    public static void noop() {
    }

    public static void silenceChannel(NotificationChannel channel) {
        // A null sound and null attributes leave the channel with no notification sound.
        channel.setSound(null, null);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
