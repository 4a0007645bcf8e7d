/*
 * RecyclerView row holder. It looks up six required children of the row view in a fixed order and
 * keeps them in a ShiftDetailBinding. A missing child stops construction with an exception that
 * names its resource.
 */
package app.melnobex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.widget.MelnoBexView;

import app.binding.ShiftDetailBinding;
import app.util4.AppUtil;

public final class MelnoBexViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only on the success path; every other path throws, so a constructed holder always
     * has a binding.
     */
    public final ShiftDetailBinding binding;

    public MelnoBexViewHolder(View view) {
        super(view);
        // id tracks the child being looked up next, so the exception below names the first missing
        // one.
        int id = 2131296581;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findChildViewById(2131296581, view);
        if (frameLayout != null) {
            id = 2131296697;
            ImageView imageView = (ImageView) AppUtil.findChildViewById(2131296697, view);
            if (imageView != null) {
                id = 2131296723;
                MelnoBexView melnoBexView = (MelnoBexView) AppUtil.findChildViewById(2131296723, view);
                if (melnoBexView != null) {
                    id = 2131297306;
                    TextView textView = (TextView) AppUtil.findChildViewById(2131297306, view);
                    if (textView != null) {
                        id = 2131297322;
                        TextView textView2 = (TextView) AppUtil.findChildViewById(2131297322, view);
                        if (textView2 != null) {
                            id = 2131297323;
                            TextView textView3 = (TextView) AppUtil.findChildViewById(2131297323, view);
                            if (textView3 != null) {
                                // The root must be a ConstraintLayout for this cast. The return
                                // skips the throw that follows.
                                this.binding = new ShiftDetailBinding((ConstraintLayout) view, frameLayout, imageView, melnoBexView, textView, textView2, textView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The full resource name of the missing id goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
