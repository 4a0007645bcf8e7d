/*
 * Every adapter change callback, whatever its range or payload, makes the same call: it asks the
 * mediator to populate its tabs again. The tabs are therefore rebuilt after each change the pager
 * adapter reports.
 */
package observer;

import androidx.recyclerview.widget.RecyclerView;
import app.tabs.TabLayoutMediator;

/** Rebuilds the mediator's tabs whenever the pager adapter's data changes (kind 1). */
public final class MediatorDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Stored, but no method here branches on it.
     */
    public final int kind;
    public final TabLayoutMediator mediator;

    public MediatorDataObserver(int kind, TabLayoutMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public final void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    /**
     * RecyclerView.AdapterDataObserver would route this payload overload to the two-argument one.
     * Overriding it directly gives the same single rebuild.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
