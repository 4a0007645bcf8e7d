/*
 * Bundles the views of a settings screen so callers can reach them as fields. It holds a root
 * RelativeLayout, three clickable LinearLayouts, an empty-state layout with its text, and a
 * RecyclerView. workTypeList is a second name for listView, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class WorkTypeSettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout addTypeButton;
    public final LinearLayout typeOneButton;
    public final LinearLayout typeTwoButton;
    public final LinearLayout emptyView;
    public final RecyclerView listView;
    public final TextView emptyText;
    /** The same views under the other names the code uses. */
    public final RecyclerView workTypeList;

    /**
     * The four LinearLayout parameters share one type, so swapping them compiles but attaches
     * clicks or visibility to the wrong view. The argument order must match the fields.
     */
    public WorkTypeSettingsBinding(RelativeLayout rootView, LinearLayout addTypeButton, LinearLayout typeOneButton, LinearLayout typeTwoButton, LinearLayout emptyView, RecyclerView listView, TextView emptyText) {
        this.rootView = rootView;
        this.addTypeButton = addTypeButton;
        this.typeOneButton = typeOneButton;
        this.typeTwoButton = typeTwoButton;
        this.emptyView = emptyView;
        this.listView = listView;
        this.emptyText = emptyText;
        // Both names hold the same RecyclerView, so an adapter set through either one is seen
        // through the other.
        this.workTypeList = listView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
