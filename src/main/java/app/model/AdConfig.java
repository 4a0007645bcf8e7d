/*
 * Gson fills this class from JSON: each field comes from the key named in its SerializedName, and
 * each getter returns that field as it was read.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** Reply of /apps/v1/getAd: whether ads are on and the request for each slot. */
public final class AdConfig {
    /**
     * This is a boxed Boolean, so a key that is missing or null leaves it null rather than false.
     */
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("splashRequest")
    private AdRequest splashRequest;
    @SerializedName("interactionRequest")
    private AdRequest interactionRequest;
    @SerializedName("extraRequest")
    private AdRequest extraRequest;

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final AdRequest getSplashRequest() {
        return this.splashRequest;
    }

    public final AdRequest getInteractionRequest() {
        return this.interactionRequest;
    }

    public final AdRequest getExtraRequest() {
        return this.extraRequest;
    }
}
