/*
 * A list adapter for wheel pickers whose getItem result depends on type; the lookup itself goes
 * through ListDataSource.getItem. Types 0, 1, 2, 5 and any other value unwrap a kotlin Pair to its
 * first element and return "" when that element is null. Types 3 and 4 return every item
 * unchanged. In every branch, a null item that is not a Pair throws NullPointerException through
 * Intrinsics.checkNotNull.
 */
package app.dialog;

import app.recommend.ListDataSource;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WheelPickerAdapter extends ListDataSource {
    public final int type;

    @Override
    public final Object getItem(int index) {
        switch (this.type) {
            case 0:
                // For example, Pair("08", 8) gives "08", Pair(null, 8) gives "", and a plain "Mon"
                // is returned as is.
                Object itemAtIndex = super.getItem(index);
                if (itemAtIndex instanceof Pair) {
                    itemAtIndex = ((Pair) itemAtIndex).getFirst();
                    if (itemAtIndex == null) {
                        return "";
                    }
                } else {
                    // Only non-Pair items are checked; a Pair with a null first value is turned
                    // into "" above instead of throwing.
                    Intrinsics.checkNotNull(itemAtIndex);
                }
                return itemAtIndex;
            case 1:
                Object itemAtIndex2 = super.getItem(index);
                if (itemAtIndex2 instanceof Pair) {
                    itemAtIndex2 = ((Pair) itemAtIndex2).getFirst();
                    if (itemAtIndex2 == null) {
                        return "";
                    }
                } else {
                    Intrinsics.checkNotNull(itemAtIndex2);
                }
                return itemAtIndex2;
            case 2:
                Object itemAtIndex3 = super.getItem(index);
                if (itemAtIndex3 instanceof Pair) {
                    itemAtIndex3 = ((Pair) itemAtIndex3).getFirst();
                    if (itemAtIndex3 == null) {
                        return "";
                    }
                } else {
                    Intrinsics.checkNotNull(itemAtIndex3);
                }
                return itemAtIndex3;
            case 3:
                // ListPickerDialog uses this type; items are shown as they are, with no Pair
                // unwrapping.
                Object itemAtIndex4 = super.getItem(index);
                Intrinsics.checkNotNull(itemAtIndex4);
                return itemAtIndex4;
            case 4:
                Object itemAtIndex5 = super.getItem(index);
                Intrinsics.checkNotNull(itemAtIndex5);
                return itemAtIndex5;
            case 5:
                Object itemAtIndex6 = super.getItem(index);
                // Same unwrapping as types 0 to 2, so a list of Pairs shows only their first
                // values.
                if (itemAtIndex6 instanceof Pair) {
                    itemAtIndex6 = ((Pair) itemAtIndex6).getFirst();
                    if (itemAtIndex6 == null) {
                        return "";
                    }
                } else {
                    Intrinsics.checkNotNull(itemAtIndex6);
                }
                return itemAtIndex6;
            default:
                Object itemAtIndex7 = super.getItem(index);
                if (itemAtIndex7 instanceof Pair) {
                    itemAtIndex7 = ((Pair) itemAtIndex7).getFirst();
                    if (itemAtIndex7 == null) {
                        return "";
                    }
                } else {
                    Intrinsics.checkNotNull(itemAtIndex7);
                }
                return itemAtIndex7;
        }
    }

    /**
     * The list is handed to ListDataSource, and type chooses the getItem branch.
     */
    public WheelPickerAdapter(int i, List items) {
        super(items);
        this.type = i;
    }
}
