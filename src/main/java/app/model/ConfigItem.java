/*
 * Gson model of one named configuration value with a value type and an operate code; the mask
 * constructor replaces unwanted arguments with fixed defaults before delegating to the four-field
 * constructor.
 */
package app.model;

import com.google.gson.annotations.SerializedName;


public class ConfigItem {
    @SerializedName("name")
    private final String name;
    @SerializedName("value")
    private final String value;
    @SerializedName("valueType")
    private final Integer valueType;
    @SerializedName("operate")
    private final Integer operate;

    public ConfigItem() {
        this((String) null, (Integer) null, 15);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Mask bits: 1 gives a null name (else "def_name"), 2 gives a null value (else str), 8 sets
     * operate to 0 (else num); valueType is 0 either way. Mask 15 from the no-arg constructor
     * yields null, null, 0, 0, and mask 0 keeps str and num.
     */
    public ConfigItem(String str, Integer num, int i) {
        this((i & 1) != 0 ? null : "def_name", (i & 2) != 0 ? null : str, Integer.valueOf(0),
                (i & 8) != 0 ? Integer.valueOf(0) : num);
    }

    public ConfigItem(String str, Integer num) {
        this(str, num, 0);
    }

    public ConfigItem(String str, String str2, Integer num, Integer num2) {
        this.name = str;
        this.value = str2;
        this.valueType = num;
        this.operate = num2;
    }
}
