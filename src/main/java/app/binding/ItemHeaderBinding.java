/*
 * Inflates the item_header layout and keeps its RelativeLayout root and two text views, each
 * reachable under two field names. inflate also requires an arrow image but does not store it, and
 * it always sets kind to 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

public final class ItemHeaderBinding implements ViewBinding {
    public final int kind;
    public final RelativeLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The same views under the other names the code uses. */
    public final View root;
    /**
     * textView is the same view as titleText (tv_left) and text is the same as subtitleText
     * (tv_right); both pairs are set from the same constructor arguments.
     */
    public final TextView textView, text;

    public ItemHeaderBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, int kind) {
        this.kind = kind;
        this.rootView = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.root = relativeLayout;
        this.textView = textView;
        this.text = textView2;
    }

    public static ItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup only supplies layout params; the root is never attached, so the caller must
        // add it. i tracks the id being looked up, so the exception names the first missing one of
        // iv_arr, tv_left and tv_right.
        View root = layoutInflater.inflate(R.layout.item_header, viewGroup, false);
            int i = R.id.iv_arr;
            ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(R.id.iv_arr, root);
            if (imageView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) root;
                i = R.id.tv_left;
                TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.tv_left, root);
                if (textView != null) {
                    i = R.id.tv_right;
                    TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_right, root);
                    if (textView2 != null) {
                        return new ItemHeaderBinding(relativeLayout, textView, textView2, 0);
                    }
                }
            }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so kind does not change the result.
        switch (kind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
