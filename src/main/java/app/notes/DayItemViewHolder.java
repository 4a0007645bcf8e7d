/*
 * Row holder for notes without attachments. It looks up an ImageView and two TextViews in the item
 * layout, wraps them in a CoordinatorContentBinding, and fails at once if any of them is missing.
 */
package app.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CoordinatorContentBinding;
import app.util4.AppUtil;

public final class DayItemViewHolder extends RecyclerView.ViewHolder {
    public final CoordinatorContentBinding binding;
    public DayItemViewHolder(View itemView) {
        super(itemView);
        View view = itemView;
        // deepId always holds the ID currently being looked up, so the exception below names the
        // first view that was not found.
        int deepId = 2131296696;
        ImageView imageView = (ImageView)
                AppUtil.findViewByIdDeep(2131296696, view);

        if (imageView != null) {
            deepId = 2131297226;
            TextView textView = (TextView)
                    AppUtil.findViewByIdDeep(2131297226, view);

            if (textView != null) {
                deepId = 2131297272;
                TextView textView1 = (TextView)
                        AppUtil.findViewByIdDeep(2131297272, view);

                if (textView1 != null) {
                    binding = new CoordinatorContentBinding((LinearLayout) view,
                            imageView, textView, textView1,
                            5);
                    return;
                }
            }
        }

        // This line is reached only when a lookup returned null, and the message carries the
        // resource name of that missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(deepId)));
    }
}
