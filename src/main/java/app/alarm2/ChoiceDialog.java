package app.alarm2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.widget.SwitchButton;

import app.binding.ShiftDetailBinding;

/**
 * Row holder of SwitchAdapter: the alarm row's binding, with the on/off switch added into its
 * frame by the adapter.
 */
public final class ChoiceDialog extends RecyclerView.ViewHolder {
    public final ShiftDetailBinding binding;
    public SwitchButton switchButton;

    public ChoiceDialog(View view) {
        super(view);
        this.binding = ShiftDetailBinding.bind(view);
    }

    public final SwitchButton switchView() {
        return switchButton;
    }
}
