/*
 * Inflates a product card layout and optionally adds it to a parent. It then finds four views by
 * id, searching the whole card: name, price container, price and rights tag. Each lookup runs only
 * if the previous one succeeded. The result is either a complete binding or an exception naming
 * the first missing id.
 */
package com.melnolia.pbzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

/** One VIP product card: name, price block with price, and a rights tag. */
public final class ItemProductBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView nameView;
    public final LinearLayout priceContainer;
    public final TextView priceView;
    public final TextView rightsTagView;

    public ItemProductBinding(LinearLayout root, TextView nameView, LinearLayout priceContainer, TextView priceView, TextView rightsTagView) {
        this.root = root;
        this.nameView = nameView;
        this.priceContainer = priceContainer;
        this.priceView = priceView;
        this.rightsTagView = rightsTagView;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the card itself. The card is
        // added by hand afterwards, so parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is updated before each lookup, so it names the view that failed. For example, if only
        // the price view is missing, the exception names product_price, and product_rights_tag is
        // never searched.
        int id = R.id.product_name;
        TextView nameView = (TextView) AppUtil.findViewByIdDeep(id, view);
        if (nameView != null) {
            id = R.id.product_price_container;
            LinearLayout priceContainer = (LinearLayout) AppUtil.findViewByIdDeep(id, view);
            if (priceContainer != null) {
                id = R.id.product_price;
                TextView priceView = (TextView) AppUtil.findViewByIdDeep(id, view);
                if (priceView != null) {
                    id = R.id.product_rights_tag;
                    TextView rightsTagView = (TextView) AppUtil.findViewByIdDeep(id, view);
                    if (rightsTagView != null) {
                        // The layout's root view must be a LinearLayout, or this cast throws.
                        return new ItemProductBinding((LinearLayout) view, nameView, priceContainer, priceView, rightsTagView);
                    }
                }
            }
        }
        // This line is reached only after a lookup returns null. The exception carries the
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
