/*
 * Gson model holding an operate code and a list of ConfigItem entries, filled from a flag mask.
 */
package app.model;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ConfigBundle {
    @SerializedName("operate")
    private final Integer operate;
    @SerializedName("configs")
    private final List<ConfigItem> configs;

    public ConfigBundle() {
        this(3, null);
    }

    public ConfigBundle(int i, List list) {
        // Both branches give 0, so operate is 0 for any mask; the default constructor's mask 3 has
        // bit 2 set, which leaves configs null.
        this.operate = (i & 2) != 0 ? 0 : 0;
        this.configs = (i & 2) != 0 ? null : list;
    }
}
