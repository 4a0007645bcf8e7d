/*
 * Two-argument callback that updates the add-alarm fragment's view model, where kind decides what
 * the arguments are. Kind 0 takes an index and a WorkTypeVo and replaces the alarm items with a
 * list holding only that value. Any other kind takes an AlarmSource and a flag. When the flag is
 * true the source becomes the alert type at once; otherwise AlarmSourceSwitchMap decides between
 * checking alarm permissions and opening the "alarm_perms" route.
 */
package app.alarm2;

import android.content.Intent;
import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import app.dialog.MessageDialog2;
import app.sync.AlarmSource;
import app.sync.CalendarUtils;
import app.vo.WorkTypeVo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AlarmActionHandler implements Function2 {

    public final int kind;
    public final AddAlarmClockFragment owner;

    public AlarmActionHandler(AddAlarmClockFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        AddAlarmClockFragment owner = this.owner;
        switch (this.kind) {
            case 0:
	                ((Integer) p1).intValue();
	                WorkTypeVo vo = (WorkTypeVo) p2;
	                Intrinsics.checkNotNullParameter(vo, "vo");
	                owner.getViewModel().setAlarmItems(CollectionsKt.listOf(vo));
                return unit;
            default:
	                AlarmSource status = (AlarmSource) p1;
	                boolean booleanValue = ((Boolean) p2).booleanValue();
	                if (booleanValue) {
               // A null current state skips the assignment, but postUpdate still runs.
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.alertType = status;}
               owner.getViewModel().postUpdate();
	                } else {
		                // A null status maps to -1, and an ordinal whose CASES entry is 0 matches
		                // neither case, so both of these do nothing.
		                switch (status == null ? -1 : AlarmSourceSwitchMap.CASES[status.ordinal()]) {
		                    case 1: {
		                        PermissionHelper2 backCallback = owner.permsFragment;
		                        // permsFragment must be set before this handler runs; if it is
		                        // null the Kotlin helper throws, and the throw null after it is
		                        // never reached.
		                        if (backCallback == null) {
		                            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
		                            throw null;
		                        }
		                        PermissionHelper.Companion.getClass();
		                        // The alert type is applied directly only when no alarm permission
		                        // is denied. Otherwise a dialog asks first, and its action is a
		                        // kind-2 PermissionRequestAction that requests the permissions.
		                        if (backCallback.filterDeniedPermissions(ShareConstants.alarmPermissions).isEmpty()) {
		                            AddAlarmClockVo value2 = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
		                            if (value2 != null) {
		                                value2.alertType = status;
		                            }
		                            owner.getViewModel().postUpdate();
		                        } else {
		                            String string = owner.getString(2131886747);
		                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		                            String string2 = owner.getString(2131886533);
		                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
		                            new MessageDialog2(owner.requireContext(), string2, string, null, null, null, new PermissionRequestAction(owner, status, 2), 120).show();
		                        }
		                        break;
		                    }
		                    case 2:
		                    case 3: {
		                        Bundle bundle = new Bundle();
		                        // The route receives the source's id under "extra.data.id", and
		                        // its result is delivered through resultLauncherFirst.
		                        bundle.putInt("extra.data.id", status.id);
		                        Intent intent = CalendarUtils.createRouteIntent(owner.requireContext(), "alarm_perms", bundle);
		                        owner.resultLauncherFirst.launch(intent);
		                        break;
		                    }
		                }
	                }
                return unit;
        }
    }
}
