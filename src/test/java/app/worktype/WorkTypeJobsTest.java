package app.worktype;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.dialog.MessageDialog2;
import app.sync.SessionManager;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The add_work_type scene (AddWorkTypeFragment) over the seeded database (6 default types). */
@RunWith(RobolectricTestRunner.class)
public class WorkTypeJobsTest {
    private static final int COLOR = 0xFF3366CC;

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /** Opens the scene the way CalendarUtils.openScene does and returns its fragment. */
    private static AddWorkTypeFragment open(Bundle data) {
        if (data == null) return AppTestSupport.openAddWorkType(); // the me tab's work types row, then add
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenesActivity.class).putExtra("path", "add_work_type");
        if (data != null) intent.putExtra("extra.data", data);
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (AddWorkTypeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    private static void save(AddWorkTypeFragment fragment, String name) {
        fragment.getBinding().nameEdit.setText(name);
        fragment.getBinding().colorPanel.setSelectedColor(COLOR);
        AppTestSupport.click(fragment.getBinding().actionButton); // the app drops taps within 500 ms of the last
    }

    /** End time: after All day on and off the time block is back at its height; the end wheel's day column offers the same day and the next day (the day count its confirm adds). */
    @Test
    public void theEndWheelOffersTheSameAndTheNextDay() {
        AddWorkTypeFragment page = open(null);
        View block = page.getBinding().timeLayout;
        int height = block.getHeight();
        AppTestSupport.click(page.getBinding().fullDaySwitch);
        AppTestSupport.click(page.getBinding().fullDaySwitch);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(height, block.getHeight());
        AppTestSupport.click(page.getBinding().endTimeRow);
        com.contrarywind.view.WheelView days = ShadowDialog.getLatestDialog().findViewById(R.id.column1);
        assertEquals(View.VISIBLE, ((View) days.getParent()).getVisibility());
        assertEquals("Same day", days.getAdapter().getItem(0));
        assertEquals("Next day", days.getAdapter().getItem(1));
    }

    /** Start time: a new type's start wheel opens at the current time, read as the wheel reads it (the wall clock); OK stores what it shows. */
    @Test
    public void theStartWheelOpensAtTheCurrentTime() {
        AddWorkTypeFragment page = open(null);
        waitUntil("the page's data", () -> page.getViewModel().state.getValue() != null);
        java.util.Calendar before = java.util.Calendar.getInstance();
        AppTestSupport.click(page.getBinding().startTimeRow);
        java.util.Calendar after = java.util.Calendar.getInstance(); // the wheel read the clock between the two
        Dialog wheel = ShadowDialog.getLatestDialog();
        int hour = ((com.contrarywind.view.WheelView) wheel.findViewById(R.id.column2)).getCurrentItem();
        int minute = ((com.contrarywind.view.WheelView) wheel.findViewById(R.id.column3)).getCurrentItem();
        assertTrue(hour + ":" + minute, java.util.stream.Stream.of(before, after).anyMatch(
                c -> c.get(java.util.Calendar.HOUR_OF_DAY) == hour && c.get(java.util.Calendar.MINUTE) == minute));
        AppTestSupport.click(wheel.findViewById(2131296390)); // OK
        assertEquals(String.format(java.util.Locale.ROOT, "%02d:%02d", hour, minute), page.getBinding().startTimeText.getText().toString());
    }

    /** VIP: the limit comes from the user's record; a VIP user may add past 7 (up to 500). */
    @Test
    public void aVipUserAddsPastSeven() {
        save(open(null), "Early");
        waitUntil("the 7th type", () -> SessionManager.currentProject().alarms.size() == 7);
        AppTestSupport.login(true);
        save(open(null), "Late");
        waitUntil("the 8th type", () -> number("SELECT COUNT(*) FROM tb_work_type WHERE name = 'Late' AND status = 0") == 1L);
    }

}
