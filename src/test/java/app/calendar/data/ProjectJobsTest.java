package app.calendar.data;

import static app.melnobex.ShiftTestSupport.awaitStartup;
import static app.melnobex.ShiftTestSupport.number;
import static app.melnobex.ShiftTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.binding.ManageProjectBinding;
import app.dialog.MessageDialog2;
import app.dialog.MultiModeDialog;
import app.melnobex.ShiftTestSupport;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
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

/** The manage_project scene (CalendarAdapter) over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        ShiftTestSupport.reset();
    }

    private static ManageProjectBinding open() {
        CalendarAdapter fragment = (CalendarAdapter) com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296785); // the home menu's projects
        return (ManageProjectBinding) BaseBindingFragment.currentBinding(fragment);
    }

    /** Adds a project by name the way the user does: the add button, then the name dialog (MultiModeDialog mode 1). */
    private static void addProject(String name) {
        ShiftTestSupport.tap(open().findViewById);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof MultiModeDialog);
        ((EditText) input.findViewById(2131296510)).setText(name);
        ShiftTestSupport.tap(input.findViewById(2131296379));
    }

    /** The page is titled Projects, as the home menu's row that opens it. */
    @Test
    public void thePageHasItsTitle() {
        CalendarAdapter page = (CalendarAdapter) com.melnolia.pbzs.AppTestSupport.openFromHomeMenu(2131296785); // the home menu's projects
        assertEquals("Projects", String.valueOf(((android.widget.TextView) page.requireActivity().findViewById(R.id.lbl_file_name)).getText()));
    }

    /** A non-VIP user adds a first extra project by name; it is stored and becomes the current one. */
    @Test
    public void addsAProjectThatBecomesTheCurrentOne() {
        addProject("Team B");
        waitUntil("the new project", () -> SessionManager.projectList.size() == 2);
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_project WHERE name = 'Team B' AND status = 0"));
        assertEquals("Team B", SessionManager.currentProject().entity.getName());
    }

    /** Gate: a non-VIP user holds one extra project; the add button then shows the no-VIP dialog. */
    @Test
    public void aNonVipUserIsStoppedAtTheSecondProject() {
        addProject("Team B");
        waitUntil("the new project", () -> SessionManager.projectList.size() == 2);
        ShiftTestSupport.tap(open().findViewById);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit instanceof MessageDialog2 && limit.isShowing());
        assertEquals("Free users can have one project besides the first. Get VIP for more", String.valueOf(((MessageDialog2) limit).message));
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_project"));
    }
}
