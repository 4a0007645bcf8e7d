package app.commerce;

import java.util.List;

import json.JsonField;

/**
 * getList may return null; nothing in this class assigns the list.
 */
public final class OrderListResponse {

    @JsonField("list")
    private final List<OrderInfo> list = null;

    public final List getList() {
        return list;
    }
}
