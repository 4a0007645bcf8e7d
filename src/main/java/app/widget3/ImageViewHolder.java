/*
 * Finds the R.id.image child of a view once, at construction, and keeps it cast to ImageView.
 */
package app.widget3;

import android.view.View;
import android.widget.ImageView;

import com.melnolia.pbzs.R;

public final class ImageViewHolder {
    public final ImageView image;

    public ImageViewHolder(View view) {
        View found = view.findViewById(R.id.image);
        image = (ImageView) found;
    }
}
