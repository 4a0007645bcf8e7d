package app.alarm2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes the alarm data into the pickers. Both kinds do the same thing.
 */
public final class PostDeliveryRunnable implements Runnable {

    public final int kind;
    public final AddAlarmClockFragment owner;
    public final AlarmClockVo data;

    public PostDeliveryRunnable(AddAlarmClockFragment owner, AlarmClockVo data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        AddAlarmClockFragment owner = this.owner;
        AlarmClockVo data = this.data;
        switch (this.kind) {
            case 0:
	                // data must be non-null. A null throws here, when the runnable runs, before
	                // applyPickerValues is reached.
	                Intrinsics.checkNotNull(data);
	                owner.applyPickerValues(data);
                return;
            default:
	                Intrinsics.checkNotNull(data);
	                owner.applyPickerValues(data);
        }
    }
}
