/*
 * Holds the data backup screen's views under a ScrollView root: eight text views for times, hints,
 * status, result and user, a GridLayout of counts, and two buttons.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentDataBackupBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView autoBackupTimeText;
    public final TextView emptyHint;
    public final TextView manualBackupTimeText;
    public final GridLayout countGrid;
    public final TextView pendingHint;
    public final Button actionButton;
    public final TextView resultText;
    public final TextView statusText;
    public final TextView userIdText;
    public final TextView userNameText;
    public final Button retryButton;

    /**
     * The fields are assigned in a different order from the parameters, which has no effect
     * because each final field is set once. Callers must follow the parameter list, where
     * countGrid sits between manualBackupTimeText and pendingHint, and actionButton precedes
     * retryButton, which is also a Button.
     */
    public FragmentDataBackupBinding(ScrollView rootView, TextView autoBackupTimeText, TextView emptyHint, TextView manualBackupTimeText, GridLayout countGrid, TextView pendingHint, Button actionButton, TextView resultText, TextView statusText, TextView userIdText, TextView userNameText, Button retryButton) {
        this.rootView = rootView;
        this.autoBackupTimeText = autoBackupTimeText;
        this.emptyHint = emptyHint;
        this.manualBackupTimeText = manualBackupTimeText;
        this.actionButton = actionButton;
        this.pendingHint = pendingHint;
        this.resultText = resultText;
        this.statusText = statusText;
        this.userIdText = userIdText;
        this.userNameText = userNameText;
        this.countGrid = countGrid;
        this.retryButton = retryButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
