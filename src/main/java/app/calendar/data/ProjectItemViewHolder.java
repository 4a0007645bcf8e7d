/*
 * Binds one project row. The constructor looks up six required child views in the item view and
 * bundles them, with the FrameLayout root, into a ShiftDetailBinding that ProjectAdapter reads on
 * every bind. Lookups run in a fixed order, and the first view that cannot be found makes the
 * constructor throw a NullPointerException naming its resource, so a holder never ends up with a
 * partial binding.
 */
package app.calendar.data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShiftDetailBinding;
import app.util4.AppUtil;

public final class ProjectItemViewHolder extends RecyclerView.ViewHolder {
    public final ShiftDetailBinding binding;

    public ProjectItemViewHolder(View view) {
        super(view);
        int missingId;
        // A view that is found but has the wrong type, or a root that is not a FrameLayout, fails
        // with ClassCastException instead.
        FrameLayout rootView = (FrameLayout) AppUtil.findViewByIdDeep(2131296565, view);
        if (rootView != null) {
            FrameLayout inflateView  = (FrameLayout) AppUtil.findViewByIdDeep(2131296567, view);
            if (inflateView  != null) {
                FrameLayout scrollPanel  = (FrameLayout) AppUtil.findViewByIdDeep(2131296595, view);
                if (scrollPanel  != null) {
                    LinearLayout workTypeView  = (LinearLayout) AppUtil.findViewByIdDeep(2131296827, view);
                    if (workTypeView  != null) {
                        TextView primaryText  = (TextView) AppUtil.findViewByIdDeep(2131297234, view);
                        if (primaryText  != null) {
                            TextView secondaryText  = (TextView) AppUtil.findViewByIdDeep(2131297306, view);
                            if (secondaryText  != null) {
                                ShiftDetailBinding itemBinding = new ShiftDetailBinding((FrameLayout) view, rootView, inflateView , scrollPanel , workTypeView , primaryText , secondaryText );
                                this.binding = itemBinding;
                                return;
                            }
                            missingId = 2131297306;
                        } else {
                            missingId = 2131297234;
                        }
                    } else {
                        missingId = 2131296827;
                    }
                } else {
                    missingId = 2131296595;
                }
            } else {
                missingId = 2131296567;
            }
        } else {
            missingId = 2131296565;
        }
        // The missing id is turned into its resource name for the message; an id unknown to the
        // resources would throw Resources.NotFoundException instead.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
