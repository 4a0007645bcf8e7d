/*
 * Holds the account screen's load state, which the fragment posts and observes.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.alarm2.BaseViewModel;

public final class MyAccountViewModel extends BaseViewModel {
    public final MutableLiveData loadState = new MutableLiveData<>();
}
