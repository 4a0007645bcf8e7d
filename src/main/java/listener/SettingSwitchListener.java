/*
 * A toggle writes one boolean to the default SPUtils store and then posts a ChangeUiEvent on
 * "change_ui". The write comes before the post, so the value is already stored when the event goes
 * out.
 */
package listener;

import app.event.ChangeUiEvent;
import app.widget4.SwitchCheckListener;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.widget.SwitchButton;

/** Stores a calendar display switch (kinds 14 to 18) and tells the screens to redraw. */
public final class SettingSwitchListener implements SwitchCheckListener {
    public final int kind;

    public SettingSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChange(SwitchButton switchButton, boolean checked) {
        String key;
        switch (kind) {
            case 14: key = "calendar_show_lunar"; break;
            case 15: key = "calendar_show_festival"; break;
            case 16: key = "calendar_show_solar_terms"; break;
            case 17: key = "calendar_show_holiday"; break;
            // Kind 18, and any kind not listed above, writes calendar_show_p_n_month.
            default: key = "calendar_show_p_n_month"; break;
        }
        SPUtils.getInstance("").put(key, checked);
        // The event is built with all default arguments, so it carries no data.
        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
    }
}
