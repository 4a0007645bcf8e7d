/*
 * ViewModel holding a single MutableLiveData, messages, which starts with no value set.
 */
package app.backup.ui;

import androidx.lifecycle.MutableLiveData;

import app.ads.BaseViewModel;

public final class FeedbackViewModel extends BaseViewModel {
    public final MutableLiveData messages;

    public FeedbackViewModel() {
        this.messages = new MutableLiveData();
    }
}
