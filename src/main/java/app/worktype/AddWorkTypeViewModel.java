package app.worktype;

import androidx.lifecycle.MutableLiveData;

import app.ads.NotifyViewModel;

public final class AddWorkTypeViewModel extends NotifyViewModel {
    public final MutableLiveData addWorkVo;

    public AddWorkTypeViewModel() {
        // Starts as a blank new type: no name, no previous entity, and zero for every time, salary
        // and rest.
        this.addWorkVo = new MutableLiveData(new AddWorkVo(null, 0, false, 0, 0, 0.0, 0, null));
    }
}
