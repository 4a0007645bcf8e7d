package app.alarm2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of MultiTypeAdapter's image list (view type 1): its ImageView (layout_00b0's image) is the
 * image the picked Uri is loaded into.
 */
public final class AgreementView extends RecyclerView.ViewHolder {
    public final Binding binding;

    public AgreementView(View view) {
        super(view);
        this.binding = new Binding(view.findViewById(com.melnolia.pbzs.R.id.image));
    }

    /** The row's views: image is the row's ImageView. */
    public static final class Binding {
        public final View image;

        Binding(View image) {
            this.image = image;
        }
    }
}
