/*
 * Saves a seek bar's position as the view model's bgAlpha setting, scaled to a fraction: progress
 * 50 is stored as 0.5.
 */
package app.widget3;

import android.widget.SeekBar;

public final class BgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseWidgetConfigFragment owner;

    public BgAlphaSeekListener(BaseWidgetConfigFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes set from code are saved too.
        this.owner.getViewModel().saveSetting(progress / 100.0F, "bgAlpha");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
