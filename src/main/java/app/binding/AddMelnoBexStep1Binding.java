package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.melnolia.pbzs.widget.melnobex.PreWorksContainer;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class AddMelnoBexStep1Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final FrameLayout cleanLayout;
    public final FlexboxLayout flexboxLayout;
    public final LinearLayout menuLayout;
    public final LinearLayout linearLayout2;
    public final PreWorksContainer container;
    public final TextView summaryText;
    /** The same views under the other names the code uses. */
    public final PreWorksContainer preWorks;
    /** Looked up by the code but not built by the constructor: null until set. */
    public View preWorksView;

    public AddMelnoBexStep1Binding(ConstraintLayout rootView, Button button, FrameLayout cleanLayout, FlexboxLayout flexboxLayout, LinearLayout menuLayout, LinearLayout linearLayout2, PreWorksContainer container, TextView summaryText) {
        this.rootView = rootView;
        this.button = button;
        this.cleanLayout = cleanLayout;
        this.flexboxLayout = flexboxLayout;
        this.menuLayout = menuLayout;
        this.linearLayout2 = linearLayout2;
        this.container = container;
        this.summaryText = summaryText;
        this.preWorks = container;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
