/*
 * A wheel selection listener that copies the chosen WheelItem's id into a shared IntRef. Every
 * type stores the id in the same way, and only when the first argument is false and an item is
 * present. The types differ only in the Timber debug label, and type 2 logs nothing. Other code
 * holding the same IntRef reads the latest selection from it.
 */
package app.dialog;

import timber.log.Timber;
import app.wheel.OnSelectListener;
import app.wheel.WheelItem;
import kotlin.jvm.internal.Ref;

public final class WheelValueListener implements OnSelectListener {
    public final int type;
    public final Ref.IntRef state;

    @Override
    public final void onSelected(boolean z, WheelItem wheelItem) {
        switch (this.type) {
            case 0:
                // Events with the flag set, or with no item, are ignored, so element keeps the
                // last id stored.
                if (!z && wheelItem != null) {
                    this.state.element = wheelItem.id;
                    Timber.d("--rvWeekIndex---  " + wheelItem.id + "   " + z);
                }
                return;
            case 1:
                if (!z && wheelItem != null) {
                    this.state.element = wheelItem.id;
                    Timber.d("--rvTextSize---  " + wheelItem.id + "   " + z);
                }
                return;
            case 2:
                if (!z && wheelItem != null) {
                    // Same update as the other types, but without a log line.
                    this.state.element = wheelItem.id;
                    return;
                }
                return;
            case 3:
                if (!z && wheelItem != null) {
                    this.state.element = wheelItem.id;
                    Timber.d("--rvTextSize---  " + wheelItem.id + "   " + z);
                }
                return;
            case 4:
                if (!z && wheelItem != null) {
                    this.state.element = wheelItem.id;
                    Timber.d("--rvTextSize---  " + wheelItem.id + "   " + z);
                }
                return;
            case 5:
                if (!z && wheelItem != null) {
                    this.state.element = wheelItem.id;
                    Timber.d("--rvWeekIndex---  " + wheelItem.id + "   " + z);
                }
                return;
            default:
                if (!z && wheelItem != null) {
                    this.state.element = wheelItem.id;
                    Timber.d("--rvWeekIndex---  " + wheelItem.id + "   " + z);
                }
                return;
        }
    }

    /**
     * The IntRef is shared, not copied, so writes here are seen by every holder of that reference.
     */
    public WheelValueListener(Ref.IntRef intRef, int i) {
        super();
        this.type = i;
        this.state = intRef;
    }
}
