package app.util8;

import app.widget.ValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/** SQLiteDatabase.getThreadSession, looked up by reflection on first use (null when unavailable). */
public final class Reflect {
    public static final Lazy lazyMethod = LazyKt.lazy(new ValueProvider(22));
}
