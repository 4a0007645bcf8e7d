/*
 * On cancel, stores 1 under the month-note key and posts a ChangeUiEvent on "change_ui", the same
 * result as the non-zero branch of MonthNoteClickHandler.
 */
package app.dialog;

import android.content.DialogInterface;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import event.ChangeUiEvent;

public final class MonthNoteCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SPUtils.getInstance("").put("home_calendar_show_month_note", 1);
        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
    }
}
