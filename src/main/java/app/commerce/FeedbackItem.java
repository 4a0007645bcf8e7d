package app.commerce;

import json.JsonField;

/**
 * One feedback entry with an optional reply. All fields are null when constructed directly, and
 * replyAt has no getter here.
 */
public final class FeedbackItem {

    @JsonField("content")
    private final String content = null;

    @JsonField("image")
    private final String image = null;

    @JsonField("reply")
    private final String reply = null;

    @JsonField("createAt")
    private final Long createAt = null;

    @JsonField("replyAt")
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
