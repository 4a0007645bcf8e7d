package com.melnolia.pbzs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentWidgetList2Binding implements ViewBinding {
    public final ScrollView rootView;
    public final LinearLayout widgetListContainer;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout2;
    /** The same views under the other names the code uses. */
    public final RelativeLayout helpLayout, guideLayout;

    public FragmentWidgetList2Binding(ScrollView rootView, LinearLayout widgetListContainer, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = rootView;
        this.widgetListContainer = widgetListContainer;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.helpLayout = relativeLayout;
        this.guideLayout = relativeLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
