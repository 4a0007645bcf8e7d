/*
 * Describes one wallpaper as decoded by Gson: id, name, full image and thumbnail URLs, and the
 * image file size. The only constructor takes a name and sets the other fields to empty strings
 * and a size of 0. Gson cannot use that constructor, because it has a parameter, so it allocates
 * instances without running it; fields missing from the JSON then stay null, and the getters can
 * return null. equals and hashCode are value-based over all five fields.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperModel {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("img")
    private final String imgUrl;

    @SerializedName("thumbnail")
    private final String thumbnailUrl;

    @SerializedName("imgSize")
    private final Long imgFileSize;

    /**
     * The name "Sea" yields id "", imgUrl "", thumbnailUrl "" and imgFileSize 0, so two models
     * built from the same name are equal.
     */
    public WallpaperModel(String name) {
        Long l = 0L;
        this.id = "";
        this.name = name;
        this.imgUrl = "";
        this.thumbnailUrl = "";
        this.imgFileSize = l;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getImgFileSize() {
        return this.imgFileSize;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WallpaperModel)) {
                return false;
            }
            WallpaperModel that = (WallpaperModel) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imgUrl, that.imgUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imgFileSize, that.imgFileSize)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields as h = h * 31 + field hash, with nulls adding 0. For a model from the name
        // constructor every other field hashes to 0, so the result is name.hashCode() * 29791,
        // wrapping on int overflow, or 0 when the name is null.
        String str = this.id;
        int result = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imgUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.thumbnailUrl;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l = this.imgFileSize;
        if (l != null) {
            result = l.hashCode();
        }
        return hashCode4 + result;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.imgUrl;
        String str4 = this.thumbnailUrl;
        // Prints all five fields by name, with nulls shown as null.
        return "WallpaperModel(id=" + str + ", name=" + str2 + ", imgUrl=" + str3 + ", thumbnailUrl=" + str4 + ", imgFileSize=" + this.imgFileSize + ")";
    }
}
