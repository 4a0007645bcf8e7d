/*
 * LinearSmoothScroller that serves two layout managers, selected by kind. Kind 0 treats the source
 * as a CarouselLayoutManager, returns a null scroll vector and asks for zero extra distance. Other
 * kinds take the direction from a WheelLayoutManager and the distances from the base class. Only
 * kind 1 changes the scroll speed.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.wheel.WheelLayoutManager;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int kind;
    public final RecyclerView.LayoutManager source;

    public CarouselSmoothScroller(RecyclerView.LayoutManager layoutManager, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.source = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // Kind 0 casts only to check the type, throwing ClassCastException for any other manager,
        // then returns null.
        switch (kind) {
            case 0:
                ((CarouselLayoutManager) source).getClass();
                return null;
            default:
                return ((WheelLayoutManager) source).computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        // For kind 0, no horizontal distance is requested to bring the target view into place.
        switch (kind) {
            case 0:
                ((CarouselLayoutManager) source).getClass();
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        // For kind 0, no vertical distance is requested either; other kinds use the base
        // calculation.
        switch (kind) {
            case 0:
                ((CarouselLayoutManager) source).getClass();
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (kind) {
            case 1:
                // Returns milliseconds per pixel at 50 per inch. At 400 dpi this is 0.125 ms per
                // pixel, so 800 pixels take about 100 ms.
                return 50.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
