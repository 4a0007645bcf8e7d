/*
 * Binds two picker layouts that each hold a button, an included header and a RecyclerWheelPicker
 * under a LinearLayout root. bind() builds variant 0 and inflate() builds variant 1; getRoot
 * returns root for both. Both factories inflate without a parent, look up their children in the
 * same order, and wrap the header through CoordinatorContentBinding.bind. A missing child raises a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import app.util4.AppUtil;

public final class WheelPickerBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final Button button;
    public final CoordinatorContentBinding included;
    public final RecyclerWheelPicker picker;

    /**
     * Both factories pass a non-null header binding, and variant does not change what getRoot
     * returns.
     */
    public WheelPickerBinding(LinearLayout root, Button button, CoordinatorContentBinding included, RecyclerWheelPicker picker, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.included = included;
        this.picker = picker;
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so variant does not change the result.
        int i = this.variant;
        if (i != 0) {
            return this.root;
        }
        return this.root;
    }

    /**
     * Despite its name, this inflates a layout itself, with no parent and not attached, so the
     * caller must add getRoot() to a container.
     */
    public static WheelPickerBinding bind(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492928, null, false);
        int id = 2131296379;
        Button button = (Button) AppUtil.findChildViewById(2131296379, inflate);
        if (button != null) {
            // id is set before the header lookup, so a missing header is named in the message. A
            // header that is present but incomplete fails inside CoordinatorContentBinding.bind
            // with its own message instead.
            id = 2131296753;
            View headerView = AppUtil.findChildViewById(2131296753, inflate);
            if (headerView != null) {
                CoordinatorContentBinding bind = CoordinatorContentBinding.bind(headerView);
                id = 2131297031;
                RecyclerWheelPicker recyclerWheelPicker = (RecyclerWheelPicker) AppUtil.findChildViewById(2131297031, inflate);
                if (recyclerWheelPicker != null) {
                    return new WheelPickerBinding((LinearLayout) inflate, button, bind, recyclerWheelPicker, 0);
                }
            }
        }
        // Reached only after a null lookup; id names the child that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Same steps as bind(), but with a different layout and picker id, and it returns variant 1.
     */
    public static WheelPickerBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492931, null, false);
        int id = 2131296379;
        Button button = (Button) AppUtil.findChildViewById(2131296379, inflate);
        if (button != null) {
            id = 2131296753;
            View headerView = AppUtil.findChildViewById(2131296753, inflate);
            if (headerView != null) {
                CoordinatorContentBinding bind = CoordinatorContentBinding.bind(headerView);
                id = 2131297033;
                RecyclerWheelPicker recyclerWheelPicker = (RecyclerWheelPicker) AppUtil.findChildViewById(2131297033, inflate);
                if (recyclerWheelPicker != null) {
                    return new WheelPickerBinding((LinearLayout) inflate, button, bind, recyclerWheelPicker, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
