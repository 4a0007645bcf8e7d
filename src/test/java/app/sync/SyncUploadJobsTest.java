package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.alarm.entity.WorkDetailEntity;
import app.home.AddWorkTask;
import app.home.DeleteWorkTask;
import app.home.HomeViewModel;
import app.util4.AppUtil;
import app.vo.CalendarVo;
import com.melnolia.pbzs.AppTestSupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload, in a JVM of its own (the upload it starts may still run when the test ends): the outbox after a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class SyncUploadJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    /**
     * From a fresh install: the seeded work types were logged at the first start, so the first upload after sign-in
     * gives them server ids and a marked day goes up with them; toggling the day off sends its delete at once.
     */
    @Test
    public void aDayOnTheSeededTypesUploadsAndItsDeleteIsSentAtOnce() throws Exception {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        Calendar today = Calendar.getInstance();
        Date date = app.share.AppUtils.parseDate(app.share.AppUtils.formatDate(today.getTime()));
        CalendarVo day = new CalendarVo(date, app.share.AppUtils.formatDate(date), "", "", null, 8, today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_WEEK), null, null, new ArrayList<>(), new ArrayList<>());
        HomeViewModel home = new HomeViewModel();
        home.launchIO(new AddWorkTask(day, SessionManager.currentProject().resolveAlarms(null).get(0), home, null));
        waitUntil("the work day", () -> number("SELECT COUNT(*) FROM tb_work_details") == 1);
        long id = number("SELECT id FROM tb_work_details");
        waitUntil("the upload", () -> number("SELECT COUNT(*) FROM tb_event_log") == 0
                && number("SELECT refRemoteId FROM tb_work_details WHERE id = ?", id) > 0);
        assertEquals(0, number("SELECT COUNT(*) FROM tb_work_type WHERE refRemoteId <= 0"));
        assertTrue(serverState().contains("\"wd\":[{"));

        WorkDetailEntity stored = (WorkDetailEntity) AppTestSupport.call((scope, c) -> app.util3.AppUtils.getQueries().workDetailDao.queryByLongAndGroup(id, c));
        home.launchIO(new DeleteWorkTask(AppUtil.toAlarmVo(stored), home, null));
        waitUntil("the delete is sent", () -> number("SELECT COUNT(*) FROM tb_work_details") == 0
                && number("SELECT COUNT(*) FROM tb_event_log") == 0 && serverState().contains("\"wd\":[]"));
    }

}
