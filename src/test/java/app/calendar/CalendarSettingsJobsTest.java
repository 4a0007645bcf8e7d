package app.calendar;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private static FragmentCalendarSettingsBinding openCalendarSettings() {
        Fragment fragment = openScene("calendar_settings");
        assertTrue(String.valueOf(fragment), fragment instanceof CalendarSettingsFragment);
        return (FragmentCalendarSettingsBinding) ViewBindingDelegate.getValue(fragment, CalendarSettingsFragment.delegatedProperties[0]);
    }

    /** The calendar style page as a user reaches it: home tab, its menu, "calendar settings", then the style row. */
    private static CalendarStyleFragment openStyleFromHome() {
        app.home.HomeFragment home = (app.home.HomeFragment) com.melnolia.pbzs.AppTestSupport.openTab(0)
                .getSupportFragmentManager().findFragmentByTag("home");
        com.melnolia.pbzs.AppTestSupport.click(home.getBinding().frameA);
        com.melnolia.pbzs.AppTestSupport.click(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(2131296784)); // calendar settings
        Fragment settings = com.melnolia.pbzs.AppTestSupport.openStarted();
        com.melnolia.pbzs.AppTestSupport.click(((FragmentCalendarSettingsBinding) ViewBindingDelegate.getValue(settings,
                CalendarSettingsFragment.$$delegatedProperties[0])).vgIOSDatePicker); // the style row (FragmentClickListener 1)
        return (CalendarStyleFragment) com.melnolia.pbzs.AppTestSupport.openStarted();
    }

    /** St2: a style row of the calendar style page is stored as the home calendar's style; a VIP style is refused without VIP. */
    @Test
    public void aStyleRowIsStoredAndAVipStyleRefused() {
        awaitStartup();
        android.view.ViewGroup styles = ((app.binding.FragmentCalendarStyleSettingsBinding) ViewBindingDelegate.getValue(
                openStyleFromHome(), CalendarStyleFragment.$$delegatedProperties[0])).styleContainer;
        com.melnolia.pbzs.AppTestSupport.click(styles.getChildAt(1)); // style 11
        assertEquals(11, SPUtils.getInstance("").getInt("calendar_home_style", 0));

        com.melnolia.pbzs.AppTestSupport.click(styles.getChildAt(3)); // style 13, VIP only
        assertEquals(11, SPUtils.getInstance("").getInt("calendar_home_style", 0));
        assertEquals(RuntimeEnvironment.getApplication().getString(0x7F120387), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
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

    /** St3/St4: switching the resident notification on in the app settings stores it and starts the notification service (A12). */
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
}
