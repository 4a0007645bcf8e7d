package app.model;

import com.google.gson.annotations.SerializedName;

/** One account bound to the user: its login type and the account shown for it. */
public final class BindInfo {
    @SerializedName("type")
    private Integer type;
    @SerializedName("value")
    private String value;

    public final Integer getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }
}
