package app.commerce;

import java.util.Map;

import json.JsonField;

/**
 * Only params is exposed, and it may be null; payStyle has no getter.
 */
public final class PayInfo {

    @JsonField("payStyle")
    private final Integer payStyle = null;

    @JsonField("params")
    private final Map<String, String> params = null;

    public final Map getParams() {
        return params;
    }
}
