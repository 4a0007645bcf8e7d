package app.calendar.data;

import static app.melnobex.ShiftTestSupport.awaitStartup;
import static app.melnobex.ShiftTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.melnobex.ShiftTestSupport;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W4: the all_works scene (AllWorksFragment) and its style toggle in the title bar. */
@RunWith(RobolectricTestRunner.class)
public class AllWorksJobsTest {

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        ShiftTestSupport.reset();
    }

    /** W4: the style button stores all_works_style 1 (the table shows), then back to 0. */
    @Test
    public void theStyleButtonTogglesTheStoredStyle() {
        AllWorksFragment page = (AllWorksFragment) com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296778); // the home menu's all works
        android.view.View styleButton = page.requireActivity().findViewById(R.id.action_menu_view);
        tap(styleButton);
        assertEquals(1, SPUtils.getInstance("").getInt("all_works_style", 0));
        // the table: its month table and week header show (they have height) beside the project names
        ShiftTestSupport.waitUntil("the table", () -> page.requireView().findViewById(R.id.fixedInner) != null
                && ((android.view.ViewGroup) page.requireView().findViewById(R.id.fixedInner)).getChildCount() > 0);
        ShiftTestSupport.waitUntil("the table's rows", () -> page.requireView().findViewById(R.id.fastTrackInner).getHeight() > 0);
        assertTrue(page.requireView().findViewById(R.id.fastScrollContent).getHeight() > 0);
        tap(styleButton);
        assertEquals(0, SPUtils.getInstance("").getInt("all_works_style", -1));
    }
}
