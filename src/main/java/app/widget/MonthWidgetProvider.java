/*
 * Base widget provider for subclasses that supply refresh and a log tag. It keeps each widget's
 * size in WidgetUpdater's renderer and schedules delayed update tasks through
 * AppUtils.launchWithDelay when widgets are enabled, updated or resized. On deletion it removes
 * each widget's stored entry, renderer and cached image directory. onUpdate resets the selected
 * position in every widget's options before scheduling its task.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import app.util.AppUtils;
import com.melnolia.pbzs.AppContext;
import timber.log.Timber;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.Arrays;

import kotlin.collections.AbstractIterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import storage.KeyValueStore;

public abstract class MonthWidgetProvider extends AppWidgetProvider
{
    public MonthWidgetProvider()
    {
    }

    public abstract Object refresh(Context context, Continuation suspendlambda);

    public abstract String getLogTag();

    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appwidgetmanager, int i, Bundle bundle)
    {
        super.onAppWidgetOptionsChanged(context, appwidgetmanager, i, bundle);
        if(context == null || appwidgetmanager == null || bundle == null)
            return;
        int j;
        int k;
        WidgetUpdater widgetupdater;
        Size size;
        boolean flag;
        // The stored size is the minimum width by the maximum height from the options, for example
        // 250 by 180.
        j = bundle.getInt("appWidgetMinWidth");
        k = bundle.getInt("appWidgetMaxHeight");
        widgetupdater = WidgetUpdater.INSTANCE;
        size = widgetupdater.getRenderer(i).size;
        // A repeat report of the stored size returns early, so a 250 by 180 report against a
        // stored 250 by 180 launches nothing.
        if(size.getWidth() == j && size.getHeight() == k)
            return;
        // only redraw when a previous size was already known
        flag = size.getWidth() > 0 && size.getHeight() > 0;
        // The new size is stored even when no task is launched, so a report arriving while the
        // stored width or height is not positive only records the size.
        widgetupdater.getRenderer(i).size = new Size(j, k);
        if(flag)
            AppUtils.launchWithDelay(new WidgetUpdateTask(this, context, appwidgetmanager, i, null), 3);
        return;
    }

    public final void onDeleted(final Context context, int ai[])
    {
        super.onDeleted(context, ai);
        if(ai == null)
            return;
        int i = ai.length;
        for(int j = 0; j < i; j++)
        {
            int l = ai[j];
            // For widget id 42 this removes the key appwidget_42, and below it the directory
            // widget-images/42 under the app's files directory.
            KeyValueStore.INSTANCE.remove("appwidget_" + l);
            WidgetUpdater.renderers.remove(Integer.valueOf(l));
            WidgetUpdater2 widgetviewloader = WidgetUpdater2.INSTANCE;
            Context context1 = AppContext.application;
            // Holding the WidgetUpdater2 instance's monitor keeps this deletion from interleaving
            // with other code that synchronizes on that same instance.
            synchronized(widgetviewloader)
            {
                // delete the widget's cached images, children before their directory
                File file = new File(context1.getFilesDir(), (new StringBuilder()).append("widget-images/").append(l).toString());
                boolean flag = true;
                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                FileTreeWalk walk = new FileTreeWalk(file, direction);
                for(AbstractIterator iterator = (AbstractIterator) walk.iterator(); iterator.hasNext();)
                {
                    File file2 = (File)iterator.next();
                    // A file that is already gone counts as deleted. flag turns false once any
                    // deletion fails and stays false.
                    flag = (file2.delete() || !file2.exists()) && flag;
                }
            }
        }

    }

    public final void onDisabled(Context context)
    {
        super.onDisabled(context);
        Timber.d((new StringBuilder()).append("----remove all appwidget--onDisabled-- ").append(getLogTag()).append(" ").toString());
    }

    public final void onEnabled(Context context)
    {
        super.onEnabled(context);
        Timber.d((new StringBuilder()).append("----add appwidget--onEnabled-- ").append(getLogTag()).append(" ").toString());
        AppUtils.launchWithDelay(new DelayedWidgetUpdate(this, null), 3);
    }

    public final void onUpdate(Context context, AppWidgetManager appwidgetmanager, int ai[])
    {
        super.onUpdate(context, appwidgetmanager, ai);
        String s;
        // The log runs before the null check, so a null id array is still logged, as the string
        // null.
        if(ai != null)
            s = Arrays.toString(ai);
        else
            s = null;
        Timber.d((new StringBuilder()).append("--onUpdate-----  ").append(s).append(' ').toString());
        if(context == null || ai == null || appwidgetmanager == null)
            return;
        int i = ai.length;
        for(int j = 0; j < i; j++)
        {
            int k = ai[j];
            Bundle bundle = appwidgetmanager.getAppWidgetOptions(k);
            if(bundle != null)
            {
                // Each widget's options are rewritten with the selected position reset to -1. This
                // happens before the single task for all ids is launched after the loop.
                bundle.putInt("_extra.selected_position", -1);
                appwidgetmanager.updateAppWidgetOptions(k, bundle);
            }
        }

        AppUtils.launchWithDelay(new WidgetIdsUpdateTask(this, context, appwidgetmanager, ai, null), 3);
    }
}
