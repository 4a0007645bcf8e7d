/*
 * Lists attribute ids in two arrays, one for the flex container and one for its items, each in
 * alphabetical order of attribute name. When an array is passed to obtainStyledAttributes, each
 * value sits at its position here in the returned TypedArray, so inserting or reordering shifts
 * every later index.
 */
package flexlayout;

/**
 * Attribute ids of the flexbox container and of its items.
 */
public abstract class FlexboxAttrs {

    /**
     * 12 entries, indexed 0 to 11; for example flexDirection is at 5 and flexWrap at 6.
     */
    public static final int[] flexboxAttrs = new int[] {
            com.melnolia.pbzs.R.attr.alignContent,
            com.melnolia.pbzs.R.attr.alignItems,
            com.melnolia.pbzs.R.attr.dividerDrawable,
            com.melnolia.pbzs.R.attr.dividerDrawableHorizontal,
            com.melnolia.pbzs.R.attr.dividerDrawableVertical,
            com.melnolia.pbzs.R.attr.flexDirection,
            com.melnolia.pbzs.R.attr.flexWrap,
            com.melnolia.pbzs.R.attr.justifyContent,
            com.melnolia.pbzs.R.attr.maxLine,
            com.melnolia.pbzs.R.attr.showDivider,
            com.melnolia.pbzs.R.attr.showDividerHorizontal,
            com.melnolia.pbzs.R.attr.showDividerVertical
    };

    /**
     * 10 entries; alignSelf is at 0 and wrapBefore at 9, with layout_order at 8.
     */
    public static final int[] flexItemAttrs = new int[] {
            com.melnolia.pbzs.R.attr.layout_alignSelf,
            com.melnolia.pbzs.R.attr.layout_flexBasisPercent,
            com.melnolia.pbzs.R.attr.layout_flexGrow,
            com.melnolia.pbzs.R.attr.layout_flexShrink,
            com.melnolia.pbzs.R.attr.layout_maxHeight,
            com.melnolia.pbzs.R.attr.layout_maxWidth,
            com.melnolia.pbzs.R.attr.layout_minHeight,
            com.melnolia.pbzs.R.attr.layout_minWidth,
            com.melnolia.pbzs.R.attr.layout_order,
            com.melnolia.pbzs.R.attr.layout_wrapBefore
    };
}
