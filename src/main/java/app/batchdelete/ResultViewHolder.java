/*
 * Row holder for the batch-delete list. The constructor finds the check box, work-type view and
 * two text views, stores them in a ConstraintPanelBinding, and attaches a row click listener and a
 * check-change listener once, so rebinding a recycled row adds no more listeners. The
 * StoreIntentHandler passed in by the adapter is kept as checkListener. Calling it with a position
 * and a checked flag updates the adapter's selection.
 */
package app.batchdelete;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintPanelBinding;
import app.chip.CheckChangeHandler;
import app.recommend.ViewClickListener;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.WorkTypeView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final StoreIntentHandler checkListener;
    public final ConstraintPanelBinding binding;

    public ResultViewHolder(View view, StoreIntentHandler onCheck) {
        super(view);
        this.checkListener = onCheck;
        // i tracks the ID being looked up, so the exception at the end names the first missing
        // child.
        int i = R.id.checkBox;
        CompoundButton checkBox = (CheckBox) AppUtil.findViewByIdDeep(R.id.checkBox, view);
        if (checkBox != null) {
            i = R.id.imageView;
            WorkTypeView workTypeView = (WorkTypeView) AppUtil.findViewByIdDeep(R.id.imageView, view);
            if (workTypeView != null) {
                i = R.id.textView;
                TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.textView, view);
                if (textView != null) {
                    i = R.id.textView2;
                    TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.textView2, view);
                    if (textView2 != null) {
                        // The row layout's root must be a RelativeLayout, because any other root
                        // type fails this cast.
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new ConstraintPanelBinding(root, checkBox, workTypeView, textView, textView2, 6);
                        root.setOnClickListener(new ViewClickListener(4, this));
                        checkBox.setOnCheckedChangeListener(new CheckChangeHandler(3, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
