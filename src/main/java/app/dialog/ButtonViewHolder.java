/*
 * Holds one button row of WorkTypeAdapter by wrapping its view in a LinearBinding; the view must
 * be a LinearLayout or the cast fails.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final LinearBinding binding;

    public ButtonViewHolder(View view) {
        super(view);
        this.binding = new LinearBinding((LinearLayout) view, 1);
    }
}
