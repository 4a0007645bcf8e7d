/*
 * Positions run spacer, pages, spacer: a Space at 0 and at the end, and a framed ShiftNoteView in
 * between for the items entry at position minus one. Bind either applies a stored width to a
 * spacer or passes the page index and its list to setData. A width takes effect only when its
 * spacer is rebound, as after refreshItems.
 */
package app.melnobex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import app.melnobex.ui.ShiftNoteView;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shows one page per item, framed by a leading and a trailing spacer. */
public final class CalendarPagerAdapter extends RecyclerView.Adapter {
    public int firstSpacerWidth;
    /**
     * Each entry is cast to List on bind and handed to the page at its index plus one.
     */
    public final ArrayList items = new ArrayList<>();
    public int lastSpacerWidth;
    public RecyclerView recyclerView;
    /**
     * Left and right margin of each page frame: 5dp, converted to pixels once when the adapter is
     * created.
     */
    public final int spacing = AppUtils.dpToPx(5);

    @Override
    public final int getItemCount() {
        // The two extra positions are the spacers; with three items the count is 5 and the pages
        // sit at positions 1 to 3.
        return this.items.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 marks both spacers and type 2 every page; onCreateViewHolder branches on these
        // values.
        return (position == 0 || position == getItemCount() - 1) ? 1 : 2;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CalendarViewHolder)) {
            if (holder instanceof SpaceViewHolder) {
                View itemView = holder.itemView;
                if (position == 0) {
                    // The width is set only when it differs, because setMinimumWidth requests a
                    // new layout.
                    if (itemView.getMinimumWidth() != this.firstSpacerWidth) {
                        itemView.setMinimumWidth(this.firstSpacerWidth);
                    }
                } else if (position == getItemCount() - 1 && itemView.getMinimumWidth() != this.lastSpacerWidth) {
                    itemView.setMinimumWidth(this.lastSpacerWidth);
                }
            }
            return;
        }
        CalendarViewHolder calendarViewHolder = (CalendarViewHolder) holder;
        ArrayList arrayList = this.items;
        // Adapter position 1 is item 0, so the page at position 3 gets index 2.
        int i = position - 1;
        // getOrNull yields null instead of throwing when the index is outside items, so setData
        // can receive a null list.
        List list = (List) CollectionsKt.getOrNull(arrayList, i);
        calendarViewHolder.calendarView.setData(i, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            return new SpaceViewHolder(new Space(parent.getContext()));
        }
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ShiftNoteView shiftNoteView = new ShiftNoteView(context);
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height; the margins keep neighbouring
        // pages apart.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -1);
        int i = this.spacing;
        marginLayoutParams.leftMargin = i;
        marginLayoutParams.rightMargin = i;
        frameLayout.setLayoutParams(marginLayoutParams);
        frameLayout.addView(shiftNoteView);
        return new CalendarViewHolder(shiftNoteView, frameLayout);
    }

    /** Redraws every item after items changed. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /** The holder bound at an adapter position of the list, or null while it is not laid out. */
    public final RecyclerView.ViewHolder findViewHolder(RecyclerView recyclerView, int position) {
        return recyclerView.findViewHolderForAdapterPosition(position);
    }
}
