/*
 * Runs a bound service that gives the account authenticator's binder to the system. onBind answers
 * only the authenticator intent action and returns null for any other or null intent. The
 * authenticator is created through a Lazy on the first matching bind.
 */
package com.melnolia.pbzs.remote.account;

import app.deferred.SwitchLambda;
import app.deferred.AccountAuthenticator;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountService extends Service {
    public final Lazy authenticator = LazyKt.lazy(new SwitchLambda(0, this));

    @Override
    public final IBinder onBind(Intent intent) {
        if (AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent != null ? intent.getAction() : null)) {
            return ((AccountAuthenticator) this.authenticator.getValue()).getIBinder();
        }
        return null;
    }
}
