/*
 * Holds the label and count text views of one cell in the backup option grid. bind looks up both
 * children under the given view and builds the holder only when both are found; otherwise it
 * throws naming the id that was missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

/** One cell of the backup counts grid: a label and a count. */
public final class LayoutDataBackupOptionItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView label;
    public final TextView count;

    public LayoutDataBackupOptionItemBinding(LinearLayout root, TextView label, TextView count) {
        this.root = root;
        this.label = label;
        this.count = count;
    }

    public static LayoutDataBackupOptionItemBinding bind(View view) {
        // id is kept in one variable so the exception below names the lookup that failed:
        // option_label when the label is missing, otherwise option_count.
        int id = R.id.option_label;
        TextView label = (TextView) AppUtil.findViewByIdDeep(id, view);
        if (label != null) {
            id = R.id.option_count;
            TextView count = (TextView) AppUtil.findViewByIdDeep(id, view);
            if (count != null) {
                // The root cast assumes the bound view is a LinearLayout; any other type throws
                // ClassCastException instead of the missing-view error.
                return new LayoutDataBackupOptionItemBinding((LinearLayout) view, label, count);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
