/*
 * Describes one ad slot's request. Gson fills it from JSON, or code builds it with only an ad
 * type, and accessors read it back.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** One ad slot's request: adType 0 none, 1 CSJ, 2 GDT; a code of 0 skips the interstitial. */
public final class AdRequest {
    /**
     * The fallback request has ad type 0, meaning none, with no slot id and no code.
     */
    public static final AdRequest DEFAULT = new AdRequest(0);

    @SerializedName("adType")
    private final Integer adType;
    @SerializedName("slotId")
    private final String slotId;
    @SerializedName("code")
    private final Integer code;

    /**
     * A request built in code carries only its type, so slotId and code stay null.
     */
    public AdRequest(int adType) {
        this.adType = adType;
        this.slotId = null;
        this.code = null;
    }

    public final Integer adType() {
        return this.adType;
    }

    public final String slotId() {
        return this.slotId;
    }

    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "AdRequest(adType=" + this.adType + ", slotId=" + this.slotId + ", code=" + this.code + ")";
    }
}
