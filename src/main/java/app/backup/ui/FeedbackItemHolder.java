/*
 * List-row holder that checks the row view contains both an icon and a title, then wraps the root
 * and the title in a TouchImageBinding. A missing view makes the constructor throw a
 * NullPointerException naming its resource, so a holder is never built half-bound.
 */
package app.backup.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TouchImageBinding;
import app.util4.AppUtil;

public final class FeedbackItemHolder extends RecyclerView.ViewHolder {
    public final TouchImageBinding binding;

    public FeedbackItemHolder(final View view) {
        super(view);
        // The icon is checked first, so when both views are missing the error names the icon's
        // resource.
        final ImageView icon = (ImageView) AppUtil.findViewByIdDeep(2131296697, view);
        if (icon != null) {
            final TextView title = (TextView) AppUtil.findViewByIdDeep(2131297339, view);
            if (title != null) {
                this.binding = new TouchImageBinding((RelativeLayout) view, title, 2);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                    .getResourceName(2131297339)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(2131296697)));
    }
}
