/*
 * Gson type token that keeps the List of WallpaperModel element type available at runtime for
 * parsing.
 */
package app.alarm2;

import app.commerce.WallpaperModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemImageListType extends TypeToken<List<? extends WallpaperModel>> {}
