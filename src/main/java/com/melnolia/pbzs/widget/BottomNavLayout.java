/*
 * A horizontal tab bar that builds one equally weighted child per ItemInfo and tracks which child
 * is selected. populateTabs inflates each tab and tags it with its item and its index. onClick
 * reads those tags back to move the selection and notify the listener. updateSelection moves the
 * selected state between children by index and notifies only when asked; setSelectedPosition uses
 * it without notifying.
 */
package com.melnolia.pbzs.widget;

import app.compat.ObjectWrapper;

import app.home.MainWindowInsetsListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.melnolia.pbzs.ui.home.MainActivity;

import app.widget4.ItemInfo;
import app.widget4.TabSelectable;

import java.util.ArrayList;

public class BottomNavLayout extends LinearLayoutCompat implements View.OnClickListener {
    /**
     * -1 means no tab is selected; otherwise the value is a child index.
     */
    public int selectedIndex = -1;
    public TabSelectable tabSelectedListener;

    public BottomNavLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOrientation(LinearLayoutCompat.HORIZONTAL);
    }

    public int getSelectedPosition() {
        return this.selectedIndex;
    }

    public final void populateTabs(java.util.List<ItemInfo> items, MainWindowInsetsListener mainWindowInsetsListener) {
        // The in-layout add and remove calls skip a layout request per change, so the single
        // requestLayout at the end lays out the whole set.
        removeAllViewsInLayout();
        int i = 0;
        for (ItemInfo itemInfo : items) {
            // Width 0 with weight 1 splits the bar width equally; height -1 is MATCH_PARENT.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, -1, 1.0f);
            int defaultIndex = MainActivity.DEFAULT_INDEX;
            View inflate = mainWindowInsetsListener.activity.getLayoutInflater().inflate(2131493048, this, false);
            ImageView imageView = (ImageView) inflate.findViewById(2131296685);
            if (imageView != null) {
                // The item's size field is used as the icon resource and its position field as the
                // label text.
                imageView.setImageResource(itemInfo.size);
            }
            TextView textView = (TextView) inflate.findViewById(2131297339);
            if (textView != null) {
                textView.setText(itemInfo.position);
            }
            addViewInLayout(inflate, -1, layoutParams);
            inflate.setOnClickListener(this);
            inflate.setTag(2131296733, itemInfo);
            inflate.setTag(2131296734, i);
            // A selection made before the rebuild is kept on the child with that index. If fewer
            // tabs now exist, selectedIndex keeps its value but no child shows as selected.
            if (i == this.selectedIndex) {
                inflate.setSelected(true);
                this.selectedIndex = i;
            } else {
                inflate.setSelected(false);
            }
            i++;
        }
        requestLayout();
    }

    public final void updateSelection(int i, boolean notifyListener, boolean force) {
        ItemInfo itemInfo;
        int i2 = this.selectedIndex;
        // force reapplies the selected state even when the index is unchanged. getChildAt returns
        // null for out-of-range indexes such as -1, so those steps are skipped, but selectedIndex
        // still takes the new value.
        if (i != i2 || force) {
            View childAt = getChildAt(i2);
            if (childAt != null) {
                childAt.setSelected(false);
            }
            View childAt2 = getChildAt(i);
            if (childAt2 != null) {
                childAt2.setSelected(true);
            }
            this.selectedIndex = i;
            if (notifyListener) {
                View childAt3 = getChildAt(i);
                Object tag;
                // The listener is called only if the new child exists and carries an ItemInfo tag.
                if (childAt3 != null && (tag = childAt3.getTag(2131296733)) instanceof ItemInfo) {
                    itemInfo = (ItemInfo) tag;
                } else {
                    itemInfo = null;
                }
                TabSelectable tabSelectable = this.tabSelectedListener;
                if (tabSelectable != null && itemInfo != null) {
                    ((ObjectWrapper) tabSelectable).selectTab(i, itemInfo);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        ItemInfo itemInfo;
        Object tag = view.getTag(2131296734);
        if (tag instanceof Integer) {
            int intValue = ((Integer) tag).intValue();
            // The selection moves without notifying, and the listener is called directly below, so
            // it fires once even when the clicked tab was already selected.
            setSelectedPosition(intValue);
            itemInfo = (ItemInfo) view.getTag(2131296733);
            TabSelectable tabSelectable = this.tabSelectedListener;
            if (tabSelectable != null && itemInfo != null) {
                ((ObjectWrapper) tabSelectable).selectTab(intValue, itemInfo);
            }
        }
    }

    public void setOnTabSelectedListener(TabSelectable tabSelectable) {
        this.tabSelectedListener = tabSelectable;
    }

    public void setSelectedPosition(int i) {
        updateSelection(i, false, false);
    }
}
