/*
 * Copies each ValueAnimator frame into a SwitchButton. Mode 0 moves the thumb to an animated Float
 * x, and any other mode sets the track colour and its paint from an animated Integer. Each frame
 * then requests a redraw with postInvalidate.
 */
package app.widget4;

import android.animation.ValueAnimator;

import com.melnolia.pbzs.widget.SwitchButton;

public final class SwitchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SwitchButton button;

    public SwitchAnimatorListener(SwitchButton switchButton, int i) {
        this.mode = i;
        this.button = switchButton;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(
            ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animator must yield Float values in mode 0 and Integer values otherwise, or
                // the cast throws.
                this.button.thumbX = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.button.postInvalidate();
                return;
            default:
                SwitchButton switchButton = this.button;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                switchButton.trackColor = intValue;
                switchButton.trackPaint.setColor(intValue);
                this.button.postInvalidate();
                return;
        }
    }
}
