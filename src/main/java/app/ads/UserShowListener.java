/*
 * NavListener whose onReset does nothing and whose onUserShow logs a line and asks
 * UpdateAndLoginHelper to check the user's status.
 */
package app.ads;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.sync.UpdateAndLoginHelper;

import timber.log.Timber;

public final class UserShowListener implements NavListener {
    @Override
    public final void onReset() {
    }

    @Override
    public final void onUserShow(Bundle bundle) {
        Timber.d("---SampleINavFragment---userShow-");
        MutableLiveData liveData = UpdateAndLoginHelper.liveData;
        UpdateAndLoginHelper.checkUserStatus();
    }
}
