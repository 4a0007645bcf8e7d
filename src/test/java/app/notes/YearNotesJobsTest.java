/*
 * Exercises the year list of month notes and the month-note editor it opens, on the database
 * seeded at startup. setUp waits for startup, and tearDown resets the app. yearFromDiscovery
 * reaches the list as a user does: it launches MainActivity, switches to the discovery tab, taps
 * the month tile and hosts the started scene. Tests save a note through the editor's action menu,
 * reopen the list, take the row whose MonthNoteVo has an entity and delete it through a popup and
 * its confirmation. rowAt forces layout so the rows exist, and popupView finds popup views by
 * reflection, because a PopupWindow's content is not in the activity's view tree.
 */
package app.notes;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.text;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.backup.ui.ImageViewerFragment;
import app.dialog.MessageDialog2;
import app.dialog.MonthNoteDialog;
import app.home.HomeDiscoveryFragment;
import app.melnobex.ShiftTestSupport;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.vo.AttachmentVo;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The year_month_notes scene (MyYearNotesFragment) over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class YearNotesJobsTest {

    /**
     * Every test begins from a started app, which yearFromDiscovery and the opened scenes rely on.
     */
    @Before
    public void setUp() {
        awaitStartup();
    }

    /**
     * Resets the app, so a note saved here never counts in another test's COUNT(*) checks.
     */
    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /** The year list shows the saved note in its month; delete (after its confirmation) removes it. */
    @Test
    public void listsAndDeletesTheNotesOfTheYear() {
        // Captured once, so the month the row is picked by is the same month asserted later.
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The editor as a user opens it: the discovery tab's month tile, then this month's row of the year list.
        MyYearNotesFragment first = yearFromDiscovery();
        androidx.recyclerview.widget.RecyclerView months = first.requireView().findViewById(2131297029);
        NotesAdapter monthsAdapter = (NotesAdapter) months.getAdapter();
        // Idling the main looper on each poll lets posted work deliver the list's rows; the wait
        // ends at the first non-empty adapter.
        waitUntil("the year's months", () -> { shadowOf(Looper.getMainLooper()).idle(); return monthsAdapter.getItemCount() > 0; });
        int thisMonth = -1;
        // Keeps the last row whose month equals the current 1-based month, e.g. MONTH 4 matches
        // month 5.
        for (int i = 0; i < monthsAdapter.items.size(); i++) if (((app.vo.MonthNoteVo) monthsAdapter.items.get(i)).month == now.get(java.util.Calendar.MONTH) + 1) thisMonth = i;
        click(rowAt(months, thisMonth));
        MonthNotesFragment editor = (MonthNotesFragment) AppTestSupport.openStarted();
        // Waits for infoLive to hold the month's note before text is typed into the head panel.
        waitUntil("the month's note", () -> editor.getViewModel().infoLive.getValue() != null);
        ((EditText) editor.headBinding.firstPanel).setText("this month");
        // The toolbar's action menu view saves the note, and the count check then requires exactly
        // one row in tb_month_note.
        click(editor.requireActivity().findViewById(R.id.action_menu_view));
        waitUntil("the saved note", () -> number("SELECT COUNT(*) FROM tb_month_note") == 1L);

        // A new MainActivity and scene are opened, so the list's rows come from a load made after
        // the save.
        MyYearNotesFragment year = yearFromDiscovery();
        androidx.recyclerview.widget.RecyclerView list = year.requireView().findViewById(2131297029);
        NotesAdapter adapter = (NotesAdapter) list.getAdapter();
        waitUntil("the year's months", () -> { shadowOf(Looper.getMainLooper()).idle(); return adapter.getItemCount() > 0; });
        app.vo.MonthNoteVo note = null;
        // Rows without an entity are placeholders, and the last row that has an entity is taken as
        // the saved note.
        for (Object o : adapter.items) if (((app.vo.MonthNoteVo) o).entity != null) note = (app.vo.MonthNoteVo) o;
        assertNotNull(note);
        assertEquals("this month", note.content);
        assertEquals(now.get(java.util.Calendar.MONTH) + 1, note.month);

        // indexOf gives the note's adapter position, so rowAt can scroll to that row and lay it
        // out.
        View row = rowAt(list, adapter.items.indexOf(note));
        // Tapping the row's first text opens a popup, whose option popupView then finds by id
        // among the window manager's roots.
        click(((DayItemViewHolder) list.getChildViewHolder(row)).binding.firstText);
        click(popupView(2131296797));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> named = new ArrayList<>();
        // The confirmation must name the note as year, dash and two-digit month, e.g. month 3
        // gives the year followed by "-03".
        confirm.getWindow().getDecorView().findViewsWithText(named, String.format(java.util.Locale.ROOT, "%d-%02d", note.year, note.month), View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the confirmation names the note's month", named.isEmpty());
        // Taps the dialog text that matches the app's confirm string, which starts the delete that
        // the zero count then checks.
        ShiftTestSupport.clickText(confirm, year.getString(R.string.confirm));
        waitUntil("the deleted note", () -> number("SELECT COUNT(*) FROM tb_month_note") == 0L);
    }

    /** A month note with an image is listed with the image; its more control's delete (after its confirmation) removes it. */
    @Test
    public void aNoteWithAnImageShowsItAndItsMoreControlDeletesIt() throws Exception {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Builds the extras for the editor: the current project's id and the first day of this
        // month as year-month-01 with zero padding.
        Bundle data = new Bundle(); // as the year list's month row opens the editor
        data.putLong("extra.project", SessionManager.currentProject().entity.getId());
        data.putString("extra.date", String.format(java.util.Locale.ROOT, "%d-%02d-01", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1));
        // Opens the month_notes route directly rather than walking the discovery path that the
        // first test takes.
        MonthNotesFragment editor = (MonthNotesFragment) ShiftTestSupport.openScene(CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), "month_notes", data));
        waitUntil("the month's note", () -> editor.getViewModel().infoLive.getValue() != null);
        // A real 4x4 PNG in the cache directory gives the picker result a file that can be read.
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file's Uri to ImagePickResultHandler as the image picker's answer, so the
        // image is attached before the save.
        new ImagePickResultHandler(editor, 0).onActivityResult(Uri.fromFile(picked)); // the picker's answer
        ((EditText) editor.headBinding.firstPanel).setText("with a photo");
        click(editor.requireActivity().findViewById(R.id.action_menu_view));
        waitUntil("the saved note", () -> number("SELECT COUNT(*) FROM tb_month_note") == 1L);

        MyYearNotesFragment year = yearFromDiscovery();
        androidx.recyclerview.widget.RecyclerView list = year.requireView().findViewById(2131297029);
        NotesAdapter adapter = (NotesAdapter) list.getAdapter();
        waitUntil("the year's months", () -> { shadowOf(Looper.getMainLooper()).idle(); return adapter.getItemCount() > 0; });
        int at = -1;
        // Picks the last row that carries an entity, which is the only saved note.
        for (int i = 0; i < adapter.items.size(); i++) if (((app.vo.MonthNoteVo) adapter.items.get(i)).entity != null) at = i;
        app.binding.NoteBinding row = ((NoteItemViewHolder2) list.getChildViewHolder(rowAt(list, at))).binding;
        // The row's image container must hold exactly one child for the one attached image.
        assertEquals(1, ((android.view.ViewGroup) row.imageView).getChildCount());
        // The row's more button opens the popup whose delete option is tapped next.
        click(row.button);
        click(popupView(2131296797));
        ShiftTestSupport.clickText(ShadowDialog.getLatestDialog(), year.getString(R.string.confirm));
        waitUntil("the deleted note", () -> number("SELECT COUNT(*) FROM tb_month_note") == 0L);
    }

    /** A view in the popup window shown last (PopupWindow adds its content to the window manager). */
    /** The list's row at position, scrolled to and laid out on a 1080x1920 screen. */
    private static View rowAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Scrolling first asks the layout manager to bring the target position into view at the
        // next layout.
        list.scrollToPosition(position);
        // Exact 1080x1920 measure specs give the list a size, and layout then places its rows, so
        // findViewByPosition can return the row without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static View popupView(int id) {
        try {
            // WindowManagerGlobal is a hidden class, so its singleton and its mViews list of root
            // views are reached by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> roots = (java.util.List<?>) views.get(instance);
            // Searches the roots newest first, so the most recently shown popup wins when several
            // roots hold the same id.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = ((View) roots.get(i)).findViewById(id);
                if (found != null) return found;
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so the test fails with the cause
            // attached.
            throw new AssertionError(e);
        }
        // Reached only when no root holds the id, e.g. when the popup never opened.
        throw new AssertionError("no popup view " + id);
    }

    /** The year list as a user reaches it: the discovery tab's month tile (month notes already on) opens year_month_notes. */
    private static MyYearNotesFragment yearFromDiscovery() {
        // Turns month notes on in the default preferences before MainActivity is built.
        SPUtils.getInstance("").put("home_calendar_show_month_note", 1);
        com.melnolia.pbzs.ui.home.MainActivity main = org.robolectric.Robolectric.buildActivity(com.melnolia.pbzs.ui.home.MainActivity.class).setup().get();
        // Idling runs the work that activity setup posted to the main looper before the bottom
        // navigation is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom navigation's child at index 2 is the discovery tab, whose fragment is then
        // looked up by the tag "discovery".
        click(((android.view.ViewGroup) main.findViewById(R.id.main_bottom_nav)).getChildAt(2));
        HomeDiscoveryFragment discovery = (HomeDiscoveryFragment) main.getSupportFragmentManager().findFragmentByTag("discovery");
        assertNotNull(discovery);
        // Drains the activities that startup already launched, so the next started activity is the
        // one the tile opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // pages the start itself opened
        }
        click(discovery.requireView().findViewById(2131296578));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The tile's intent must carry the path year_month_notes; openScene then hosts that scene
        // and returns its fragment.
        assertEquals("year_month_notes", next.getStringExtra("path"));
        return (MyYearNotesFragment) ShiftTestSupport.openScene(next);
    }

    /** With no month note yet, the year still lists its months (placeholders to this month). */
    @Test
    public void withoutNotesTheYearStillListsItsMonths() {
        MyYearNotesFragment year = yearFromDiscovery();
        androidx.recyclerview.widget.RecyclerView list = year.requireView().findViewById(2131297029);
        NotesAdapter adapter = (NotesAdapter) list.getAdapter();
        waitUntil("the year's months", () -> { shadowOf(Looper.getMainLooper()).idle(); return adapter.getItemCount() > 0; });
        // Placeholders run from January to this month, so the count equals the 1-based month, e.g.
        // 5 rows when MONTH is 4.
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, adapter.getItemCount());
    }

    /** The year in the title opens the year picker ("Select year") over the years of the range; its confirm shows the picked year. */
    @Test
    public void theYearPickerShowsThePickedYear() {
        MyYearNotesFragment year = yearFromDiscovery();
        String thisYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        ArrayList<View> found = new ArrayList<>();
        waitUntil("the year in the title", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing before each search keeps hits from earlier polls from piling up.
            found.clear();
            year.requireActivity().getWindow().getDecorView().findViewsWithText(found, thisYear, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        click(found.get(0));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof app.dialog.MonthPickerDialog && picker.isShowing());
        ArrayList<View> title = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(title, "Select year", View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the picker's title", title.isEmpty());
        com.contrarywind.view.WheelView wheel = picker.findViewById(2131297436);
        // The wheel offers three years starting two before this one, so item 2, the preselected
        // one, is the current year.
        assertEquals(3, wheel.getAdapter().getItemsCount());
        assertEquals(Integer.parseInt(thisYear) - 2, wheel.getAdapter().getItem(0));
        assertEquals(2, wheel.getCurrentItem());
        // Selecting item 0 picks the year two back; confirming closes the picker, and the title is
        // then polled for that year.
        wheel.setCurrentItem(0);
        click(picker.findViewById(2131296390)); // the title bar's confirm
        assertFalse(picker.isShowing());
        String picked = String.valueOf(Integer.parseInt(thisYear) - 2);
        waitUntil("the picked year in the title", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            found.clear();
            year.requireActivity().getWindow().getDecorView().findViewsWithText(found, picked, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }
}
