/*
 * Supplies, when invoked, a list of (label, value) pairs for a time wheel: values 0 to 23 for kind
 * 0 and 0 to 59 for any other kind. The owner's mode is read again for every item to pick the
 * label style.
 */
package app.dialog;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class OptionsSupplier
implements Function0 {
    public final int kind;
    public final WheelPickerDialog owner;

    public OptionsSupplier(WheelPickerDialog wheelPickerDialog, int kind) {
        this.kind = kind;
        this.owner = wheelPickerDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // hour options
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    // Mode 2 gives plain labels such as 7, and any other mode gives
                    // formatTwoDigits labels; the paired Integer is the same either way.
                    if (this.owner.mode == 2) {
                        list.add(new Pair(String.valueOf(i), Integer.valueOf(i)));
                    } else {
                        list.add(new Pair(AppUtils.formatTwoDigits(i), Integer.valueOf(i)));
                    }
                }
                // toList returns a new list built from the accumulated pairs.
                return CollectionsKt.toList(list);
            }
            default: {
                // minute options
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < 60; i++) {
                    if (this.owner.mode == 2) {
                        list.add(new Pair(String.valueOf(i), Integer.valueOf(i)));
                    } else {
                        list.add(new Pair(AppUtils.formatTwoDigits(i), Integer.valueOf(i)));
                    }
                }
                return CollectionsKt.toList(list);
            }
        }
    }
}
