package app.worktype;

import androidx.lifecycle.MutableLiveData;

import app.ads.NotifyViewModel;

public final class AddWorkTypeViewModel extends NotifyViewModel {
    public final MutableLiveData addWorkVo;
    /** The same live state under the names the add-work-type handlers read it by. */
    public final MutableLiveData state;
    public final MutableLiveData workVoLiveData;

    public AddWorkTypeViewModel() {
        // Starts as a blank new type: no name, no previous entity, and zero for every time, salary
        // and rest.
        this.addWorkVo = new MutableLiveData(new AddWorkVo(null, 0, false, 0, 0, 0.0, 0, null));
        this.state = this.addWorkVo;
        this.workVoLiveData = this.addWorkVo;
    }
}
