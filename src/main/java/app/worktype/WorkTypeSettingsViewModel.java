package app.worktype;

import androidx.lifecycle.MutableLiveData;

import app.ads.NotifyViewModel;

public final class WorkTypeSettingsViewModel extends NotifyViewModel {
    public final MutableLiveData workTypes = new MutableLiveData();

    /** Runs a coroutine block in this view model's scope (see launch). */
    public final kotlinx.coroutines.Job dispatch(kotlin.jvm.functions.Function2 block) {
        return launch(block);
    }
}
