/*
 * View model behind the home screen, extending NotifyViewModel. It exposes that base's live data
 * as allDataLiveData and adds a SingleLiveEvent for one-off messages. If observer has been set,
 * onCleared detaches it from UpdateAndLoginHelper.messageLiveData, so the shared live data no
 * longer holds a reference into this model.
 */
package app.home;

import app.ads.NotifyViewModel;
import app.dialog.ObserverAction;
import app.model.UserModel;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import app.ui.base.SingleLiveEvent;
import app.util.AppUtils;

public final class HomeViewModel extends NotifyViewModel {
    public ObserverAction observer;
    public final SingleLiveEvent messageEvent = new SingleLiveEvent();
    /** The results of the home screen's work changes (the notify live data) under the name the screen observes. */
    public final androidx.lifecycle.MutableLiveData allDataLiveData = liveData;

    public static final void trackEvent(HomeViewModel homeViewModel, String category, String action) {
        UserModel user = SessionManager.userModel;
        // Usage is reported only for logged-in users who are not VIP. The ReportUsage task is
        // scheduled through launchWithDelay rather than run inline.
        if (user.isLoggedIn() && !user.isLoggedInVip()) {
            AppUtils.launchWithDelay(new ReportUsage(category, action, null), 3);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ObserverAction observer = this.observer;
        if (observer != null) {
            UpdateAndLoginHelper.messageLiveData.removeObserver(observer);
        }
    }
}
