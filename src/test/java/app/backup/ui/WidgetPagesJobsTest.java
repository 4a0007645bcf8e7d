/*
 * Robolectric tests for the widget gallery page and the keep-run page it links to, each reached as
 * a user would reach it. The open helper picks the route by page class: the gallery comes from the
 * me tab, the keep-run page from a click on the gallery's header row, and any other page is
 * launched directly as a ScenesActivity scene. Each route idles the main looper 600 ms before
 * handing the page back. The collect helper gathers buttons by id so a test can pick a widget
 * row's button by position. The before hook clears the click guard's stored time, and the after
 * hook resets the app for the next test.
 */
package app.backup.ui;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.sync.CalendarUtils;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.remote.appwidget.MonthAppWidgetProvider;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The widget gallery (Wd6) and the keep-run page it opens (Wd7). */
@RunWith(RobolectricTestRunner.class)
public class WidgetPagesJobsTest {

    /**
     * Resetting before each test keeps the first tap here from being compared against a tap made
     * in an earlier test.
     */
    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /**
     * Returns the page fragment; the keep-run route calls this method again to open the gallery
     * first, so it runs both navigations.
     */
    private static Fragment open(Class<?> page) {
        Application application = RuntimeEnvironment.getApplication();
        if (page == WidgetListFragment.class) { // the me tab's widgets row opens it
            Fragment list = com.melnolia.pbzs.AppTestSupport.openFromMeTab(2131296536);
            // Empties the shadow's queue of started activities, so later reads of that queue see
            // only starts caused after this point.
            while (shadowOf(application).getNextStartedActivity() != null) {
                // what the start itself opened
            }
            // Advances the main looper's clock so posts delayed up to 600 ms have run before the
            // page is used.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return list;
        }
        if (page == WidgetKeepRunFragment.class) { // the widget list's keep-run guide row (vgHeader) opens it
            com.melnolia.pbzs.AppTestSupport.click(open(WidgetListFragment.class).requireView().findViewById(R.id.vgHeader));
            Fragment guide = com.melnolia.pbzs.AppTestSupport.openStarted();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return guide;
        }
        // Any other class is opened as a scene with no arguments; its page is the fragment in the
        // scene container.
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, CalendarUtils.createSceneIntent(page, null))
                .setup().visible().get();
        idle();
        while (shadowOf(application).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /**
     * Depth-first, parent before children, so buttons come out in layout order; every match is
     * cast to Button, so the id must only be used on Buttons.
     */
    private static void collect(View view, int id, List<Button> out) {
        if (view.getId() == id) out.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Wd6: a free widget's pin button reads "Add", not the VIP unlock label. */
    @Test
    public void aFreeWidgetsPinButtonReadsAdd() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        // Turns on pin-request support in the shadow widget manager before the gallery is built.
        shadowOf(AppWidgetManager.getInstance(application)).setRequestPinAppWidgetSupported(true);
        List<Button> first = new ArrayList<>();
        collect(open(WidgetListFragment.class).getView(), R.id.pinButton1, first);
        // Index 3 is the fourth row's first button, the same month-widget button the next test
        // clicks.
        assertEquals(application.getString(R.string.add), first.get(3).getText().toString());
    }

    /** Wd6: a user without VIP pins the month widget; the VIP month widget's button offers VIP instead of pinning. */
    @Test
    public void theGalleryPinsAFreeWidgetAndOffersVipForAVipWidget() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(application);
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        Fragment page = open(WidgetListFragment.class);
        List<Button> first = new ArrayList<>(), second = new ArrayList<>();
        collect(page.getView(), R.id.pinButton1, first);
        collect(page.getView(), R.id.pinButton2, second);
        // Four widget rows each carry a first pin button; the same index 3 picks the month row in
        // both lists.
        assertEquals(4, first.size());
        Button month = first.get(3), vipMonth = second.get(3);
        assertEquals(application.getString(R.string.unlock_vip), vipMonth.getText().toString());

        month.performClick();
        // The free button's click pins exactly one month widget.
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(application, MonthAppWidgetProvider.class)).length);
        // Lets time pass between the two clicks before the VIP button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        vipMonth.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The VIP button shows a dialog instead of pinning, so no custom month widget exists.
        assertEquals(0, widgets.getAppWidgetIds(new ComponentName(application, com.melnolia.pbzs.remote.appwidget.MonthCustomWidgetProvider.class)).length);
    }

    /** Wd7: switching on the keep-run notification stores the choice and starts the foreground service. */
    @Test
    public void theKeepRunSwitchStoresItsChoiceAndStartsTheService() {
        awaitStartup();
        WidgetKeepRunFragment page = (WidgetKeepRunFragment) open(WidgetKeepRunFragment.class);
        app.binding.FragmentWidgetKeepRunBinding binding = (app.binding.FragmentWidgetKeepRunBinding)
                app.binding.ViewBindingDelegate.getValue(page, WidgetKeepRunFragment.delegatedProperties[0]);
        assertEquals(2, binding.switchButton.checkState); // off
        // Drops services started during startup, so the next read is the one the switch causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the alarm notification the start itself showed
        }

        binding.switchButton.performClick();
        idle();
        assertTrue(SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The intent is the failure message, which shows null when no service started.
        assertTrue(String.valueOf(service), service != null);
    }
}
