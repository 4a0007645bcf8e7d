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
    public final LinearLayout workTypeLayout;
    public final RecyclerView workTypeList;
    public final TextView workTypeText;

    public WorkTypeSettingsBinding(RelativeLayout rootView, LinearLayout addTypeButton, LinearLayout typeOneButton, LinearLayout typeTwoButton, LinearLayout workTypeLayout, RecyclerView workTypeList, TextView workTypeText) {
        this.rootView = rootView;
        this.addTypeButton = addTypeButton;
        this.typeOneButton = typeOneButton;
        this.typeTwoButton = typeTwoButton;
        this.workTypeLayout = workTypeLayout;
        this.workTypeList = workTypeList;
        this.workTypeText = workTypeText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
