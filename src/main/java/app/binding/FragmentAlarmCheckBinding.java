/*
 * Inflates the alarm-check layout and binds its confirm button, content layout and title text. The
 * binding is built only when all three views are found; otherwise inflate throws with the missing
 * view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

public final class FragmentAlarmCheckBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button confirmButton;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public FragmentAlarmCheckBinding(ScrollView rootView, Button confirmButton, LinearLayout contentLayout, TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    /**
     * Inflating with false and then calling addView returns the inflated view rather than the
     * parent, while still using the parent's layout params. parent must be non-null when
     * attachToParent is true.
     */
    public static FragmentAlarmCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_alarm_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so at the throw it holds the first id that came
        // back null. For example, with the button found but no content layout, the message names
        // check_content_layout.
        int id = R.id.check_confirm_button;
        Button confirmButton = (Button) AppUtil.findViewByIdDeep(id, root);
        if (confirmButton != null) {
            id = R.id.check_content_layout;
            LinearLayout contentLayout = (LinearLayout) AppUtil.findViewByIdDeep(id, root);
            if (contentLayout != null) {
                id = R.id.check_title_text;
                TextView titleText = (TextView) AppUtil.findViewByIdDeep(id, root);
                if (titleText != null) {
                    // The cast requires the layout's root element to be a ScrollView.
                    return new FragmentAlarmCheckBinding((ScrollView) root, confirmButton, contentLayout, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
