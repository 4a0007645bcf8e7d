/*
 * Binds the first step's layout: a button, a frame, a flexbox, two linear layouts, a summary text
 * and a PreWorksContainer, with getRoot returning the ConstraintLayout root. The container is
 * reachable as container, preWorks and preWorksView, all set from the one constructor argument.
 */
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
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class AddMelnoBexStep1Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final FrameLayout frameLayout;
    public final FlexboxLayout flexboxLayout;
    public final LinearLayout cleanLayout;
    public final LinearLayout menuLayout;
    public final PreWorksContainer container;
    public final TextView summaryText;
    /** The same views under the other names the code uses. */
    public final PreWorksContainer preWorks;
    public final PreWorksContainer preWorksView;

    /**
     * cleanLayout and menuLayout share a type and sit side by side, so passing them in reverse
     * order compiles and swaps them.
     */
    public AddMelnoBexStep1Binding(ConstraintLayout rootView, Button button, FrameLayout frameLayout, FlexboxLayout flexboxLayout, LinearLayout cleanLayout, LinearLayout menuLayout, PreWorksContainer container, TextView summaryText) {
        this.rootView = rootView;
        this.button = button;
        this.frameLayout = frameLayout;
        this.flexboxLayout = flexboxLayout;
        this.cleanLayout = cleanLayout;
        this.menuLayout = menuLayout;
        this.container = container;
        this.summaryText = summaryText;
        // The aliases copy the container argument and every field is final, so the three names can
        // never point at different views.
        this.preWorks = container;
        this.preWorksView = container;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
