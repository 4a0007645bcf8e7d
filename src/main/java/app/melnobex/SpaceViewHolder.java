package app.melnobex;

import android.view.View;

import androidx.recyclerview.widget.B0_2;

/**
 * Holder for the spacer items. It binds no data, only a minimum width.
 */
public final class SpaceViewHolder extends B0_2 {
    public SpaceViewHolder(View view) {
        super(view);
    }
}
