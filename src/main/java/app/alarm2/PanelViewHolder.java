/*
 * Binds a panel row's four child views, searching the view tree by id, and wraps them with the
 * root LinearLayout in a ConstraintPanelBinding.
 */
package app.alarm2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PanelViewHolder extends RecyclerView.ViewHolder {
  public final app.binding.ConstraintPanelBinding binding;

  public PanelViewHolder(final View view) {
    super(view);
    // id always holds the id currently being searched, so the exception names the first view not
    // found. No later id is looked up after a miss.
    int id = 2131296577;
    FrameLayout frame = (FrameLayout) app.util4.AppUtil.findViewByIdDeep(2131296577, view);
    if (frame != null) {
      id = 2131296719;
      RoundedImageView image = (RoundedImageView) app.util4.AppUtil.findViewByIdDeep(2131296719, view);
      if (image != null) {
        id = 2131297261;
        TextView firstText = (TextView) app.util4.AppUtil.findViewByIdDeep(2131297261, view);
        if (firstText != null) {
          id = 2131297320;
          TextView secondText = (TextView) app.util4.AppUtil.findViewByIdDeep(2131297320, view);
          if (secondText != null) {
            this.binding = new app.binding.ConstraintPanelBinding((LinearLayout) view, frame, image, firstText, secondText);
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
