/*
 * Margin layout params for children of a flex container, carrying the values FlexItem exposes.
 * Only the (int, int) constructor sets flex defaults. The copying constructors take width, height
 * and margins from their source but no flex fields. writeToParcel writes the flex fields, then the
 * margins, then height and width, and CREATOR is a shared EntityParcelCreator built with 12.
 */
package flexlayout;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.alarm.entity.EntityParcelCreator;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams implements FlexItem {
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new EntityParcelCreator(12);

    public int order;
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    /**
     * The superclass reads only the base size and margin attributes, so every flex field stays 0,
     * including order and both max sizes.
     */
    public FlexLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FlexLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    @Override
    public final int getHeight() {
        // Comes from ViewGroup.LayoutParams, so it may be MATCH_PARENT (-1) or WRAP_CONTENT (-2)
        // rather than pixels.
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
        return order;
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
        // The order of these writes is the parcel format; any reader must follow it exactly, with
        // wrapBefore stored as byte 1 or 0.
        parcel.writeInt(order);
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
        return this.maxWidth;
    }

    public FlexLayoutParams(int wid, int hei) {
        super(new ViewGroup.LayoutParams(wid, hei));
        // Defaults: order 1, grow 0, shrink 1, alignSelf -1, basis percent -1, min sizes -1, and
        // max sizes 16777215.
        order = 1;
        flexGrow = 0.0F;
        flexShrink = 1.0F;
        alignSelf = -1;
        flexBasisPercent = -1.0F;
        minWidth = -1;
        minHeight = -1;
        maxWidth = 16777215;
        maxHeight = 16777215;
    }

    // Leaves all flex attributes at their zero values.
    public FlexLayoutParams(int wid, int hei, int marker) {
        // The MarginLayoutParams(int, int) constructor leaves every margin at 0, and marker is
        // never read.
        super(wid, hei);
    }
}
