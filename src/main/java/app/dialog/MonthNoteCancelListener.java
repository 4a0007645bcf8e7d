package app.dialog;

import android.content.DialogInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.ChangeUiEvent;

/**
 * Cancelling stores 1 under the month note key and posts the same change_ui event, exactly as the
 * type 1 button does.
 */
public final class MonthNoteCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        T1.p_2.b("").d(1, "home_calendar_show_month_note");
        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
    }
}
