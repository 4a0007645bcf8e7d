/*
 * Binds the date range screen used before a batch delete: start and end rows, their texts and a
 * confirm button; the dollar sign in each field name is an ordinary Java identifier character.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class BatchDeleteChooseDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button $confirmButton;
    public final LinearLayout $endDateRow;
    public final LinearLayout $startDateRow;
    public final TextView $endDateText;
    public final TextView $startDateText;

    /**
     * Both pairs take end before start, and each pair shares a type, so a caller passing start
     * first swaps the dates without any error.
     */
    public BatchDeleteChooseDateBinding(LinearLayout rootView, Button $confirmButton, LinearLayout $endDateRow, LinearLayout $startDateRow, TextView $endDateText, TextView $startDateText) {
        this.rootView = rootView;
        this.$confirmButton = $confirmButton;
        this.$endDateRow = $endDateRow;
        this.$startDateRow = $startDateRow;
        this.$endDateText = $endDateText;
        this.$startDateText = $startDateText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
