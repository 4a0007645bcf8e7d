package app.commerce;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The value of the "wallpaper" module config: the wallpapers offered. */
public final class WallpaperConfig {
    @SerializedName("list")
    private List<WallpaperModel> list;

    public final List<WallpaperModel> getList() {
        return this.list;
    }
}
