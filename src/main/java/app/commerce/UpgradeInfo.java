/*
 * Describes an app upgrade offer decoded from JSON (app_ver, app_ver_name, upgrade_log, channels,
 * force_upgrade) and carried between Android components as a Parcelable. It also keeps local
 * state: showMarketDialog and the mutable jumpMarket and isShown, all of which are parcelled and
 * counted in equals and hashCode. updateFlow and shouldPrompt point to one Kotlin lazy value built
 * in the constructor, which is neither parcelled nor compared. hasNewVersion compares appVer with
 * a fixed threshold.
 */
package app.commerce;

import android.os.Parcel;
import android.os.Parcelable;

import callback.Supplier;
import com.google.gson.annotations.SerializedName;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.EntityParcelCreator;
import util.HashUtil;

public final class UpgradeInfo implements Parcelable {

    public static final Parcelable.Creator<UpgradeInfo> CREATOR = new EntityParcelCreator(10);

    @SerializedName("app_ver")
    private final Integer appVer;

    @SerializedName("app_ver_name")
    private final String appVerName;

    @SerializedName("upgrade_log")
    private final String upgradeLog;

    @SerializedName("channels")
    private final String channels;

    @SerializedName("force_upgrade")
    private final Boolean forceUpgrade;

    /**
     * Kotlin's lazy runs its initializer once, on the first read of its value, and by default
     * synchronizes that first read across threads.
     */
    public final Lazy updateFlow;
    /** Whether the upgrade is offered (the same lazy as updateFlow). */
    public final Lazy shouldPrompt;
    public final boolean showMarketDialog;
    /**
     * jumpMarket and isShown are public and mutable, and changing either changes equals and
     * hashCode, so an instance must not be altered while it sits in a hash-based collection.
     */
    public String jumpMarket;
    public boolean isShown;

    public UpgradeInfo() {
        // Gson uses this default, so a reply missing the keys reads as appVer 0 and forceUpgrade
        // FALSE rather than null. The local flags start false and jumpMarket starts null.
        this(Integer.valueOf(0), null, null, null, Boolean.FALSE, false, null, false);
    }

    public UpgradeInfo(Integer appVer, String appVerName, String upgradeLog, String channels, Boolean forceUpgrade, boolean showMarketDialog, String jumpMarket, boolean isShown) {
        this.appVer = appVer;
        this.appVerName = appVerName;
        this.upgradeLog = upgradeLog;
        this.channels = channels;
        this.forceUpgrade = forceUpgrade;
        this.showMarketDialog = showMarketDialog;
        this.jumpMarket = jumpMarket;
        this.isShown = isShown;
        // The supplier receives this instance before the constructor ends, but the lazy does not
        // call it until its value is first read.
        this.updateFlow = LazyKt.lazy(new Supplier(3, this));
        this.shouldPrompt = this.updateFlow;
    }

    // true when the offered version code is above 52
    public static boolean hasNewVersion(UpgradeInfo upgradeInfo) {
        int versionCode;
        // A missing appVer counts as 0. For example, null or 52 gives false and 53 gives true. A
        // null upgradeInfo throws NullPointerException.
        if (upgradeInfo.appVer != null) {
            versionCode = upgradeInfo.appVer;
        } else {
            versionCode = 0;
        }
        if (versionCode <= 52) {
            return false;
        }
        return true;
    }

    public final Integer getAppVer() {
        return appVer;
    }

    public final String getAppVerName() {
        return appVerName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeInfo)) {
            return false;
        }
        UpgradeInfo upgradeInfo = (UpgradeInfo) obj;
        // All eight non-lazy fields are compared; the two lazy references are skipped, since each
        // instance builds its own.
        if (!Intrinsics.areEqual(this.appVer, upgradeInfo.appVer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVerName, upgradeInfo.appVerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgradeLog, upgradeInfo.upgradeLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, upgradeInfo.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forceUpgrade, upgradeInfo.forceUpgrade)) {
            return false;
        }
        if (this.showMarketDialog != upgradeInfo.showMarketDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jumpMarket, upgradeInfo.jumpMarket)) {
            return false;
        }
        if (this.isShown != upgradeInfo.isShown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int jumpMarketHash = 0;
        // This is a 31-multiplier fold over the same eight fields as equals. showMarketDialog is
        // mixed in through HashUtil.mixBoolean, and isShown is added last through
        // Boolean.hashCode, which gives 1231 for true and 1237 for false.
        int afterAppVer = (this.appVer == null ? 0 : this.appVer.hashCode()) * 31;
        String appVerName = this.appVerName;
        int afterAppVerName = (afterAppVer + (appVerName == null ? 0 : appVerName.hashCode())) * 31;
        String upgradeLog = this.upgradeLog;
        int afterUpgradeLog = (afterAppVerName + (upgradeLog == null ? 0 : upgradeLog.hashCode())) * 31;
        String channels = this.channels;
        int afterChannels = (afterUpgradeLog + (channels == null ? 0 : channels.hashCode())) * 31;
        Boolean forceUpgrade = this.forceUpgrade;
        int afterShowMarketDialog = HashUtil.mixBoolean((afterChannels + (forceUpgrade == null ? 0 : forceUpgrade.hashCode())) * 31, 31, this.showMarketDialog);
        String jumpMarket = this.jumpMarket;
        if (jumpMarket != null) {
            jumpMarketHash = jumpMarket.hashCode();
        }
        return Boolean.hashCode(this.isShown) + ((afterShowMarketDialog + jumpMarketHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpgradeModel(versionCode=");
        sb.append(this.appVer);
        sb.append(", versionName=");
        sb.append(this.appVerName);
        sb.append(", updateLog=");
        sb.append(this.upgradeLog);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", force=");
        sb.append(this.forceUpgrade);
        sb.append(", showMarketDialog=");
        sb.append(this.showMarketDialog);
        sb.append(", jumpMarket=");
        sb.append(this.jumpMarket);
        sb.append(", isShown=");
        sb.append(this.isShown);
        sb.append(')');
        return sb.toString();
    }

    public final String getChannels() {
        return channels;
    }

    public final Boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public final String getUpgradeLog() {
        return upgradeLog;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each nullable field gets an int marker: 0 for null, or 1 followed by the value.
        // forceUpgrade writes its value as 1 or 0 after the marker.
        if (this.appVer == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.appVer.intValue());
        }
        dest.writeString(this.appVerName);
        dest.writeString(this.upgradeLog);
        dest.writeString(this.channels);
        if (this.forceUpgrade == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.forceUpgrade.booleanValue() ? 1 : 0);
        }
        // The plain booleans have no null case, so each is written as a single int with no marker.
        boolean marketDialog = this.showMarketDialog;
        dest.writeInt(marketDialog ? 1 : 0);
        dest.writeString(this.jumpMarket);
        // Neither lazy field is written, so no already computed value travels in the parcel.
        dest.writeInt(this.isShown ? 1 : 0);
    }
}
