package app.backup;

import java.util.ArrayList;

/**
 * Empty subclass, so the ArrayList<Long> type argument stays readable at run time.
 */
public final class LongListType extends e4.a_2<ArrayList<Long>> {
}
