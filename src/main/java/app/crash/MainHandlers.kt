/*
 * Provides a coroutine dispatcher on the main looper backed by an asynchronous Handler, whose
 * messages are not held back by the looper's sync barriers. The Handler is built by reflection,
 * chosen by API level, and holder is null when building it throws.
 */
package app.crash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Creates main-thread Handler utilities. */
internal object MainHandlers {

    @Volatile private var choreographer: Choreographer? = null

    /**
     * runCatching turns any reflection failure into a null holder, so callers must handle null.
     */
    val holder: HandlerDispatcher? = runCatching {
        MainHandlerFactory.createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()
}

internal object MainHandlerFactory {
    /** Builds an async Handler, falling back to a plain one when the hidden constructor is missing. */
    @SuppressLint("PrivateApi")
    fun createMainHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up, createAsync is a static method, so it is invoked with a null
            // receiver.
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            m.invoke(null, looper) as Handler
        } else {
            try {
                // Before API 28, the hidden (Looper, Callback, boolean) constructor is called with
                // async true.
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                // Only a missing constructor falls back to a plain, synchronous Handler; other
                // reflection errors propagate to holder's runCatching.
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) { Handler(looper) }
        }
}
