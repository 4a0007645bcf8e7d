/*
 * Coroutine exception handler that, only on API 26 and 27, finds Thread's static
 * getUncaughtExceptionPreHandler by reflection and passes each exception to the handler that
 * method returns. The lookup's outcome, a Method or null, replaces the self-reference in
 * _preHandler, so reflection is skipped on later calls. On other API levels, or when no
 * pre-handler is returned, handleException does nothing.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this object until the reflective lookup has run, then the found Method or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Forward the exception to Thread's uncaught-exception pre-handler on API 26 and 27.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object cached = _preHandler;
            Method method = null;
            // Comparing by reference against this separates "not looked up yet" from a cached null
            // result.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not both public and static is rejected, because it is
                    // invoked below with a null receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable ignored) {
                    // Lookup failed; the null result is cached below.
                }
                // Two threads may both run the lookup before either stores it; each stores the
                // same outcome.
                _preHandler = method;
            }
            Object result;
            try {
                // A null method gives a null result, so the instanceof check below skips
                // forwarding.
                result = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
