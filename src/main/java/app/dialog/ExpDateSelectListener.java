/*
 * A click listener shared by every extension row of ExpDatePickerDialog. On a click it walks all
 * rows in llExtends and marks only the clicked one as selected. It sets each row's state icon to
 * match. It then copies the clicked row's ExtendDateVo month and expiry into the shared Ref
 * holders that the dialog reads.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnolia.pbzs.R;

import app.binding.TouchImageBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ExpDateSelectListener implements View.OnClickListener {

    public final TouchImageBinding binding;
    public final Ref.IntRef selectedIndex;
    public final Ref.LongRef selectedDate;

    public ExpDateSelectListener(TouchImageBinding binding, Ref.IntRef selectedIndex, Ref.LongRef selectedDate) {
        this.binding = binding;
        this.selectedIndex = selectedIndex;
        this.selectedDate = selectedDate;
    }

    @Override
    public final void onClick(View it) {
        ViewGroup llExtends = (LinearLayout) this.binding.llExtends;

        int next;
        // next is set at the start of the body, so index moves forward by one on each pass, and
        // getChildCount() is read again before each pass.
        for (int index = 0; index < llExtends.getChildCount(); index = next) {
            next = index + 1;

            View view = llExtends.getChildAt(index);

            // getChildAt returns null for an index out of range, and that case is turned into an
            // exception.
            if (view == null) throw new IndexOutOfBoundsException();

            // Selection compares identity with the clicked view, so at most one row ends up
            // selected.
            view.setSelected(Intrinsics.areEqual(view, it));

            if (view.isSelected()) {
                ImageView ivState = (ImageView) view.findViewById(R.id.ivState);

                // selected state icon
                if (ivState != null) {
                    ivState.setImageResource(2131230941);
                }

                Object tag = view.getTag();

                // A selected row without an ExtendDateVo tag only changes its icon, and both Ref
                // values keep their earlier contents.
                if (tag instanceof ExtendDateVo) {
                    ExtendDateVo extendDateVo = (ExtendDateVo) (tag);

                    selectedIndex.element = extendDateVo.month;
                    selectedDate.element = extendDateVo.expDate;
                }

            } else {
                ImageView ivState = (ImageView) view.findViewById(R.id.ivState);

                // unselected state icon
                if (ivState != null) {
                    ivState.setImageResource(2131230940);
                }
            }
        }
    }
}
