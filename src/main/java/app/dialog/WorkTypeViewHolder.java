/*
 * Holds one work-type row of WorkTypeAdapter, binding its view and presetting the check image,
 * before any bind, to the drawable used for rows that are not selected.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintPanelBinding;

public final class WorkTypeViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintPanelBinding binding;

    public WorkTypeViewHolder(View view) {
        super(view);
        this.binding = ConstraintPanelBinding.bind(view);
        ((ImageView) this.binding.imageView).setImageResource(2131230940);
    }
}
