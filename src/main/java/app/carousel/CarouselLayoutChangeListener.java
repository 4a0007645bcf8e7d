/*
 * Listens for layout changes on a view. When the view's bounds change, it posts a DispatchRunnable
 * with code 1 for the carousel layout manager onto the view's message queue.
 */
package app.carousel;

import android.view.View;

import app.compat.DispatchRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // If all four bounds are unchanged, nothing is posted, so repeated layout passes at the
        // same size cause no work.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        view.post(new DispatchRunnable(1, carouselLayoutManager));
    }
}
