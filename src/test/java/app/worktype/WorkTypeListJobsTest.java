package app.worktype;

import static app.melnobex.ShiftTestSupport.awaitStartup;
import static app.melnobex.ShiftTestSupport.number;
import static app.melnobex.ShiftTestSupport.tap;
import static app.melnobex.ShiftTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.WorkTypeSettingsBinding;
import app.melnobex.ShiftTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The work_types scene (WorkTypeSettingsFragment) over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class WorkTypeListJobsTest {

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        ShiftTestSupport.reset();
    }

    /** Every live type of the project is listed, the all-day one (workTimeType 1) as such; the two type buttons exclude each other. */
    @Test
    public void listsTheTypesAndTogglesOneTypeButtonAtATime() {
        // The list as a user sees it: the first page of the hub behind the me tab's work types row (no view opens the work_types scene).
        app.home.HomeWorkFragment hub = (app.home.HomeWorkFragment) com.melnolia.pbzs.AppTestSupport.openFromMeTab(2131296547);
        waitUntil("the list page", () -> hub.getChildFragmentManager().findFragmentByTag("f0") instanceof WorkTypeSettingsFragment);
        WorkTypeSettingsFragment page = (WorkTypeSettingsFragment) hub.getChildFragmentManager().findFragmentByTag("f0");
        WorkTypeSettingsBinding binding = page.getBinding();
        WorkTypeAdapter adapter = (WorkTypeAdapter) binding.workTypeList.getAdapter();
        waitUntil("the list", () -> adapter.getItemCount() > 0);
        assertEquals(number("SELECT COUNT(*) FROM tb_work_type WHERE status = 0"), adapter.getItemCount());
        android.graphics.drawable.Drawable divider = ((androidx.recyclerview.widget.DividerItemDecoration) binding.workTypeList.getItemDecorationAt(0)).getDrawable();
        assertEquals(Math.round(page.getResources().getDisplayMetrics().density), divider.getIntrinsicHeight()); // a thin line between rows
        java.util.ArrayList<android.view.View> allDay = new java.util.ArrayList<>();
        binding.workTypeList.findViewsWithText(allDay, "All day", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, allDay.size()); // the seeded 休息, the one type of workTimeType 1

        tap(binding.typeOneButton);
        assertEquals(1, adapter.selectedType);
        tap(binding.typeTwoButton);
        assertEquals(2, adapter.selectedType);
        assertTrue(binding.typeTwoButton.isSelected());
        assertFalse(binding.typeOneButton.isSelected());
        tap(binding.typeTwoButton);
        assertEquals(0, adapter.selectedType);
    }
}
