/*
 * Holds the app's remote configuration as decoded by Gson: seven strings and seven nullable
 * Integers, each bound to a JSON key by its SerializedName. A no-argument constructor exists, so
 * Gson starts from the defaults it sets and overwrites only the keys present in the JSON. An
 * explicit JSON null still replaces a default, and normalize fills those defaults back in. The
 * fields are final, equals, hashCode and toString are value-based over all fourteen of them, and
 * several getters return an existing field under a second name.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigModel {

    @SerializedName("fc_dm")
    private final String fcDataMd5;

    @SerializedName("fc_nc")
    private final String fcDataNoChange;

    @SerializedName("shareAppUrl")
    private final String shareAppUrl;

    @SerializedName("freeVipTips")
    private final String freeVipTips;

    @SerializedName("inviteAppUrl")
    private final String inviteAppUrl;

    @SerializedName("inviteTitle")
    private final String inviteTitle;

    @SerializedName("recommendDialog")
    private final String recommendDialog;

    @SerializedName("validApkLevel")
    private final Integer validApkLevel;

    @SerializedName("pwdLogin")
    private final Integer allowPwdLogin;

    @SerializedName("firstInstallNoAd")
    private final Integer firstInstallNoAd;

    @SerializedName("splashAdInterval")
    private final Integer splashAdInterval;

    @SerializedName("interactionAdInterval")
    private final Integer interactionAdInterval;

    @SerializedName("allowReward")
    private final Integer allowReward;

    @SerializedName("allowOneTimeReward")
    private final Integer allowOneTimeReward;

    /**
     * Gson calls this constructor, so keys missing from the JSON keep the defaults given by the
     * int constructor.
     */
    public ConfigModel() {
        this(0);
    }

    /**
     * Builds a new instance that points at the same field values; String and Integer are
     * immutable, so the copy shares nothing that can change. A null argument throws
     * NullPointerException at the first field read.
     */
    public static ConfigModel copy(ConfigModel configModel) {
        return new ConfigModel(configModel.fcDataMd5, configModel.fcDataNoChange, configModel.shareAppUrl, configModel.freeVipTips, configModel.inviteAppUrl, configModel.inviteTitle, configModel.recommendDialog, configModel.validApkLevel, configModel.allowPwdLogin, configModel.firstInstallNoAd, configModel.splashAdInterval, configModel.interactionAdInterval, configModel.allowReward, configModel.allowOneTimeReward);
    }

    /**
     * Null only when the JSON sets this key to null or a constructor passes null; the Gson path
     * otherwise keeps the default 0.
     */
    public final Integer getAllowOneTimeReward() {
        return this.allowOneTimeReward;
    }

    /**
     * No default: null unless the JSON gives a value.
     */
    public final Integer getAllowPwdLogin() {
        return this.allowPwdLogin;
    }

    public final Integer getAllowReward() {
        return this.allowReward;
    }

    /**
     * Same field as getConfigKey.
     */
    public final String getFcDataMd5() {
        return this.fcDataMd5;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise every field must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof ConfigModel)) {
                return false;
            }
            ConfigModel that = (ConfigModel) other;
            if (!Intrinsics.areEqual(this.fcDataMd5, that.fcDataMd5)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fcDataNoChange, that.fcDataNoChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shareAppUrl, that.shareAppUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.freeVipTips, that.freeVipTips)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inviteAppUrl, that.inviteAppUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inviteTitle, that.inviteTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recommendDialog, that.recommendDialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.validApkLevel, that.validApkLevel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allowPwdLogin, that.allowPwdLogin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstInstallNoAd, that.firstInstallNoAd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.splashAdInterval, that.splashAdInterval)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.interactionAdInterval, that.interactionAdInterval)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allowReward, that.allowReward)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allowOneTimeReward, that.allowOneTimeReward)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Same field as getSkipUpdate.
     */
    public final String getFcDataNoChange() {
        return this.fcDataNoChange;
    }

    /**
     * No default: null unless the JSON gives a value, as for the two interval getters.
     */
    public final Integer getFirstInstallNoAd() {
        return this.firstInstallNoAd;
    }

    public final String getFreeVipTips() {
        return this.freeVipTips;
    }

    @Override
    public final int hashCode() {
        String str = this.fcDataMd5;
        int result = 0;
        // Folds the fields in declaration order as h = h * 31 + field hash, with a null field
        // adding 0, so instances equal under equals get equal hashes; the last field is added
        // without a multiplier.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fcDataNoChange;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.shareAppUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.freeVipTips;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.inviteAppUrl;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.inviteTitle;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.recommendDialog;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num = this.validApkLevel;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.allowPwdLogin;
        int hashCode9 = (hashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.firstInstallNoAd;
        int hashCode10 = (hashCode9 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.splashAdInterval;
        int hashCode11 = (hashCode10 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.interactionAdInterval;
        int hashCode12 = (hashCode11 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.allowReward;
        int hashCode13 = (hashCode12 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.allowOneTimeReward;
        if (num7 != null) {
            result = num7.hashCode();
        }
        return hashCode13 + result;
    }

    public final Integer getInteractionAdInterval() {
        return this.interactionAdInterval;
    }

    public final String getInviteAppUrl() {
        return this.inviteAppUrl;
    }

    public final String getInviteTitle() {
        return this.inviteTitle;
    }

    public final String getRecommendDialog() {
        return this.recommendDialog;
    }

    public final String getShareAppUrl() {
        return this.shareAppUrl;
    }

    public final Integer getSplashAdInterval() {
        return this.splashAdInterval;
    }

    public final Integer getValidApkLevel() {
        return this.validApkLevel;
    }

    @Override
    public final String toString() {
        String str = this.fcDataMd5;
        String str2 = this.fcDataNoChange;
        String str3 = this.shareAppUrl;
        String str4 = this.freeVipTips;
        String str5 = this.inviteAppUrl;
        String str6 = this.inviteTitle;
        String str7 = this.recommendDialog;
        // Prints every field by name in declaration order, with nulls shown as the text null.
        return "ConfigModel(fcDataMd5=" + str + ", fcDataNoChange=" + str2 + ", shareAppUrl=" + str3 + ", freeVipTips=" + str4 + ", inviteAppUrl=" + str5 + ", inviteTitle=" + str6 + ", recommendDialog=" + str7 + ", validApkLevel=" + this.validApkLevel + ", allowPwdLogin=" + this.allowPwdLogin + ", firstInstallNoAd=" + this.firstInstallNoAd + ", splashAdInterval=" + this.splashAdInterval + ", interactionAdInterval=" + this.interactionAdInterval + ", allowReward=" + this.allowReward + ", allowOneTimeReward=" + this.allowOneTimeReward + ")";
    }

    public ConfigModel(String fcDataMd5, String fcDataNoChange, String shareAppUrl, String freeVipTips, String inviteAppUrl, String inviteTitle, String recommendDialog, Integer validApkLevel, Integer allowPwdLogin, Integer firstInstallNoAd, Integer splashAdInterval, Integer interactionAdInterval, Integer allowReward, Integer allowOneTimeReward) {
        this.fcDataMd5 = fcDataMd5;
        this.fcDataNoChange = fcDataNoChange;
        this.shareAppUrl = shareAppUrl;
        this.freeVipTips = freeVipTips;
        this.inviteAppUrl = inviteAppUrl;
        this.inviteTitle = inviteTitle;
        this.recommendDialog = recommendDialog;
        this.validApkLevel = validApkLevel;
        this.allowPwdLogin = allowPwdLogin;
        this.firstInstallNoAd = firstInstallNoAd;
        this.splashAdInterval = splashAdInterval;
        this.interactionAdInterval = interactionAdInterval;
        this.allowReward = allowReward;
        this.allowOneTimeReward = allowOneTimeReward;
    }

    // Defaults: validApkLevel 99, both reward flags 0, everything else null.
    public ConfigModel(int flags) {
        this(null, null, null, null, null, null, null, 99, null, null, null, null, 0, 0);
    }

    /** The key of the stored config (its data digest); the loader fetches by it when set. */
    public final String getConfigKey() {
        return this.fcDataMd5;
    }

    /** "1" when the server reports the config unchanged, so the stored one is kept. */
    public final String getSkipUpdate() {
        return this.fcDataNoChange;
    }

    /** Installed version codes up to this level must update (validApkLevel). */
    public final Integer getForceUpdateVersion() {
        return this.validApkLevel;
    }

    /** A copy of [config] whose missing values take the defaults of the no-argument form. */
    public static ConfigModel normalize(ConfigModel config) {
        // Builds a default instance only to read the three fields that have non-null defaults;
        // every other default is null, so copying those fields as they are gives the same result.
        ConfigModel defaults = new ConfigModel();
        // Example: validApkLevel null, allowReward 1 and allowOneTimeReward null come out as 99, 1
        // and 0. The config must be non-null, since its fields are read directly.
        return new ConfigModel(config.fcDataMd5, config.fcDataNoChange, config.shareAppUrl, config.freeVipTips, config.inviteAppUrl, config.inviteTitle, config.recommendDialog,
                config.validApkLevel != null ? config.validApkLevel : defaults.validApkLevel, config.allowPwdLogin, config.firstInstallNoAd, config.splashAdInterval, config.interactionAdInterval,
                config.allowReward != null ? config.allowReward : defaults.allowReward, config.allowOneTimeReward != null ? config.allowOneTimeReward : defaults.allowOneTimeReward);
    }

    /**
     * Returns the same value as getInviteAppUrl, the inviteAppUrl key.
     */
    public final String getInviteUrl() {
        return getInviteAppUrl();
    }

    /** The VIP hint shown on the manage page (freeVipTips). */
    public final String getVipHint() {
        return getFreeVipTips();
    }
}
