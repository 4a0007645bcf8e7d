package app.home;

import static app.alarm2.AlarmJoinsJobsTest.openTab;
import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.login;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.backup.ui.AboutFragment;
import app.backup.ui.DebugFragment;
import app.backup.ui.HelpFragment;
import app.backup.ui.WidgetListFragment;
import app.binding.FragmentCalendarSettingsBinding;
import app.binding.HomeManageBinding;
import app.binding.ViewBindingDelegate;
import app.calendar.CalendarSettingsFragment;
import app.commerce.UpgradeInfo;
import app.dialog.ConflictDialog;
import app.event.LoginEvent;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import app.tips.TipsActivity;
import app.ui.base.BaseFragment;
import app.ui.base.UserEventViewModel;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import app.widget4.CalendarSettings;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rows, buttons and events that open the app's pages and dialogs, and the pages' own rows that were empty. */
@RunWith(RobolectricTestRunner.class)
public class OpenersJobsTest {
    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    private static Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page a ScenesActivity intent shows, started as the app starts it. */
    private static BaseFragment show(Intent intent) {
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, intent).setup().visible().get();
        idle();
        while (next() != null) {
            // what the page itself opened
        }
        return activity.currentFragment;
    }

    private static BaseFragment scene(String path) {
        return show(new Intent(RuntimeEnvironment.getApplication(), ScenesActivity.class).putExtra("path", path));
    }

    private static HomeManageBinding manageTab() {
        HomeManageFragment tab = (HomeManageFragment) openTab(3, "manage");
        return (HomeManageBinding) ViewBindingDelegate.getValue(tab, HomeManageFragment.viewBindingProperties[0]);
    }

    /** Me tab: the settings entry of a signed-in user opens the account page (WidgetAction 4). */
    @Test
    public void theSettingsEntryOpensTheAccountPage() {
        awaitStartup();
        login(false);
        click(manageTab().tvSetting);
        Intent page = next();
        assertNotNull("the settings entry opens nothing", page);
        assertEquals("my_account", page.getStringExtra("path"));
    }

    /** Wd6: Me tab's widget row opens the widget gallery in ScenesActivity (a fragment is sent there by class). */
    @Test
    public void theWidgetRowOpensTheWidgetGallery() {
        awaitStartup();
        click(manageTab().layoutFeedback);
        Intent page = next();
        assertEquals(ScenesActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(show(page) instanceof WidgetListFragment);
    }

    /** Signed out, the settings entry asks to sign in (its terms name each policy once and link its page); with the terms ticked the QQ button starts QQ's sign-in. */
    @Test
    public void theQqButtonSignsIn() {
        awaitStartup();
        AtomicReference<LoginEvent> event = new AtomicReference<>();
        LiveEventBus.get("user_login_event", LoginEvent.class).observeForever(event::set);
        click(manageTab().tvSetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String terms = AppTestSupport.checkPolicyLinks(dialog.getWindow().getDecorView());
        assertNotNull(terms);
        for (String once : new String[]{"agree to", dialog.getContext().getString(2131886967), dialog.getContext().getString(2131886848)}) {
            assertTrue(terms, terms.indexOf(once) >= 0 && terms.indexOf(once) == terms.lastIndexOf(once));
        }
        click(dialog.findViewById(R.id.background_container)); // tick the terms
        click(dialog.findViewById(R.id.list_sub)); // QQ
        waitUntil("QQ's sign-in result", () -> event.get() != null);
        assertEquals(3, event.get().loginType);
    }

    /** The first start of this version shows the "what's new" pager once. */
    @Test
    public void theFirstStartShowsTheTipsOnce() {
        awaitStartup();
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle();
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof TipsActivity);
        assertEquals(52, SPUtils.getInstance("").getInt("new_ver_feature_tips", 0));
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof TipsActivity));
    }

    /** Me tab's help row opens the help page, whose contact button opens QQ's chat (ContactAction 0). */
    @Test
    public void theHelpPagesContactButtonOpensQq() {
        awaitStartup();
        click(manageTab().layoutHelp);
        HelpFragment help = (HelpFragment) show(next());
        click(((app.binding.FragmentHelpBinding) help.binding5.getValue(help, HelpFragment.helpBindingProperties[0])).button);
        Intent chat = next();
        assertNotNull("the contact button opens nothing", chat);
        assertEquals("mqqopensdkapi", chat.getData().getScheme());
    }

    /** The About page's update row checks at once; its result reaches the page, which tells that there is nothing newer. */
    @Test
    public void theAboutPagesUpdateRowChecksAndTells() {
        awaitStartup();
        AboutFragment about = (AboutFragment) scene("about");
        SPUtils.getInstance("").put("sp_last_check_update", 0L, true);
        click(about.getAboutBinding().rowSix);
        assertTrue("no check ran", SPUtils.getInstance("").getLong("sp_last_check_update", 0L) > 0L);

        ShadowToast.reset();
        UpdateAndLoginHelper.loadingLiveData.setValue(new UpgradeInfo(52, "3.14", "", null, false, false, null, false));
        idle();
        assertEquals(about.getString(2131886415), ShadowToast.getTextOfLatestToast());
    }

    /** The About page's policy rows open the user agreement and the privacy policy, as the sign-in dialog's links do: pages titled as the rows. */
    @Test
    public void theAboutPagesPolicyRowsOpenThePolicies() {
        awaitStartup();
        AboutFragment about = (AboutFragment) scene("about");
        click(about.getAboutBinding().rowFive);
        Intent agreement = next();
        assertEquals("user_agreement", agreement.getStringExtra("path"));
        assertEquals(label(about.getAboutBinding().rowFive), title(show(agreement)));
        click(about.getAboutBinding().rowFour);
        Intent privacy = next();
        assertEquals("privacy_policy", privacy.getStringExtra("path"));
        assertEquals(label(about.getAboutBinding().rowFour), title(show(privacy)));
    }

    /** The About page's first two rows rate the app in the market (with no app store, saying so) and share it, as their labels say. */
    @Test
    public void theAboutPagesRateAndShareRows() {
        awaitStartup();
        AboutFragment about = (AboutFragment) scene("about");
        assertEquals(about.getString(R.string.about_rate), label(about.getAboutBinding().rowOne));
        click(about.getAboutBinding().rowOne);
        assertEquals("market://details?id=com.melnolia.pbzs&th_name=need_comment", next().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a device with no app store
        click(about.getAboutBinding().rowOne);
        assertEquals("No app store found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertEquals(about.getString(R.string.about_share), label(about.getAboutBinding().rowTwo));
        click(about.getAboutBinding().rowTwo);
        Intent share = next();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    private static String label(android.view.ViewGroup row) {
        return ((android.widget.TextView) row.getChildAt(0)).getText().toString();
    }

    private static String title(BaseFragment page) {
        return ((android.widget.TextView) page.requireActivity().findViewById(R.id.lbl_file_name)).getText().toString();
    }

    /** Five taps on the About page's logo open the debug page; its input dialog shows what was typed. */
    @Test
    public void theDebugPagesInputIsShown() {
        awaitStartup();
        AboutFragment about = (AboutFragment) scene("about");
        for (int i = 0; i < 5; i++) about.getAboutBinding().avatar.performClick();
        DebugFragment debug = (DebugFragment) show(next());
        click(debug.getBinding().loginText);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = AppTestSupport.findEditText(input.getWindow().getDecorView());
        field.setText("hello");
        click(input.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("hello", debug.getBinding().resultText.getText().toString());
    }

    /** St1: the calendar settings' work-mode row stores the mode picked; the style row opens the calendar style page. */
    @Test
    public void theCalendarSettingsModeAndStyleRowsWork() {
        awaitStartup();
        CalendarSettingsFragment settings = (CalendarSettingsFragment) scene("calendar_settings");
        FragmentCalendarSettingsBinding b = (FragmentCalendarSettingsBinding)
                ViewBindingDelegate.getValue(settings, CalendarSettingsFragment.delegatedProperties[0]);
        click(b.mode2Layout);
        android.widget.ListView modes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView(); // the modes the home calendar reads
        assertEquals("Compact: a tapped day opens under its week", String.valueOf(modes.getAdapter().getItem(0)));
        assertEquals("Full: a tapped day shows below the month", String.valueOf(modes.getAdapter().getItem(1)));
        modes.performItemClick(modes.getAdapter().getView(0, null, modes), 0, 0); // the first mode
        assertEquals(0, CalendarSettings.getHomeCalendarMode());
        assertEquals(0, SPUtils.getInstance("").getInt("home_calendar_mode", 1));
        assertEquals(settings.getString(2131886388), ((android.widget.TextView) b.vgIOSDatePicker.getChildAt(0)).getText().toString()); // labelled as the page it opens
        click(b.vgIOSDatePicker);
        assertEquals("calendar_style", next().getStringExtra("path"));
    }

    /** A sign-in whose account still has a restore left unfinished resumes it in the conflict dialog (type 2). */
    @Test
    public void aSignInWithAnUnfinishedRestoreResumesIt() {
        awaitStartup();
        HomeManageFragment tab = (HomeManageFragment) openTab(3, "manage");
        login(false);
        SPUtils.getInstance("").put("backup_restore_required_42", true, true);
        UserEventViewModel.resetData((UserEventViewModel) tab.viewModel.getValue());
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ConflictDialog && ((ConflictDialog) dialog).type == 2);
    }

    private static app.vo.CalendarVo day(List<WorkDetailVo> works) {
        return new app.vo.CalendarVo(app.share.AppUtils.parseDate("2025-03-10"), "2025-03-10", "", "", "", 0, 3, 10, 2, null, null, works, new ArrayList<>());
    }

    /** A day's built-in work type draws its icon in the work detail dialog. */
    @Test
    public void aBuiltInWorkTypeDrawsItsIcon() {
        awaitStartup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        WorkTypeVo type = SessionManager.currentProject().alarms.get(0);
        assertTrue("a built-in type", app.model.ShiftDefaults.colorOf(type) != 0);
        HomeViewModel model = new HomeViewModel();
        model.launchIO(new AddWorkTask(day(new ArrayList<>()), type, model, null));
        waitUntil("the work is added", () -> model.liveData.getValue() != null);
        WorkDetailVo work = (WorkDetailVo) ((app.ads.NotifyMessage) model.liveData.getValue()).obj;
        List<WorkDetailVo> works = new ArrayList<>(List.of(work));
        home.calendarAdapter.getItemCallback().invoke(day(works), 1, work, null);
        View view = ShadowDialog.getLatestDialog().findViewById(R.id.work_type_view);
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 120);
        view.draw(new Canvas(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
    }

    /** Wd3: adding a custom widget to the home screen opens its settings first: the widgets name the configuration activity. */
    @Test
    public void theCustomWidgetsNameTheirConfigurationActivity() throws Exception {
        for (int xml : new int[]{R.xml.widget_month_custom, R.xml.widget_week_custom, R.xml.widget_todo_custom}) {
            android.content.res.XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(xml);
            while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) {
                // to the provider element
            }
            assertEquals(com.melnolia.pbzs.ui.settings.AppWidgetConfigurationActivity.class.getName(),
                    parser.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"));
        }
    }
}
