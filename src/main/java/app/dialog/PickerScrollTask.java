/*
 * A Runnable that scrolls a RecyclerWheelPicker to the index held in a shared IntRef. Every type
 * branch makes the same call, so type does not change the behaviour. The index is read when run
 * executes rather than when the task is built, so a value written to the IntRef after posting is
 * the one used.
 */
package app.dialog;

import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import kotlin.jvm.internal.Ref;

public final class PickerScrollTask implements Runnable {
    public final int type;
    public final RecyclerWheelPicker picker;
    public final Ref.IntRef holder;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Uses holder.element as it is at run time, for example after a selection listener
                // has updated it.
                this.picker.scrollToItem(this.holder.element);
                break;
            case 1:
                this.picker.scrollToItem(this.holder.element);
                break;
            case 2:
                this.picker.scrollToItem(this.holder.element);
                break;
            case 3:
                this.picker.scrollToItem(this.holder.element);
                break;
            case 4:
                this.picker.scrollToItem(this.holder.element);
                break;
            default:
                this.picker.scrollToItem(this.holder.element);
                break;
        }
    }

    /**
     * The argument order (picker, holder, type) differs from the field order; only the assignments
     * matter.
     */
    public PickerScrollTask(RecyclerWheelPicker recyclerWheelPicker, Ref.IntRef intRef, int i) {
        super();
        this.type = i;
        this.picker = recyclerWheelPicker;
        this.holder = intRef;
    }
}
