package app.dialog;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.ChangeUiEvent;

/**
 * Each button dismisses the dialog, stores a value under home_calendar_show_month_note and posts a
 * change_ui event. Type 0 stores 0; any other type stores 1.
 */
public final class MonthNoteClickHandler implements H5.l_2 {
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
                I5.j_2.e(view, "it");
                // dismiss does not fire the dialog's cancel listener, so this path stores its
                // value only once.
                this.dialog.dismiss();
                T1.p_2.b("").d(0, "home_calendar_show_month_note");
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
                return t5.m_2.a;
            }
            default: {
                I5.j_2.e(view, "it");
                this.dialog.dismiss();
                T1.p_2.b("").d(1, "home_calendar_show_month_note");
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
                return t5.m_2.a;
            }
        }
    }
}
