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

/** The all_works scene (AllWorksFragment) and its style toggle in the title bar. */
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

    /** The style button stores all_works_style 1 (the table shows), then back to 0. */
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

    /** Table: opened at today's column, the week header draws in the first frame the days the rows draw under it. */
    @Test
    public void theTableHeaderShowsTheDaysOfItsRows() {
        AllWorksFragment page = (AllWorksFragment) com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296778); // the home menu's all works
        tap(page.requireActivity().findViewById(R.id.action_menu_view));
        ShiftTestSupport.waitUntil("the table's rows", () -> page.requireView().findViewById(R.id.fastTrackInner).getHeight() > 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the scroll to today has started
        android.view.View header = page.requireView().findViewById(R.id.fastScrollContent);
        int[] headerAt = {-1};
        page.requireView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 800, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, android.graphics.Paint paint) {
                if (headerAt[0] < 0 && text.matches("\\d\\d-\\d\\d")) headerAt[0] = header.getScrollX(); // the header's first date
            }
        });
        assertEquals(page.requireView().findViewById(R.id.fastTrackInner).getScrollX(), headerAt[0]);
    }

    /** List: the project column's header is one line, ended with an ellipsis when the name is longer than the column. */
    @Test
    public void theListHeaderIsOneLine() {
        AllWorksFragment page = (AllWorksFragment) com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296778); // the home menu's all works
        android.view.ViewGroup names = page.requireView().findViewById(2131296775);
        ShiftTestSupport.waitUntil("the project column", () -> names.getChildCount() > 0 && names.getChildAt(0).getWidth() > 0);
        android.widget.TextView name = (android.widget.TextView) names.getChildAt(0);
        assertEquals("Shift schedule", String.valueOf(name.getText()));
        assertEquals(1, name.getMaxLines());
        assertEquals(1, name.getLineCount());
    }
}
