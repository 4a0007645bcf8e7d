/*
 * Feeds a home-screen collection widget with a single row. Kind 0 builds that row with
 * buildMonthRemoteViews and any other kind with buildWeekRemoteViews, both from the shared items
 * list plus the widget id and type taken from the launching Intent. onDataSetChanged runs a loader
 * that receives this factory, unless the type needs a signed-in user and none is signed in. The
 * last built row is held weakly so getLoadingView can return a copy of it.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import kotlinx.coroutines.BuildersKt;
import app.sync.SessionManager;
import app.util3.RemoteViewsHelper;
import timber.log.Timber;

import com.melnolia.pbzs.AppContext;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

// WeekMiddle 与 WeekTodo 两种小组件共用，由 kind 区分
public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Defaults to AppWidgetManager.INVALID_APPWIDGET_ID when the Intent carries no id.
     */
    public final int appWidgetId;
    public final String type;
    /**
     * Row source handed to the view builders; a copy-on-write list, so iteration works on a
     * snapshot even if the list changes meanwhile.
     */
    public final CopyOnWriteArrayList items;
    public final int kind;
    /**
     * Weak, so the last built row can be collected, after which getLoadingView returns null.
     */
    public WeakReference<RemoteViews> cachedViewRef;

    public WidgetViewsFactory(int kind, Intent intent) {
        this.kind = kind;
        // Both branches read the same extras; kind only matters in later calls.
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                this.type = intent.getStringExtra("extra.type");
                this.items = new CopyOnWriteArrayList<>();
                break;
            default: // WeekTodoRemoteViewsFactory
                this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                this.type = intent.getStringExtra("extra.type");
                this.items = new CopyOnWriteArrayList<>();
                break;
        }

    }

    @Override
    public final RemoteViews getViewAt(int position) {
        // position is ignored because getCount is 1, so the single row always renders the whole
        // items list.
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                AppContext context = AppContext.application;
                Intrinsics.checkNotNull(context);
                RemoteViews rowRemoteViews = WidgetUpdater.INSTANCE.buildMonthRemoteViews(
                        context, appWidgetId, items, type);
                // Remembered for getLoadingView and replaced on every build.
                this.cachedViewRef = new WeakReference<>(rowRemoteViews);
                return rowRemoteViews;
            default: // WeekTodoRemoteViewsFactory
                AppContext context2 = AppContext.application;
                Intrinsics.checkNotNull(context2);
                RemoteViews rowViews = WidgetUpdater.INSTANCE.buildWeekRemoteViews(
                        context2, appWidgetId, items, type);
                this.cachedViewRef = new WeakReference<>(rowViews);
                return rowViews;
        }

    }

    @Override
    public final RemoteViews getLoadingView() {
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                RemoteViews cached = this.cachedViewRef != null ? this.cachedViewRef.get() : null;
                // Copying needs API 28 or later. Below that, or if the cached row was collected or
                // copying throws, null is returned, which asks the host for its default loading
                // view.
                if (cached != null && Build.VERSION.SDK_INT >= 28) {
                    try {
                        return RemoteViewsHelper.copy(cached);
                    } catch (Throwable e) {
                        Timber.e(e);
                    }
                }

                return null;
            default: // WeekTodoRemoteViewsFactory
                RemoteViews cached2 = this.cachedViewRef != null ? this.cachedViewRef.get() : null;
                if (cached2 != null && Build.VERSION.SDK_INT >= 28) {
                    try {
                        return RemoteViewsHelper.copy(cached2);
                    } catch (Throwable e) {
                        Timber.e(e);
                    }
                }

                return null;
        }
    }

    @Override
    public final int getCount() {
        // Exactly one row per widget for both kinds.
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                return 1;
            default: // WeekTodoRemoteViewsFactory
                return 1;
        }

    }

    @Override
    public final int getViewTypeCount() {
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                return 1;
            default: // WeekTodoRemoteViewsFactory
                return 1;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, and hasStableIds declares them stable.
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                return position;
            default: // WeekTodoRemoteViewsFactory
                return position;
        }

    }

    @Override
    public final void onCreate() {
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                Timber.d("---WeekMiddleRemoteViewsFactory--onCreate----" + appWidgetId + " " + Thread.currentThread() + " " + type);
                break;
            default: // WeekTodoRemoteViewsFactory
                Timber.d("---WeekTodoRemoteViewsFactory--onCreate----" + appWidgetId + " " + Thread.currentThread() + " " + type);
                break;
        }

    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                // Drops the row data when the host tears the factory down.
                items.clear();
                Timber.d("---WeekMiddleRemoteViewsFactory--onDestroy----" + appWidgetId + " " + Thread.currentThread() + " ");
                break;
            default: // WeekTodoRemoteViewsFactory
                items.clear();
                Timber.d("---WeekTodoRemoteViewsFactory--onDestroy----" + appWidgetId + " " + Thread.currentThread() + " ");
                break;
        }

    }

    @Override
    public final void onDataSetChanged() {
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                // A week_middle widget with no signed-in user returns early, leaving items and the
                // cached row as they were.
                if (Intrinsics.areEqual(this.type, "week_middle") && !SessionManager.INSTANCE.isLoggedIn()) {
                    return;
                }

                AppContext context = AppContext.application;
                Intrinsics.checkNotNull(context);
                // The widget's option Bundle is passed to the loader together with this factory.
                Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId);
                // The widget options are read here on the calling thread, but the loader runs
                // asynchronously, so this method returns before any data arrives.
                // runBlocking declares InterruptedException; an interrupted load keeps the old items.
                try {
                    BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new WeekRowsLoader(options, this, null));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so code further up the thread can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
                break;
            default: // WeekTodoRemoteViewsFactory
                if (Intrinsics.areEqual(this.type, "todo_custom") && !SessionManager.INSTANCE.isLoggedIn()) {
                    return;
                }

                AppContext context2 = AppContext.application;
                Intrinsics.checkNotNull(context2);
                Bundle options2 = AppWidgetManager.getInstance(context2).getAppWidgetOptions(appWidgetId);
                try {
                    BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new TodoRowsLoader(options2, this, null));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
        }

    }

    @Override
    public final boolean hasStableIds() {
        // Declares the position-based ids stable across data changes.
        switch (this.kind) {
            case 0: // WeekMiddleRemoteViewsFactory
                return true;
            default: // WeekTodoRemoteViewsFactory
                return true;
        }
    }

}
