/*
 * Click action for the two buttons of MonthNoteDialog: it dismisses the dialog, saves a month-note
 * preference, and posts a ChangeUiEvent on the "change_ui" channel so that listeners can redraw.
 */
package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import event.ChangeUiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MonthNoteClickHandler implements Function1 {
    /**
     * 0, set on cancelView, stores 0 under home_calendar_show_month_note; any other value, set on
     * confirmView, stores 1.
     */
    public final int type;
    public final MonthNoteDialog dialog;

    public MonthNoteClickHandler(MonthNoteDialog monthNoteDialog, int i) {
        this.type = i;
        this.dialog = monthNoteDialog;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Dismissal comes first, so the dialog is already closing when listeners react to
                // the event.
                this.dialog.dismiss();
                SPUtils.getInstance("").put("home_calendar_show_month_note", 0);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                SPUtils.getInstance("").put("home_calendar_show_month_note", 1);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
                return Unit.INSTANCE;
            }
        }
    }
}
