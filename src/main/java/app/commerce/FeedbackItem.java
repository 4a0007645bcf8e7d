/*
 * Gson model of one feedback entry: the submitted content and image, the reply, and creation and
 * reply times as nullable Longs. Each field starts null and stays null when its key is missing
 * from the JSON.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class FeedbackItem {

    @SerializedName("content")
    private final String content = null;

    @SerializedName("image")
    private final String image = null;

    @SerializedName("reply")
    private final String reply = null;

    @SerializedName("createAt")
    private final Long createAt = null;

    @SerializedName("replyAt")
    private final Long replyAt = null;

    public final String getContent() {
        return this.content;
    }

    public final Long getCreateAt() {
        return this.createAt;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getReply() {
        return this.reply;
    }
}
