package app.analysis;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.saveWorkDay;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import app.util3.AppUtils;

import com.blankj.utilcode.util.SPUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An1: the statistics page's figures for a month, a quarter or a year, computed from the marked work days. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** One page of the statistics pager, as WorkAnalysisAdapter loads it. */
    private static DaysVo statsOf(int days, int year, int month) {
        AnalysisViewModel viewModel = new AnalysisViewModel();
        viewModel.days = days;
        LiveData<AnalysisVo> page = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                (scope, c) -> PeriodStatsFlowKt.periodStatsFlow(scope, viewModel, year, month, c));
        page.observeForever(vo -> { });
        waitUntil("the statistics are computed", () -> page.getValue() != null);
        return page.getValue().daysVo;
    }

    /** The period start day of the calendar settings (St1): with 16, the "month" of March runs from March 16 to April 15. */
    @Test
    public void aMonthFollowsThePeriodStartDay() {
        awaitStartup();
        SPUtils.getInstance("").put("calendar_day_of_month", 16);
        saveWorkDay(2030, 3, 15);
        saveWorkDay(2030, 3, 16);
        saveWorkDay(2030, 4, 15);
        saveWorkDay(2030, 4, 16);
        DaysVo month = statsOf(30, 2030, 3);
        assertEquals(2, month.workDays);
    }

    /** An1, quarter: February's quarter runs from January 1 to March 31; April's day is left out. */
    @Test
    public void aQuarterRunsFromItsFirstToItsThirdMonth() {
        awaitStartup();
        saveWorkDay(2030, 1, 10);
        saveWorkDay(2030, 3, 31);
        saveWorkDay(2030, 4, 10);
        DaysVo quarter = statsOf(90, 2030, 2);
        assertEquals(2, quarter.workDays);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("2030-01-10", "2030-03-31")), quarter.maxWorkHourDays);
        assertEquals(2 * quarter.maxWorkHours, quarter.workDurations, 0.001);
    }

    /** An1 on the page: the range picker offers this month, quarter and year; the quarter chosen there is titled "year Qn"; the per-type chart's labels stand out from what is behind them. */
    @Test
    public void theQuarterPageTitlesItsQuarterAndItsChartLabelsShow() {
        awaitStartup();
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        AnalysisFragment page = (AnalysisFragment) app.melnobex.ShiftTestSupport.openScene(app.sync.CalendarUtils.createRouteIntent(application, "analysis", null));
        com.melnolia.pbzs.AppTestSupport.click(page.getBinding().dateRangeLayout);
        java.util.ArrayList<android.view.View> quarter = new java.util.ArrayList<>();
        android.view.View choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String period : new String[]{"This month", "This year", "This quarter"}) { // the periods the choices give, the quarter last
            quarter.clear();
            choices.findViewsWithText(quarter, period, android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(period, 1, quarter.size());
        }
        com.melnolia.pbzs.AppTestSupport.click((android.view.View) quarter.get(0).getParent()); // its row
        java.util.Calendar now = java.util.Calendar.getInstance();
        assertEquals(now.get(java.util.Calendar.YEAR) + " Q" + (now.get(java.util.Calendar.MONTH) / 3 + 1), page.getBinding().dateText.getText().toString());

        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) page.getBinding().viewPager.getChildAt(0);
        waitUntil("the shown page", () -> pages.findViewHolderForAdapterPosition(1000) != null);
        com.melnolia.pbzs.widget.chart.WorkTypeChartView chart = pages.findViewHolderForAdapterPosition(1000).itemView.findViewById(com.melnolia.pbzs.R.id.work_type_chart);
        android.graphics.drawable.Drawable background = chart.getBackground();
        int behind = background instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) background).getColor() : 0xFFFFFFFF; // else the white page
        int label = androidx.core.graphics.ColorUtils.compositeColors(chart.labelPaint.getColor(), behind);
        assertTrue("label contrast", androidx.core.graphics.ColorUtils.calculateContrast(label, behind) >= 3);
    }

    /** An1 on the page (home menu Statistics, as VIP): days of the seeded rest type 休息 count as rest; the per-type bars give their day counts as days, within the chart. */
    @Test
    public void restDaysCountAndTheBarsReadAsDays() {
        awaitStartup();
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int day = 1; day <= 12; day++) saveWorkDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, day);
        long rest = app.sync.SessionManager.defaultProject.resolveAlarms(null).stream().filter(t -> "休息".equals(t.name)).findFirst().get().workTypeEntity.getId();
        AppUtils.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE tb_work_details SET workTypeId = ?, workTimeType = 1 WHERE workDate > ?",
                new Object[]{rest, String.format("%tY-%<tm-10", now)}); // days 11 and 12
        com.melnolia.pbzs.AppTestSupport.login(true);
        AnalysisFragment page = (AnalysisFragment) com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296830);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) page.getBinding().viewPager.getChildAt(0);
        waitUntil("the month's figures", () -> pages.findViewHolderForAdapterPosition(1000) != null
                && ((AnalysisViewHolder) pages.findViewHolderForAdapterPosition(1000)).binding.workTypeChart.bars.size() == 2);
        app.binding.ItemAnalysisBinding figures = ((AnalysisViewHolder) pages.findViewHolderForAdapterPosition(1000)).binding;
        assertEquals("10 days 2 days 10 days 2 days ", figures.workDaysText.getText() + "" + figures.restDaysText.getText() + figures.consecutiveWorkText.getText() + figures.consecutiveRestText.getText());
        java.util.List<String> labels = new java.util.ArrayList<>();
        figures.workTypeChart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(296, 100, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                labels.add(text);
            }
        });
        assertEquals(java.util.List.of("10d(83.33%)", "白班", "2d(16.67%)", "休息"), labels); // "10d" fits beside the longest bar, where "10min" showed as "10mi"
    }

    /** An1, year: a year runs from January 1 to December 31, both ends included. */
    @Test
    public void aYearRunsFromJanuaryFirstToDecemberThirtyFirst() {
        awaitStartup();
        saveWorkDay(2029, 12, 31);
        saveWorkDay(2030, 1, 1);
        saveWorkDay(2030, 12, 31);
        saveWorkDay(2031, 1, 1);
        DaysVo year = statsOf(365, 2030, 6);
        assertEquals(2, year.workDays);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("2030-01-01", "2030-12-31")), year.maxWorkHourDays);
    }
}
