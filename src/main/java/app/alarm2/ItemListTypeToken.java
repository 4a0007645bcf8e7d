/*
 * Captures the generic type List of WallpaperModel, so Gson can deserialize a JSON array into that
 * list.
 */
package app.alarm2;

import java.util.List;

import app.commerce.WallpaperModel;
import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<List<? extends WallpaperModel>> {
}
