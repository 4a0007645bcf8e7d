/*
 * Starts the alarm tone service through Robolectric's service controller and checks how it rings.
 * The service's mediaPlayer field and its static isPlaying flag show whether it is ringing. A
 * second start leaves the ringing player in place, and destroy clears it. A start whose tone
 * cannot play leaves both cleared.
 */
package com.melnolia.pbzs.remote.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The alarm tone service as the manifest registers it: it rings the app's raw tone until it is destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmPlayAudioServiceTest {

    @Test
    public void ringsTheToneInALoopOnceUntilDestroyed() {
        // The shadow media player can only prepare a source it has info for, so a 1000 ms tone
        // with no preparation delay is given to every source; the failure test sets none.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<AlarmPlayAudioService> controller =
                Robolectric.buildService(AlarmPlayAudioService.class).create().startCommand(0, 1);
        AlarmPlayAudioService service = controller.get();
        MediaPlayer player = service.mediaPlayer;
        assertTrue(AlarmPlayAudioService.isPlaying.get());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // A start while already ringing keeps the same player instead of building a second one.
        controller.startCommand(0, 2);
        assertSame(player, service.mediaPlayer);

        // Destroying has to clear both the field and the static flag, or the next start would take
        // the tone as still playing.
        controller.destroy();
        assertNull(service.mediaPlayer);
        assertFalse(AlarmPlayAudioService.isPlaying.get());
    }

    @Test
    public void aToneThatFailsToPlayLeavesTheNextStartFreeToTry() {
        ServiceController<AlarmPlayAudioService> controller =
                Robolectric.buildService(AlarmPlayAudioService.class).create().startCommand(0, 1);
        // With no media info the tone fails to start, and the failure has to leave no player and
        // the flag false.
        assertNull(controller.get().mediaPlayer);
        assertFalse(AlarmPlayAudioService.isPlaying.get());
        controller.destroy();
    }
}
