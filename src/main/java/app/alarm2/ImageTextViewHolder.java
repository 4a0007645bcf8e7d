package app.alarm2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearRowBinding;

/**
 * Row of the ringtone picker (PickerAdapter view type 0): the check mark image in firstView and the
 * title text in secondView, bound once here.
 */
public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public final LinearRowBinding binding;

    public ImageTextViewHolder(View view) {
        super(view);
        int id = com.melnolia.pbzs.R.id.image_view_01ca;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = com.melnolia.pbzs.R.id.third_text;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                this.binding = new LinearRowBinding((ViewGroup) view, imageView, textView, 5);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
