/*
 * Static helpers around shared app state: LiveData holders, an AtomicReference to the current
 * ConfigModel, and throttled background checks. checkAppUpdate and checkUserStatus each read a
 * timestamp from SPUtils, return early when the last run is too recent, store the current time and
 * then hand the work to AppUtils.launchWithDelay. Because the timestamp is written before the
 * coroutine starts, a check that later fails still counts toward the throttle window. loadUserInfo
 * and isSyncing only read the settings held in settingsRef.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import app.commerce.ConfigModel;
import app.commerce.RecommendTask;
import app.model.UserModel;
import app.share.GsonHolder;
import app.ui.base.SingleLiveEvent;
import app.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.gson.reflect.TypeToken;
import kotlin.ResultKt;

public final class UpdateAndLoginHelper {
    /**
     * Two more fields below point at this same object, so a value posted through any of the three
     * names reaches every observer.
     */
    public static final MutableLiveData loadingLiveData = new MutableLiveData<>();
    public static final SingleLiveEvent updateRepository = new SingleLiveEvent();
    /**
     * Starts with a null value; checkUserStatus resets it to null whenever no usable login
     * remains.
     */
    public static final MutableLiveData userLiveData = new MutableLiveData<>(null);
    public static final MutableLiveData messageLiveData = new MutableLiveData<>();
    /**
     * Holds a ConfigModel(0) until it is replaced; as an AtomicReference, a set on one thread is
     * seen by getSettings on any other.
     */
    public static final AtomicReference settingsRef = new AtomicReference<>(new ConfigModel(0));
    public static final AtomicReference lastUserCheckRef = new AtomicReference<>(Long.valueOf(0L));
    // Other names callers read the loading LiveData under (they only touch the class).
    public static final MutableLiveData liveData = loadingLiveData;
    public static final MutableLiveData loginLiveData = loadingLiveData;
    // The user's coupon list (MainActivity's user observer and the pay page read it as coupons).
    public static final MutableLiveData coupons = userLiveData;

    static {
        new ConfigModel(0);
    }

    /**
     * True only when allowReward is exactly 1; null, 0 or any other value gives false.
     */
    public static boolean isSyncing() {
        Integer allowReward = getSettings().getAllowReward();
        return allowReward != null && allowReward.intValue() == 1;
    }

    /**
     * Unchecked cast of whatever settingsRef currently holds.
     */
    public static ConfigModel getSettings() {
        Object obj = settingsRef.get();
        return (ConfigModel) obj;
    }

    /**
     * Returns the parsed task or null. Null is returned when recommendDialog is null or empty,
     * when parsing throws, or when the recommend id, image URL or URL is missing or empty.
     */
    public static RecommendTask loadUserInfo() {
        String recommendDialog = getSettings().getRecommendDialog();
        if (recommendDialog != null && recommendDialog.length() != 0) {
            try {
                String recommendDialog2 = getSettings().getRecommendDialog();
                RecommendTask recommendTask = null;
                if (recommendDialog2 != null && recommendDialog2.length() != 0) {
                    try {
                        Gson gson = GsonHolder.GSON;
                        // SessionTypeToken supplies the RecommendTask type that Gson parses into.
                        Type type = new SessionTypeToken().getType();
                        recommendTask = (RecommendTask) gson.fromJson(recommendDialog2, TypeToken.get(type));
                    } catch (Throwable th) {
                        // The failure value is dropped and recommendTask stays null, so a
                        // malformed JSON string ends in a null return.
                        ResultKt.createFailure(th);
                    }
                }
                // Only a task with an id, an image and a link is usable.
                String recommendId = recommendTask != null ? recommendTask.getRecommendId() : null;
                if (recommendId != null && recommendId.length() != 0) {
                    String imageUrl = recommendTask != null ? recommendTask.getImageUrl() : null;
                    if (imageUrl != null && imageUrl.length() != 0) {
                        String url = recommendTask != null ? recommendTask.getUrl() : null;
                        if (url != null && url.length() != 0) {
                            return recommendTask;
                        }
                    }
                }
            } catch (Throwable th2) {
                // Any other throwable in the checks is absorbed the same way, and the method falls
                // through to null.
                ResultKt.createFailure(th2);
            }
        }
        return null;
    }

    public static void refreshProjects() {
        // The config load is scheduled on every call, before the product list is looked at.
        AppUtils.launchWithDelay((scope, cont) -> AppConfigLoaderKt.loadAppConfig(cont), 3);
        Collection collection = (Collection) CalendarUtils.getSavedProductList();
        // A saved non-empty product list skips the second launch; a null or empty one schedules
        // saveProductList.
        if (collection != null && !collection.isEmpty()) {
            return;
        }
        AppUtils.launchWithDelay((scope, cont) -> ProductListSaverKt.saveProductList(cont), 3);
    }

    public static void checkAppUpdate(boolean z, boolean z2) {
        // Skips the check when the last one was less than an hour ago, unless either flag is set.
        long j = SPUtils.getInstance("").getLong("sp_last_check_update", 0L);
        long millis = TimeUnit.HOURS.toMillis(1L);
        // Example: with the last check 30 minutes ago and both flags false, the method returns
        // here; with either flag true, the check runs anyway.
        if (!z && System.currentTimeMillis() - j < millis && !z2) {
            return;
        }
        // Stored before anything is launched, so a repeat call within the hour returns early even
        // if this check fails.
        SPUtils.getInstance("").put("sp_last_check_update", System.currentTimeMillis(), false);
        // The last time an update was shown and a one-day span in milliseconds go to checkUpdate
        // together with z2; z only bypasses the hourly limit above.
        long j2 = SPUtils.getInstance("").getLong("sp_last_show_update", 0L);
        long millis2 = TimeUnit.DAYS.toMillis(1L);
        // The config and product refresh run with every update check that passes the throttle.
        refreshProjects();
        AppUtils.launchWithDelay((scope, cont) -> UpdateCheckCoroutineKt.checkUpdate(z2, j2, millis2, cont), 3);
    }

    public static void checkUserStatus() {
        MutableLiveData mutableLiveData = userLiveData;
        UserModel userModel = SessionManager.userModel;
        if (!userModel.isLoggedIn()) {
            // Posts null only when a value is still held, which avoids a redundant notification
            // when the value is already empty.
            if (mutableLiveData.getValue() != null) {
                mutableLiveData.postValue(null);
                return;
            }
            return;
        }
        String token = userModel.getToken();
        if (token != null && token.length() != 0) {
            // The token is re-checked at most once every two minutes.
            long j = SPUtils.getInstance("").getLong("sp_last_check_user", 0L);
            long millis = TimeUnit.MINUTES.toMillis(2L);
            // Example: a last check 90 seconds ago gives 90000 ms, below 120000, so nothing is
            // launched.
            if (System.currentTimeMillis() - j >= millis) {
                // Written before the login coroutine starts; this write is what limits repeat
                // calls.
                SPUtils.getInstance("").put("sp_last_check_user", System.currentTimeMillis(), false);
                AppUtils.launchWithDelay((scope, cont) -> LoginResultCoroutineKt.loginResult(token, userModel, cont), 3);
                return;
            }
            return;
        }
        // Logged in but with a null or empty token is handled like logged out.
        if (mutableLiveData.getValue() != null) {
            mutableLiveData.postValue(null);
        }
    }
}
