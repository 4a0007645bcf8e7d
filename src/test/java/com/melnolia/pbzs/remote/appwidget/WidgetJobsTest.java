/*
 * Drives the month and week widget providers with Robolectric's ShadowAppWidgetManager acting as
 * the host. Each test first waits for app startup, then place() creates a widget and polls until
 * its title has text. The tests then tap the widget's buttons, send the grid's click broadcast, or
 * change the widget's options and post on the app's bus, and wait on the title or stored options.
 * After each test AppTestSupport.reset() drops the app's state, so the next test starts as on a
 * fresh install.
 */
package com.melnolia.pbzs.remote.appwidget;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.melnolia.pbzs.R;



import java.io.File;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Widgets (Wd1, Wd2, Wd8): widgets placed by the host, drawn by their providers and redrawn on taps and data changes. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        // Runs after every test, so that one test's widgets, prefs and database do not carry into
        // the next.
        com.melnolia.pbzs.AppTestSupport.reset();
    }


    /** The host places a widget of the provider; the provider's onUpdate runs and its delayed refresh draws it. */
    private static View place(Class<? extends android.appwidget.AppWidgetProvider> provider, int[] id) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget binds a new id and inflates widget_frame as the host's view; the id goes
        // back through the array because the lambda below needs an effectively final variable and
        // callers need the id.
        id[0] = host.createWidget(provider, R.layout.widget_frame);
        waitUntil("the widget is drawn", () -> {
            // Each poll moves the main looper's clock on by 21 seconds, so messages the provider
            // posted with a delay come due; waitUntil repeats the poll until the title shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            View v = host.getViewFor(id[0]);
            // The null checks let the poll return false, rather than fail, while the host has no
            // view or the title is still empty.
            TextView title = v == null ? null : v.findViewById(R.id.widget_title);
            return title != null && title.getText().length() > 0;
        });
        return host.getViewFor(id[0]);
    }

    @Test
    public void aPlacedMonthWidgetShowsTheCurrentMonthAndStoresItsImage() {
        awaitStartup();
        int[] id = new int[1];
        View view = place(MonthAppWidgetProvider.class, id);
        assertEquals(DateFormat.format("yyyy.MM", new Date()).toString(),
                ((TextView) view.findViewById(R.id.widget_title)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.widget_grid).getVisibility());
        // Images are kept per widget under files/widget-images/<id>, the same folder layout the
        // image provider serves.
        File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "widget-images/" + id[0]);
        String[] files = images.list();
        assertTrue("no widget image in " + images, files != null && files.length > 0);
    }

    @Test
    public void aVipWidgetTellsAUserWithoutVipThatItNeedsVip() {
        awaitStartup();
        // This test never uses the id, so the array only receives it.
        View view = place(WeekCustomWidgetProvider.class, new int[1]);
        TextView footer = view.findViewById(R.id.widget_footer);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // No login ran, so the user has no VIP and the footer shows the VIP-required text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.widget_require_vip), footer.getText().toString());
    }

    /** Wd2: the month widget's "next" button moves it to the next month and "today" back. */
    @Test
    public void theMonthWidgetPagesToTheNextMonthAndBack() {
        awaitStartup();
        int[] id = new int[1];
        View view = place(MonthAppWidgetProvider.class, id);
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        java.util.Calendar next = java.util.Calendar.getInstance();
        // Day 1 is set first so the result is the first of next month; in December the add rolls
        // into January of the next year, and the title shows that year.
        next.set(java.util.Calendar.DAY_OF_MONTH, 1);
        next.add(java.util.Calendar.MONTH, 1);
        String nextTitle = DateFormat.format("yyyy.MM", next).toString();

        // The click fires the action the provider set on the button; the poll below looks the view
        // up through the host again each time.
        view.findViewById(R.id.widget_next).performClick();
        waitUntil("the widget shows the next month", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            return nextTitle.equals(((TextView) host.getViewFor(id[0]).findViewById(R.id.widget_title)).getText().toString());
        });

        host.getViewFor(id[0]).findViewById(R.id.widget_today).performClick();
        String thisMonth = DateFormat.format("yyyy.MM", new Date()).toString();
        waitUntil("the widget is back on this month", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            return thisMonth.equals(((TextView) host.getViewFor(id[0]).findViewById(R.id.widget_title)).getText().toString());
        });
    }
    /** Wd8: a UI change posted on the app's bus ("change_ui") redraws the placed widgets from their stored options. */
    @Test
    public void aChangeOnTheAppsBusRedrawsPlacedWidgets() {
        awaitStartup();
        int[] id = new int[1];
        place(MonthAppWidgetProvider.class, id);
        Application application = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(application));
        android.os.Bundle month = new android.os.Bundle();
        // Month 2 is stored as given, and the expected redraw shows it as "2020.02".
        month.putInt("year", 2020);
        month.putInt("month", 2);
        AppWidgetManager.getInstance(application).updateAppWidgetOptions(id[0], month);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        String thisMonth = DateFormat.format("yyyy.MM", new Date()).toString();
        // Changing the options alone leaves the title on the current month; only the bus event
        // below makes the provider redraw from the stored options.
        assertEquals(thisMonth, ((TextView) host.getViewFor(id[0]).findViewById(R.id.widget_title)).getText().toString());

        com.jeremyliao.liveeventbus.LiveEventBus.get("change_ui", app.event.ChangeUiEvent.class).post(new app.event.ChangeUiEvent());
        waitUntil("the widget is redrawn", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return "2020.02".equals(((TextView) host.getViewFor(id[0]).findViewById(R.id.widget_title)).getText().toString());
        });
    }
    /** Wd2: tapping a day of the month grid stores that cell as the widget's selection and shows that day's month. */
    @Test
    public void tappingADayOfTheGridStoresItsPosition() {
        awaitStartup();
        int[] id = new int[1];
        place(MonthAppWidgetProvider.class, id);
        Application application = RuntimeEnvironment.getApplication();
        // The grid's click template with a cell's fill-in (WidgetUpdater.buildDayImageViews) merged in, as the host sends it.
        application.sendBroadcast(new android.content.Intent(application, MainAppWidgetClickReceiver.class)
                .setAction("com.melnolia.pbzs.appwidget.ACTION_CLICK_DATE").putExtra("extra.type", "month")
                .putExtra("extra.data.id", id[0]).putExtra("extra.position", 12).putExtra("extra.date", "2021-03-10"));
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(application));
        waitUntil("the tapped day is stored", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            // The key is read with -1 as default, so the poll stays false until the receiver has
            // stored the tapped cell's position, 12.
            return AppWidgetManager.getInstance(application).getAppWidgetOptions(id[0]).getInt("_extra.selected_position", -1) == 12;
        });
        waitUntil("the widget shows the tapped day's month", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The sent date "2021-03-10" gives the title "2021.03".
            return "2021.03".equals(((TextView) host.getViewFor(id[0]).findViewById(R.id.widget_title)).getText().toString());
        });
    }
}
