package app.alarm2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnolia.pbzs.R;

import app.binding.ConstraintPanelBinding;

/**
 * Row of the wallpaper list (layout_0092): the panel binding of its item view, built with the
 * LinearLayout-root constructor whose views {@link MultiTypeAdapter#bindItem} reads (the
 * thumbnail, the download overlay, the name and the in-use label).
 */
public final class ConstraintPanelHolder extends RecyclerView.ViewHolder {
    public final ConstraintPanelBinding binding;

    public ConstraintPanelHolder(View view) {
        super(view);
        this.binding = new ConstraintPanelBinding((LinearLayout) view,
                (FrameLayout) view.findViewById(R.id.wallpaper_overlay),
                (RoundedImageView) view.findViewById(R.id.rounded_image_view),
                (TextView) view.findViewById(R.id.wallpaper_name),
                (TextView) view.findViewById(R.id.wallpaper_label));
    }
}
