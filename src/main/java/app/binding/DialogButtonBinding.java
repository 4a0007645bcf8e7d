/*
 * Inflates the dialog_button layout, optionally attaches it to a parent, and exposes its button,
 * content LinearLayout and title text as final fields. inflate is the only factory and builds the
 * binding only after all three ids are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

public final class DialogButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * confirmButton holds btnEnd, contentLayout holds llt_edt and titleText holds tvTitle.
     */
    public final Button confirmButton;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public DialogButtonBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.confirmButton = button;
        this.contentLayout = linearLayout2;
        this.titleText = textView;
    }

    public static DialogButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation uses viewGroup for layout params but does not attach there. Attaching happens
        // once, below, only when z is true, and a null viewGroup with z true throws at addView.
        // Because the view is added before the lookups, a missing id leaves it attached when the
        // exception is thrown.
        View root = layoutInflater.inflate(R.layout.dialog_button, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
            int i = R.id.btnEnd;
            Button btnEndDelegate = (Button) AppUtil.findViewByIdDeep(R.id.btnEnd, root);
            if (btnEndDelegate != null) {
                i = R.id.llt_edt;
                LinearLayout llt_edtDelegate = (LinearLayout) AppUtil.findViewByIdDeep(R.id.llt_edt, root);
                if (llt_edtDelegate != null) {
                    i = R.id.tvTitle;
                    TextView tvTitleDelegate = (TextView) AppUtil.findViewByIdDeep(R.id.tvTitle, root);
                    if (tvTitleDelegate != null) {
                        return new DialogButtonBinding((LinearLayout) root, btnEndDelegate, llt_edtDelegate, tvTitleDelegate);
                    }
                }
            }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
