/*
 * Describes a promotion card decoded from JSON: an image, a target url, button text and colors,
 * and display rules with a count and a period. The JSON keys are short forms (id, img, url, btext,
 * bbg, bcolor, rules, count, period) that SerializedName maps onto the longer field names.
 * Instances are immutable, and copyWithUrl builds a new one that differs only in url. equals and
 * hashCode cover all nine fields, so a copy with a different url is not equal to its source.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendTask {

    @SerializedName("id")
    private final String recommendId;

    /**
     * The fields hold the raw JSON strings; colors stay as text and are not parsed here.
     */
    @SerializedName("img")
    private final String imageUrl;

    @SerializedName("url")
    private final String url;

    @SerializedName("btext")
    private final String buttonText;

    @SerializedName("bbg")
    private final String buttonBgColor;

    @SerializedName("bcolor")
    private final String buttonTextColor;

    @SerializedName("rules")
    private final String showRules;

    /**
     * showCount and showPeriod are boxed and stay null when their keys are missing, so callers
     * must check for null before unboxing them.
     */
    @SerializedName("count")
    private final Integer showCount;

    @SerializedName("period")
    private final Integer showPeriod;

    /**
     * Takes all nine values by position, so callers must keep the order, above all among the six
     * String parameters, which the compiler cannot tell apart.
     */
    public RecommendTask(String recommendId, String imageUrl, String url, String buttonText, String buttonBgColor, String buttonTextColor, String showRules, Integer showCount, Integer showPeriod) {
        this.recommendId = recommendId;
        this.imageUrl = imageUrl;
        this.url = url;
        this.buttonText = buttonText;
        this.buttonBgColor = buttonBgColor;
        this.buttonTextColor = buttonTextColor;
        this.showRules = showRules;
        this.showCount = showCount;
        this.showPeriod = showPeriod;
    }

    // copy of the task with only the url replaced
    public static RecommendTask copyWithUrl(RecommendTask recommendTask, String url) {
        // A null recommendTask throws NullPointerException at this first field read. The other
        // eight fields are carried over as the same references.
        String recommendId = recommendTask.recommendId;
        String imageUrl = recommendTask.imageUrl;
        String buttonText = recommendTask.buttonText;
        String buttonBgColor = recommendTask.buttonBgColor;
        String buttonTextColor = recommendTask.buttonTextColor;
        String showRules = recommendTask.showRules;
        Integer showCount = recommendTask.showCount;
        Integer showPeriod = recommendTask.showPeriod;
        recommendTask.getClass();
        // The new url goes in the third position, matching the constructor's url parameter;
        // passing null gives a task with no url.
        return new RecommendTask(recommendId, imageUrl, url, buttonText, buttonBgColor, buttonTextColor, showRules, showCount, showPeriod);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendTask)) {
            return false;
        }
        RecommendTask recommendTask = (RecommendTask) obj;
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.recommendId, recommendTask.recommendId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, recommendTask.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, recommendTask.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, recommendTask.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonBgColor, recommendTask.buttonBgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextColor, recommendTask.buttonTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showRules, recommendTask.showRules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showCount, recommendTask.showCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showPeriod, recommendTask.showPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lastHash = 0;
        // This is a 31-multiplier fold over the nine fields, with 0 for each null and showPeriod
        // added last without a multiply. For example, a task with only showPeriod = 7 hashes to 7,
        // since Integer.hashCode is the value itself; a task with only showCount = 7 hashes to 7 *
        // 31 = 217.
        int afterRecommendId = (this.recommendId == null ? 0 : this.recommendId.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int afterImageUrl = (afterRecommendId + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String url = this.url;
        int afterUrl = (afterImageUrl + (url == null ? 0 : url.hashCode())) * 31;
        String buttonText = this.buttonText;
        int afterButtonText = (afterUrl + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String buttonBgColor = this.buttonBgColor;
        int afterButtonBgColor = (afterButtonText + (buttonBgColor == null ? 0 : buttonBgColor.hashCode())) * 31;
        String buttonTextColor = this.buttonTextColor;
        int afterButtonTextColor = (afterButtonBgColor + (buttonTextColor == null ? 0 : buttonTextColor.hashCode())) * 31;
        String showRules = this.showRules;
        int afterShowRules = (afterButtonTextColor + (showRules == null ? 0 : showRules.hashCode())) * 31;
        Integer showCount = this.showCount;
        int afterShowCount = (afterShowRules + (showCount == null ? 0 : showCount.hashCode())) * 31;
        Integer showPeriod = this.showPeriod;
        if (showPeriod != null) {
            lastHash = showPeriod.hashCode();
        }
        return afterShowCount + lastHash;
    }

    @Override
    public final String toString() {
        // The output starts with RecommendTaskModel( and names the first field id rather than
        // recommendId.
        return "RecommendTaskModel(id=" + this.recommendId + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ", buttonText=" + this.buttonText + ", buttonBgColor=" + this.buttonBgColor + ", buttonTextColor=" + this.buttonTextColor + ", showRules=" + this.showRules + ", showCount=" + this.showCount + ", showPeriod=" + this.showPeriod + ")";
    }

    public final String getButtonBgColor() {
        return this.buttonBgColor;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getButtonTextColor() {
        return this.buttonTextColor;
    }

    public final String getRecommendId() {
        return this.recommendId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getShowCount() {
        return this.showCount;
    }

    public final Integer getShowPeriod() {
        return this.showPeriod;
    }

    public final String getShowRules() {
        return this.showRules;
    }

    public final String getUrl() {
        return this.url;
    }
}
