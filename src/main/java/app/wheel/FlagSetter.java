/*
 * Runnable that writes its flag to the picker's scrollEnabled, which
 * WheelLayoutManager.canScrollVertically returns, so running it turns wheel scrolling on or off.
 */
package app.wheel;

import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

/**
 * flag setter
 */
public final class FlagSetter implements Runnable {

    public final RecyclerWheelPicker picker;
    public final boolean flag;

    public FlagSetter(RecyclerWheelPicker picker, boolean flag) {
        this.picker = picker;
        this.flag = flag;
    }

    @Override
    public void run() {
        picker.scrollEnabled = flag;
    }

}
