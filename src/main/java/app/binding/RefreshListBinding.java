/*
 * Holds a list screen's root, an empty-state view, a RecyclerView and a SwipeRefreshLayout, all
 * set once by the constructor.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class RefreshListBinding implements ViewBinding {
    public final View rootView;
    /**
     * emptyView is typed View, so any widget can serve as the empty state without changing this
     * class.
     */
    public final View emptyView;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * listView and refreshLayout come as separate parameters; the holder does not check how they
     * are nested.
     */
    public RefreshListBinding(View rootView, View emptyView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
