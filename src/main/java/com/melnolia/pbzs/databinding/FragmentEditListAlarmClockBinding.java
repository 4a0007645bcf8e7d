/*
 * Holds the views of a screen with a RelativeLayout root: a title bar, a back image, a
 * RecyclerView, one plain View and three TextViews. Some of these views are also reachable under a
 * second field name. The constructor only stores the references; nothing is inflated or looked up
 * here.
 */
package com.melnolia.pbzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentEditListAlarmClockBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout titleBar;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final View findViewByIdDeep;
    public final TextView tvAction;
    public final TextView tvSelectAll;
    public final TextView tvTitle;
    /** The same views under the other names the code uses. */
    public final RecyclerView container;
    /**
     * countText is the same TextView as tvTitle, and selectAllText is the same as tvSelectAll, so
     * text set through either name appears in one view.
     */
    public final TextView countText, selectAllText;

    public FragmentEditListAlarmClockBinding(RelativeLayout rootView, FrameLayout titleBar, ImageView ivBack, RecyclerView recyclerView, View findViewByIdDeep, TextView tvAction, TextView tvSelectAll, TextView tvTitle) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.findViewByIdDeep = findViewByIdDeep;
        this.tvAction = tvAction;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
        // container and recyclerView refer to one RecyclerView, so an adapter set through either
        // name is set on both.
        this.container = recyclerView;
        this.countText = tvTitle;
        this.selectAllText = tvSelectAll;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
