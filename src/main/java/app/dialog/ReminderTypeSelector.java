/*
 * Row-tap callback for ReminderTypeDialog. The choice picks the source to report: 0 is WECHAT_MP,
 * 1 is SYS_CALENDAR, and anything else is APP_ALARM. It passes that source with the stored flag to
 * the dialog's onSelect, fills that row's circle, clears the other two and dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import com.melnolia.pbzs.R;

import app.alarm2.AlarmActionHandler;
import app.binding.RelativeCardBinding;
import app.sync.AlarmSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderTypeSelector implements Function1 {
    /**
     * Only 0 and 1 are tested; any other value means the app-alarm source.
     */
    public final int choice;
    public final RelativeCardBinding binding;
    public final ReminderTypeDialog dialog;
    /**
     * The readiness value the dialog computed for this row at creation: the wechat binding, the
     * calendar permission or the combined alarm permissions. It is not re-checked on tap.
     */
    public final boolean isMember;

    /**
     * Fixes choice 0; the dialog uses this constructor for the wechat row.
     */
    public ReminderTypeSelector(ReminderTypeDialog reminderTypeDialog, boolean z, RelativeCardBinding relativeCardBinding) {
        this.choice = 0;
        this.dialog = reminderTypeDialog;
        this.isMember = z;
        this.binding = relativeCardBinding;
    }

    public ReminderTypeSelector(RelativeCardBinding relativeCardBinding, ReminderTypeDialog reminderTypeDialog, boolean bool, int i) {
        this.choice = i;
        this.binding = relativeCardBinding;
        this.dialog = reminderTypeDialog;
        this.isMember = bool;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.choice) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                AlarmSource alarmSource = AlarmSource.WECHAT_MP;
                boolean z = this.isMember;
                AlarmActionHandler alarmActionHandler = this.dialog.onSelect;
                if (alarmActionHandler != null) {
                    // Here onSelect runs before the icons change; in the other two cases the icons
                    // change first. Every case dismisses last.
                    alarmActionHandler.invoke(alarmSource, z);
                }
                this.binding.thirdIcon.setImageResource(R.drawable.event_circle_selected_icon);
                this.binding.secondIcon.setImageResource(R.drawable.event_circle_icon);
                this.binding.firstIcon.setImageResource(R.drawable.event_circle_icon);
                this.dialog.dismiss();
                return Unit.INSTANCE;

            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");

                this.binding.secondIcon.setImageResource(R.drawable.event_circle_selected_icon);
                this.binding.thirdIcon.setImageResource(R.drawable.event_circle_icon);
                this.binding.firstIcon.setImageResource(R.drawable.event_circle_icon);
                ReminderTypeDialog reminderTypeDialog = this.dialog;
                AlarmSource alarmSource2 = AlarmSource.SYS_CALENDAR;
                boolean z2 = this.isMember;
                AlarmActionHandler alarmActionHandler2 = reminderTypeDialog.onSelect;
                if (alarmActionHandler2 != null) {
                    alarmActionHandler2.invoke(alarmSource2, z2);
                }
                reminderTypeDialog.dismiss();
                return Unit.INSTANCE;

            default:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The app-alarm case fills firstIcon and clears secondIcon and thirdIcon before
                // reporting.
                this.binding.firstIcon.setImageResource(R.drawable.event_circle_selected_icon);
                this.binding.secondIcon.setImageResource(R.drawable.event_circle_icon);
                this.binding.thirdIcon.setImageResource(R.drawable.event_circle_icon);
                ReminderTypeDialog reminderTypeDialog2 = this.dialog;
                AlarmSource alarmSource3 = AlarmSource.APP_ALARM;
                boolean z3 = this.isMember;
                AlarmActionHandler alarmActionHandler3 = reminderTypeDialog2.onSelect;

                if (alarmActionHandler3 != null) {
                    alarmActionHandler3.invoke(alarmSource3, z3);
                }
                reminderTypeDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
