/*
 * View model that, on loadNotes, launches a YearLoadContinuation with the given int and the
 * current session project's id on its IO launcher; events is exposed for observers.
 */
package app.notes;

import androidx.lifecycle.MutableLiveData;

import app.ads.BaseViewModel;
import app.sync.SessionManager;

public final class NotesViewModel extends BaseViewModel {

    public final MutableLiveData events = new MutableLiveData<>();

    public final void loadNotes(int i) {
        long projectId = SessionManager.currentProject().entity.getId();
        launchIO(new YearLoadContinuation(i, projectId, this));
    }
}
