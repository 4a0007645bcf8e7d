/*
 * Drives the month's daily-notes page under Robolectric, reaching it as a user does, through the
 * discovery tab's day-notes tile. Each test waits for app startup and then works through the
 * shared support helpers. One test stores a to-do through NoteSaveCoroutine before the page opens,
 * finds it in the first row, ticks it in the row's dialog and polls the database for the new
 * status. The other finds the month title by its text and opens its picker. The teardown resets
 * the app, and contains lets the assertions find an exact text anywhere under a row or dialog.
 */
package app.notes;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.openStarted;
import static com.melnolia.pbzs.AppTestSupport.openTab;
import static com.melnolia.pbzs.AppTestSupport.run;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TaskListDialog;
import com.melnolia.pbzs.R;

import app.vo.CalendarVo;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The month's daily notes, opened from the discovery tab's day-notes entry. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {

    /**
     * Runs after every test, so notes or preferences written by one test cannot leak into the
     * next.
     */
    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** A to-do stored for today (as the home page's day dialog stores it) shows in today's row; ticking it in the row's dialog marks it done. */
    @Test
    public void todaysRowShowsItsToDoAndTicksIt() {
        awaitStartup();
        // Round-trips the current time through formatDate and parseDate, so the note's date keeps
        // only what the formatted day string holds and drops the time of day that new Date()
        // carries.
        java.util.Date date = app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(new java.util.Date()));
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, hence the +1: MONTH 0 is stored as 1 for January, and day
        // of month and day of week are passed as Calendar gives them.
        run(new NoteSaveCoroutine(null, new CalendarVo(date, app.share.AppUtils.formatDate(date), "", "", null, 9, c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_WEEK), null, null, new ArrayList<>(), new ArrayList<>()),
                "buy milk", new NoteListViewModel(), 0));

        // openTab(2) is the discovery tab; its fl_day tile starts the daily-notes page, which
        // openStarted returns for the cast.
        click(openTab(2).findViewById(R.id.fl_day));
        RecyclerView days = ((DailyNotesFragment) openStarted()).getViewBinding().recyclerView;
        // Rows bind asynchronously, so the test polls until position 0 has a view holder; reading
        // itemView before that would fail on null.
        waitUntil("today's row", () -> days.findViewHolderForAdapterPosition(0) != null);
        View row = days.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(contains(row, "buy milk"));

        click(row);
        // The assertion message prints the latest dialog, so a wrong type or a closed dialog shows
        // up in the failure.
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(list), list instanceof TaskListDialog && list.isShowing());
        click(list.findViewById(2131296549)); // the to-do's tick box
        // Polls tb_note until the ticked note's status reads 200, the value this test takes as
        // done.
        waitUntil("the ticked to-do", () -> number("SELECT status FROM tb_note WHERE content = 'buy milk'") == 200);
    }

    /** The page's month title opens its month picker, titled for a month. */
    @Test
    public void theTitleOpensAMonthPicker() {
        awaitStartup();
        click(openTab(2).findViewById(R.id.fl_day));
        View page = openStarted().requireActivity().getWindow().getDecorView();
        Calendar c = Calendar.getInstance();
        // Builds the title text from year and 1-based month with two digits, e.g. MONTH 2 gives
        // the year followed by ".03"; Locale.ROOT keeps the digits ASCII.
        String month = String.format(java.util.Locale.ROOT, "%d.%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        ArrayList<View> title = new ArrayList<>();
        // findViewsWithText appends its matches, so the list stays empty until a view with that
        // text exists; the first hit is then tapped.
        waitUntil("the month title", () -> { page.findViewsWithText(title, month, View.FIND_VIEWS_WITH_TEXT); return !title.isEmpty(); });
        click(title.get(0));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof app.dialog.TimePickerDialog && contains(picker.getWindow().getDecorView(), "Select month"));
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; partial matches do not
     * count, and a view that is neither a match nor a ViewGroup ends its branch.
     */
    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
