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

/** The work type limit and hub (own JVM: apart from the VIP login of WorkTypeJobsTest). The add_work_type scene (AddWorkTypeFragment) over the seeded database (6 default types). */
@RunWith(RobolectricTestRunner.class)
public class WorkTypeLimitJobsTest {
    private static final int COLOR = 0xFF3366CC;

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /** Opens the page as a user does: a new type from the list's add button, an existing one (data's extra.data.id) from its row. */
    private static AddWorkTypeFragment open(Bundle data) {
        if (data == null) return AppTestSupport.openAddWorkType(); // the me tab's work types row, then add
        return editFromList(data.getLong("extra.data.id")); // the type's row of that list
    }

    /** A type opened for editing as a user does it: its row of the work types list (me tab, work types row). */
    private static AddWorkTypeFragment editFromList(long id) {
        app.home.HomeWorkFragment hub = (app.home.HomeWorkFragment) AppTestSupport.openFromMeTab(2131296547);
        waitUntil("the list page", () -> hub.getChildFragmentManager().findFragmentByTag("f0") instanceof WorkTypeSettingsFragment);
        androidx.recyclerview.widget.RecyclerView list = ((WorkTypeSettingsFragment) hub.getChildFragmentManager().findFragmentByTag("f0")).getBinding().workTypeList;
        WorkTypeAdapter adapter = (WorkTypeAdapter) list.getAdapter();
        waitUntil("the list", () -> adapter.getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object vo = adapter.getItem(i);
            if (vo instanceof app.vo.WorkTypeVo && ((app.vo.WorkTypeVo) vo).workTypeEntity.getId() == id) row = i;
        }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppTestSupport.click(list.getLayoutManager().findViewByPosition(row));
        return (AddWorkTypeFragment) AppTestSupport.openStarted();
    }

    private static void save(AddWorkTypeFragment fragment, String name) {
        fragment.getBinding().nameEdit.setText(name);
        fragment.getBinding().colorPanel.setSelectedColor(COLOR);
        AppTestSupport.click(fragment.getBinding().actionButton);
    }

    /** The work_manage hub has two tabs; the first page lists the work types, the second tab shows the templates page. */
    @Test
    public void theWorkHubPagesWorkTypesAndTemplates() {
        app.home.HomeWorkFragment hub = (app.home.HomeWorkFragment) AppTestSupport.openFromMeTab(2131296547); // the me tab's work types row
        app.binding.HomeWorkBinding binding = hub.getBinding();
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals(hub.getString(2131887084), String.valueOf(binding.tabLayout.getTabAt(0).getText()));
        waitUntil("the first page", () -> hub.getChildFragmentManager().findFragmentByTag("f0") instanceof WorkTypeSettingsFragment);
        binding.tabLayout.getTabAt(1).select();
        waitUntil("the second page", () -> hub.getChildFragmentManager().findFragmentByTag("f1") instanceof app.melnobex.MelnoBexFragment);
        assertEquals(1, binding.viewPager.getCurrentItem());
    }

    /** Gate: a non-VIP user adds a 7th type; the 8th is refused with the no-VIP dialog. */
    @Test
    public void aNonVipUserIsStoppedAtTheEighthType() {
        AddWorkTypeFragment first = open(null);
        save(first, "Early");
        waitUntil("the 7th type", () -> SessionManager.currentProject().alarms.size() == 7);
        waitUntil("the screen to close", () -> first.requireActivity().isFinishing());

        AddWorkTypeFragment second = open(null);
        save(second, "Late");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog2 && dialog.isShowing());
        assertEquals(0L, number("SELECT COUNT(*) FROM tb_work_type WHERE name = 'Late'"));
        assertFalse(second.requireActivity().isFinishing());
    }

    /** Edit: an existing type keeps its row (no count limit on edits); a new type may not reuse a name. */
    @Test
    public void editsInPlaceAndRefusesADuplicateName() {
        long id = number("SELECT id FROM tb_work_type ORDER BY id LIMIT 1");
        String oldName = SessionManager.currentProject().alarms.get(0).name;
        Bundle data = new Bundle();
        data.putLong("extra.data.id", id);
        AddWorkTypeFragment edit = open(data);
        waitUntil("the loaded type", () -> edit.getBinding().nameEdit.getText().length() > 0);
        save(edit, "Renamed");
        waitUntil("the renamed type", () -> "Renamed".equals(AppTestSupport.text("SELECT name FROM tb_work_type WHERE id = ?", id)));
        assertEquals(6L, number("SELECT COUNT(*) FROM tb_work_type"));
        assertEquals(COLOR, (int) number("SELECT color FROM tb_work_type WHERE id = ?", id));

        String taken = SessionManager.currentProject().alarms.get(1).name;
        assertFalse(taken.equals(oldName));
        save(open(null), taken);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1L, number("SELECT COUNT(*) FROM tb_work_type WHERE name = ?", taken));
    }
}
