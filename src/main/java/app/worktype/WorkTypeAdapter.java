/*
 * Lists work types in a RecyclerView, filling each row from a WorkTypeVo with its name, its work
 * time and, for overnight types, an hour count. selectedType picks one icon that is shown on every
 * row, and refresh rebinds all rows after it changes.
 */
package app.worktype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import app.binding.ConstraintPanelBinding;
import app.notes.DispatchLambda;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.vo.WorkTypeVo;

import com.melnolia.pbzs.widget.WorkTypeView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeAdapter extends ItemListAdapter {

    public final ArrayList items;
    /**
     * 1 and 2 select their own icons; any other value, including the starting 0, uses the default
     * icon.
     */
    public int selectedType;

    public final DispatchLambda onItemClick;

    public WorkTypeAdapter(DispatchLambda itemClicked) {
        super();

        this.onItemClick = itemClicked;
        this.items = new ArrayList();

    }

    /** Redraws every row, after selectedType changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = AppUtils.loadLayout(this, parent, 2131493084);
        return new WorkTypeViewHolder(view);
    }

    @Override
    public final void bindItem(int position, RecyclerView.ViewHolder viewHolder, Object data) {
        WorkTypeViewHolder holder = (WorkTypeViewHolder) viewHolder;
        WorkTypeVo vo = (WorkTypeVo) data;
        // A null item skips binding entirely, leaving whatever the holder showed before.
        if (vo != null) {
            ConstraintPanelBinding binding = holder.binding;

            ((WorkTypeView) binding.firstPanel).setWorkType(vo);

            ((TextView) binding.secondPanel).setText(vo.name);

            ((TextView) binding.thirdPanel).setText(vo.workTime);
            // The setText above replaces any text appended during an earlier bind of this recycled
            // row, so the suffix never piles up.
            String overnight = null;
            // Overnight work types also show their hour count
            if (vo.workTimeType == 2)
                overnight = AppUtils.formatNumber(AppUtil.getOvernightHours(vo.workTypeEntity));

            // The row then reads the work time, four spaces, the formatted hour count and a unit
            // string from resources.
            if (overnight != null) {
                ((TextView) binding.thirdPanel).append("    " + overnight + ((ConstraintLayout) binding.root).getContext().getString(2131886534));
            }

            ((TextView) binding.secondPanel).setIncludeFontPadding(false);

            // The icon comes from the adapter-wide mode, not from the item, so every row shows the
            // same one.
            switch (selectedType) {
                case 1:
                    ((ImageView) binding.imageView).setImageResource(2131230949);
                    break;
                case 2:
                    ((ImageView) binding.imageView).setImageResource(2131230953);
                    break;
                default:
                    ((ImageView) binding.imageView).setImageResource(2131230972);
            }
        }
    }
}
