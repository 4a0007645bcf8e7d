package app.commerce;

import json.JsonField;

import java.util.List;

public final class FeedbackListResp {

    @JsonField("list")
    private List<FeedbackItem> list;

    /**
     * Returns a raw List, which may be null because the field has no initializer.
     */
    public final List getList() {
        return this.list;
    }
}
