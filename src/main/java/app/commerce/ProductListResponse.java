/*
 * Gson target for a reply whose "list" array holds products; getList returns that list raw, or
 * null if the key is absent.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public final class ProductListResponse {

    @SerializedName("list")
    private final List<ProductInfo> list = null;

    public final List getList() {
        return list;
    }
}
