package app.notes;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

/** Orders dates; kind 1 (the daily note list) puts the earliest first. */
public final class DateComparator implements Comparator<Date> {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Date first, Date second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
