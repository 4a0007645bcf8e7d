/*
 * Wraps one work type row and binds its child views once, when the holder is created, for the
 * adapter's bindItem.
 */
package app.worktype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintPanelBinding;

public final class WorkTypeViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintPanelBinding binding;

    public WorkTypeViewHolder(View view) {

        super(view);

        this.binding = ConstraintPanelBinding.bind(view);
    }
}
