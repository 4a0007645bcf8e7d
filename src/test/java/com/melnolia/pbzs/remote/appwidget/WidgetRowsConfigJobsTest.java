package com.melnolia.pbzs.remote.appwidget;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.login;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViewsService;

import app.widget.WidgetStyles;
import app.widget3.MonthWidgetConfigFragment;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.settings.AppWidgetConfigurationActivity;
import com.melnolia.pbzs.widget.SwitchButton;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

/** The month widget's list rows (Wd3) and the widget configuration page (Wd5). */
@RunWith(RobolectricTestRunner.class)
public class WidgetRowsConfigJobsTest {
    private static final int SAVE = 2131296399;
    private static final int MONTH_TITLE_SWITCH = 2131297111;
    private static final int CONFIG_CONTAINER = 2131296557;

    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    private static int place(Class<? extends android.appwidget.AppWidgetProvider> provider) {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = host.createWidget(provider, R.layout.widget_frame);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        return id;
    }

    /** Wd3: the month list service gives a placed month widget one row per day cell of the shown month (whole weeks). */
    @Test
    public void theMonthListServiceSuppliesADayRowPerCell() throws Exception {
        awaitStartup();
        int id = place(MonthAppWidgetProvider.class);
        RemoteViewsService service = Robolectric.setupService(AppWidgetMonthRemoteListService.class);
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra("extra.type", "month"));
        rows.onCreate();
        Thread host = new Thread(rows::onDataSetChanged); // the host asks from its binder thread
        host.start();
        waitUntil("the rows are loaded", () -> !host.isAlive());
        int count = rows.getCount();
        assertTrue("rows: " + count, count >= 28 && count <= 42 && count % 7 == 0);
        assertTrue(rows.getViewAt(0) != null && rows.getViewAt(count - 1) != null);
    }

    private static AppWidgetConfigurationActivity configure(int id) {
        return configure(id, MonthCustomWidgetProvider.class);
    }

    private static AppWidgetConfigurationActivity configure(int id, Class<?> provider) {
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(RuntimeEnvironment.getApplication(), provider);
        // as the host knows it; set on the placed widget, which keeps its view (putWidgetInfo would bind the id anew, without one)
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        org.robolectric.util.ReflectionHelpers.setField(((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(host, "widgetInfos")).get(id), "info", info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppWidgetConfigurationActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        AppWidgetConfigurationActivity activity = Robolectric.buildActivity(AppWidgetConfigurationActivity.class, intent).setup().visible().get();
        idle();
        app.widget3.BaseWidgetConfigFragment page = (app.widget3.BaseWidgetConfigFragment) activity.getSupportFragmentManager().findFragmentById(CONFIG_CONTAINER);
        waitUntil("the widget's config is loaded", () -> page.getViewModel().configLiveData.getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /** Wd5: a VIP user's change on the month widget's config page is saved as appwidget_<id> and the host gets RESULT_OK. */
    @Test
    public void aVipUsersWidgetConfigIsSaved() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        login(true);
        int id = place(MonthCustomWidgetProvider.class);
        AppWidgetConfigurationActivity activity = configure(id);
        SwitchButton monthTitle = activity.findViewById(MONTH_TITLE_SWITCH);
        monthTitle.performClick();
        idle();
        String shown = monthTitle.checkState == 1 ? "1" : "0";

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(SAVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(-1, shadowOf(activity).getResultCode());
        String saved = WidgetStyles.prefsStore.getString("appwidget_" + id);
        assertTrue(saved, saved.contains("\"showMonthTitle\":\"" + shown + "\""));
        assertEquals("0", shown); // the tap turned "Month title" off: the placed widget hides its title once redrawn
        android.view.View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
        waitUntil("the placed widget hides its month title", () -> widget.findViewById(R.id.widget_title).getVisibility() == android.view.View.GONE);
    }

    /** Wd5: the week widget's page: "Month title" off hides the placed widget's title; its "To-dos" (on) gives it the to-do line its preview shows. */
    @Test
    public void theWeekWidgetFollowsItsPagesMonthTitleAndTodos() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        login(true);
        int id = place(WeekCustomWidgetProvider.class);
        AppWidgetConfigurationActivity activity = configure(id, WeekCustomWidgetProvider.class);
        activity.findViewById(MONTH_TITLE_SWITCH).performClick(); // "Month title" off; "To-dos" stays on
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(SAVE).performClick();
        android.view.View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
        waitUntil("the placed widget hides its month title", () -> widget.findViewById(R.id.widget_title).getVisibility() == android.view.View.GONE);
        android.widget.TextView todo = widget.findViewById(R.id.widget_footer);
        assertEquals(android.view.View.VISIBLE, todo.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_schedule_today), todo.getText().toString());
    }

    /** Wd5: the month and week widgets' config pages draw their live previews of the widget (laid out off-screen). */
    @Test
    public void theWidgetsConfigPagesShowTheirPreviews() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        AppWidgetConfigurationActivity activity = configure(place(MonthCustomWidgetProvider.class));
        waitUntil("the preview is drawn", () -> ((android.widget.ImageView) activity.findViewById(R.id.rounded_image)).getDrawable() != null);
        AppWidgetConfigurationActivity week = configure(place(WeekCustomWidgetProvider.class), WeekCustomWidgetProvider.class);
        waitUntil("the week preview is drawn", () -> ((android.widget.ImageView) week.findViewById(R.id.rounded_image)).getDrawable() != null);
    }

    /** Wd5: the config page shows the config's transparency; its last row (shift lines) scrolls into view and opens the lines picker, whose pick the preview's whole month shows; its background row opens the colour page, whose pick is set. */
    @Test
    public void theConfigPagesRowsOpenTheirPickersAndAPickedColourIsSet() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        AppWidgetConfigurationActivity activity = configure(place(MonthCustomWidgetProvider.class));
        MonthWidgetConfigFragment page = (MonthWidgetConfigFragment) activity.getSupportFragmentManager().findFragmentById(CONFIG_CONTAINER);
        assertEquals("50%", ((android.widget.TextView) activity.findViewById(R.id.first_text_03bd)).getText().toString());

        android.view.View lines = activity.findViewById(R.id.seventh_frame); // the last row, below the fold of this short screen
        lines.requestRectangleOnScreen(new android.graphics.Rect(0, 0, lines.getWidth(), lines.getHeight()), true);
        idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(seen.toString(), lines.getGlobalVisibleRect(seen) && seen.height() == lines.getHeight());
        waitUntil("the preview is drawn", () -> ((android.widget.ImageView) activity.findViewById(R.id.rounded_image)).getDrawable() != null);
        android.graphics.Bitmap oneLine = preview(activity);
        int weeks = page.getEventList().get().size() / 7;
        float dp = activity.getResources().getDisplayMetrics().density;
        // the preview holds every week at the placed widget's row height (45dp for one shift line) below its title and weekday rows
        assertTrue(weeks + " weeks in " + oneLine.getHeight() + "px", oneLine.getHeight() >= (int) ((40 + 24 + weeks * 45) * dp));
        com.melnolia.pbzs.AppTestSupport.click(lines);
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof app.dialog.ListPickerDialog);
        ((com.contrarywind.view.WheelView) ShadowDialog.getLatestDialog().findViewById(2131297436)).setCurrentItem(2); // 3 lines
        com.melnolia.pbzs.AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(2131296390)); // the title bar's confirm
        waitUntil("the preview drawn for 3 lines", () -> preview(activity).getHeight() != oneLine.getHeight());
        assertEquals(weeks * 40 * dp, preview(activity).getHeight() - oneLine.getHeight(), weeks); // each week 20dp taller per added line (the app rounds each dp size up by half a px)

        com.melnolia.pbzs.AppTestSupport.click(activity.findViewById(R.id.first_frame));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        app.backup.ui.ChooseBgColorFragment colours = (app.backup.ui.ChooseBgColorFragment) app.melnobex.ShiftTestSupport.openScene(chooser);
        android.view.ViewGroup panels = (android.view.ViewGroup) colours.getBinding().titleText.getParent();
        com.melnolia.pbzs.widget.ChooseColorPanelView underTitle = (com.melnolia.pbzs.widget.ChooseColorPanelView)
                panels.getChildAt(panels.indexOfChild(colours.getBinding().titleText) + 1);
        assertEquals(1, underTitle.mode); // the "Gradient" title heads the gradients
        colours.getBinding().colorPanel.getOnPositionClick().invoke(2); // a tap on the third solid colour
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, shadowOf(colours.requireActivity()).getResultIntent());
        idle();
        assertEquals(((app.widget.ColorOption) WidgetStyles.colorList.get(2)).id, page.getViewModel().configLiveData.getValue().getConfig().get("bgColor"));
    }

    private static android.graphics.Bitmap preview(AppWidgetConfigurationActivity activity) {
        return ((com.makeramen.roundedimageview.RoundedDrawable) ((android.widget.ImageView) activity.findViewById(R.id.rounded_image)).getDrawable()).getSourceBitmap();
    }

    /** Wd5: without VIP the save asks for VIP and the page stays open without a result. */
    @Test
    public void withoutVipTheConfigIsNotSaved() {
        SPUtils.getInstance("").put("user_agree_to_policy_ver", 52);
        awaitStartup();
        int id = place(MonthCustomWidgetProvider.class);
        AppWidgetConfigurationActivity activity = configure(id);
        activity.findViewById(SAVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.MessageDialog2);
        assertEquals(0, shadowOf(activity).getResultCode());
    }

    /** Wd3: the week list rows need a signed-in user; then the first row holds this week's work day. */
    @Test
    public void theWeekListRowsNeedASessionThenShowTheWeeksWork() {
        awaitStartup();
        RemoteViewsService service = Robolectric.setupService(AppWidgetWeekRemoteListService.class);
        app.widget.WidgetViewsFactory rows = (app.widget.WidgetViewsFactory) service.onGetViewFactory(new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, place(WeekCustomWidgetProvider.class)).putExtra("extra.type", "week_middle"));
        load(rows);
        assertTrue(rows.items.isEmpty());

        login(false);
        java.util.Calendar today = java.util.Calendar.getInstance();
        com.melnolia.pbzs.AppTestSupport.saveWorkDay(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        load(rows);
        java.util.List<?> week = ((app.widget.ItemListHolder) rows.items.get(0)).items;
        assertEquals(7, week.size());
        long worked = week.stream().filter(cell -> ((kotlin.Pair<?, ?>) cell).getSecond() != null).count();
        assertEquals(1, worked);
    }

    private static void load(RemoteViewsService.RemoteViewsFactory rows) {
        Thread host = new Thread(rows::onDataSetChanged); // the host asks from its binder thread
        host.start();
        waitUntil("the rows are loaded", () -> !host.isAlive());
    }
}
