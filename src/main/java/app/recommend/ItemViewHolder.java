package app.recommend;

import android.view.View;

import androidx.recyclerview.widget.B0_2;

/**
 * Adds nothing to its base class and only passes the item view through.
 */
public final class ItemViewHolder extends B0_2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
