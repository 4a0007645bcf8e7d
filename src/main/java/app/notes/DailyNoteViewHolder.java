/*
 * Row holder that checks the inflated day layout for three required child views and wraps the
 * container and title in a LinearRowBinding.
 */
package app.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearRowBinding;
import app.util4.AppUtil;

public final class DailyNoteViewHolder extends RecyclerView.ViewHolder {
    public NoteItemCallback itemCallback;
    public final LinearRowBinding binding;

    public DailyNoteViewHolder(View view) {
        super(view);
        // i2 always holds the id being looked up, so a failed lookup names the first missing view
        // in the exception; the image view is required but not kept.
        int i2 = 2131296696;
        if ((ImageView) AppUtil.findViewByIdDeep(2131296696, view) != null) {
            i2 = 2131296839;
            LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296839, view);
            if (linearLayout != null) {
                i2 = 2131297236;
                TextView textView = (TextView) AppUtil.findViewByIdDeep(2131297236, view);
                if (textView != null) {
                    this.binding = new LinearRowBinding((LinearLayout) view, linearLayout, textView, 6);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
