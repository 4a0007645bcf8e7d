package com.melnolia.pbzs;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sync.SessionManager;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

import module.BaseFeedbackFragmentFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start jobs: the manifest's AppContext starts as on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /** The process start records the install and registers the module handlers. */
    @Test
    public void firstStartRecordsTheInstallAndRegistersTheModules() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertTrue(AppContext.application == app);
        SPUtils prefs = SPUtils.getInstance("");
        assertEquals(52, prefs.getInt("first_install_ver", -1));
        assertTrue(prefs.getLong("first_install_time", 0L) > 0L);
        assertEquals("default", prefs.getString("first_install_channel"));
        assertEquals(0, prefs.getInt("home_calendar_show_month_note", -1));
        // BaseFeedbackFragmentFactory under "router" is what lets ScenesActivity open activity_reward.
        assertTrue(((HashMap<?, ?>) app.handlerMap.handlers).get("router") instanceof BaseFeedbackFragmentFactory);
        assertTrue(app.adProvider != null);
    }

    /** The first open of pbzs.db seeds the default work types and the holidays, then loads the session. */
    @Test
    public void firstDatabaseOpenSeedsWorkTypesAndHolidays() {
        awaitStartup();
        assertEquals(6L, number("SELECT COUNT(*) FROM tb_work_type WHERE status = 0"));
        assertEquals(2L, number("SELECT COUNT(*) FROM tb_holiday"));
        assertEquals(14, SPUtils.getInstance("").getInt("init_db", 0));
        // The session's current (default) project carries the seeded types: the add-work-type
        // limit and the day dialog read them from here.
        assertEquals(6, SessionManager.currentProject().alarms.size());
    }
}
