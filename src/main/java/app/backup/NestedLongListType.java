/*
 * A Gson type token for an ArrayList whose elements are lists of Long.
 */
package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

public final class NestedLongListType extends TypeToken<ArrayList<List<? extends Long>>> {
}
