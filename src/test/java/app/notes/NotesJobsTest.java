package app.notes;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.vo.CalendarVo;
import app.vo.NoteVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N1: the daily notes page's view model adds a to-do to a day of tb_note, ticks it done and reads the month back. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }


    @Test
    public void addsADayNoteTicksItAndShowsItInItsMonth() {
        awaitStartup();
        NoteListViewModel viewModel = new NoteListViewModel();
        Calendar today = Calendar.getInstance();
        Date date = app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(today.getTime()));
        int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH) + 1;
        CalendarVo day = new CalendarVo(date, app.share.AppUtils.formatDate(date), "", "", null, 8, month,
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_WEEK), null, null, new ArrayList<>(), new ArrayList<>());

        run(new NoteSaveCoroutine(null, day, "buy milk", viewModel, 0));
        NoteVo note = onlyNote(viewModel, year, month);
        assertEquals("buy milk", note.noteEntity.getContent());
        assertEquals(app.share.AppUtils.formatDate(date), note.noteEntity.getWorkDate());
        assertEquals(0, note.noteEntity.getStatus());

        run(new NoteStatusCoroutine(note, viewModel, true, 0));
        NoteVo ticked = onlyNote(viewModel, year, month);
        assertEquals(200, ticked.noteEntity.getStatus());
        assertTrue(ticked.noteEntity.getStatusTime() > 0);

        run(new NoteStatusCoroutine(ticked, viewModel, false, 0));
        assertEquals(0, onlyNote(viewModel, year, month).noteEntity.getStatusTime());
    }

    private static NoteVo onlyNote(NoteListViewModel viewModel, int year, int month) {
        run((scope, continuation) -> viewModel.loadCurrentNotes(year, month, continuation));
        DailyList list = viewModel.liveNotes.getValue();
        assertNotNull(list);
        assertEquals(1, list.vos.size());
        CalendarVo day = (CalendarVo) list.vos.get(0);
        assertEquals(1, day.noteVos.size());
        return day.noteVos.get(0);
    }
}
