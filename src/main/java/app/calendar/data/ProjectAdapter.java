/*
 * Lists projects in a RecyclerView, binding each row through ProjectItemViewHolder. The items list
 * is filled from outside. Each bind compares the row's id with SessionManager's current project to
 * decide the highlight. The editMode flag switches rows between a plain form with a row click and
 * an edit form with two action targets served by ProjectActionHandler. Those handlers read
 * renameCallback from this adapter only when a rename completes, so it must be set before then for
 * renames to take effect.
 */
package app.calendar.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.ShiftDetailBinding;
import common.AppUtils;
import display.ScreenUtil;
import app.home.DispatchingLambda;
import app.recommend.ButtonClickListener;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectAdapter extends RecyclerView.Adapter {
    public final ArrayList selectedItems;
    public final ManageProjectCallback onItemSelected;
    /**
     * Public and mutable; callers change it and must notify the adapter themselves, since nothing
     * here does.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read on every bind, so rows change form only after they are rebound.
     */
    public boolean editMode = false;
    public DispatchingLambda renameCallback;
    public ManageProjectCallback deleteCallback;
    public ManageProjectCallback moveCallback;

    public ProjectAdapter(ManageProjectCallback manageProjectCallback) {
        this.onItemSelected = manageProjectCallback;
        ArrayList obj=new ArrayList<>();
        this.selectedItems = obj;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return this.items.isEmpty() ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ProjectItemViewHolder) {
            // The not-null check makes a null list entry fail here with NullPointerException.
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            final ProjectContext item = (ProjectContext) obj;
            ProjectItemViewHolder holder = (ProjectItemViewHolder) viewHolder;
            ShiftDetailBinding shiftDetailBinding = holder.binding;
            ((TextView) shiftDetailBinding.secondaryText).setText(item.entity.getName());
            long id = item.entity.getId();
            SessionManager sessionManager = SessionManager.instance;
            // The current project is looked up again for each row, so the highlight follows
            // SessionManager whenever rows are rebound. Visibility 0 is VISIBLE and 8 is GONE.
            if (id == SessionManager.currentProject().entity.getId()) {
                ((TextView) shiftDetailBinding.secondaryText).setTextColor(AppUtils.getViewColor(2131099717, viewHolder.itemView));
                ((TextView) shiftDetailBinding.primaryText).setVisibility(0);
            } else {
                ((TextView) shiftDetailBinding.secondaryText).setTextColor(AppUtils.getViewColor(2131100493, viewHolder.itemView));
                ((TextView) shiftDetailBinding.primaryText).setVisibility(8);
            }
            // In edit mode the edit controls show and the name's left margin is 8dp instead of
            // 20dp. Margins change only when the params are margin params, but setLayoutParams is
            // called either way so a new layout is requested.
            if (this.editMode) {
                ((FrameLayout) shiftDetailBinding.rootView).setVisibility(0);
                ((LinearLayout) shiftDetailBinding.workTypeView).setVisibility(0);
                TextView textView = (TextView) shiftDetailBinding.secondaryText;
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = ScreenUtil.dpToPx(8);
                }
                textView.setLayoutParams(layoutParams);
                // rootView starts the kind-0 flow (a toast or a confirmation) and scrollPanel
                // opens the kind-1 dialog, both for this row's item.
                AppUtils.setClickAction(new ProjectActionHandler(this, item, 0), (FrameLayout) shiftDetailBinding.rootView);
                AppUtils.setClickAction(new ProjectActionHandler(this, item, 1), (FrameLayout) shiftDetailBinding.scrollPanel);
            } else {
                ((FrameLayout) shiftDetailBinding.rootView).setVisibility(8);
                ((LinearLayout) shiftDetailBinding.workTypeView).setVisibility(8);
                TextView textView2 = (TextView) shiftDetailBinding.secondaryText;
                ViewGroup.LayoutParams layoutParams2 = textView2.getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin = ScreenUtil.dpToPx(20);
                }
                textView2.setLayoutParams(layoutParams2);
            }
            // Edit mode returns here, so only the plain form gets its row click listener set in
            // this bind.
            if (this.editMode) {
                return;
            }
            holder.getAdapterPosition();
            holder.itemView.setOnClickListener(new ButtonClickListener(this, 6, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type gets the same item layout and the same holder class.
        View inflateItem = AppUtils.inflateItem(this,viewGroup, 2131493082);
        Intrinsics.checkNotNullExpressionValue(inflateItem, "loadLayout(...)");
        return new ProjectItemViewHolder(inflateItem);
    }
}
