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
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /** The same views under the other names the code uses. */
    public final LinearLayout addButton;

    public MelnoBexBinding(RelativeLayout rootView, LinearLayout addLayout, LinearLayout importLayout, LinearLayout emptyLayout, RecyclerView recyclerView, TextView emptyText) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.importLayout = importLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.addButton = addLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
