package com.melnolia.pbzs.remote.appwidget;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.run;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.alarm.entity.NoteEntity;
import app.sync.SessionManager;
import com.melnolia.pbzs.R;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Widgets (Wd1, Wd2, Wd3): what the placed plain widgets draw and what their taps store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTapsJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    private static ShadowAppWidgetManager host() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** The host places a widget of the provider; its delayed refresh draws it. */
    private static int place(Class<? extends android.appwidget.AppWidgetProvider> provider) {
        int id = host().createWidget(provider, R.layout.widget_frame);
        waitUntil("the widget is drawn", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            View v = host().getViewFor(id);
            TextView title = v == null ? null : v.findViewById(R.id.widget_title);
            return title != null && title.getText().length() > 0;
        });
        return id;
    }

    /** Wd1: a placed month widget draws its charcoal text on the light (white) default background. */
    @Test
    public void aPlainWidgetDrawsOnTheLightDefaultBackground() {
        awaitStartup();
        int id = place(MonthAppWidgetProvider.class);
        File[] images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "widget-images/" + id)
                .listFiles((dir, name) -> name.startsWith("0-") && name.endsWith(".png"));
        assertNotNull(images);
        assertEquals(1, images.length);
        Bitmap background = BitmapFactory.decodeFile(images[0].getPath());
        assertEquals(0xFFFFFFFF, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));
    }

    /** Wd2: a day tapped in another month stays the month widget's selection once the widget is redrawn. */
    @Test
    public void aTappedDayStaysSelectedAfterTheRedraw() {
        awaitStartup();
        int id = place(MonthAppWidgetProvider.class);
        Application application = RuntimeEnvironment.getApplication();
        // The grid's click template with a cell's fill-in merged in, as the host sends it.
        application.sendBroadcast(new Intent(application, MainAppWidgetClickReceiver.class)
                .setAction("com.melnolia.pbzs.appwidget.ACTION_CLICK_DATE").putExtra("extra.type", "month")
                .putExtra("extra.data.id", id).putExtra("extra.position", 12).putExtra("extra.date", "2021-03-10"));
        waitUntil("the widget shows the tapped day's month", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            return "2021.03".equals(((TextView) host().getViewFor(id).findViewById(R.id.widget_title)).getText().toString());
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(12, AppWidgetManager.getInstance(application).getAppWidgetOptions(id).getInt("_extra.selected_position", -1));
    }

    /** Wd2: today's open to-do shows on the to-do widget's light background; tapping it ticks it (status 200), the same note updated. */
    @Test
    public void tappingATodoOnTheWidgetTicksIt() throws Exception {
        awaitStartup();
        Calendar today = Calendar.getInstance();
        app.sync.CalendarUtils.clearTimeOfDay(today);
        NoteEntity note = new NoteEntity(app.util.AppUtils.formatDate(today.getTime()), today.getTime(), "call",
                SessionManager.currentProject().projectEntity.getId(), 0, 0L);
        long noteId = run((scope, c) -> app.util3.AppUtils.getQueries().insertShadowWork(note, c));
        int id = place(TodayTodoWidgetProvider.class);

        // Today's to-dos are list rows. Robolectric's host leaves the rows' adapter unset, so the rows and the
        // list's click template are read from the widget's last RemoteViews and the tap is sent as the host sends
        // it: the template filled in with the row's fill-in.
        assertEquals(View.VISIBLE, host().getViewFor(id).findViewById(R.id.widget_list).getVisibility());
        Application application = RuntimeEnvironment.getApplication();
        RemoteViews views = (RemoteViews) field(field(host(), "widgetInfos", java.util.Map.class).get(id), "lastRemoteViews", Object.class);
        RemoteViews row = ((RemoteViews.RemoteCollectionItems) field(action(views, "SetRemoteCollectionItemListAdapterAction"), "mItems", Object.class)).getItemView(0);
        Bitmap drawn = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) row.apply(application, new android.widget.FrameLayout(application))
                .findViewById(R.id.widget_cell)).getDrawable()).getBitmap();
        int mark = drawn.getPixel(3, drawn.getHeight() / 2); // the open to-do's bar, left of its text
        assertTrue(Integer.toHexString(mark), androidx.core.graphics.ColorUtils.calculateContrast(mark, 0xFFFFFFFF) >= 3);

        android.app.PendingIntent template = (android.app.PendingIntent) field(action(views, "SetPendingIntentTemplate"), "mPendingIntentTemplate", Object.class);
        Intent fillIn = (Intent) field(field(action(row, "SetOnClickResponse"), "mResponse", Object.class), "mFillIntent", Object.class);
        template.send(application, 0, fillIn);
        waitUntil("the to-do is ticked", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return number("SELECT status FROM tb_note WHERE id = ?", noteId) == 200;
        });
        assertEquals(1, number("SELECT count(*) FROM tb_note"));
    }

    /** The action of class simple name [name] in views (RemoteViews keeps them private). */
    private static Object action(RemoteViews views, String name) throws ReflectiveOperationException {
        for (Object a : field(views, "mActions", java.util.List.class)) if (a.getClass().getSimpleName().equals(name)) return a;
        throw new AssertionError("no " + name + " in " + views);
    }

    private static <T> T field(Object owner, String name, Class<T> type) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return type.cast(f.get(owner));
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Wd2 + Wd3: after "next" the week widget's rows hold the seven days of that week, not eight. */
    @Test
    public void theNextWeekHasSevenDays() {
        awaitStartup();
        int id = place(WeekAppWidgetProvider.class);
        host().getViewFor(id).findViewById(R.id.widget_next).performClick();
        waitUntil("the widget moved on a week", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            return AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()).getAppWidgetOptions(id).getString("_extra.current_date") != null;
        });
        RemoteViewsService service = Robolectric.setupService(AppWidgetWeekRemoteListService.class);
        app.widget.WidgetViewsFactory rows = (app.widget.WidgetViewsFactory) service.onGetViewFactory(new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra("extra.type", "week"));
        Thread loader = new Thread(rows::onDataSetChanged); // the host asks from its binder thread
        loader.start();
        waitUntil("the rows are loaded", () -> !loader.isAlive());
        assertEquals(7, ((app.widget.ItemListHolder) rows.items.get(0)).items.size());
    }
}
