/*
 * Gson fills these share fields from the keys named in their SerializedName annotations, and a
 * field stays null when its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** Reply of /user/v1/invite: the page shared to invite a friend. */
public final class InviteInfo {
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("shareTitle")
    private String shareTitle;
    @SerializedName("shareDesc")
    private String shareDesc;

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final String getShareTitle() {
        return this.shareTitle;
    }

    public final String getShareDesc() {
        return this.shareDesc;
    }
}
