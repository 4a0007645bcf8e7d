package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class MelnoBexBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout addLayout;
    public final LinearLayout importLayout;
    public final LinearLayout addButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public MelnoBexBinding(RelativeLayout rootView, LinearLayout addLayout, LinearLayout importLayout, LinearLayout addButton, RecyclerView recyclerView, TextView emptyText) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.importLayout = importLayout;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
