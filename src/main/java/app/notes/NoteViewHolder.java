/*
 * View holder that finds two text views anywhere under the item view and wraps them in an
 * ItemHeaderBinding whose root is the item view as a RelativeLayout.
 */
package app.notes;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemHeaderBinding;
import app.util4.AppUtil;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding binding;

    public NoteViewHolder(View view) {
        super(view);
        // missingId is updated before each lookup, so the thrown exception names the resource of
        // whichever required view was not found.
        int missingId = 2131297239;
        TextView textView = (TextView) AppUtil.findViewByIdDeep(2131297239, view);
        if (textView != null) {
            missingId = 2131297240;
            TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297240, view);
            if (textView2 != null) {
                this.binding = new ItemHeaderBinding((RelativeLayout) view, textView, textView2, 1);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
