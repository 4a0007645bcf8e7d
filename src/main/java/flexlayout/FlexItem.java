/*
 * Declares the per-child values a flex layout reads, sizes, margins, min and max bounds, order,
 * grow, shrink, basis percent, align-self and wrap-before, and makes them parcelable;
 * FlexLayoutParams and RecyclerLayoutParams implement it.
 */
package flexlayout;

import android.os.Parcelable;

public interface FlexItem extends Parcelable
{
    int getHeight();

    int getAlignSelf();

    float getFlexShrink();

    int getMinWidth();

    int getWidth();

    void setMinWidth(int minView);

    int getOrder();

    int getBottomMargin();

    int getLeftMargin();

    int getTopMargin();

    void setMinHeight(int minPreferredHeight);

    float getFlexGrow();

    float getFlexBasisPercent();

    int getRightMargin();

    int getMinHeight();

    boolean isWrapBefore();

    int getMaxHeight();

    int getMaxWidth();
}
