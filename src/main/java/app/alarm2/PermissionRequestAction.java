/*
 * Zero-argument action tied to an add-alarm fragment and an alarm source, where kind picks the
 * step. Kinds 0 and 1 navigate to the "alarm_perms" route with the source id. Kind 2 requests the
 * alarm permissions through permsFragment and passes a new kind-3 action as the callback for that
 * request. Kind 3, the default, stores the source as the alert type and posts an update.
 */
package app.alarm2;

import android.os.Bundle;

import app.sync.AlarmSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PermissionRequestAction implements Function0 {

    public final int kind;
    public final AddAlarmClockFragment owner;
    public final AlarmSource status;

    public PermissionRequestAction(AddAlarmClockFragment owner, AlarmSource status, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final Object invoke() {
Unit unit=Unit.INSTANCE;AlarmSource status = this.status;AddAlarmClockFragment owner = this.owner;
        switch (this.kind) {
            case 0: {
	                Bundle bundle = new Bundle();
	                bundle.putInt("extra.data.id", status.id);
	                owner.navigateTo(bundle, "alarm_perms");
                return unit;
            }
            case 1: {
	                Bundle bundle = new Bundle();
	                bundle.putInt("extra.data.id", status.id);
	                owner.navigateTo(bundle, "alarm_perms");
                return unit;
            }
            case 2:
	                // permsFragment must already be set; if it is not, the Kotlin helper throws.
	                PermissionHelper2 backCallback = owner.permsFragment;
	                if (backCallback == null) {
	                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
	                    throw null;
	                }
	                PermissionHelper.Companion.getClass();
	                backCallback.requestPermissions(ShareConstants.alarmPermissions, new PermissionRequestAction(owner, status, 3));
                return unit;
            default:
	                // A null current state skips the assignment, but postUpdate still runs.
	                AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.alertType = status;}
               owner.getViewModel().postUpdate();
                return unit;
        }
    }
}
