/*
 * Gson body for submitting feedback with content, device info, network and one image; every
 * constructor sets user phone, area and extra info to null. The no-argument form passes mask 127,
 * in which bits 1, 4, 16 and 64 are all set, so every field ends up null; the four-argument form
 * passes mask 0 and keeps all its arguments.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class FeedbackRequest {

    @SerializedName("content")
    private final String content;

    @SerializedName("user_phone")
    private final String userPhone;

    @SerializedName("device_info")
    private final String deviceInfo;

    @SerializedName("area")
    private final String area;

    @SerializedName("net_work")
    private final String netWork;

    @SerializedName("extra_info")
    private final String extraInfo;

    @SerializedName("image1")
    private final String image1;

    public FeedbackRequest() {
        this(null, null, null, null, 127);
    }

    public FeedbackRequest(String content, String deviceInfo, String netWork, String image) {
        this(content, deviceInfo, netWork, image, 0);
    }

    // Each set bit in mask drops the matching argument (1: content, 4: deviceInfo, 16: netWork, 64: image).
    public FeedbackRequest(String content, String deviceInfo, String netWork, String image, int mask) {
        // For example, mask 5 (1 + 4) drops content and deviceInfo and keeps netWork and image.
        String contentValue = (mask & 1) != 0 ? null : content;
        if ((mask & 4) != 0) {
            deviceInfo = null;
        }
        if ((mask & 16) != 0) {
            netWork = null;
        }
        if ((mask & 64) != 0) {
            image = null;
        }
        this.content = contentValue;
        this.userPhone = null;
        this.deviceInfo = deviceInfo;
        this.area = null;
        this.netWork = netWork;
        this.extraInfo = null;
        this.image1 = image;
    }
}
