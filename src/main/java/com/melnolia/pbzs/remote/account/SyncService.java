/*
 * Runs a bound service that returns the sync adapter's binder on every bind. The adapter is
 * created through a Lazy on first bind and reused; unlike the account service, the intent is not
 * checked.
 */
package com.melnolia.pbzs.remote.account;

import app.deferred.SwitchLambda;
import app.deferred.SyncAdapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SyncService extends Service {
    public final Lazy syncAdapter = LazyKt.lazy(new SwitchLambda(1, this));

    @Override
    public final IBinder onBind(Intent intent) {
        return ((SyncAdapter) this.syncAdapter.getValue()).getSyncAdapterBinder();
    }
}
