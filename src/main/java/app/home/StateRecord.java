/*
 * Mutable holder of three ints: adapterPosition, selectedRow and selectedPosition. Equality
 * compares all three fields, and hashCode mixes all three through HashUtil. Because the fields can
 * change, a record's hash changes with them, so it should not be mutated while stored in a
 * hash-based collection.
 */
package app.home;

import hashing.HashUtil;

public final class StateRecord {
    public int adapterPosition;
    public int selectedRow;
    public int selectedPosition;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateRecord)) {
            return false;
        }
        final StateRecord stateRecord = (StateRecord)o;
        // Compares only the three ints, so two records with equal fields are equal even when they
        // are distinct objects.
        return this.adapterPosition == stateRecord.adapterPosition && this.selectedRow == stateRecord.selectedRow && this.selectedPosition == stateRecord.selectedPosition;
    }

    @Override
    public final int hashCode() {
       return Integer.hashCode(this.selectedPosition) + HashUtil.combineHash(this.selectedRow, Integer.hashCode(this.adapterPosition) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text begins "StateRecord(adapterPosition=" and lists the fields in declaration
        // order; HashUtil.finishString receives selectedPosition and ')' to finish it.
        final StringBuilder sb = new StringBuilder("StateRecord(adapterPosition=");
        sb.append(this.adapterPosition);
        sb.append(", selectedRow=");
        sb.append(this.selectedRow);
        sb.append(", selectedPosition=");
        return HashUtil.finishString(sb, this.selectedPosition, ')');
    }
}
