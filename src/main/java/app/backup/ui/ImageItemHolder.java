/*
 * Holder for one image item whose whole view is a TouchImageView. That same view is passed as both
 * the root and the second view of its TouchImageBinding, and ImageListAdapter reads it as
 * secondView.
 */
package app.backup.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import app.binding.TouchImageBinding;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final TouchImageBinding binding;

    public ImageItemHolder(final View view) {
        super(view);
        this.binding = new TouchImageBinding((TouchImageView) view, (TouchImageView) view, 3);
    }
}
