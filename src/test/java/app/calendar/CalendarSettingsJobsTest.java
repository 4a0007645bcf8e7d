package app.calendar;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding.FragmentCalendarSettingsBinding;
import app.binding.ViewBindingDelegate;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** St1: the calendar settings page (scene "calendar_settings") shows the stored display switches and stores a toggle. */
@RunWith(RobolectricTestRunner.class)
public class CalendarSettingsJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }


    /** Opens a scene of ScenesActivity by its path, as CalendarUtils.openScene does, and returns its page. */
    private static Fragment openScene(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenesActivity.class).putExtra("path", path);
        ActivityController<ScenesActivity> controller = Robolectric.buildActivity(ScenesActivity.class, intent).setup();
        idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /** The calendar settings page as a user reaches it: the home tab's menu, "calendar settings". */
    private static FragmentCalendarSettingsBinding openCalendarSettings() {
        Fragment fragment = com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296784);
        assertTrue(String.valueOf(fragment), fragment instanceof CalendarSettingsFragment);
        return (FragmentCalendarSettingsBinding) ViewBindingDelegate.getValue(fragment, CalendarSettingsFragment.delegatedProperties[0]);
    }

    /** The calendar style page as a user reaches it: calendar settings (above), then its style row. */
    private static CalendarStyleFragment openStyleFromHome() {
        com.melnolia.pbzs.AppTestSupport.click(openCalendarSettings().vgIOSDatePicker); // the style row (FragmentClickListener 1)
        return (CalendarStyleFragment) com.melnolia.pbzs.AppTestSupport.openStarted();
    }

    /** St2: a style row of the calendar style page is stored as the home calendar's style; a VIP style is refused without VIP. */
    @Test
    public void aStyleRowIsStoredAndAVipStyleRefused() {
        awaitStartup();
        app.binding.FragmentCalendarStyleSettingsBinding page = (app.binding.FragmentCalendarStyleSettingsBinding) ViewBindingDelegate.getValue(
                openStyleFromHome(), CalendarStyleFragment.$$delegatedProperties[0]);
        // The sample week: each shift in its type's colour, day numbers and shift names at their own sizes.
        for (app.vo.CalendarVo day : page.previewView.dayItems) {
            for (app.vo.WorkDetailVo work : day.workVos) {
                for (app.model.ShiftTemplate type : app.model.ShiftDefaults.shiftTypes) {
                    if (type.id == work.workTypeId) assertEquals(type.color, work.workTypeVo.color);
                }
            }
        }
        assertEquals(util.AppUtils.spToPx(16f), page.previewView.dateTextPaint.getTextSize(), 0.01f);
        assertEquals(util.AppUtils.spToPx(14f), page.previewView.labelPaint.getTextSize(), 0.01f);
        android.view.ViewGroup styles = page.styleContainer;
        com.melnolia.pbzs.AppTestSupport.click(styles.getChildAt(1)); // style 11
        assertEquals(11, SPUtils.getInstance("").getInt("calendar_home_style", 0));

        com.melnolia.pbzs.AppTestSupport.click(styles.getChildAt(3)); // style 13, VIP only
        assertEquals(11, SPUtils.getInstance("").getInt("calendar_home_style", 0));
        assertEquals("This feature needs VIP", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void togglingTheLunarSwitchStoresItAndThePageShowsItNextTime() {
        awaitStartup();
        SPUtils.getInstance("").put("calendar_show_festival", false);
        FragmentCalendarSettingsBinding binding = openCalendarSettings();
        assertEquals(1, binding.sbShowLunar.checkState); // 1 on, 2 off
        assertEquals(2, binding.sbShowNaz.checkState);

        binding.sbShowLunar.performClick();
        idle();
        assertFalse(SPUtils.getInstance("").getBoolean("calendar_show_lunar", true));
        assertFalse(SPUtils.getInstance("").getBoolean("calendar_show_festival", true));
        assertEquals(true, SPUtils.getInstance("").getBoolean("calendar_show_solar_terms", true));

        assertEquals(2, openCalendarSettings().sbShowLunar.checkState);
    }

    /** St2: on the calendar style page more than two lines per day is VIP-only; the picked count is stored otherwise. */
    @Test
    public void moreThanTwoLinesNeedVip() {
        awaitStartup();
        CalendarStyleFragment page = openStyleFromHome();
        // What the line-count picker reports back (CalendarStyleClickListener 0 gives it listener 1).
        CalendarStyleClickListener picked = new CalendarStyleClickListener(page, 1);

        picked.invoke(3);
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(2131886980),
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, SPUtils.getInstance("").getInt("calendar_home_style_lines", -1));

        picked.invoke(1);
        assertEquals(1, SPUtils.getInstance("").getInt("calendar_home_style_lines", -1));

        com.melnolia.pbzs.AppTestSupport.login(true);
        picked.invoke(3);
        assertEquals(3, SPUtils.getInstance("").getInt("calendar_home_style_lines", -1));
    }

    /** St3/St4: switching the resident notification on in the app settings stores it and starts the notification service. */
    @Test
    public void switchingTheNotificationOnStartsTheNotificationService() {
        awaitStartup();
        SPUtils.getInstance("").put("show_notification", false); // switched off before; on is the default
        Fragment fragment = openScene("app_settings");
        assertTrue(String.valueOf(fragment), fragment instanceof SettingsFragment);
        com.melnolia.pbzs.widget.SwitchButton notification = fragment.requireView().findViewById(R.id.settings_notification);
        android.app.Application application = RuntimeEnvironment.getApplication();
        while (org.robolectric.Shadows.shadowOf(application).getNextStartedService() != null) {
            // services the start itself asked for
        }

        notification.performClick();
        com.melnolia.pbzs.AppTestSupport.waitUntil("the notification service starts", () -> {
            Intent started = org.robolectric.Shadows.shadowOf(application).peekNextStartedService();
            return started != null;
        });
        assertTrue(SPUtils.getInstance("").getBoolean("show_notification", false));
        assertEquals(com.melnolia.pbzs.remote.service.AlarmForegroundService.class.getName(),
                org.robolectric.Shadows.shadowOf(application).getNextStartedService().getComponent().getClassName());
    }

    /** The first view of the class in the dialog's window. */
    private static <T extends android.view.View> T find(android.app.Dialog dialog, Class<T> type) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (type.isInstance(v)) return type.cast(v);
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + dialog);
    }

    /** St1: the entry-sort picker's confirm stores the sort picked on its wheel; the home day's shifts then show in that order. */
    @Test
    public void theEntrySortPickerStoresThePickedSort() {
        awaitStartup();
        // Today: the night shift (20:00) set first, then the day shift (07:00), then the rest day (00:00).
        java.util.List<Long> types = new java.util.ArrayList<>();
        for (int i : new int[]{1, 0, 2}) {
            app.vo.WorkTypeVo type = app.sync.SessionManager.defaultProject.resolveAlarms(null).get(i);
            types.add(type.workTypeEntity.getId());
            String ymd = app.share.AppUtils.formatDate(System.currentTimeMillis());
            app.alarm.entity.WorkDetailEntity work = new app.alarm.entity.WorkDetailEntity(ymd, app.share.AppUtils.parseDate(ymd),
                    type.workTypeEntity.getId(), type.workTimeType, type.workTypeEntity.getWorkStartTime(), type.workTypeEntity.getWorkEndTime(), 0.0, 0L, 0, 0, 0L);
            com.melnolia.pbzs.AppTestSupport.run((scope, c) -> app.util3.AppUtils.getQueries().saveWorkDetailRecord(work, c));
        }
        FragmentCalendarSettingsBinding page = openCalendarSettings();
        com.melnolia.pbzs.AppTestSupport.click(page.flCalendarShowSort);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof app.dialog.ChoiceDialog && picker.isShowing());
        find(picker, com.melnolia.pbzs.widget.rv.RecyclerWheelPicker.class).scrollToItem(2);
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(shown, "By time added", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        com.melnolia.pbzs.AppTestSupport.click(find(picker, android.widget.Button.class));
        assertFalse(picker.isShowing());
        assertEquals(2, SPUtils.getInstance("").getInt("home_calendar_show_sort_type", 0));
        // Back on the home tab, today's day panel lists them in the order they were added.
        app.home.HomeFragment home = (app.home.HomeFragment) com.melnolia.pbzs.AppTestSupport.openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        com.melnolia.pbzs.AppTestSupport.waitUntil("today's shifts in the order added", () -> types.equals(com.melnolia.pbzs.AppTestSupport.dayPanelTypes(home)));

        // "By work type order": the seeded types share order 0, so they show as their list does (day, night, rest).
        com.melnolia.pbzs.AppTestSupport.click(openCalendarSettings().flCalendarShowSort);
        picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(picker, com.melnolia.pbzs.widget.rv.RecyclerWheelPicker.class).scrollToItem(1);
        com.melnolia.pbzs.AppTestSupport.click(find(picker, android.widget.Button.class));
        assertEquals(1, SPUtils.getInstance("").getInt("home_calendar_show_sort_type", 0));
        app.home.HomeFragment again = (app.home.HomeFragment) com.melnolia.pbzs.AppTestSupport.openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        java.util.List<Long> listed = java.util.List.of(types.get(1), types.get(0), types.get(2));
        com.melnolia.pbzs.AppTestSupport.waitUntil("today's shifts as the types list", () -> listed.equals(com.melnolia.pbzs.AppTestSupport.dayPanelTypes(again)));
    }

    /**
     * In home calendar mode 0 (the month style whose tapped day opens an add row, not the plan page): the home tab, a tap
     * on today's cell, its add row, and the work type chip at the given place. Returns today's week row.
     */
    private static com.melnolia.pbzs.widget.calendar.WeekView pickForToday(int chip) {
        app.widget4.CalendarSettings.setHomeCalendarMode(0);
        com.melnolia.pbzs.ui.home.MainActivity main = com.melnolia.pbzs.AppTestSupport.openTab(0);
        android.view.ViewGroup weeks = main.findViewById(2131296412); // the month's week rows (CalenderLayout)
        com.melnolia.pbzs.AppTestSupport.waitUntil("the month's weeks", () -> weeks.getChildCount() > 0);
        String today = app.share.AppUtils.formatDate(System.currentTimeMillis());
        com.melnolia.pbzs.widget.calendar.WeekView todays = null;
        for (int r = 0; r < weeks.getChildCount(); r++) {
            if (!(weeks.getChildAt(r) instanceof com.melnolia.pbzs.widget.calendar.WeekView)) continue; // the add row the tap opens
            com.melnolia.pbzs.widget.calendar.WeekView week = (com.melnolia.pbzs.widget.calendar.WeekView) weeks.getChildAt(r);
            for (int i = 0; i < week.dayItems.size(); i++) {
                if (!week.dayItems.get(i).ymd.equals(today)) continue;
                todays = week;
                float x = (i + 0.5f) * (week.getWidth() - 6 * week.columnGap) / 7, y = week.getHeight() / 2f;
                for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    week.dispatchTouchEvent(android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0));
                }
            }
        }
        idle(); // a tap on today's cell opens its add row
        com.melnolia.pbzs.AppTestSupport.click(((android.view.ViewGroup) main.findViewById(R.id.add_work_type_container)).getChildAt(0));
        android.app.Dialog pick = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(pick), pick instanceof app.dialog.EventPickDialog && pick.isShowing());
        androidx.recyclerview.widget.RecyclerView chips = pick.findViewById(R.id.recycler_view);
        idle();
        com.melnolia.pbzs.AppTestSupport.click(chips.findViewHolderForAdapterPosition(chip).itemView);
        return todays;
    }

    /** St1 "By time added" on a rotation day: a shift set from the home calendar before the rotation was saved shows first. */
    @Test
    public void aShiftSetByHandBeforeTheRotationShowsFirst() {
        awaitStartup();
        SPUtils.getInstance("").put("home_calendar_show_sort_type", 2);
        java.util.List<app.vo.WorkTypeVo> types = app.sync.SessionManager.defaultProject.resolveAlarms(null);
        long day = types.get(0).workTypeEntity.getId(), night = types.get(1).workTypeEntity.getId();
        pickForToday(1); // the night shift
        com.melnolia.pbzs.AppTestSupport.waitUntil("the night shift set", () -> com.melnolia.pbzs.AppTestSupport.number("SELECT COUNT(*) FROM tb_work_details WHERE workTypeId = ?", night) == 1L);
        // Then a rotation of day shifts from today on (templates, step 2, save).
        app.melnobex.ShiftTestSupport.tap(app.melnobex.ShiftTestSupport.openStep2(new long[]{day}).getAddMelnoBexStep2Binding().btnSave);
        com.melnolia.pbzs.AppTestSupport.waitUntil("the rotation's days", () -> app.melnobex.ShiftTestSupport.shadowType(app.melnobex.ShiftTestSupport.day(0)) == day);
        app.widget4.CalendarSettings.setHomeCalendarMode(1); // the style with the day panel
        app.home.HomeFragment home = (app.home.HomeFragment) com.melnolia.pbzs.AppTestSupport.openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        com.melnolia.pbzs.AppTestSupport.waitUntil("the hand-set shift first", () -> java.util.List.of(night, day).equals(com.melnolia.pbzs.AppTestSupport.dayPanelTypes(home)));
    }

    /** St1 mode 0: a shift picked in today's open day panel is listed there, and the panel stays open under today's week. */
    @Test
    public void aShiftPickedInTheOpenDayPanelKeepsItOpen() {
        awaitStartup();
        app.vo.WorkTypeVo night = app.sync.SessionManager.defaultProject.resolveAlarms(null).get(1);
        com.melnolia.pbzs.widget.calendar.WeekView week = pickForToday(1); // the night shift
        String today = app.share.AppUtils.formatDate(System.currentTimeMillis());
        com.melnolia.pbzs.AppTestSupport.waitUntil("the night shift in today's cell", () -> week.dayItems.stream().anyMatch(d ->
                d.ymd.equals(today) && d.workVos.stream().anyMatch(w -> w.workTypeId == night.workTypeEntity.getId())));
        android.view.ViewGroup weeks = (android.view.ViewGroup) week.getParent();
        android.view.View panel = weeks.getChildAt(weeks.indexOfChild(week) + 1);
        assertTrue("today's panel under its week: " + panel, !(panel instanceof com.melnolia.pbzs.widget.calendar.WeekView)
                && panel.isShown() && panel.getHeight() > 0);
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        panel.findViewsWithText(rows, night.name, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isShown());
    }

    /** St1: the text-colour picker's confirm stores the colour picked on its panel. */
    @Test
    public void theTextColourPickerStoresThePickedColour() {
        awaitStartup();
        FragmentCalendarSettingsBinding page = openCalendarSettings();
        com.melnolia.pbzs.AppTestSupport.click(page.flCalendarTextColor);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof app.dialog.ChoiceDialog && picker.isShowing());
        com.melnolia.pbzs.widget.ColorPanelView colours = find(picker, com.melnolia.pbzs.widget.ColorPanelView.class);
        colours.setSelected(colours.selectedIndex == 1 ? 2 : 1); // a tap on another colour
        int picked = colours.getSelectedColor();
        com.melnolia.pbzs.AppTestSupport.click(find(picker, android.widget.Button.class));
        assertFalse(picker.isShowing());
        assertEquals(picked, SPUtils.getInstance("").getInt("calendar_text_color", 0));
    }

    /** St3: the page is titled; the language and theme rows list their named choices (not minutes); the picked one is stored. */
    @Test
    public void theLanguageAndThemePickersNameTheirChoices() {
        awaitStartup();
        Fragment page = openScene("app_settings"); // no page of the app opens app_settings yet
        assertEquals(page.getString(R.string.app_settings_title), ((android.widget.TextView) page.requireActivity().findViewById(R.id.lbl_file_name)).getText().toString());
        String[][] names = {{"Follow system", "简体中文", "繁體中文"}, {"Follow system", "Light", "Dark"}};
        int[] rows = {R.id.settings_language, R.id.settings_theme};
        String[] keys = {"language_id", "theme_mode_id"};
        for (int r = 0; r < 2; r++) {
            com.melnolia.pbzs.AppTestSupport.click(page.requireView().findViewById(rows[r]));
            androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.widget.ListView list = picker.getListView();
            for (int i = 0; i < 3; i++) assertEquals(names[r][i], String.valueOf(list.getAdapter().getItem(i)));
            list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
            idle();
            assertFalse(picker.isShowing());
            assertEquals(2, SPUtils.getInstance("").getInt(keys[r], 0));
        }
    }

    /** The debug page (five taps on the about page's avatar): its API line names the server the app talks to. */
    @Test
    public void theDebugPageNamesTheAppsServer() {
        awaitStartup();
        Fragment about = openScene("about");
        android.view.View avatar = ((app.backup.ui.AboutFragment) about).getAboutBinding().avatar;
        for (int i = 0; i < 5; i++) avatar.performClick();
        Intent debug = org.robolectric.Shadows.shadowOf(about.requireActivity()).getNextStartedActivity();
        assertNotNull(debug);
        ActivityController<ScenesActivity> controller = Robolectric.buildActivity(ScenesActivity.class, debug).setup();
        app.backup.ui.DebugFragment page = (app.backup.ui.DebugFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
        com.melnolia.pbzs.AppTestSupport.waitUntil("the version info", () -> {
            idle();
            return page.getBinding().statusText.getText().length() > 0;
        });
        String shown = page.getBinding().statusText.getText().toString();
        assertTrue(shown, shown.contains("API：" + app.remote.ApiClient.baseUrl + "\n"));
    }
}
