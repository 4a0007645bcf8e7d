package app.analysis;

import static app.testing.AppRun.awaitStart;
import static app.testing.AppRun.saveWorkDay;
import static app.testing.AppRun.until;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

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
    public void freshInstallForTheNextTest() {
        app.testing.AppRun.reset();
    }

    /** One page of the statistics pager, as WorkAnalysisAdapter loads it. */
    private static DaysVo statsOf(int days, int year, int month) {
        AnalysisViewModel viewModel = new AnalysisViewModel();
        viewModel.days = days;
        LiveData<AnalysisVo> page = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                (scope, c) -> PeriodStatsFlowKt.periodStatsFlow(scope, viewModel, year, month, c));
        page.observeForever(vo -> { });
        until("the statistics are computed", () -> page.getValue() != null);
        return page.getValue().daysVo;
    }

    /** The period start day of the calendar settings (St1): with 16, the "month" of March runs from March 16 to April 15. */
    @Test
    public void aMonthFollowsThePeriodStartDay() {
        awaitStart();
        SPUtils.getInstance("").put("calendar_day_of_month", 16);
        saveWorkDay(2030, 3, 15);
        saveWorkDay(2030, 3, 16);
        saveWorkDay(2030, 4, 15);
        saveWorkDay(2030, 4, 16);
        DaysVo month = statsOf(30, 2030, 3);
        assertEquals(2, month.workDays);
    }
}
