/*
 * Lists work types and button rows in a RecyclerView and tracks which work-type rows are picked.
 * items holds WorkTypeData: type 1 rows carry a WorkTypeVo, and other types show a button. Each
 * bound row stores its position as a view tag and sends clicks to onClick. onClick toggles the
 * selection and calls the select or deselect listener, or calls onEmptyClickListener for rows
 * without a vo. With singleSelect on, selectedType restricts picks to one workTimeType and dims
 * rows of other types.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.widget.WorkTypeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.binding.ConstraintPanelBinding;
import app.binding.LinearBinding;
import app.deferred.SwitchLambda;
import app.share.ToastUtils;
import app.util2.AppUtils;
import app.vo.WorkTypeVo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeAdapter
extends RecyclerView.Adapter
implements View.OnClickListener {
    public final ArrayList<WorkTypeData> items = new ArrayList<>();
    /**
     * Holds adapter positions, not item objects, so they stay valid only while items keeps its
     * order; LinkedHashSet keeps the first pick first, and onClick uses that pick to derive
     * selectedType.
     */
    public final LinkedHashSet<Integer> selectedPositions = new LinkedHashSet<>();
    /**
     * When true, every picked row must share one workTimeType, though several rows of that type
     * can still be picked together.
     */
    public boolean singleSelect = true;
    public ButtonClickHandler onSelectListener;
    public ButtonClickHandler onDeselectListener;
    public SwitchLambda onEmptyClickListener;
    /**
     * Holds the workTimeType of the first selected row, or -1 when nothing is selected; it is only
     * updated in single-select mode.
     */
    public int selectedType = -1;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int n) {
        return this.items.get(n).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b0_2, int n) {
        // getOrNull turns a position outside items into a no-op instead of an exception.
        WorkTypeData workTypeData = (WorkTypeData) CollectionsKt.getOrNull(this.items, n);
        if (workTypeData == null) {
            return;
        }
        int n2 = workTypeData.type;
        if (n2 == 1) {
            WorkTypeVo workTypeVo = workTypeData.vo;
            if (workTypeVo != null && b0_2 instanceof WorkTypeViewHolder) {
                ConstraintPanelBinding binding = ((WorkTypeViewHolder) b0_2).binding;
                ((WorkTypeView) binding.firstPanel).setWorkType(workTypeVo);
                TextView nameView = (TextView) binding.secondPanel;
                nameView.setText(workTypeVo.name);
                ((TextView) binding.thirdPanel).setText(workTypeVo.workTime);
                nameView.setIncludeFontPadding(false);
                boolean contains = this.selectedPositions.contains(n);
                ImageView checkView = (ImageView) binding.imageView;
                if (contains) {
                    // One drawable is used for positions in the selection and the other for the
                    // rest.
                    checkView.setImageResource(2131230941);
                } else {
                    checkView.setImageResource(2131230940);
                }
                View itemView = (ConstraintLayout) binding.root;
                // The adapter position is stored on the view and read back in onClick
                itemView.setTag(2131296734, Integer.valueOf(n));
                if (this.singleSelect) {
                    int type = this.selectedType;
                    // Rows of another workTimeType are drawn at half opacity, and with no
                    // selection (-1) every row is fully opaque; for example, selectedType 2 dims a
                    // type-3 row but not a type-2 row.
                    if (type != -1 && type != workTypeVo.workTimeType) {
                        itemView.setAlpha(0.5f);
                    } else {
                        itemView.setAlpha(1.0f);
                    }
                    itemView.setOnClickListener(this);
                    return;
                }
                itemView.setOnClickListener(this);
                return;
            }
        } else if (n2 == 2 && b0_2 instanceof ButtonViewHolder) {
            LinearBinding binding = ((ButtonViewHolder) b0_2).binding;
            binding.root.setTag(2131296734, Integer.valueOf(n));
            binding.root.setOnClickListener(this);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 1 gets the work-type layout; 2 and every other value get the button layout.
        if (n != 1) {
            if (n != 2) {
                View view = AppUtils.inflateItem(this, viewGroup, 2131493080);
                Intrinsics.checkNotNullExpressionValue(view, "loadLayout(...)");
                return new ButtonViewHolder(view);
            }
            View view = AppUtils.inflateItem(this, viewGroup, 2131493080);
            Intrinsics.checkNotNullExpressionValue(view, "loadLayout(...)");
            return new ButtonViewHolder(view);
        }
        View view = AppUtils.inflateItem(this, viewGroup, 2131493084);
        Intrinsics.checkNotNullExpressionValue(view, "loadLayout(...)");
        return new WorkTypeViewHolder(view);
    }

    @Override
    public final void onClick(View view) {
        // A null view, or a view without the position tag, is ignored.
        Number number = (Integer) (view != null ? view.getTag(2131296734) : null);
        if (number == null) {
            return;
        }
        int n = number.intValue();
        ArrayList<WorkTypeData> items = this.items;
        WorkTypeData workTypeData = (WorkTypeData) CollectionsKt.getOrNull(items, n);
        if (workTypeData == null) {
            return;
        }
        LinkedHashSet<Integer> selectedPositions = this.selectedPositions;
        boolean empty = selectedPositions.isEmpty();
        WorkTypeVo workTypeVo = workTypeData.vo;
        // Once something is picked in single-select mode, a row without a vo or with a different
        // workTimeType only shows a toast and changes nothing; the empty-click listener is not
        // called then.
        if (!empty && this.singleSelect) {
            if (workTypeVo == null) {
                ToastUtils.showToast(2131886238);
                return;
            }
            if (workTypeVo.workTimeType != this.selectedType) {
                ToastUtils.showToast(2131886238);
                return;
            }
        }
        if (workTypeVo != null) {
            // A second tap on a picked row unpicks it, and the listener runs after the set has
            // changed.
            if (selectedPositions.contains(n)) {
                selectedPositions.remove(n);
                ButtonClickHandler deselectListener = this.onDeselectListener;
                if (deselectListener != null) {
                    deselectListener.invoke(workTypeVo);
                }
            } else {
                selectedPositions.add(n);
                ButtonClickHandler selectListener = this.onSelectListener;
                if (selectListener != null) {
                    selectListener.invoke(workTypeVo);
                }
            }
            // selectedType is recomputed from whichever position was picked first; for example,
            // after picking 3 and then 5, unpicking 3 makes 5 the source, and when the set empties
            // it goes back to -1.
            if (this.singleSelect) {
                int type = -1;
                if (!selectedPositions.isEmpty()) {
                    WorkTypeData first = (WorkTypeData) CollectionsKt.getOrNull(items, ((Number) CollectionsKt.first(selectedPositions)).intValue());
                    if (first != null) {
                        WorkTypeVo firstVo = first.vo;
                        if (firstVo != null) {
                            type = firstVo.workTimeType;
                        }
                    }
                }
                this.selectedType = type;
                // Any row may change its dimming, so the whole list is rebound; without
                // single-select, only the tapped row changes.
                this.notifyDataSetChanged();
                return;
            }
            this.notifyItemChanged(n);
            return;
        }
        // Reached only for rows with no vo, such as button rows, when no restriction above
        // applied.
        SwitchLambda emptyClickListener = this.onEmptyClickListener;
        if (emptyClickListener != null) {
            emptyClickListener.invoke();
        }
    }

    /**
     * Returns the picked work types in pick order and skips positions whose item has no vo; every
     * stored position must still index items, or get throws.
     */
    public final List getSelectedWorkTypes() {
        if (this.selectedPositions.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList<WorkTypeVo> arrayList = new ArrayList<WorkTypeVo>();
        Iterator<Integer> iterator2 = this.selectedPositions.iterator();
        while (iterator2.hasNext()) {
            int n = iterator2.next().intValue();
            WorkTypeVo workTypeVo = this.items.get(n).vo;
            if (workTypeVo != null) {
                arrayList.add(workTypeVo);
            }
        }
        return arrayList;
    }
}
