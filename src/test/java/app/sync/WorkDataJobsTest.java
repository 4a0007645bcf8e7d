/*
 * Two tests over a fresh install check what the app builds for work days. The first looks up each
 * default ShiftTemplate's seeded work type in the current project by name and compares end times.
 * The second fills the template step 2 view model with a date range, turns on skip weekends
 * through its row, saves, then reads the generated rows in tb_shift_work_shadow: none may fall on
 * a Saturday or Sunday and there must be 44. The @After reset keeps the seeded rows of one test
 * out of the next.
 */
package app.sync;

import static app.melnobex.ShiftTestSupport.openStep2;
import static app.melnobex.ShiftTestSupport.tap;
import static app.melnobex.ShiftTestSupport.typeId;
import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.melnobex.AddMelnoBexStep2Fragment;
import app.melnobex.AddMelnoBexVo;
import app.model.ShiftDefaults;
import app.model.ShiftTemplate;
import app.vo.WorkTypeVo;
import com.melnolia.pbzs.AppTestSupport;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The work types a first start seeds, and a template's generated days. */
@RunWith(RobolectricTestRunner.class)
public class WorkDataJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    /** Each seeded work type keeps the end of its default (the day shift 07:00-17:00, not 07:00-00:00). */
    @Test
    public void theSeededWorkTypesEndWhereTheirDefaultsEnd() {
        awaitStartup();
        for (ShiftTemplate type : ShiftDefaults.shiftTypes) {
            WorkTypeVo seeded = null;
            for (WorkTypeVo vo : SessionManager.currentProject().resolveAlarms(null)) {
                // Names are matched exactly; if two types shared a name, the last one in the list
                // would be compared.
                if (vo.workTypeEntity.getName().equals(type.name)) seeded = vo;
            }
            assertEquals(type.name, type.getWorkEndTime(), seeded.workTypeEntity.getWorkEndTime());
        }
    }

    /** A template from 2026-12-01 to 2027-01-31 with "skip weekends" on fills the 44 weekdays and leaves Saturdays and Sundays free. */
    @Test
    public void aTemplateThatSkipsWeekendsLeavesThemFree() {
        awaitStartup();
        long type = typeId(0);
        AddMelnoBexStep2Fragment step2 = openStep2(new long[]{type});
        AddMelnoBexVo vo = (AddMelnoBexVo) step2.getViewModel().voLiveData.getValue();
        // The dates are set on the view model directly, standing for what the date pickers would
        // store; start and base date are the same day.
        vo.startDate = vo.baseDate = midnight(2026, Calendar.DECEMBER, 1); // the date pickers' picks
        vo.endDate = midnight(2027, Calendar.JANUARY, 31);
        // The row toggles the flag, so the assertion confirms the tap turned it on rather than
        // off.
        tap(step2.getAddMelnoBexStep2Binding().llNight); // "skip weekends"
        assertTrue(vo.ignoreWeekend);
        tap(step2.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template's days", () -> number("SELECT COUNT(*) FROM tb_shift_work_shadow") > 0);
        // Idling runs the main looper's queued work before the rows are read and counted.
        AppTestSupport.idle();

        int weekend = 0;
        try (Cursor c = app.util3.AppUtils.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT workDateLong FROM tb_shift_work_shadow")) {
            // The Calendar uses the default time zone, the same zone midnight() built the range
            // in, so the weekday is read consistently.
            Calendar day = Calendar.getInstance();
            while (c.moveToNext()) {
                day.setTimeInMillis(c.getLong(0));
                int weekday = day.get(Calendar.DAY_OF_WEEK);
                if (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY) weekend++;
            }
        }
        assertEquals(0, weekend);
        // December 2026 starts on a Tuesday: 4 full weeks (20 weekdays) plus Tue-Thu gives 23;
        // January 2027 starts on a Friday: 20 plus Friday gives 21; 23 + 21 = 44.
        assertEquals(44, number("SELECT COUNT(*) FROM tb_shift_work_shadow"));
    }

    private static long midnight(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including the time, so the result is local midnight of that
        // day; month uses Calendar's 0-based constants.
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }
}
