package app.alarm2;

import com.melnolia.pbzs.widget.SwitchButton;

import app.widget4.SwitchCheckListener;
import app.widget4.SwitchInterceptor;

/**
 * The switch listener of an alarm row of SwitchAdapter; the row's alarm is the switch's tag. Before
 * a change it asks the adapter's onUncheckedView whether the switch may change, after it reports
 * the new state to onCheckedView.
 */
public final class PayBaseFragment implements SwitchInterceptor, SwitchCheckListener {
    public final SwitchAdapter adapter;

    public PayBaseFragment(SwitchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldIntercept(SwitchButton switchButton, boolean z) {
        AlarmClockListener check = adapter.getOnUncheckedView();
        return check == null || (Boolean) check.invoke(switchButton, switchButton.getTag());
    }

    @Override
    public void onCheckedChange(SwitchButton switchButton, boolean z) {
        AlarmClockListener listener = adapter.getOnCheckedView();
        if (listener != null) {
            listener.invoke(switchButton.getTag(), z);
        }
    }
}
