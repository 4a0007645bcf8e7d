package task;

import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

/** Posted once a view is laid out: kind 2 scrolls the wheel picker in target to item value. */
public final class PostAction implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public PostAction(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((RecyclerWheelPicker) target).scrollToItem(value);
    }
}
