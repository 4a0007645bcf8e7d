/*
 * Payment data from JSON: a payStyle code and a map of string params, which getParams returns as a
 * raw Map or null.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import java.util.Map;


public final class PayInfo {

    @SerializedName("payStyle")
    private final Integer payStyle = null;

    @SerializedName("params")
    private final Map<String, String> params = null;

    public final Map getParams() {
        return params;
    }
}
