/*
 * Holds a list screen's views: a delete button, a select checkbox, a list layout and RecyclerView,
 * and message, count and date texts. The constructor then copies some of them under a second name:
 * $deleteButton and confirmButton both refer to deleteBtn, actionView to itemSelectedCheckBox and
 * $countText to tvItems.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ResultBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button deleteBtn;
    public final CheckBox itemSelectedCheckBox;
    public final RelativeLayout $listLayout;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    public final TextView tvItems;
    public final TextView $startDateText;
    public final TextView $endDateText;
    /** The same views under the other names the code uses. */
    public final Button $deleteButton;
    /**
     * confirmButton and $deleteButton are the same Button as deleteBtn, so a click listener set
     * through one name replaces one set through another.
     */
    public final Button confirmButton;
    public final CheckBox actionView;
    public final TextView $countText;

    /**
     * Four TextView parameters in a row accept each other's arguments, so their order must match
     * the layout. The aliases are copied after the nine views are stored, so they cannot differ
     * from their originals.
     */
    public ResultBinding(RelativeLayout rootView, Button deleteBtn, CheckBox itemSelectedCheckBox, RelativeLayout $listLayout, RecyclerView recyclerView, TextView messageText, TextView tvItems, TextView $startDateText, TextView $endDateText) {
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.itemSelectedCheckBox = itemSelectedCheckBox;
        this.$listLayout = $listLayout;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.tvItems = tvItems;
        this.$startDateText = $startDateText;
        this.$endDateText = $endDateText;
        this.$deleteButton = deleteBtn;
        this.confirmButton = deleteBtn;
        this.actionView = itemSelectedCheckBox;
        this.$countText = tvItems;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
