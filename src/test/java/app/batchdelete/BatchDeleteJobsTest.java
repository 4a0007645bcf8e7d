package app.batchdelete;

import static app.melnobex.ShiftTestSupport.awaitStartup;
import static app.melnobex.ShiftTestSupport.day;
import static app.melnobex.ShiftTestSupport.openStep2;
import static app.melnobex.ShiftTestSupport.shadowType;
import static app.melnobex.ShiftTestSupport.typeId;
import static app.melnobex.ShiftTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import app.binding.ResultBinding;
import app.dialog.MessageDialog2;
import app.melnobex.AddMelnoBexStep2Fragment;
import app.melnobex.AddMelnoBexVo;
import app.melnobex.ShiftTestSupport;
import app.sync.CalendarUtils;
import app.ui.base.BaseBindingFragment;
import com.melnolia.pbzs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The batch delete result page (BatchDeleteResultFragment) as the date page opens it. */
@RunWith(RobolectricTestRunner.class)
public class BatchDeleteJobsTest {

    @Before
    public void setUp() {
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        ShiftTestSupport.reset();
    }

    /** Saves a two-day rotation from today and opens the result page for today and tomorrow. */
    private static BatchDeleteResultFragment openRangeOverATemplate(long a, long b) {
        ShiftTestSupport.tap(openStep2(new long[]{a}, new long[]{b}).getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the template days", () -> shadowType(day(2)) == a);
        return openRange(day(0), day(1));
    }

    /** Opens the result page for the picked range as the date page's confirm button does (DeleteDateClickHandler). */
    private static BatchDeleteResultFragment openRange(long start, long end) {
        Bundle range = new Bundle();
        range.putLong("startDate", start);
        range.putLong("endDate", end);
        BatchDeleteResultFragment page = (BatchDeleteResultFragment) ShiftTestSupport.openScene(
                CalendarUtils.createSceneIntent(BatchDeleteResultFragment.class, range));
        waitUntil("the listed types", () -> page.adapter.items.size() == 2);
        return page;
    }

    /** With all listed types chosen, the template days of the range are deleted; the days after it stay. */
    @Test
    public void deletesTheTemplateDaysOfTheChosenRange() {
        long a = typeId(0), b = typeId(1);
        BatchDeleteResultFragment page = openRangeOverATemplate(a, b);
        ResultBinding binding = (ResultBinding) BaseBindingFragment.currentBinding(page);
        binding.itemSelectedCheckBox.setChecked(true);
        assertEquals(2, page.adapter.selectedPositions.size());

        ShiftTestSupport.tap(binding.deleteBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof MessageDialog2);
        ShiftTestSupport.clickText(confirm, page.getString(R.string.confirm));
        waitUntil("the days to go", () -> shadowType(day(0)) == -1L && shadowType(day(1)) == -1L);
        assertEquals(a, shadowType(day(2)));
        waitUntil("the page to close", () -> page.requireActivity().isFinishing());
    }

    /** A range from before a rotation to after it (days 0-3 around a rotation of days 1-2) lists the rotation's types, and the delete clears its days. */
    @Test
    public void aRangeAroundAWholeRotationListsAndDeletesItsDays() {
        long a = typeId(0), b = typeId(1);
        AddMelnoBexStep2Fragment step2 = openStep2(new long[]{a}, new long[]{b});
        AddMelnoBexVo vo = (AddMelnoBexVo) step2.getViewModel().voLiveData.getValue();
        vo.startDate = vo.baseDate = day(1); // the date pickers' picks
        vo.endDate = day(2);
        ShiftTestSupport.tap(step2.getAddMelnoBexStep2Binding().btnSave);
        waitUntil("the rotation's days", () -> shadowType(day(1)) == a && shadowType(day(2)) == b);
        BatchDeleteResultFragment page = openRange(day(0), day(3));

        ShiftTestSupport.tap(((ResultBinding) BaseBindingFragment.currentBinding(page)).deleteBtn);
        ShiftTestSupport.clickText(ShadowDialog.getLatestDialog(), page.getString(R.string.confirm));
        waitUntil("the rotation's days to go", () -> shadowType(day(1)) == -1L && shadowType(day(2)) == -1L);
    }

    /** The page opens with every listed type selected (ScenesItemHandler: "positions 0..last start selected"); a tap on the count ticks Select all. */
    @Test
    public void allListedTypesStartSelected() {
        BatchDeleteResultFragment page = openRangeOverATemplate(typeId(0), typeId(1));
        assertEquals(2, page.adapter.selectedPositions.size());
        ResultBinding binding = (ResultBinding) BaseBindingFragment.currentBinding(page);
        assertFalse(binding.itemSelectedCheckBox.isChecked());
        ShiftTestSupport.tap(binding.tvItems);
        assertTrue(binding.itemSelectedCheckBox.isChecked());
    }
}
