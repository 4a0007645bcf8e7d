/*
 * Holds a FrameLayout root and its EditText input; getRoot returns root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout root;
    public final EditText input;

    public EditTextBinding(FrameLayout root, TextView firstLabel, TextView secondLabel, EditText input, TextView thirdLabel, int variant) {
        this.variant = variant;
        this.root = root;
        this.input = input;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same field, so variant has no effect on the result.
        int i = this.variant;
        if (i != 0) {
            return this.root;
        }
        return this.root;
    }
}
