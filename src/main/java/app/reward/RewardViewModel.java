/*
 * Holds the reward screen's state: userLiveData for the session user and rewardResult for reward
 * info wrapped in a Resource. For a logged-in user, loadReward first publishes any reward info
 * cached under a per-user key, then posts the user. In every case it launches an IO job to load
 * fresh data.
 */
package app.reward;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

import app.ads.BaseViewModel;

import app.commerce.ProcessInfo;

import app.remote.Resource;
import app.remote.ResourceStatus;

import app.share.AppHelper;
import app.share.GsonHolder;

import app.sync.SessionManager;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardViewModel extends BaseViewModel {
    public final MutableLiveData userLiveData = new MutableLiveData<>();
    public int retryCount;
    public final MutableLiveData rewardResult = new MutableLiveData<>();

    public static String getCacheKey() {
        // Example: user ID 42 gives the key user_reward_42.
        return "user_reward_" + SessionManager.INSTANCE.getUserId();
    }

    public final void loadReward() {
        Object parsed;
        if (SessionManager.INSTANCE.isLoggedIn()) {
            // Publish the cached reward info, if any, before the load job runs.
            String str = AppHelper.getService().get(getCacheKey());
            // A missing or empty cache entry skips straight to posting the user.
            if (str != null && str.length() != 0) {
                if (str.length() != 0) {
                    try {
                        com.google.gson.Gson gson = GsonHolder.GSON;
                        Type type = new UserRewardTypeToken().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                        gson.getClass();
                        parsed = gson.fromJson(str, TypeToken.get(type));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                ProcessInfo processInfo = (ProcessInfo) parsed;
                if (processInfo != null) {
                    MutableLiveData mutableLiveData = this.rewardResult;
                    UserRewardVo userRewardVo = new UserRewardVo(processInfo.getInfo(), processInfo.getProcess());
                    ResourceStatus resourceStatus = ResourceStatus.SUCCESS;
                    // Cached data is posted as SUCCESS, with null and 0 for the remaining
                    // arguments.
                    mutableLiveData.postValue(new Resource(resourceStatus, userRewardVo, null, 0));
                }
            }
            this.userLiveData.postValue(SessionManager.userModel);
        }
        launchIO(new InfoLoadJob(this, null));
    }
}
