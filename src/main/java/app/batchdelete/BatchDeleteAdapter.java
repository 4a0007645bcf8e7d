/*
 * Shows a list of work-type entries that can be deleted, each with a check box, a work-type icon,
 * a name and an item count, and tracks which rows are checked by adapter position.
 * onCreateViewHolder gives each row holder a kind-0 StoreIntentHandler bound to this adapter. That
 * handler adds or removes a position in selectedPositions and then calls notifySelectionChanged,
 * which reports the new count to selectionListener. onBindViewHolder reads the same set, so a
 * recycled row shows the stored check state instead of its previous item's.
 */
package app.batchdelete;

import app.backup.ui.ViewActionHandler;

import app.util2.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintPanelBinding;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.WorkTypeView;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BatchDeleteAdapter extends RecyclerView.Adapter {
    public final ArrayList<DeleteItemVo> items = new ArrayList<>();
    /**
     * Indexes of the checked rows. A HashSet keeps each index once, so checking a row twice still
     * counts it once.
     */
    public final HashSet<Integer> selectedPositions = new HashSet<>();
    /**
     * Receives the number of checked rows. While it is null, selection changes are still tracked
     * but not reported.
     */
    public ViewActionHandler selectionListener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        // getOrNull returns null for an index outside the list instead of throwing, so an
        // out-of-range bind leaves the row unchanged.
        DeleteItemVo deleteItemVo = (DeleteItemVo) CollectionsKt.getOrNull(this.items, i);
        if (deleteItemVo != null) {
            boolean contains = this.selectedPositions.contains(Integer.valueOf(i));
            ConstraintPanelBinding binding = resultViewHolder.binding;
            ((CheckBox) binding.firstPanel).setChecked(contains);
            ((WorkTypeView) binding.secondPanel).setWorkType(deleteItemVo.workTypeVo);
            ((TextView) binding.thirdPanel).setText(deleteItemVo.workTypeVo.name);
            ((TextView) binding.imageView).setText(((RelativeLayout) binding.root).getContext().getString(R.string.items, Integer.valueOf(deleteItemVo.count)));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = AppUtils.inflateItem(this, viewGroup, R.layout.item_batch_delete_item);
        Intrinsics.checkNotNullExpressionValue(view, "loadLayout(...)");
        StoreIntentHandler storeIntentHandler = new StoreIntentHandler(2, this, BatchDeleteAdapter.class, "onCheckedCallback", "onCheckedCallback(IZ)V", 0, 0);
        return new ResultViewHolder(view, storeIntentHandler);
    }

    public final void notifySelectionChanged() {
        // Both branches pass the set's size, which is 0 when the set is empty. For example,
        // checking rows 1 and 4 reports 2, and unchecking both reports 0.
        if (this.selectedPositions.isEmpty()) {
            ViewActionHandler viewActionHandler = this.selectionListener;
            if (viewActionHandler != null) {
                viewActionHandler.invoke(0);
                return;
            }
            return;
        }
        ViewActionHandler viewActionHandler2 = this.selectionListener;
        if (viewActionHandler2 != null) {
            viewActionHandler2.invoke(this.selectedPositions.size());
        }
    }
}
