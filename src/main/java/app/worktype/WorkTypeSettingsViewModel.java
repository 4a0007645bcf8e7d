package app.worktype;

import androidx.lifecycle.MutableLiveData;

import app.ads.NotifyViewModel;

public final class WorkTypeSettingsViewModel extends NotifyViewModel {
    public final MutableLiveData workTypes = new MutableLiveData();
}
