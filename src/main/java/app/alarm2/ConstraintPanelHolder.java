package app.alarm2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintPanelBinding;

/** Row of the wallpaper list: the panel binding of its item view. */
public final class ConstraintPanelHolder extends RecyclerView.ViewHolder {
    public final ConstraintPanelBinding binding;

    public ConstraintPanelHolder(View view) {
        super(view);
        this.binding = ConstraintPanelBinding.bind(view);
    }
}
