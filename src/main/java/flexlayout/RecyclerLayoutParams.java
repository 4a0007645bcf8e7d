/*
 * RecyclerView layout params carrying the FlexItem values, with no order field: getOrder always
 * returns 1. Neither constructor sets flex defaults, so grow, shrink, basis, bounds and alignSelf
 * start at 0 until assigned. writeToParcel writes the same sequence as FlexLayoutParams minus the
 * leading order int, and CREATOR is a shared EntityParcelCreator built with 13.
 */
package flexlayout;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.entity.EntityParcelCreator;

public final class RecyclerLayoutParams extends RecyclerView.LayoutParams implements FlexItem {
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    public RecyclerLayoutParams(int width, int height) {
        // Sets only width and height; margins start at 0.
        super(width, height);
    }

    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        // The superclass reads only the base size and margin attributes, so flex fields stay 0.
        super(c, attrs);
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getAlignSelf() {
        return alignSelf;
    }

    @Override
    public final float getFlexShrink() {
        return flexShrink;
    }

    @Override
    public final int getMinWidth() {
        return minWidth;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void setMinWidth(int minwid) {
        minWidth = minwid;
    }

    @Override
    public final int getOrder() {
        // Fixed at 1, the same value FlexLayoutParams's (int, int) constructor gives order, so
        // these items keep their index order under OrderIndex sorting.
        return 1;
    }

    @Override
    public final int getBottomMargin() {
        return bottomMargin;
    }

    @Override
    public final int getLeftMargin() {
        return leftMargin;
    }

    @Override
    public final int getTopMargin() {
        return topMargin;
    }

    @Override
    public final void setMinHeight(int minhei) {
        minHeight = minhei;
    }

    @Override
    public final float getFlexGrow() {
        return flexGrow;
    }

    @Override
    public final float getFlexBasisPercent() {
        return flexBasisPercent;
    }

    @Override
    public final int getRightMargin() {
        return rightMargin;
    }

    @Override
    public final int getMinHeight() {
        return minHeight;
    }

    @Override
    public final boolean isWrapBefore() {
        return wrapBefore;
    }

    @Override
    public final int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // These writes define the parcel format: flex values, wrapBefore as byte 1 or 0, then
        // margins bottom, left, right and top, then height and width. A reader must follow the
        // same order.
        parcel.writeFloat(flexGrow);
        parcel.writeFloat(flexShrink);
        parcel.writeInt(alignSelf);
        parcel.writeFloat(flexBasisPercent);
        parcel.writeInt(minWidth);
        parcel.writeInt(minHeight);
        parcel.writeInt(maxWidth);
        parcel.writeInt(maxHeight);
        parcel.writeByte(wrapBefore ? (byte) 1 : (byte) 0);
        parcel.writeInt(bottomMargin);
        parcel.writeInt(leftMargin);
        parcel.writeInt(rightMargin);
        parcel.writeInt(topMargin);
        parcel.writeInt(height);
        parcel.writeInt(width);
    }

    @Override
    public final int getMaxWidth() {
        return maxWidth;
    }

    public static final Parcelable.Creator<RecyclerLayoutParams> CREATOR
            = new EntityParcelCreator(13);
}
