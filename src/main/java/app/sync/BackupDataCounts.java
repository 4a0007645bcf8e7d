/*
 * Holds one non-negative row count for each of the nine backup tables named in TABLE_NAMES, and
 * the constructor checks this. It answers whether every count is zero, or whether any table after
 * the first two has rows. Equality and hashing follow the values list, so two instances with the
 * same counts in the same order are equal.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BackupDataCounts {
    /**
     * Fixes the expected number of counts at nine, and counts are read by position against this
     * list.
     */
    public static final List TABLE_NAMES = CollectionsKt.listOf("tb_project", "tb_work_type", "tb_shift_work", "tb_alarm_clock", "tb_work_details", "tb_shift_work_config", "tb_note", "tb_month_note", "tb_attachment");

    public final ArrayList values;

    public BackupDataCounts(ArrayList arrayList) {
        this.values = arrayList;
        int size = arrayList.size();
        List list = TABLE_NAMES;
        // A list of any other length, for example eight counts, throws IllegalArgumentException
        // before any value is read.
        if (size != list.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (arrayList.isEmpty()) {
            return;
        }
        boolean z;
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                // The first negative count, such as -1, sets z to false and ends the loop, so the
                // constructor throws below.
                if (((Number) it.next()).longValue() >= 0) {
                    continue;
                } else {
                    z = false;
                    break;
                }
            } else {
                z = true;
                break;
            }
        }
        if (z) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Checks the counts after the first two tables for any positive value.
    public final boolean hasPositiveCount() {
        // Skips indexes 0 and 1, so [4, 2, 0, 0, 0, 0, 0, 0, 0] gives false, while a 1 at index 2
        // gives true.
        Iterable<Number> iterable = (Iterable) CollectionsKt.drop(values, 2);
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (Number number : iterable) {
            if (number.longValue() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every count is 0, and because counts are never negative this means no table
     * has rows.
     */
    public final boolean isAllZero() {
        ArrayList arrayList = values;
        if (arrayList.isEmpty()) {
            return true;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((Number) it.next()).longValue() != 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupDataCounts) {
                return this.values.equals(((BackupDataCounts) obj).values);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "BackupDataCounts(values=" + this.values + ")";
    }
}
