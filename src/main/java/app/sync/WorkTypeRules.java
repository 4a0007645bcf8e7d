/*
 * Decides whether a work type may join the types already collected in pairedTypes, using a fixed
 * table of forbidden pairings keyed by types 1 through 9. isCompatible walks the collected set and
 * rejects a repeated type or any listed conflict.
 */
package app.sync;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Pair;

public final class WorkTypeRules {
    /* Maps each work type to the set of types it cannot be combined with. */
    public static final Object CONFLICTS;
    /**
     * Types already chosen; the set starts empty, and while it is empty isCompatible accepts any
     * type.
     */
    public final LinkedHashSet pairedTypes;

    static {
        Pair[] pair2Arr = new Pair[9];
        pair2Arr[0] = new Pair(1, SetsKt.setOf(6));
        pair2Arr[1] = new Pair(2, SetsKt.setOf(new Integer[]{6, 1, 3}));
        pair2Arr[2] = new Pair(3, SetsKt.setOf(new Integer[]{6, 1}));
        pair2Arr[3] = new Pair(4, SetsKt.setOf(new Integer[]{6, 1}));
        pair2Arr[4] = new Pair(5, SetsKt.setOf(6));
        pair2Arr[5] = new Pair(6, EmptySet.INSTANCE);
        pair2Arr[6] = new Pair(7, SetsKt.setOf(new Integer[]{6, 1, 3}));
        pair2Arr[7] = new Pair(8, SetsKt.setOf(6));
        pair2Arr[8] = new Pair(9, SetsKt.setOf(new Integer[]{6, 8}));
        CONFLICTS = MapsKt.mapOf(pair2Arr);
    }

    public WorkTypeRules() {
        LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet();
        this.pairedTypes = linkedHashSet;
    }

    /**
     * For a non-empty set, type and every collected value must be keys of CONFLICTS, because
     * MapsKt.getValue throws NoSuchElementException for a missing key.
     */
    public final boolean isCompatible(int type, int mode) {
        LinkedHashSet linkedHashSet = this.pairedTypes;
        if (linkedHashSet != null && linkedHashSet.isEmpty()) {
            return true;
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            if (intValue == type) {
                return false;
            }
            Map map = (Map) CONFLICTS;
            // The type's own conflict set is always checked, and mode 2 also checks the reverse
            // direction. Example: with {2} collected, type 1 passes in mode 1 because CONFLICTS[1]
            // is {6}, but fails in mode 2 because CONFLICTS[2] contains 1.
            if (((Set) MapsKt.getValue(map, type)).contains(Integer.valueOf(intValue)) || (mode == 2 && ((Set) MapsKt.getValue(map, intValue)).contains(Integer.valueOf(type)))) {
                return false;
            }
        }
        return true;
    }
}
