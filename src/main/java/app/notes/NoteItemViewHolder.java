/*
 * Builds the binding for one day row of the note list by finding four text views and one further
 * view inside the inflated row. If any of them is absent, it fails at once. NoteListAdapter
 * creates this holder for type 3 rows and writes the row's text through the binding.
 */
package app.notes;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProjectScrollBinding;
import app.util4.AppUtil;

public final class NoteItemViewHolder extends RecyclerView.ViewHolder {
    public final ProjectScrollBinding binding;

    public NoteItemViewHolder(View view) {
        super(view);
        // missingId always holds the id currently being looked up, so a failed lookup reports the
        // first absent view. For example, if the first two views are found and the third is not,
        // the message names the third id.
        int missingId = 2131297238;
        TextView firstText = (TextView) AppUtil.findViewByIdDeep(2131297238, view);
        if (firstText != null) {
            missingId = 2131297280;
            TextView secondText = (TextView) AppUtil.findViewByIdDeep(2131297280, view);
            if (secondText != null) {
                missingId = 2131297367;
                TextView thirdText = (TextView) AppUtil.findViewByIdDeep(2131297367, view);
                if (thirdText != null) {
                    missingId = 2131297396;
                    TextView fourthText = (TextView) AppUtil.findViewByIdDeep(2131297396, view);
                    if (fourthText != null) {
                        missingId = 2131297411;
                        View divider = AppUtil.findViewByIdDeep(2131297411, view);
                        if (divider != null) {
                            // The row root must be a ConstraintLayout, or this cast fails.
                            binding = new ProjectScrollBinding((ConstraintLayout) view, firstText, secondText, thirdText, fourthText, divider);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
