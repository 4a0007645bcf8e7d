/*
 * Holds the views of one list row as a ProfileCardBinding, found once when the holder is created.
 * The constructor looks up nine required child views in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package app.backup.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;

import app.binding.ProfileCardBinding;
import app.util4.AppUtil;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only after every lookup succeeds, so a holder never carries a partial binding.
     */
    public final ProfileCardBinding binding;

    public ItemViewHolder(View view) {
        super(view);
        // i records the id being searched; when a lookup returns null, the chain falls through
        // with i still set to that id.
        int i = R.id.buttonLeft;
        ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(R.id.buttonLeft, view);
        if (imageView != null) {
            i = R.id.buttonRight;
            ImageView imageView2 = (ImageView) AppUtil.findViewByIdDeep(R.id.buttonRight, view);
            if (imageView2 != null) {
                i = R.id.v_content;
                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.v_content, view);
                if (linearLayout != null) {
                    i = R.id.v_left_label;
                    TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.v_left_label, view);
                    if (textView != null) {
                        i = R.id.v_right_label;
                        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.v_right_label, view);
                        if (textView2 != null) {
                            i = R.id.v_left_value;
                            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.v_left_value, view);
                            if (textView3 != null) {
                                i = R.id.v_right_value;
                                TextView textView4 = (TextView) AppUtil.findViewByIdDeep(R.id.v_right_value, view);
                                if (textView4 != null) {
                                    i = R.id.v_hint;
                                    TextView textView5 = (TextView) AppUtil.findViewByIdDeep(R.id.v_hint, view);
                                    if (textView5 != null) {
                                        i = R.id.v_color_divider;
                                        // The divider is kept as a plain View, so any view type
                                        // works for it.
                                        View findViewByIdDeep = AppUtil.findViewByIdDeep(R.id.v_color_divider, view);
                                        if (findViewByIdDeep != null) {
                                            // The row root itself is cast to LinearLayout, so the
                                            // item layout's top view must be one.
                                            this.binding = new ProfileCardBinding((LinearLayout) view, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4, textView5, findViewByIdDeep);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If v_hint is absent, the message names v_hint's resource, since i was last set to it.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
