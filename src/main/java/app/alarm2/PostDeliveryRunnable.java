/*
 * Runnable that restores the fragment's picker positions from the captured AddAlarmClockVo, so the
 * restore can be queued and carried out later. Both kinds do the same work. data must be non-null,
 * or checkNotNull throws before restorePickerPositions is reached.
 */
package app.alarm2;

import kotlin.jvm.internal.Intrinsics;

public final class PostDeliveryRunnable implements Runnable {

    public final int kind;
    public final AddAlarmClockFragment owner;
    public final AddAlarmClockVo data;

    public PostDeliveryRunnable(AddAlarmClockFragment owner, AddAlarmClockVo data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        AddAlarmClockFragment owner = this.owner;
        AddAlarmClockVo data = this.data;
        switch (this.kind) {
            case 0:
	                Intrinsics.checkNotNull(data);
	                owner.restorePickerPositions(data);
                return;
            default:
	                Intrinsics.checkNotNull(data);
	                owner.restorePickerPositions(data);
        }
    }
}
