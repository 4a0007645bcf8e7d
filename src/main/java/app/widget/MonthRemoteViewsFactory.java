/*
 * Supplies the rows of a month collection widget to the platform. onDataSetChanged runs
 * CalendarWidgetLoader with the widget's options bundle and this factory, blocking until it ends.
 * getViewAt turns each stored MonthItem into RemoteViews through WidgetUpdater.buildDayImageViews,
 * using this factory's widget id, type extra and selected position. items is the state shared
 * between the loader call and the view callbacks, and onDestroy empties it.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.vo.CalendarVo;
import com.melnolia.pbzs.AppContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MonthRemoteViewsFactory
    implements android.widget.RemoteViewsService.RemoteViewsFactory
{
    public final int appWidgetId;

    public final String extraType;

    /**
     * Each write copies the backing array, so reads in getCount and getViewAt never see a
     * half-applied single write.
     */
    public final CopyOnWriteArrayList items;

    /**
     * Starts at -1, the same value MonthWidgetProvider.onUpdate writes into the widget options
     * under _extra.selected_position. It is passed to every buildDayImageViews call.
     */
    public int selectedPosition;

    public final RemoteViews loadingView;

    public MonthRemoteViewsFactory(Intent intent)
    {
        // A missing appWidgetId extra falls back to 0.
        appWidgetId = intent.getIntExtra("appWidgetId", 0);
        extraType = intent.getStringExtra("extra.type");
        items = new CopyOnWriteArrayList();
        selectedPosition = -1;
        Context context = AppContext.application;
        String packageName = context.getPackageName();
        loadingView = new RemoteViews(packageName, 0x7f0c00c1);
    }

    public final int getCount()
    {
        return items.size();
    }

    /**
     * The id is the position itself, so position 3 always has id 3.
     */
    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final RemoteViews getLoadingView()
    {
        return loadingView;
    }

    public final RemoteViews getViewAt(int i)
    {
        // getOrNull returns null for an index outside the list. In that case the method returns a
        // fresh view from the same layout as the loading view instead of throwing.
        MonthItem monthitem = (MonthItem)CollectionsKt.getOrNull(items, i);
        if(monthitem == null)
        {
            Context context = AppContext.application;
            String packageName = context.getPackageName();
            return new RemoteViews(packageName, 0x7f0c00c1);
        } else
        {
            WidgetUpdater widgetupdater = WidgetUpdater.INSTANCE;
            AppContext context1 = AppContext.application;
            items.size();
            int j = appWidgetId;
            String s = extraType;
            int l = selectedPosition;
            float f = monthitem.height;
            float f1 = monthitem.offset;
            CalendarVo calendarvo = monthitem.calendarVo;
            return widgetupdater.buildDayImageViews(context1, j, s, i, l, calendarvo, monthitem.width, f, f1);
        }
    }

    public final int getViewTypeCount()
    {
        return 1;
    }

    public final boolean hasStableIds()
    {
        return true;
    }

    public final void onCreate()
    {
        Timber.d((new StringBuilder()).append("---MonthMaxRemoteViewsFactory--onCreate----").append(appWidgetId).append(" ").append(Thread.currentThread()).append(" ").toString());
    }

    public final void onDataSetChanged()
    {
        AppContext appcontext = AppContext.application;
        // The options bundle is read fresh on each call, so the loader gets the latest options
        // stored for this widget.
        Bundle bundle = AppWidgetManager.getInstance(appcontext).getAppWidgetOptions(appWidgetId);
        // runBlocking declares InterruptedException; an interrupted load keeps the old items.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CalendarWidgetLoader(bundle, this, null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void onDestroy()
    {
        items.clear();
        Timber.d((new StringBuilder()).append("---MonthMaxRemoteViewsFactory--onDestroy----").append(appWidgetId).append(" ").append(Thread.currentThread()).append(" ").toString());
    }
}
