/*
 * A Gson type token for ArrayList<Long>, keeping the element type for fromJson.
 */
package app.backup;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public final class LongListType extends TypeToken<ArrayList<Long>> {
}
