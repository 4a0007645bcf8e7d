/*
 * Wraps the spacer view placed at each end of the calendar pager and adds no state.
 */
package app.melnobex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceViewHolder extends RecyclerView.ViewHolder {
    public SpaceViewHolder(View view) {
        super(view);
    }
}
