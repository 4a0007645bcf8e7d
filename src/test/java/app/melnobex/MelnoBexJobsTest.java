package app.melnobex;

import static app.melnobex.ShiftTestSupport.awaitStartup;
import static app.melnobex.ShiftTestSupport.day;
import static app.melnobex.ShiftTestSupport.openStep2;
import static app.melnobex.ShiftTestSupport.shadowType;
import static app.melnobex.ShiftTestSupport.typeId;
import static app.melnobex.ShiftTestSupport.number;
import static app.melnobex.ShiftTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import app.dialog.MessageDialog2;
import app.sync.SessionManager;
import com.melnolia.pbzs.ui.ScenesActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** M3: template step 2 (AddMelnoBexStep2Fragment) as step 1 opens it, over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class MelnoBexJobsTest {

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        ShiftTestSupport.reset();
    }

    /** M3: a two-day rotation based on today is saved and its days are generated in turn. */
    @Test
    public void savesATemplateAndGeneratesItsRotatingDays() {
        long a = typeId(0), b = typeId(1);
        AddMelnoBexStep2Fragment step2 = openStep2(new long[]{a}, new long[]{b});
        ShiftTestSupport.tap(step2.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template", () -> number("SELECT COUNT(*) FROM tb_shift_work WHERE status = 0") == 1L);
        assertEquals("[[" + a + "],[" + b + "]]", ShiftTestSupport.text("SELECT rules FROM tb_shift_work"));
        waitUntil("its days", () -> shadowType(day(2)) == a);
        assertEquals(a, shadowType(day(0)));
        assertEquals(b, shadowType(day(1)));
        assertEquals(b, shadowType(day(3)));
        waitUntil("the screen to close", () -> step2.requireActivity().isFinishing());
    }

    /** M3 gate: a non-VIP user holds one template; the second is refused with the no-VIP dialog. */
    @Test
    public void aNonVipUserIsStoppedAtTheSecondTemplate() {
        AddMelnoBexStep2Fragment first = openStep2(new long[]{typeId(0)});
        ShiftTestSupport.tap(first.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the first template", () -> number("SELECT COUNT(*) FROM tb_shift_work") == 1L);
        ShiftTestSupport.runDelayedTasks();

        AddMelnoBexStep2Fragment second = openStep2(new long[]{typeId(1)});
        ShiftTestSupport.tap(second.getAddMelnoBexStep2Binding().btnSave);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog2 && dialog.isShowing());
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_shift_work"));
        assertFalse(second.requireActivity().isFinishing());
    }

    /** M1: the template list is empty at first, then shows the saved template of the current project. */
    @Test
    public void listsTheSavedTemplate() {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ScenesActivity.class).putExtra("path", "shift_works");
        MelnoBexFragment empty = (MelnoBexFragment) ShiftTestSupport.openScene(list);
        assertEquals(View.VISIBLE, empty.getBinding().emptyLayout.getVisibility());

        ShiftTestSupport.tap(openStep2(new long[]{typeId(0)}, new long[]{typeId(1)}).getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template", () -> SessionManager.currentProject().getGroupSchedules().size() == 1);
        MelnoBexFragment shown = (MelnoBexFragment) ShiftTestSupport.openScene(list);
        assertEquals(View.GONE, shown.getBinding().emptyLayout.getVisibility());
        assertEquals(1, shown.adapter.getItemCount());
    }
}
