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
    public final Button actionView;
    public final CheckBox confirmButton;
    public final RelativeLayout deleteBtn;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    public final TextView tvItems;
    public final TextView textView3;
    public final TextView textView4;

    public ResultBinding(RelativeLayout rootView, Button actionView, CheckBox confirmButton, RelativeLayout deleteBtn, RecyclerView recyclerView, TextView messageText, TextView tvItems, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.confirmButton = confirmButton;
        this.deleteBtn = deleteBtn;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.tvItems = tvItems;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
