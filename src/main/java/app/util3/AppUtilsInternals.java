package app.util3;

import android.content.Context;

import app.alarm.support.AlarmNotifier;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Device-id SDK internals that R8 had merged into AppUtils (no app caller): moved here byte for byte so that
 * AppUtils' own roles compile. They need the SDK's private cache (Y0, K1, v1), which no library offers.
 */
final class AppUtilsInternals {
    public static String fetchCached(K1.b_2 scope, Context context) {
        // When the flag is off, this returns an empty string without calling Y0.b_2.b.
        if (!v1.c_2.i().L) {
            return "";
        }
        ConcurrentHashMap cache = Y0.b_2.a_6;
        // Only the application context is passed on. A null context stays null.
        Context appContext = context == null ? null : context.getApplicationContext();
        return (String) Y0.b_2.b(1, 1L, TimeUnit.DAYS, new AlarmNotifier(10), new Y0.c_2(appContext, 0), true, 200L,
                TimeUnit.MILLISECONDS, scope, true);
    }

    public static String fetchValue(K1.b_2 activityState, Context context) {
        ConcurrentHashMap cache = Y0.b_2.a_6;
        Context appContext = context == null ? null : context.getApplicationContext();
        return (String) Y0.b_2.b(3, 1L, TimeUnit.DAYS, new AlarmNotifier(11), new Y0.d_2(activityState, appContext), true,
                3L, TimeUnit.SECONDS, activityState, false);
    }
}
