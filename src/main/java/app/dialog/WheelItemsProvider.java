/*
 * Builds the item lists for a TimePickerDialog's wheels as lists of (label, value) pairs. As a
 * side effect it records on the dialog which index holds the preselected value. Kind 0 lists a
 * numeric range: either from selectedHourIndex to selectedMinuteIndex, or seven values centred on
 * currentYear when either bound is not positive. Every other kind lists 1 to 12 and stores the
 * index of initialValue in minuteIndex. Because it writes hourIndex, useCurrentMonth and
 * minuteIndex on the dialog, it must run before anything reads those fields.
 */
package app.dialog;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class WheelItemsProvider implements Function0 {
    public WheelItemsProvider(TimePickerDialog timePickerDialog, int type) {
        this.kind = type;
        this.holder = timePickerDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList list = new ArrayList();
                int begin = this.holder.selectedHourIndex;
                int selected = this.holder.mode;
                int end;
                // end is read only when begin is positive. Both bounds must be above 0 for the
                // given range to be used, for example 2020 and 2025.
                if (begin > 0 && (end = this.holder.selectedMinuteIndex) > 0) {
                    // If begin is greater than end, the list stays empty.
                    if (begin <= end) {
                        while (true) {
                            list.add(new Pair(String.valueOf(AppUtils.formatTwoDigits(begin)), Integer.valueOf(begin)));
                            if (begin == selected) {
                                // hourIndex is the offset from the range start. A range of 2020 to
                                // 2025 with mode 2023 gives 3.
                                this.holder.hourIndex = begin - this.holder.selectedHourIndex;
                            }
                            if (begin == end) break;
                            ++begin;
                        }
                    }
                    // In this branch hourIndex is only checked, not defaulted. useCurrentMonth is
                    // set only while hourIndex is still -1.
                    if (this.holder.hourIndex == -1) {
                        this.holder.useCurrentMonth = true;
                    }
                } else {
                    // no range given: three years either side of the current one
                    int current = this.holder.currentYear;
                    // For example, currentYear 2024 gives 2021 to 2027, which is seven items.
                    int from = current - 3;
                    int to = current + 3;
                    if (from <= to) {
                        int index2 = 0;
                        while (true) {
                            int nextIndex = index2 + 1;
                            list.add(new Pair(String.valueOf(AppUtils.formatTwoDigits(from)), Integer.valueOf(from)));
                            if (from == selected) {
                                this.holder.hourIndex = index2;
                            }
                            if (from == to) break;
                            ++from;
                            index2 = nextIndex;
                        }
                    }
                    // If mode is outside that window, index 3 is used, which is the middle item,
                    // currentYear itself.
                    if (this.holder.hourIndex == -1) {
                        this.holder.hourIndex = 3;
                        this.holder.useCurrentMonth = true;
                    }
                }
                return CollectionsKt.toList(list);
            }
            default: {
                ArrayList list2 = new ArrayList();
                int index = 0;
                // index runs one behind i, so value i sits at index i-1. initialValue 5 gives
                // minuteIndex 4. A value outside 1 to 12 leaves minuteIndex unchanged.
                for (int i = 1; i < 13; ++i, ++index) {
                    list2.add(new Pair(String.valueOf(i), Integer.valueOf(i)));
                    if (i != this.holder.initialValue) continue;
                    this.holder.minuteIndex = index;
                }
                return CollectionsKt.toList(list2);
            }
        }
    }

    public final int kind;
    public final TimePickerDialog holder;
}
