/*
 * Holds the title, description and open button of the permission guideline page; inflate builds
 * the layout and looks up all three views in one step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.R;

/**
 * Generated-binding style holder of the permission guideline page (fragment_permissions_guideline).
 */
public final class PermissionsGuidelineBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final Button btnOpen;

    public PermissionsGuidelineBinding(View rootView, TextView tvTitle, TextView tvDesc, Button btnOpen) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnOpen = btnOpen;
    }

    /**
     * Per LayoutInflater, when attach is true and parent is given, the returned view is parent
     * itself, so rootView is then the parent and the three lookups search the whole parent.
     */
    public static PermissionsGuidelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_permissions_guideline, parent, attach);
        // The generic findViewById infers TextView and Button from the constructor's parameter
        // types, so no explicit casts are written here.
        return new PermissionsGuidelineBinding(root, root.findViewById(R.id.perm_guide_title), root.findViewById(R.id.perm_guide_desc), root.findViewById(R.id.perm_guide_open));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
