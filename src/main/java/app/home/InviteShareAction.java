/*
 * Deferred action for HomeManageFragment with two branches chosen by $r8$classId: id 0 builds an
 * invite page URL for the logged-in user and opens it, or shows a toast; any other id opens the
 * "my_account" scene. HomeMenuClickHandler creates both kinds and passes them to runWithCheck.
 */
package app.home;

import app.bridge.WebPageParams;
import app.share.ToastUtils;
import app.model.UserModel;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.melnolia.pbzs.AppContext;

import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class InviteShareAction implements Function0 {
    public final int $r8$classId;
    public final HomeManageFragment f$0;

    public InviteShareAction(HomeManageFragment homeManageFragment, int id) {
        this.$r8$classId = id;
        this.f$0 = homeManageFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.fragment.app.Fragment fragment = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                MutableLiveData mutableLiveData = UpdateAndLoginHelper.loadingLiveData;
                UserModel userModel = SessionManager.userModel;
                String absoluteUrl;
                // With no logged-in user the URL stays null, which leads to the toast below.
                if (!userModel.isLoggedIn()) {
                    absoluteUrl = null;
                } else {
                    // The configured URL is trimmed and parsed by OkHttp's HttpUrl builder; a
                    // null, blank, malformed or non-http(s) value lets the labelled block fall
                    // through to the fixed default URL.
                    String configuredUrl = UpdateAndLoginHelper.getSettings().getInviteUrl();
                    okhttp3.HttpUrl baseUrl;
                    resolve: {
                        if (configuredUrl != null) {
                            String trimmedUrl = StringsKt.trim(configuredUrl).toString();
                            if (trimmedUrl != null) {
                                baseUrl = null;
                                try {
                                    okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
                                    urlBuilder.parse$okhttp(null, trimmedUrl);
                                    baseUrl = urlBuilder.build();
                                } catch (IllegalArgumentException e) {
                                    // Malformed configured URL: fall back to the default invite page.
                                }
                                if (baseUrl != null) {
                                    // A successfully parsed URL leaves the labelled block early
                                    // and skips the default.
                                    break resolve;
                                }
                            }
                        }
                        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
                        urlBuilder.parse$okhttp(null, "https://act.example/invite");
                        baseUrl = urlBuilder.build();
                    }
                    // Six query parameters are added in the listed order, which MapsKt.mapOf
                    // keeps; addQueryParameter encodes each pair and appends it, leaving any query
                    // already in the base URL in place.
                    Pair[] params = new Pair[6];
                    String token = userModel.getToken();
                    params[0] = new Pair("token", token);
                    String uid = String.valueOf(userModel.getUid());
                    params[1] = new Pair("uid", uid);
                    params[2] = new Pair("platform", "android");
                    AppContext application = AppContext.application;
                    Intrinsics.checkNotNull(application);
                    String channel = application.getChannel();
                    params[3] = new Pair("channel", channel);
                    // appVer and fromApp are fixed strings, not read at run time.
                    params[4] = new Pair("appVer", "52");
                    params[5] = new Pair("fromApp", "pbzs");
                    Map map = MapsKt.mapOf(params);
                    okhttp3.HttpUrl.Builder queryBuilder = baseUrl.newBuilder();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        queryBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    absoluteUrl = queryBuilder.build().toString();
                }
                // A logged-in user always gets a non-empty URL here, so in practice the toast
                // appears only when nobody is logged in.
                if (absoluteUrl != null && absoluteUrl.length() != 0) {
                    Context contextRequireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    // The page title is a string resource read from the fragment.
                    CalendarUtils.openWebPage(contextRequireContext, new WebPageParams(absoluteUrl, fragment.getString(2131886536), null, 12));
                } else {
                    ToastUtils.showToast(2131886942);
                }
                return unit;
            }
            default: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Context contextRequireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                // Any id other than 0 opens the "my_account" scene with no extra data.
                CalendarUtils.openScene(contextRequireContext2, "my_account", null);
                return unit;
            }
        }
    }
}
