package app.backup;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty subclass that keeps ArrayList<List<? extends Long>> readable at run time.
 */
public final class NestedLongListType extends e4.a_2<ArrayList<List<? extends Long>>> {
}
