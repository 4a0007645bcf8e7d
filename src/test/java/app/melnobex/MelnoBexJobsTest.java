package app.melnobex;

import static app.melnobex.ShiftTestSupport.awaitStartup;
import static app.melnobex.ShiftTestSupport.day;
import static app.melnobex.ShiftTestSupport.openStep2;
import static app.melnobex.ShiftTestSupport.shadowType;
import static app.melnobex.ShiftTestSupport.typeId;
import static app.melnobex.ShiftTestSupport.number;
import static app.melnobex.ShiftTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import app.dialog.MessageDialog2;
import app.sync.SessionManager;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.ui.ScenesActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Template step 2 (AddMelnoBexStep2Fragment) as step 1 opens it, over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class MelnoBexJobsTest {

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        SPUtils.getInstance("").remove("calendar_day_of_month");
        ShiftTestSupport.reset();
    }

    /** A two-day rotation based on today is saved (the toast says so) and its days are generated in turn. */
    @Test
    public void savesATemplateAndGeneratesItsRotatingDays() {
        long a = typeId(0), b = typeId(1);
        AddMelnoBexStep2Fragment step2 = openStep2(new long[]{a}, new long[]{b});
        ShiftTestSupport.tap(step2.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template", () -> number("SELECT COUNT(*) FROM tb_shift_work WHERE status = 0") == 1L);
        waitUntil("the save's toast", () -> org.robolectric.shadows.ShadowToast.showedToast("Rotation created"));
        assertEquals("[[" + a + "],[" + b + "]]", ShiftTestSupport.text("SELECT rules FROM tb_shift_work"));
        waitUntil("its days", () -> shadowType(day(2)) == a);
        assertEquals(a, shadowType(day(0)));
        assertEquals(b, shadowType(day(1)));
        assertEquals(b, shadowType(day(3)));
        waitUntil("the screen to close", () -> step2.requireActivity().isFinishing());
        // The home tab's day panel (today, shown on opening) lists today's rotation shift, once.
        app.home.HomeFragment home = (app.home.HomeFragment) com.melnolia.pbzs.AppTestSupport.openTab(0).getSupportFragmentManager().findFragmentByTag("home");
        waitUntil("today's rotation shift in the day panel", () -> java.util.List.of(a).equals(com.melnolia.pbzs.AppTestSupport.dayPanelTypes(home)));
    }

    /** Gate: a non-VIP user holds one template; the second is refused with the no-VIP dialog. */
    @Test
    public void aNonVipUserIsStoppedAtTheSecondTemplate() {
        AddMelnoBexStep2Fragment first = openStep2(new long[]{typeId(0)});
        ShiftTestSupport.tap(first.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the first template", () -> number("SELECT COUNT(*) FROM tb_shift_work") == 1L);
        ShiftTestSupport.runDelayedTasks();

        AddMelnoBexStep2Fragment second = openStep2(new long[]{typeId(1)});
        ShiftTestSupport.tap(second.getAddMelnoBexStep2Binding().btnSave);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog2 && dialog.isShowing());
        assertEquals("Rotations for free users: at most 1", String.valueOf(((MessageDialog2) dialog).message));
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_shift_work"));
        assertFalse(second.requireActivity().isFinishing());
    }

    /** The template list is empty at first, then shows the saved template of the current project. */
    @Test
    public void listsTheSavedTemplate() {
        MelnoBexFragment empty = templates();
        assertEquals(View.VISIBLE, empty.getBinding().emptyLayout.getVisibility());

        ShiftTestSupport.tap(openStep2(new long[]{typeId(0)}, new long[]{typeId(1)}).getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template", () -> SessionManager.currentProject().getGroupSchedules().size() == 1);
        MelnoBexFragment shown = templates();
        assertEquals(View.GONE, shown.getBinding().emptyLayout.getVisibility());
        assertEquals(1, shown.adapter.getItemCount());
    }

    /** Two work types tapped in turn fill two days; "next" starts step 2 with one group per day. */
    @Test
    public void stepOnePassesTheTappedTypesAsDays() {
        long a = typeId(0), b = typeId(1);
        com.melnolia.pbzs.AppTestSupport.click(templates().getBinding().addLayout); // the templates page's add row
        AddMelnoBexStep1Fragment step1 = (AddMelnoBexStep1Fragment) com.melnolia.pbzs.AppTestSupport.openStarted();
        com.google.android.flexbox.FlexboxLayout types = step1.getBinding().flexboxLayout;
        assertEquals(6 + 1, types.getChildCount());
        assertFalse(step1.getBinding().button.isEnabled());
        ShiftTestSupport.tap(badgeOf(types, a));
        ShiftTestSupport.tap(badgeOf(types, b));
        assertTrue(step1.getBinding().button.isEnabled());
        ShiftTestSupport.tap(step1.getBinding().button);

        Intent next = shadowOf(step1.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(AddMelnoBexStep2Fragment.class.getName(), next.getStringExtra("_fragment_class_name"));
        java.util.ArrayList<LongArrayParcel> days = next.getBundleExtra("extra.data").getParcelableArrayList("extra.data");
        assertEquals(2, days.size());
        assertEquals(java.util.Arrays.toString(new long[]{a}), java.util.Arrays.toString(days.get(0).values));
        assertEquals(java.util.Arrays.toString(new long[]{b}), java.util.Arrays.toString(days.get(1).values));
    }

    /** A preset row ("Day, night, rest") fills the days with the seeded types its fixed names stand for. */
    @Test
    public void stepOnesPresetRowFillsTheDays() {
        com.melnolia.pbzs.AppTestSupport.click(templates().getBinding().addLayout);
        AddMelnoBexStep1Fragment step1 = (AddMelnoBexStep1Fragment) com.melnolia.pbzs.AppTestSupport.openStarted();
        ShiftTestSupport.tap(step1.getBinding().menuLayout.getChildAt(0));
        java.util.List<java.util.List<app.vo.WorkTypeVo>> days = step1.getBinding().container.getPreWorksLayout().getWorkTypes();
        assertEquals(3, days.size());
        assertEquals(typeId(1), days.get(1).get(0).workTypeEntity.getId()); // the night shift
        assertTrue(step1.getBinding().button.isEnabled());
    }

    /** The templates page as a user opens it: the me tab's work types row, then the hub's second tab. */
    private static MelnoBexFragment templates() {
        app.home.HomeWorkFragment hub = (app.home.HomeWorkFragment) com.melnolia.pbzs.AppTestSupport.openFromMeTab(2131296547);
        hub.getBinding().tabLayout.getTabAt(1).select();
        waitUntil("the templates tab", () -> hub.getChildFragmentManager().findFragmentByTag("f1") instanceof MelnoBexFragment);
        return (MelnoBexFragment) hub.getChildFragmentManager().findFragmentByTag("f1");
    }

    private static View badgeOf(android.view.ViewGroup types, long typeId) {
        for (int i = 0; i < types.getChildCount(); i++) {
            View child = types.getChildAt(i);
            if (child instanceof app.melnobex.ui.WorkTypeBadgeLayout
                    && ((app.melnobex.ui.WorkTypeBadgeLayout) child).getWorkType().workTypeEntity.getId() == typeId) return child;
        }
        throw new AssertionError("no badge of type " + typeId);
    }

    /**
     * The page of a rotation that skips holidays labels its row so; extending a template's end date is VIP-only; more
     * than 5 years ahead is refused; for a VIP user the Extend dialog's OK stores the new end and tells so, its Cancel
     * leaves it, and a second Extend on the same page is applied too.
     */
    @Test
    public void extendsATemplateOnlyForVipAndAtMostFiveYearsAhead() {
        AddMelnoBexStep2Fragment step2 = openStep2(new long[]{typeId(0)});
        waitUntil("step 2's rotation", () -> step2.getViewModel().voLiveData.getValue() != null);
        ShiftTestSupport.tap(step2.getAddMelnoBexStep2Binding().llNightOvertime); // Skip holidays
        ShiftTestSupport.tap(step2.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template", () -> number("SELECT COUNT(*) FROM tb_shift_work") == 1L);
        long id = number("SELECT id FROM tb_shift_work");
        long end = number("SELECT workEndDateLong FROM tb_shift_work");
        android.os.Bundle data = new android.os.Bundle();
        data.putLong("extra.data.id", id);
        MelnoBexInfoFragment info = (MelnoBexInfoFragment) ShiftTestSupport.openScene(
                app.sync.CalendarUtils.createSceneIntent(MelnoBexInfoFragment.class, data));
        waitUntil("the template's page", () -> ((AddMelnoBexVo) info.getViewModel().monthState.getValue()).getMelnoBex() != null);
        // the rotation skips holidays: of its two flag rows only that one shows, and says so
        assertEquals(View.GONE, info.getBinding().getLlTiming().getVisibility());
        assertEquals(View.VISIBLE, info.getBinding().getLlSign().getVisibility());
        assertEquals("Skip holidays", ((android.widget.TextView) info.getBinding().getLlSign().getChildAt(1)).getText().toString());
        long later = day(400);

        new ShiftCalendarHandler(info, 5).invoke(later);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof MessageDialog2 && vip.isShowing());
        assertEquals(end, number("SELECT workEndDateLong FROM tb_shift_work"));

        ShiftTestSupport.login(true);
        new ShiftCalendarHandler(info, 5).invoke(day(6 * 366));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(end, number("SELECT workEndDateLong FROM tb_shift_work"));
        // the Extend dialog, from the page's menu: OK applies the preselected month and tells so, Cancel only closes
        ShiftTestSupport.clickText(openExtend(info), info.getString(com.melnolia.pbzs.R.string.confirm));
        waitUntil("the extended end date", () -> number("SELECT workEndDateLong FROM tb_shift_work") > end);
        waitUntil("the result's toast", () -> org.robolectric.shadows.ShadowToast.showedToast(info.getString(com.melnolia.pbzs.R.string.shift_modify_sign_sync_success)));
        long extended = number("SELECT workEndDateLong FROM tb_shift_work");
        Dialog extend = openExtend(info);
        ShiftTestSupport.clickText(extend, info.getString(com.melnolia.pbzs.R.string.cancel));
        assertFalse(extend.isShowing());
        assertEquals(extended, number("SELECT workEndDateLong FROM tb_shift_work"));
        // a second Extend on the page, once it shows the extended end, is applied too
        waitUntil("the page's extended end", () -> ((AddMelnoBexVo) info.getViewModel().monthState.getValue()).getEndTime() == extended);
        ShiftTestSupport.clickText(openExtend(info), info.getString(com.melnolia.pbzs.R.string.confirm));
        waitUntil("the second extended end date", () -> number("SELECT workEndDateLong FROM tb_shift_work") > extended);
    }

    /** The Extend dialog as the rotation's page opens it: its menu, then the popup's Extend row. */
    private static Dialog openExtend(MelnoBexInfoFragment info) {
        ShiftTestSupport.tap(info.requireActivity().findViewById(com.melnolia.pbzs.R.id.action_menu_view));
        ShiftTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.melnolia.pbzs.R.id.ll_switch));
        return ShadowDialog.getLatestDialog();
    }

    /** Work types tapped for the shown day of the hand plan are stored in tb_work_details on save; a non-VIP day takes 2. */
    @Test
    public void plansWorkTypesOnADayByHand() {
        long a = typeId(0), b = typeId(1);
        android.os.Bundle data = new android.os.Bundle();
        data.putString("extra.date", "2030-03-10");
        ManualWorksFragment plan = (ManualWorksFragment) ShiftTestSupport.openScene(
                app.sync.CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), "manual_work_plan", data));
        waitUntil("a day of the plan", () -> plan.getBinding().tvDate.getText().length() > 0);
        String day = plan.getBinding().tvDate.getText().toString();
        assertEquals("Tap shifts below to set this day", plan.getBinding().tvTitle.getText().toString()); // the label beside the day
        ShiftTestSupport.tap(badgeOf(plan.getBinding().flexboxAllWt, a));
        // The chip labelled "Clear day" clears the day's shifts; "Refresh" redraws the day as it stands.
        java.util.ArrayList<View> chip = new java.util.ArrayList<>();
        plan.getBinding().flexboxAllWt.findViewsWithText(chip, "Clear day", View.FIND_VIEWS_WITH_TEXT);
        ShiftTestSupport.tap((View) chip.get(0).getParent());
        assertEquals(View.INVISIBLE, ((app.melnobex.ui.WorkTypeBadgeLayout) badgeOf(plan.getBinding().flexboxAllWt, a)).badge.getVisibility());
        ShiftTestSupport.tap(badgeOf(plan.getBinding().flexboxAllWt, a));
        plan.getBinding().flexboxAllWt.findViewsWithText(chip, "Refresh", View.FIND_VIEWS_WITH_TEXT);
        ShiftTestSupport.tap((View) chip.get(1).getParent());
        assertEquals(View.VISIBLE, ((app.melnobex.ui.WorkTypeBadgeLayout) badgeOf(plan.getBinding().flexboxAllWt, a)).badge.getVisibility());
        ShiftTestSupport.tap(badgeOf(plan.getBinding().flexboxAllWt, b));
        ShiftTestSupport.tap(badgeOf(plan.getBinding().flexboxAllWt, typeId(2)));
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof MessageDialog2 && vip.isShowing());
        vip.dismiss();
        ShiftTestSupport.tap(plan.requireActivity().findViewById(com.melnolia.pbzs.R.id.action_menu_view));
        waitUntil("the planned works", () -> number("SELECT COUNT(*) FROM tb_work_details WHERE workDate = ?", day) == 2L);
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_work_details WHERE workDate = ? AND workTypeId = ?", day, b));
        waitUntil("the page to close", () -> plan.requireActivity().isFinishing());
    }

    /** With months starting on the 16th, the hand plan opens on the period holding its day: the 10th's began the month before. */
    @Test
    public void theHandPlanOpensOnThePeriodOfItsDay() {
        SPUtils.getInstance("").put("calendar_day_of_month", 16);
        assertEquals("02.16-03.15", handPlanTitle("2030-03-10"));
        assertEquals("03.16-04.15", handPlanTitle("2030-03-20"));
    }

    /** The title of the hand plan opened on a day (the period's first and last days, MM.dd-MM.dd). */
    private static String handPlanTitle(String date) {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("extra.date", date);
        ManualWorksFragment plan = (ManualWorksFragment) ShiftTestSupport.openScene(
                app.sync.CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), "manual_work_plan", data));
        waitUntil("the plan's title", () -> plan.getBinding().titleView.getText().length() > 0);
        return plan.getBinding().titleView.getText().toString();
    }
}
