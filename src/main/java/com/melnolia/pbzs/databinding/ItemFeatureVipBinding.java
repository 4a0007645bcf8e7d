/*
 * Inflates a row layout and optionally adds it to a parent. It then finds the icon, title and hint
 * views by id, searching the whole row, and returns them bound together. If any of the three is
 * absent, it throws an exception naming the first missing id.
 */
package com.melnolia.pbzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

/** One VIP feature row: icon, title and hint. */
public final class ItemFeatureVipBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView hintView;

    public ItemFeatureVipBinding(LinearLayout root, ImageView iconView, TextView titleView, TextView hintView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.hintView = hintView;
    }

    public static ItemFeatureVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the row itself rather than the
        // parent. The row is then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_feature_vip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the id currently being looked up, so a failed lookup leaves it naming
        // that view. For example, a missing title reports the feature_title resource name, and the
        // icon and hint are not mentioned.
        int id = R.id.feature_icon;
        ImageView iconView = (ImageView) AppUtil.findViewByIdDeep(id, view);
        if (iconView != null) {
            id = R.id.feature_title;
            TextView titleView = (TextView) AppUtil.findViewByIdDeep(id, view);
            if (titleView != null) {
                id = R.id.feature_hint;
                TextView hintView = (TextView) AppUtil.findViewByIdDeep(id, view);
                if (hintView != null) {
                    // The layout's root view must be a LinearLayout, or this cast throws.
                    return new ItemFeatureVipBinding((LinearLayout) view, iconView, titleView, hintView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
