package flexlayout;

/**
 * Attribute ids of the flexbox container and of its items.
 */
public abstract class FlexboxAttrs {

    /**
     * Entries are in ascending order, as obtainStyledAttributes expects. Each value's index in the
     * typed array is its position here.
     */
    public static final int[] flexboxAttrs = new int[] {
            2130968621,
            2130968622,
            2130968961,
            2130968962,
            2130968963,
            2130969064,
            2130969065,
            2130969214,
            2130969391,
            2130969599,
            2130969600,
            2130969601
    };

    public static final int[] flexItemAttrs = new int[] {
            2130969229,
            2130969284,
            2130969285,
            2130969286,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969302,
            2130969306
    };
}
