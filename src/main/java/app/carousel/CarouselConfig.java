/*
 * Holds a mode and the CarouselLayoutManager whose size, padding and layout direction are read for
 * that mode. GuideLineDecoration uses the mode to choose line extents.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselConfig {
    public final int size;
    public int mode;
    public CarouselLayoutManager layoutManager;

    public CarouselConfig(int size) {
        this.size = size;
    }

    /**
     * Mode 0 always gives 0. Other modes return the manager's width only when it is horizontal
     * with layout direction 1 (right-to-left); otherwise they give 0.
     */
    public final int offset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                if (carouselLayoutManager.isHorizontal() && carouselLayoutManager.getLayoutDirection() == 1) {
                    return carouselLayoutManager.getWidth();
                }
                return 0;
        }
    }

    public CarouselConfig(CarouselLayoutManager carouselLayoutManager, int mode) {
        // size is the opposite of mode: mode 1 stores 0, and any other mode stores 1.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }
}
