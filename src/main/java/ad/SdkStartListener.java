/*
 * Reports the outcome of starting the ad SDK through the shared AdSdkInitializer.gdtInitState
 * counter: failure stores 0 and success stores 1000. In both cases a waiting continuation, when
 * one was given, is resumed with the value read back from that counter.
 */
package ad;

import kotlin.coroutines.Continuation;
import timber.log.Timber;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.atomic.AtomicInteger;

public final class SdkStartListener implements GDTAdSdk.OnStartListener {
    public final Continuation continuation;

    public SdkStartListener(Continuation initContinuation) {
        this.continuation = initContinuation;
    }

    @Override // com.qq.e.comm.managers.GDTAdSdk.OnStartListener
    public final void onStartFailed(Exception exc) {
        Timber.d("gdt onStartFailed:   " + exc);
        AdSdkInitializer.gdtInitState.set(0);
        // A null continuation means nobody is suspended on start-up, so only the shared state is
        // updated.
        Continuation initContinuation = this.continuation;
        if (initContinuation != null) {
            AtomicInteger atomicInteger = AdSdkInitializer.gdtInitState;
            Object valueOf = Integer.valueOf(atomicInteger.get());
            initContinuation.resumeWith(valueOf);
        }
    }

    @Override // com.qq.e.comm.managers.GDTAdSdk.OnStartListener
    public final void onStartSuccess() {
        AdSdkInitializer.gdtInitState.set(1000);
        Continuation initContinuation = this.continuation;
        if (initContinuation != null) {
            AtomicInteger atomicInteger = AdSdkInitializer.gdtInitState;
            Object valueOf = Integer.valueOf(atomicInteger.get());
            initContinuation.resumeWith(valueOf);
        }
    }
}
