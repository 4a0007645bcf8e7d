/*
 * Gson wrapper holding the coupons under the list key; getList returns null when that key is
 * missing.
 */
package app.commerce;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class CouponListResp {

    @SerializedName("list")
    private final List<CouponInfo> list = null;

    public final List getList() {
        return this.list;
    }
}
