/*
 * Plays the bundled merry_go_round raw audio on a loop while the service is started, and stops and
 * releases it when the service is destroyed. The static isPlaying flag gates onStartCommand, so a
 * start that arrives while audio is already marked playing creates no second player. stopAudio
 * always clears that flag, so the next start plays again.
 */
package com.melnolia.pbzs.remote.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.melnolia.pbzs.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

import kotlin.Result.Failure;

public final class AlarmPlayAudioService extends Service {
    public MediaPlayer mediaPlayer;
    /**
     * Static, so the flag lives for the process and is shared by every instance of the service,
     * not just the current one.
     */
    public static final AtomicBoolean isPlaying = new AtomicBoolean(false);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAudio();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        AtomicBoolean atomicBoolean = isPlaying;
        if (!atomicBoolean.get()) {
            // Any leftover player is released before the flag is set and a new player is created.
            stopAudio();
            atomicBoolean.set(true);
            try {
                int resourceId = R.raw.merry_go_round;
                MediaPlayer create = MediaPlayer.create(getApplicationContext(), resourceId);
                create.setLooping(true);
                create.start();
                this.mediaPlayer = create;
            } catch (Throwable th) {
                Object failure = ResultKt.createFailure(th);
                // 播放失败时允许下次重新尝试
                if (failure instanceof Failure) {
                    atomicBoolean.set(false);
                }
            }
        }
        // The return value is the Service default start mode; this method sets none of its own.
        return super.onStartCommand(intent, i, i2);
    }

    public final void stopAudio() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Stop and release sit in separate try blocks, so an exception from stop does not skip
            // release.
            try {
                mediaPlayer.stop();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            try {
                mediaPlayer.release();
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
        // The field and flag are reset even when there was no player, so calling stopAudio twice
        // is harmless.
        this.mediaPlayer = null;
        isPlaying.set(false);
    }
}
