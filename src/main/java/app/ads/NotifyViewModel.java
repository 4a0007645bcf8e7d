/*
 * View model that publishes NotifyMessage values through a single LiveData. The helpers use
 * postValue, so they can be called off the main thread.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public class NotifyViewModel extends BaseViewModel {
    public final MutableLiveData liveData = new MutableLiveData<>();

    /**
     * The two branches differ only in the success flag they post.
     */
    public static void postStatus(NotifyViewModel notifyViewModel, int type, boolean success) {
        if (success) {
            notifyViewModel.liveData.postValue(new NotifyMessage(type, true, null, null, null, null));
        } else {
            notifyViewModel.liveData.postValue(new NotifyMessage(type, false, null, null, null, null));
        }
    }

    public static void postError(NotifyViewModel notifyViewModel, int type, String msg) {
        notifyViewModel.liveData.postValue(new NotifyMessage(type, false, msg, null, null, null));
    }

    /**
     * Each flag bit nulls one argument before posting: 2 clears msg, 4 clears obj, 8 clears map
     * and 16 clears position. For example, flags 6 posts with both msg and obj null.
     */
    public static void postSuccess(NotifyViewModel notifyViewModel, int type, String msg, Object obj, Map map, Integer position, int flags) {
        if ((flags & 2) != 0) {
            msg = null;
        }
        if ((flags & 4) != 0) {
            obj = null;
        }
        if ((flags & 8) != 0) {
            map = null;
        }
        if ((flags & 16) != 0) {
            position = null;
        }
        notifyViewModel.liveData.postValue(new NotifyMessage(type, true, msg, obj, map, position));
    }
}
