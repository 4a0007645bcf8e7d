package app.util3;

import android.widget.RemoteViews;

/** A copy of the remote views (API 28+). */
public final class RemoteViewsHelper {
    public static RemoteViews copy(RemoteViews views) {
        return new RemoteViews(views);
    }
}
