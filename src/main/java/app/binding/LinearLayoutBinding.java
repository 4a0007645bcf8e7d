package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView firstView;
    public final CoordinatorContentBinding secondView;
    public final RecyclerView recyclerView;

    public LinearLayoutBinding(LinearLayout rootView, TextView firstView, CoordinatorContentBinding secondView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
