/*
 * Builds a scrolling panel whose vertical content column holds a PreWorksLayout grid of week rows,
 * followed by a header row with an icon and hint text. The constructor connects the grid's new-row
 * and end callbacks to PreWorksAction objects, each of which receives both this container and the
 * grid. An action row with a clickable text is built here but not attached at construction. reset
 * detaches that action row, puts the header back when it has been taken out, and rebuilds the grid
 * to a single empty row with its first day selected.
 */
package com.melnolia.pbzs.widget.melnobex;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ui.ViewUtils;

import app.notes.DispatchLambda;

import app.melnobex.ui.PreWorksAction;
import app.melnobex.ui.WorkDayCalendarLayout;

public final class PreWorksContainer extends ScrollView {
    // Class-level flags, always 0.
    public static final int FLAGS;
    /**
     * This is the same LinearLayout instance as preWorksView, and reset removes it from
     * contentLayout through this reference.
     */
    public final LinearLayout actionLayout;
    /** The action row under the name the screens use (shown when the free rows run out). */
    public final LinearLayout preWorksView;
    /**
     * This icon-and-hint row sits below the grid, and reset appends it again whenever it has no
     * parent.
     */
    public final LinearLayout header;
    public PreWorksLayout preWorksLayout;
    public final LinearLayout contentLayout;

    static {
        FLAGS = 0;
    }

    /**
     * The order of steps matters. contentLayout must exist before the grid and the header are
     * added to it, and the grid is added first so that the header sits under it. contentLayout
     * then becomes the scroll view's single child.
     */
    public PreWorksContainer(Context ctx, AttributeSet set) {
        super(ctx, set, 0);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // This is a horizontal row holding a tinted 16dp icon, then the hint text with a 4dp gap
        // on its left.
        LinearLayout headerLayout = new LinearLayout(getContext());
        headerLayout.setOrientation(0);
        ImageView iconView = new ImageView(headerLayout.getContext());
        iconView.setImageResource(2131231002);
        iconView.setImageTintList(ColorStateList.valueOf(iconView.getContext().getColor(2131100500)));
        headerLayout.addView(iconView, AppUtils.dpToPx(16), AppUtils.dpToPx(16));
        TextView hintView = new TextView(headerLayout.getContext());
        hintView.setTextSize(12.0F);
        hintView.setTextColor(ViewUtils.getColor(2131100496, hintView));
        hintView.setText(hintView.getContext().getString(2131886911));
        ViewGroup.MarginLayoutParams hintParams = new ViewGroup.MarginLayoutParams(-2, -2);
        hintParams.leftMargin = AppUtils.dpToPx(4);
        headerLayout.addView(hintView, hintParams);
        header = headerLayout;
        // This is a centered horizontal row that holds one text view with a 16dp drawable on its
        // left.
        LinearLayout actionRow = new LinearLayout(getContext());
        actionRow.setOrientation(0);
        actionRow.setGravity(17);
        TextView actionView = new TextView(actionRow.getContext());
        actionView.setTextSize(12.0F);
        actionView.setTextColor(ViewUtils.getColor(2131099717, actionView));
        actionView.setText(actionView.getContext().getString(2131886918));
        Drawable drawable = actionView.getContext().getDrawable(2131231028);
        // setCompoundDrawables needs bounds set by hand. When the drawable lookup gives null, the
        // text is shown without an icon.
        if (drawable != null) {
            drawable.setBounds(0, 0, AppUtils.dpToPx(16), AppUtils.dpToPx(16));
            actionView.setCompoundDrawables(drawable, null, null, null);
            actionView.setCompoundDrawablePadding(AppUtils.dpToPx(4));
        }
        // The padding comes out as 12dp at the sides, 24dp on top and 36dp at the bottom.
        int padding = AppUtils.dpToPx(12);
        actionView.setPadding(padding, padding * 2, padding, padding * 3);
        ViewUtils.setOnClick(new DispatchLambda(22, actionView), actionView);
        actionRow.addView(actionView);
        actionRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        actionLayout = actionRow;
        preWorksView = actionRow;
        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(1);
        contentLayout = content;
        PreWorksLayout worksLayout = new PreWorksLayout(ctx, null);
        // The two PreWorksAction objects take the grid and this container in opposite argument
        // order.
        worksLayout.setOnAddNewRowCallback(new PreWorksAction(worksLayout, this));
        worksLayout.setOnAddEndCallback(new PreWorksAction(this, worksLayout));
        setPreWorksLayout(worksLayout);
        contentLayout.addView(getPreWorksLayout(), -1, -2);
        // The header gets 16dp margins on top, left and right, and none at the bottom.
        ViewGroup.MarginLayoutParams headerParams = new ViewGroup.MarginLayoutParams(-1, -2);
        int margin = AppUtils.dpToPx(16);
        headerParams.topMargin = margin;
        headerParams.leftMargin = margin;
        headerParams.rightMargin = margin;
        contentLayout.addView(header, headerParams);
        addView(contentLayout, -1, -2);
    }

    /**
     * Restores the starting state. The action row is taken out and the header is put back, then
     * the grid is rebuilt to row 0 with day 0 selected. Finally the selected-works listener is
     * told about that empty day.
     */
    public final void reset() {
        ViewGroup contentLayout = this.contentLayout;
        if (contentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
            throw null;
        }
        contentLayout.removeView(actionLayout);
        View header = this.header;
        // addView with no index appends, so a reattached header again ends up below the grid.
        if (header.getParent() == null) {
            ViewGroup contentLayout2 = this.contentLayout;
            if (contentLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                throw null;
            }
            contentLayout2.addView(header);
        }
        PreWorksLayout preWorksLayout = getPreWorksLayout();
        // This clears the rows without a layout pass of its own, and the addView below requests
        // one. Both indices are set to 0 before the new row is made so that addWork and
        // notifySelectedWorks point at it.
        preWorksLayout.removeAllViewsInLayout();
        preWorksLayout.currentRow = 0;
        preWorksLayout.currentColumn = 0;
        WorkDayCalendarLayout firstRow = preWorksLayout.createRow(0);
        firstRow.selectColumn(0);
        preWorksLayout.addView(firstRow);
        preWorksLayout.notifySelectedWorks();
    }

    /**
     * Throws rather than returning null when no grid has been set; the constructor sets one before
     * it first reads this.
     */
    public final PreWorksLayout getPreWorksLayout() {
        PreWorksLayout preWorksLayout = this.preWorksLayout;
        if (preWorksLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preWorksLayout");
            throw null;
        }
        return preWorksLayout;
    }

    public final void setPreWorksLayout(PreWorksLayout preWorksLayout) {
        Intrinsics.checkNotNullParameter(preWorksLayout, "<set-?>");
        this.preWorksLayout = preWorksLayout;
    }
}
