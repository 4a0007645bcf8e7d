package app.ui;

import app.alarm2.ChoiceDialog;
import app.vo.AlarmClockVo;

/**
 * Posted by SwitchAdapter after binding an alarm row: sets the row's switch, without animation, to
 * the alarm's stored status (1 is on).
 */
public final class PostScrollRunnable implements Runnable {
    public final ChoiceDialog holder;
    public final int kind;
    public final AlarmClockVo item;

    public PostScrollRunnable(ChoiceDialog holder, int kind, AlarmClockVo item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        holder.switchView().setChecked(item.entity.getStatus() == 1);
    }
}
