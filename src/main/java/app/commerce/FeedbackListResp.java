/*
 * Gson wrapper for feedback entries under the list key; getList returns null when the key is
 * missing.
 */
package app.commerce;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class FeedbackListResp {

    @SerializedName("list")
    private List<FeedbackItem> list;

    public final List getList() {
        return this.list;
    }
}
