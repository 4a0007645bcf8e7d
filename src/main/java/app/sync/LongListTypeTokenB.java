/*
 * Another Gson TypeToken that yields the List<? extends Long> type.
 */
package app.sync;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class LongListTypeTokenB extends TypeToken<List<? extends Long>> {
}
