package app.registry;

import android.content.Context;

import com.melnolia.pbzs.AppContext;

/** The application context for code that has none at hand. */
public final class DefaultRegistry {
    public static Context getContext() {
        return AppContext.application;
    }
}
