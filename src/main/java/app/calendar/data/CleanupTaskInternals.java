/*
 * Runs one of three actions on the receiver held in b, chosen by kind. Kinds 3 and 4 re-evaluate
 * which back callbacks of an OnBackPressedDispatcher are enabled. Any other kind shuts down a Room
 * database in a fixed order. First it cancels the database's coroutine scope. Then, if a
 * multi-instance invalidation client exists and is not yet stopped, it detaches the client's
 * observer, releases that observer's per-table counts, refreshes tracking when a count reaches
 * zero, unregisters from the invalidation service and unbinds. Last, it closes the connection
 * pool.
 */
package app.calendar.data;

import android.os.RemoteException;
import android.util.Log;
import androidx.room.TriggerBasedInvalidationTracker;
import java.util.concurrent.locks.ReentrantLock;
import ad.GdtInterstitialListener;
import log.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * AndroidX copies that R8 had merged into CleanupTask, moved here byte for byte (no app code builds
 * these kinds) so that the app's kinds compile: kinds 3 and 4 call OnBackPressedDispatcher's private
 * updateEnabledCallbacks, and the default kind is RoomDatabase's close step, which reaches Room's
 * private members. This file stays out of the build.
 */
final class CleanupTaskInternals {
    /**
     * invoke takes its receiver from b and its action from kind. Every branch that completes
     * returns Unit.
     */
    static final class CleanupTask extends FunctionReferenceImpl {
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
            // Kinds 3 and 4 do the same thing: they recompute the enabled back callbacks on the
            // dispatcher held in b.
            case 3:
                ((androidx.activity.OnBackPressedDispatcher) this.b).updateEnabledCallbacks();
                return unit;
            case 4:
                ((androidx.activity.OnBackPressedDispatcher) this.b).updateEnabledCallbacks();
                return unit;
            default:
                // Shut down: cancel the scope, stop multi-instance invalidation, close the connections
                androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.b;
                CoroutineScope scope = database.coroutineScope;
                // A scope that was never set throws UninitializedPropertyAccessException, so the
                // close does not go on; the throw null after it is never reached.
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Cancelling the scope first stops the database's coroutines before their
                // connections are closed further down.
                CoroutineScopeKt.cancel(scope, null);
                androidx.room.MultiInstanceInvalidationClient multiInstanceInvalidationClient = database.getInvalidationTracker().multiInstanceInvalidationClient;
                // compareAndSet(false, true) lets only the first close tear the client down; a
                // later close sees stopped already true and goes straight to the pool.
                if (multiInstanceInvalidationClient != null && multiInstanceInvalidationClient.stopped.compareAndSet(false, true)) {
                    androidx.room.InvalidationTracker tracker = multiInstanceInvalidationClient.invalidationTracker;
                    Logger2 callback = multiInstanceInvalidationClient.observer;
                    Intrinsics.checkNotNullParameter(callback, "observer");
                    // Removal happens under observerMapLock. The wrapper comes back only if the
                    // observer was still registered, and a null wrapper leaves no table counts to
                    // release.
                    ReentrantLock reentrantLock = tracker.observerMapLock;
                    reentrantLock.lock();
                    androidx.room.ObserverWrapper observerWrapper;
                    try {
                        observerWrapper = (androidx.room.ObserverWrapper) tracker.observerMap.remove(callback);
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (observerWrapper != null) {
                        TriggerBasedInvalidationTracker tableTracker = tracker.implementation;
                        int[] tableIds = observerWrapper.tableIds;
                        tableTracker.getClass();
                        GdtInterstitialListener gdtInterstitialListener = tableTracker.observedTableStates;
                        gdtInterstitialListener.getClass();
                        // The long array in adRef holds one observer count per table id, guarded
                        // by this lock.
                        ReentrantLock reentrantLock2 = (ReentrantLock) gdtInterstitialListener.lock;
                        reentrantLock2.lock();
                        boolean changed;
                        try {
                            int length = tableIds.length;
                            changed = false;
                            for (int i = 0; i < length; i++) {
                                // Post-decrement compares the old value, so only a count falling
                                // from 1 to 0 sets changed. Example: counts {2, 1} for ids {0, 1}
                                // become {1, 0}, and changed is true because table 1 lost its last
                                // observer.
                                if (((long[]) gdtInterstitialListener.adRef)[tableIds[i]]-- == 1) {
                                    gdtInterstitialListener.closed = true;
                                    changed = true;
                                }
                            }
                        } finally {
                            reentrantLock2.unlock();
                        }
                        // Tracking is refreshed only when some table lost its last observer.
                        // runBlocking waits for that refresh, and Thread.interrupted() first
                        // clears the thread's interrupt flag.
                        if (changed) {
                            androidx.room.InvalidationTracker$removeObserver$1 refresh = new androidx.room.InvalidationTracker$removeObserver$1(tracker, null);
                            Thread.interrupted();
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new androidx.room.coroutines.RunBlockingUninterruptible_androidKt$runBlockingUninterruptible$1(refresh, null));
                        }
                    }
                    // A RemoteException from unregistering is only logged, so the unbind below
                    // still runs. A null service skips the unregister.
                    try {
                        androidx.room.IMultiInstanceInvalidationService service = multiInstanceInvalidationClient.invalidationService;
                        if (service != null) {
                            service.unregisterCallback(multiInstanceInvalidationClient.invalidationCallback, multiInstanceInvalidationClient.clientId);
                        }
                    } catch (RemoteException e2) {
                        Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e2);
                    }
                    multiInstanceInvalidationClient.appContext.unbindService(multiInstanceInvalidationClient.serviceConnection);
                }
                // The pool closes last, after the observer and the service are released; an unset
                // connection manager throws instead.
                androidx.room.RoomConnectionManager connectionManager = database.connectionManager;
                if (connectionManager != null) {
                    ((androidx.room.coroutines.ConnectionPool) connectionManager.connectionPool).close();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                throw null;
            }
        }
    }
}
