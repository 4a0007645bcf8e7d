/*
 * Gson model of the user's account as the server returns it, with value equality over all ten
 * fields, a copy, and checks derived from those fields. isLoggedIn needs a positive uid and a
 * non-empty token; isLoggedInVip and useV2Event build on it, isPermanentVip reads level and
 * levelExpiredAt, and hasType4Binding scans bindInfos. The one-argument constructor makes a guest
 * with uid 0, so every login-based check is false for it.
 */
package app.model;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import util.HashUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserModel {
    @SerializedName("uid")
    private final long uid;
    @SerializedName("nickName")
    private final String nickName;
    @SerializedName("avatarUrl")
    private final String avatarUrl;
    @SerializedName("token")
    private final String token;
    @SerializedName("personal")
    private final String personal;
    @SerializedName("level")
    private final Integer level;
    @SerializedName("levelExpiredAt")
    private final String levelExpiredAt;
    @SerializedName("isVip")
    private final Boolean isVip;
    @SerializedName("bindInfos")
    private final List<BindInfo> bindInfos;
    @SerializedName("createdAt")
    private final String createdAt;

    public UserModel(long j, String str, String str2, String str3, String str4, Integer num, String str5, Boolean bool, List list, String str6) {
        this.uid = j;
        this.nickName = str;
        this.avatarUrl = str2;
        this.token = str3;
        this.personal = str4;
        this.level = num;
        this.levelExpiredAt = str5;
        this.isVip = bool;
        this.bindInfos = list;
        this.createdAt = str6;
    }

    /**
     * Passes the same field values to a new instance, so the copy shares the bindInfos list
     * reference with the original.
     */
    public static UserModel copy(UserModel userModel) {

        return new UserModel(userModel.uid, userModel.nickName, userModel.avatarUrl, userModel.token, userModel.personal, userModel.level, userModel.levelExpiredAt, userModel.isVip, userModel.bindInfos, userModel.createdAt);
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final List getBindInfos() {
        return this.bindInfos;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getLevelExpiredAt() {
        return this.levelExpiredAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserModel)) {
            return false;
        }
        UserModel userModel = (UserModel) obj;
        // uid is compared as a primitive; every other field goes through areEqual, which treats
        // two nulls as equal.
        if (this.uid != userModel.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, userModel.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, userModel.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, userModel.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personal, userModel.personal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, userModel.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelExpiredAt, userModel.levelExpiredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVip, userModel.isVip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bindInfos, userModel.bindInfos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userModel.createdAt)) {
            return false;
        }
        return true;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPersonal() {
        return this.personal;
    }

    public final String getToken() {
        return this.token;
    }

    public final int hashCode() {
        // Same ten fields as equals, folded with multiplier 31; a null field adds 0, so models
        // that compare equal hash alike.
        int m = Long.hashCode(this.uid) * 31;
        String str = this.nickName;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.avatarUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.token;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.personal;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.level;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.levelExpiredAt;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.isVip;
        int hashCode7 = (hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<BindInfo> list = this.bindInfos;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        String str6 = this.createdAt;
        return hashCode8 + (str6 != null ? str6.hashCode() : 0);
    }

    public final long getUid() {
        return this.uid;
    }

    public final boolean hasType4Binding() {
        Collection<BindInfo> collection = this.bindInfos;
        int i = 0;
        // Null or empty bindInfos returns false before any iteration starts.
        if (collection == null || collection.isEmpty()) {
            return false;
        }
        // Searches for the index of the first entry whose type is 4, and i becomes -1 only when
        // the loop runs out. Example: types null, 2, 4 stop at i = 2, which gives true; a null
        // type never matches.
        Iterator it = this.bindInfos.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Integer type = ((BindInfo) it.next()).getType();
            if (type != null && type.intValue() == 4) {
                break;
            }
            i++;
        }
        return i != -1;
    }

    public final boolean isLoggedIn() {
        // A uid of 0 or less, a null token or an empty token each count as signed out.
        if (this.uid > 0 && this.token != null && this.token.length() != 0) {
            return true;
        }
        return false;
    }

    public final boolean isPermanentVip() {
        boolean z = false;
        // A null level counts as 0, and a level of 99 or more is permanent at once. Otherwise an
        // expiry string starting with "2099", compared case-sensitively, also counts. Level 5 with
        // a null expiry gives false.
        if ((this.level != null ? this.level.intValue() : 0) >= 99) {
            return true;
        }
        String str = this.levelExpiredAt;
        if (str != null && StringsKt.startsWith(str, "2099", false)) {
            z = true;
        }
        return z;
    }

    public final boolean isLoggedInVip() {
        // Needs both a login and isVip exactly true; a null isVip counts as not VIP.
        if (isLoggedIn() && Intrinsics.areEqual(this.isVip, true)) {
            return true;
        }
        return false;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserModel(uid=");
        sb.append(this.uid);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", personal=");
        sb.append(this.personal);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", levelExpiredAt=");
        sb.append(this.levelExpiredAt);
        sb.append(", isVip=");
        sb.append(this.isVip);
        sb.append(", bindInfos=");
        sb.append(this.bindInfos);
        sb.append(", createdAt=");
        return HashUtil.appendTail(sb, this.createdAt, ')');
    }

    public UserModel(String nickName) {
        // Guest instance: uid 0, isVip FALSE and every other field null, so isLoggedIn,
        // isLoggedInVip and useV2Event are false.
        this(0, nickName, (String) null, (String) null, (String) null, (Integer) null, (String) null, Boolean.FALSE, (List) null, (String) null);
    }

    /** The account's VIP flag as the server sent it; null counts as not VIP. */
    public final boolean isVip() {
        return Intrinsics.areEqual(this.isVip, true);
    }

    /** The account's level (null counts as 0): the ad quota the ad code reads. */
    public final int getQuota() {
        return this.level != null ? this.level.intValue() : 0;
    }

    /** Events of a signed-in user go to /apps/v2/addEvent, the others to /apps/v1/addEvent. */
    public final boolean useV2Event() {
        return isLoggedIn();
    }

    public final long getUserId() {
        return getUid();
    }
}
