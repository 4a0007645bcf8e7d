package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class BatchDeleteChooseDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button $endDateText;
    public final LinearLayout $endDateRow;
    public final LinearLayout $startDateRow;
    public final TextView $startDateText;
    public final TextView $confirmButton;

    public BatchDeleteChooseDateBinding(LinearLayout rootView, Button $endDateText, LinearLayout $endDateRow, LinearLayout $startDateRow, TextView $startDateText, TextView $confirmButton) {
        this.rootView = rootView;
        this.$endDateText = $endDateText;
        this.$endDateRow = $endDateRow;
        this.$startDateRow = $startDateRow;
        this.$startDateText = $startDateText;
        this.$confirmButton = $confirmButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
