package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FeedbackListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /** The same views under the other names the code uses. */
    public final RecyclerView listView;

    public FeedbackListBinding(FrameLayout rootView, RecyclerView recyclerView, TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.listView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
