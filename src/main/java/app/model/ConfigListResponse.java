/*
 * Gson response wrapper; getList returns null unless deserialization sets the list field.
 */
package app.model;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ConfigListResponse {
    @SerializedName("list")
    private final List<ConfigItem> list = null;

    public final List getList() {
        return this.list;
    }
}
