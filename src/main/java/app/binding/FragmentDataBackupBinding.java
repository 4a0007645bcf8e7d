package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentDataBackupBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView actionButton;
    public final TextView autoBackupTimeText;
    public final TextView countGrid;
    public final GridLayout gridLayout;
    public final TextView emptyHint;
    public final Button manualBackupTimeText;
    public final TextView pendingHint;
    public final TextView resultText;
    public final TextView retryButton;
    public final TextView statusText;
    public final Button userIdText;

    public FragmentDataBackupBinding(ScrollView rootView, TextView actionButton, TextView autoBackupTimeText, TextView countGrid, GridLayout gridLayout, TextView emptyHint, Button manualBackupTimeText, TextView pendingHint, TextView resultText, TextView retryButton, TextView statusText, Button userIdText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.autoBackupTimeText = autoBackupTimeText;
        this.countGrid = countGrid;
        this.gridLayout = gridLayout;
        this.emptyHint = emptyHint;
        this.manualBackupTimeText = manualBackupTimeText;
        this.pendingHint = pendingHint;
        this.resultText = resultText;
        this.retryButton = retryButton;
        this.statusText = statusText;
        this.userIdText = userIdText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
