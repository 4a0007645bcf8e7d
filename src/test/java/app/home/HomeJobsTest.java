package app.home;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.entity.AlarmClockEntity;
import app.binding.HomeBinding;
import app.dialog.TaskDialog;
import app.dialog.TaskListDialog;
import app.dialog.TimePickerDialog;
import app.dialog.WorkDetailDialog;
import app.vo.NoteVo;
import com.contrarywind.view.WheelView;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.remote.service.AlarmForegroundService;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import app.ads.NotifyMessage;
import app.dialog.EventPickDialog;
import app.dialog.MessageDialog2;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.vo.CalendarVo;
import app.widget4.CalendarSettings;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Home jobs (the main shell and the home calendar) over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String YMD = "2025-03-10";

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    private static CalendarVo day(List<WorkDetailVo> works) {
        return day(works, new ArrayList<>());
    }

    private static CalendarVo day(List<WorkDetailVo> works, List<NoteVo> notes) {
        Date date = app.share.AppUtils.parseDate(YMD);
        return new CalendarVo(date, YMD, "", "", "", 0, 3, 10, 2, null, null, works, notes);
    }

    /** The home tab of the main screen, started the way the launcher starts it. */
    private static HomeFragment openHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        assertNotNull(home);
        scenes();
        return home;
    }

    /** The scene paths opened since the last call. */
    private static List<String> scenes() {
        List<String> paths = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getStringExtra("path") != null) paths.add(i.getStringExtra("path"));
        }
        return paths;
    }

    private static String title(Calendar c) {
        return String.format(Locale.ROOT, "%d.%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /** Runs a task the day dialog launches and returns the message it posts. */
    private static NotifyMessage run(HomeViewModel model, kotlin.jvm.functions.Function2 task) {
        model.liveData.setValue(null);
        model.launchIO(task);
        waitUntil("the task's message", () -> model.liveData.getValue() != null);
        return (NotifyMessage) model.liveData.getValue();
    }

    /** Picking a work type for a day stores it; picking it again removes it. */
    @Test
    public void setsAndRemovesADaysShift() {
        HomeViewModel model = new HomeViewModel();
        WorkTypeVo type = SessionManager.currentProject().alarms.get(0);
        long typeId = type.workTypeEntity.getId();

        NotifyMessage added = run(model, new AddWorkTask(day(new ArrayList<>()), type, model, null));
        assertTrue(added.success);
        assertEquals(1, added.type);
        assertEquals(typeId, ((WorkDetailVo) added.obj).workDetailEntity.getWorkTypeId());
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_work_details WHERE workDate = ? AND workTypeId = ? AND projectId = ?",
                YMD, typeId, SessionManager.currentProject().projectEntity.getId()));

        NotifyMessage removed = run(model, new LoadWorkTask(day(new ArrayList<>()), type, model, null));
        assertTrue(removed.success);
        assertEquals(2, removed.type);
        assertEquals(0L, number("SELECT COUNT(*) FROM tb_work_details WHERE workDate = ?", YMD));
    }

    /** The main shell opens on the home tab with HomeFragment shown (fails: see the report, tab container id). */
    @Test
    public void mainShellOpensOnTheHomeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        assertNotNull(home);
        assertTrue(home.isVisible());
    }

    /** Limit: a non-VIP user picks a day's work in the dialog until the day holds 2 works, then gets the no-VIP dialog. */
    @Test
    public void aDayTakesTwoWorksForANonVipUser() {
        Intent intent = CalendarUtils.createSceneIntent(HomeFragment.class, null);
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);

        HomeViewModel model = new HomeViewModel();
        List<WorkDetailVo> works = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            WorkTypeVo type = SessionManager.currentProject().alarms.get(i);
            works.add((WorkDetailVo) run(model, new AddWorkTask(day(new ArrayList<>()), type, model, null)).obj);
        }
        // The calendar's day tap (DispatchingLambda kind 0, action 1 = work). In work mode 1 (the
        // default) it opens the manual plan for that date; the other mode offers the day dialog.
        CalendarSettings.setHomeCalendarMode(1);
        new DispatchingLambda(0, home).invoke(day(new ArrayList<>()), 1);
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals("manual_work_plan", plan.getStringExtra("path"));
        assertEquals(YMD, plan.getBundleExtra("extra.data").getString("extra.date"));

        CalendarSettings.setHomeCalendarMode(0);
        new DispatchingLambda(0, home).invoke(day(new ArrayList<>(works.subList(0, 1))), 1);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(first), first instanceof EventPickDialog && first.isShowing());
        first.dismiss();

        new DispatchingLambda(0, home).invoke(day(works), 1);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(second), second instanceof MessageDialog2 && second.isShowing());
    }

    /** The title follows the page; "today" returns to this month; the title's year/month picker jumps there. */
    @Test
    public void browsesMonthsBackToTodayAndToAPickedMonth() {
        HomeBinding b = openHome().getBinding();
        Calendar month = Calendar.getInstance();
        assertEquals(title(month), b.tvTitle.getText().toString());
        b.viewPager.setCurrentItem(1001, false);
        shadowOf(Looper.getMainLooper()).idle();
        month.add(Calendar.MONTH, 1);
        assertEquals(title(month), b.tvTitle.getText().toString());

        click(b.frameC);
        assertEquals(1000, b.viewPager.getCurrentItem());
        assertEquals(title(Calendar.getInstance()), b.tvTitle.getText().toString());

        click(b.tvTitle);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof TimePickerDialog && picker.isShowing());
        ((WheelView) picker.findViewById(2131297431)).setCurrentItem(4); // next year (this year is item 3)
        ((WheelView) picker.findViewById(2131297432)).setCurrentItem(5); // June
        click(picker.findViewById(2131296390));
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals(year + ".06", b.tvTitle.getText().toString());

        // Started with a date (as a widget's day opens the app), the calendar opens at that month.
        Intent at = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra.date", YMD);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, at).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        assertEquals("2025.03", home.getBinding().tvTitle.getText().toString());
    }

    /**
     * The day shown below the month (today, in the full mode) lists its work with its times and hours; its row opens
     * the work's detail, whose type row opens the picker titled for changing the work's type.
     */
    @Test
    public void theDayBelowTheMonthShowsItsWorksHours() {
        Calendar today = Calendar.getInstance();
        AppTestSupport.saveWorkDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        View page = openHome().requireView();
        ArrayList<View> rows = new ArrayList<>();
        waitUntil("today's work row", () -> { page.findViewsWithText(rows, "07:00-17:00", View.FIND_VIEWS_WITH_TEXT); return !rows.isEmpty(); });
        assertEquals("07:00-17:00  10 h", ((android.widget.TextView) rows.get(0)).getText().toString());
        click((View) rows.get(0).getParent()); // the row
        click(ShadowDialog.getLatestDialog().findViewById(2131297385)); // the detail's type row
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(pick), pick instanceof EventPickDialog && pick.isShowing());
        assertEquals("Change work type", ((android.widget.TextView) pick.findViewById(R.id.title_view)).getText().toString());
    }

    /** A day's work opens its detail dialog: switching to full day, picking another type and deleting are stored. */
    @Test
    public void editsAndDeletesADaysWork() {
        HomeFragment home = openHome();
        HomeViewModel other = new HomeViewModel();
        WorkTypeVo type = SessionManager.currentProject().alarms.stream() // the seeded night shift, 20:00 to next day 06:00
                .filter(t -> t.workTypeEntity.getWorkEndTime() < t.workTypeEntity.getWorkStartTime()).findFirst().get();
        WorkDetailVo work = (WorkDetailVo) run(other, new AddWorkTask(day(new ArrayList<>()), type, other, null)).obj;
        long id = work.workDetailEntity.getId();
        List<WorkDetailVo> works = new ArrayList<>(List.of(work));

        // The start row's wheel opens at the stored start; a picked time shows in that row and is stored, and the next day's end stays.
        int start = (int) number("SELECT workStartTime FROM tb_work_details WHERE id = ?", id);
        home.calendarAdapter.getItemCallback().invoke(day(works), 1, work, null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(2131297009)); // the start row
        Dialog wheel = ShadowDialog.getLatestDialog();
        WheelView hours = wheel.findViewById(R.id.column2);
        assertEquals(start / 60, hours.getCurrentItem());
        hours.setCurrentItem(start / 60 + 1);
        click(wheel.findViewById(2131296390)); // OK
        assertEquals(String.format(Locale.ROOT, "%02d:%02d", start / 60 + 1, start % 60), ((TextView) sheet.findViewById(2131297386)).getText().toString());
        assertEquals(type.name, ((TextView) sheet.findViewById(2131297385)).getText().toString());
        assertEquals(sheet.getContext().getString(R.string.next_day_end, "06:00"), ((TextView) sheet.findViewById(2131297381)).getText().toString());
        click(sheet.findViewById(2131296379)); // close
        waitUntil("the picked start", () -> number("SELECT workStartTime FROM tb_work_details WHERE id = ?", id) == start + 60);
        assertEquals(360, number("SELECT workEndTime FROM tb_work_details WHERE id = ?", id));

        home.calendarAdapter.getItemCallback().invoke(day(works), 1, work, null);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(detail), detail instanceof WorkDetailDialog && detail.isShowing());
        click(detail.findViewById(2131297110)); // the full-day switch
        click(detail.findViewById(2131296379)); // close
        waitUntil("the full-day work", () -> number("SELECT workTimeType FROM tb_work_details WHERE id = ?", id) == 1);
        assertEquals(0L, number("SELECT workStartTime + workEndTime FROM tb_work_details WHERE id = ?", id));

        // The type row offers the project's other work types; picking one stores its type and times.
        home.calendarAdapter.getItemCallback().invoke(day(works), 1, work, null);
        click(ShadowDialog.getLatestDialog().findViewById(2131297385));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(pick), pick instanceof EventPickDialog && pick.isShowing());
        RecyclerView types = pick.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        click(types.findViewHolderForAdapterPosition(0).itemView);
        WorkTypeVo other2 = SessionManager.currentProject().resolveAlarms(null).stream()
                .filter(t -> t.workTypeEntity.getId() != type.workTypeEntity.getId()).findFirst().get();
        waitUntil("the new work type", () -> number("SELECT workTypeId FROM tb_work_details WHERE id = ?", id) == other2.workTypeEntity.getId());
        assertEquals(other2.workTypeEntity.getWorkStartTime(), number("SELECT workStartTime FROM tb_work_details WHERE id = ?", id));

        home.calendarAdapter.getItemCallback().invoke(day(works), 1, work, null);
        click(ShadowDialog.getLatestDialog().findViewById(2131296565)); // delete
        waitUntil("the deleted work", () -> number("SELECT COUNT(*) FROM tb_work_details WHERE id = ?", id) == 0);
    }

    /** A non-VIP user adds a day's note through the note dialog; a second note on that day gets the no-VIP dialog. */
    @Test
    public void addsOneNoteADayForANonVipUser() {
        HomeFragment home = openHome();
        home.calendarAdapter.getDayHolderState().invoke(day(new ArrayList<>()), 2);
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(input), input instanceof TaskDialog && input.isShowing());
        ((EditText) input.findViewById(2131296511)).setText("  buy milk ");
        click(input.findViewById(2131296596));
        waitUntil("the note", () -> number("SELECT COUNT(*) FROM tb_note WHERE workDate = ? AND content = 'buy milk' AND projectId = ?",
                YMD, SessionManager.currentProject().projectEntity.getId()) == 1 && home.getViewModel().liveData.getValue() != null);

        NoteVo note = (NoteVo) ((NotifyMessage) home.getViewModel().liveData.getValue()).obj;
        home.calendarAdapter.getDayHolderState().invoke(day(new ArrayList<>(), new ArrayList<>(List.of(note))), 2);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof MessageDialog2 && limit.isShowing());
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_note"));
    }

    /** Ticking a to-do in the day's list stores status 200; a non-VIP user can't add ("+") to a non-empty list. */
    @Test
    public void ticksADaysToDo() {
        HomeFragment home = openHome();
        HomeViewModel other = new HomeViewModel();
        NoteVo note = (NoteVo) run(other, new NoteAddTask(null, day(new ArrayList<>()), "call", other, null)).obj;
        long id = note.noteEntity.getId();

        home.calendarAdapter.getItemCallback().invoke(day(new ArrayList<>(), new ArrayList<>(List.of(note))), 3, null, note);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(list), list instanceof TaskListDialog && list.isShowing());
        click(list.findViewById(2131296549)); // the to-do's tick box
        waitUntil("the ticked to-do", () -> number("SELECT status FROM tb_note WHERE id = ?", id) == 200);
        assertTrue(number("SELECT statusTime FROM tb_note WHERE id = ?", id) > 0);

        android.view.ViewGroup add = list.findViewById(2131296532);
        assertEquals("+", ((android.widget.TextView) add.getChildAt(0)).getText().toString()); // the add control's mark
        click(add);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof MessageDialog2 && limit.isShowing());
    }

    /** With month notes shown, the month's note header under the calendar opens month_notes for that month. */
    @Test
    public void monthNoteHeaderOpensMonthNotes() {
        SPUtils.getInstance("").put("home_calendar_show_month_note", 1);
        HomeFragment home = openHome();
        RecyclerView pages = (RecyclerView) home.getBinding().viewPager.getChildAt(0);
        waitUntil("the month's note row", () -> {
            RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(1000);
            return h != null && ((CalendarViewHolder) h).monthNoteViewBinding != null
                    && ((CalendarViewHolder) h).monthNoteViewBinding.root.hasOnClickListeners();
        });
        CalendarViewHolder holder = (CalendarViewHolder) pages.findViewHolderForAdapterPosition(1000);
        click(holder.monthNoteViewBinding.root);
        Intent scene = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(scene);
        assertEquals("month_notes", scene.getStringExtra("path"));
        Calendar c = Calendar.getInstance();
        assertTrue(scene.getBundleExtra("extra.data").getString("extra.date"),
                scene.getBundleExtra("extra.data").getString("extra.date").startsWith(String.format(Locale.ROOT, "%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)));
    }

    /** The project label shows once a second project exists and is current; tapping it opens the project list. */
    @Test
    public void projectLabelShowsTheCurrentProjectAndOpensTheList() {
        HomeFragment home = openHome();
        View label = home.getBinding().tvDelayInterval;
        assertEquals(View.GONE, label.getVisibility());
        com.melnolia.pbzs.AppTestSupport.run((scope, c) -> SessionManager.INSTANCE.addProject("Team B", c));
        waitUntil("the project label", () -> label.getVisibility() == View.VISIBLE);
        assertEquals("Team B", home.getBinding().tvDelayInterval.getText().toString());
        click(label);
        // The list's other row (the default project) becomes current: the toast and the home label name it.
        RecyclerView rows = ((app.binding.ManageProjectBinding) app.ui.base.BaseBindingFragment.currentBinding((app.calendar.data.CalendarAdapter) AppTestSupport.openStarted())).findViewById3;
        String name = SessionManager.defaultProject.entity.getName();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((android.widget.TextView) rows.getChildAt(i).findViewById(2131297306)).getText().toString())) click(rows.getChildAt(i));
        }
        waitUntil("the switch", () -> SessionManager.currentProject() == SessionManager.defaultProject && name.equals(home.getBinding().tvDelayInterval.getText().toString()));
        assertEquals(home.getString(2131886410, name), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The menu's rows open their scenes; analysis is VIP-only (no-VIP dialog, then the scene after a VIP login). */
    @Test
    public void menuRowsOpenTheirScenes() {
        HomeFragment home = openHome();
        int[] rows = {2131296785, 2131296778, 2131296779, 2131296784};
        String[] paths = {"manage_project", "all_works", "batch_delete", "calendar_settings"};
        for (int i = 0; i < rows.length; i++) {
            click(home.getBinding().frameA);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            click(menu.getContentView().findViewById(rows[i]));
            assertFalse(menu.isShowing());
            assertEquals(List.of(paths[i]), scenes());
        }
        click(home.getBinding().frameA);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(2131296830));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof MessageDialog2 && limit.isShowing());
        assertEquals(List.of(), scenes());

        login(true);
        click(home.getBinding().frameA);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(2131296830));
        assertEquals(List.of("analysis"), scenes());
    }

    /** For a logged-in VIP user the home screen re-applies the app alarms, starts the alarm service and asks for missing permissions; not without VIP. */
    @Test
    public void reAppliesAlarmsForALoggedInVipUserOnly() {
        long typeId = SessionManager.currentProject().alarms.get(0).workTypeEntity.getId();
        // An app alarm (alert type 3) as the alarm page adds it to the current project.
        com.melnolia.pbzs.AppTestSupport.run((scope, c) -> SessionManager.currentProject().applyAlarmUpdates(
                new ArrayList<>(List.of(new AlarmClockEntity(typeId, 0, 60, "", 1, 3))), c));
        openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(alarmService());

        login(true);
        // The app reloads the projects (and their alarms) when the VIP state changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        waitUntil("the VIP alarm", () -> SessionManager.currentProject().alarmCandidates.size() == 1
                && SessionManager.currentProject().alarmCandidates.get(0).isUnstopped());
        AppTestSupport.runDelayedTasks(); // let the reloads the login started settle
        waitUntil("the VIP alarm", () -> SessionManager.projectList.contains(SessionManager.currentProject())
                && SessionManager.currentProject().alarmCandidates.size() == 1);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false); // a device without the overlay permission
        alarmService(); // the start the VIP reload made: the one checked below is reopened home's own
        openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(alarmService());
        // The missing alarm permission is asked for: the prompt leads to alarm_perms.
        waitUntil("the permission prompt", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog2);
        Dialog perms = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(perms), perms instanceof MessageDialog2 && perms.isShowing());
        click(perms.findViewById(2131296379));
        assertEquals(List.of("alarm_perms"), scenes());
    }

    private static Intent alarmService() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(AlarmForegroundService.class.getName())) return i;
        }
        return null;
    }

    /** The share button opens the project's share scene. */
    @Test
    public void shareButtonOpensTheShareScene() {
        HomeFragment home = openHome();
        click(home.getBinding().frameB);
        assertEquals(List.of("share_project"), scenes());
    }

    /** A VIP user's section of more than 2 to-dos, one of them long, expands from its header to all its rows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text wraps as on a device
    public void expandsADaysToDosToAllTheirRows() {
        login(true);
        HomeFragment home = openHome();
        HomeViewModel other = new HomeViewModel();
        List<NoteVo> notes = new ArrayList<>();
        for (String text : new String[]{"call", "call the landlord about the rent, the boiler and the broken window ".repeat(4), "buy milk", "pay"}) {
            notes.add((NoteVo) run(other, new NoteAddTask(null, day(new ArrayList<>()), text, other, null)).obj);
        }
        home.calendarAdapter.getItemCallback().invoke(day(new ArrayList<>(), notes), 3, null, notes.get(0));
        Dialog list = ShadowDialog.getLatestDialog();
        android.view.ViewGroup rows = list.findViewById(2131296842);
        click(list.findViewById(2131297012)); // the "To-dos" header
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View last = rows.getChildAt(3);
        assertEquals(last.getBottom(), rows.getHeight());
        assertTrue(last.isShown() && last.getHeight() > 0);

        // A tick while expanded rebuilds the section collapsed, its arrow unturned.
        click(rows.getChildAt(0).findViewById(2131296549));
        waitUntil("the rebuilt section", () -> rows.getChildCount() == 3);
        assertEquals(0f, list.findViewById(2131296715).getRotation(), 0f);
    }

    /** A to-do's text edited from the day's list is stored; its delete button (confirmed) deletes it. */
    @Test
    public void editsAndDeletesADaysToDo() {
        HomeFragment home = openHome();
        HomeViewModel other = new HomeViewModel();
        NoteVo note = (NoteVo) run(other, new NoteAddTask(null, day(new ArrayList<>()), "call", other, null)).obj;
        long id = note.noteEntity.getId();

        home.calendarAdapter.getItemCallback().invoke(day(new ArrayList<>(), new ArrayList<>(List.of(note))), 3, null, note);
        Dialog list = ShadowDialog.getLatestDialog();
        click(list.findViewById(2131297344)); // the to-do's text
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(edit), edit instanceof TaskDialog && edit.isShowing());
        ((EditText) edit.findViewById(2131296511)).setText("call mum");
        click(edit.findViewById(2131296596));
        waitUntil("the edited to-do", () -> "call mum".equals(com.melnolia.pbzs.AppTestSupport.text("SELECT content FROM tb_note WHERE id = ?", id))
                && "call mum".equals(((TextView) list.findViewById(2131297344)).getText().toString()));

        click(list.findViewById(2131297344)); // opens with the edited text
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("call mum", ((EditText) again.findViewById(2131296511)).getText().toString());
        click(again.findViewById(2131296565)); // delete
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof MessageDialog2);
        click(confirm.findViewById(2131296379));
        waitUntil("the deleted to-do", () -> number("SELECT COUNT(*) FROM tb_note WHERE id = ?", id) == 0);
    }
}
