package app.home;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowDialog;

/** Home jobs (S5 main shell, H2 a day's shifts) over the seeded database. */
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
        Date date = app.share.AppUtils.parseDate(YMD);
        return new CalendarVo(date, YMD, "", "", "", 0, 3, 10, 2, null, null, works, new ArrayList<>());
    }

    /** Runs a task the day dialog launches and returns the message it posts. */
    private static NotifyMessage run(HomeViewModel model, kotlin.jvm.functions.Function2 task) {
        model.liveData.setValue(null);
        model.launchIO(task);
        waitUntil("the task's message", () -> model.liveData.getValue() != null);
        return (NotifyMessage) model.liveData.getValue();
    }

    /** H2: picking a work type for a day stores it; picking it again removes it. */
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

    /** S5: the main shell opens on the home tab with HomeFragment shown (fails: see the report, tab container id). */
    @Test
    public void mainShellOpensOnTheHomeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        assertNotNull(home);
        assertTrue(home.isVisible());
    }

    /** H2 limit: a non-VIP user picks a day's work in the dialog until the day holds 2 works, then gets the no-VIP dialog. */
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
}
