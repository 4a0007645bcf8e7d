/*
 * A RecyclerView row built on an ItemStatsBinding: the binding's root becomes itemView and the
 * binding is kept for its views.
 */
package app.pay.order;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStatsBinding;

/** List row holding an ItemStatsBinding. */
public final class OrderItemHolder extends RecyclerView.ViewHolder {
    public final ItemStatsBinding binding;

    public OrderItemHolder(ItemStatsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
