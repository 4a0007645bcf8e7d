package app.bridge;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import app.sync.CalendarUtils;
import app.tips.TipsActivity;
import app.tips.TipsPagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page with its JS bridge and the tips pager dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebTipsJobsTest {

    @org.junit.Before
    public void forgetAnEarlierTestsTap() {
        app.util2.AppUtils.timestamp = 0L; // the app's click guard keeps the last tap's time
    }

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** The web scene loads the page's address with JavaScript on and the app's bridge as "appHandler". */
    @Test
    public void theWebPageLoadsItsAddressWithTheAppsBridge() {
        awaitStartup();
        // As a user opens it: the me tab's help row, then the help page's first row.
        app.backup.ui.HelpFragment help = (app.backup.ui.HelpFragment) com.melnolia.pbzs.AppTestSupport.openFromMeTab(2131296569);
        androidx.recyclerview.widget.RecyclerView list = ((app.binding.FragmentHelpBinding) app.binding.ViewBindingDelegate.getValue(help, app.backup.ui.HelpFragment.helpBindingProperties[0])).recyclerView;
        int exactly = android.view.View.MeasureSpec.EXACTLY; // rows as on a phone screen
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        com.melnolia.pbzs.AppTestSupport.click(list.getChildAt(0));
        WebViewFragment page = (WebViewFragment) com.melnolia.pbzs.AppTestSupport.openStarted();
        WebView web = page.getWebViewBinding2().webView;
        assertEquals("https://help.example/app/help/help1-5.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("appHandler");
        String info = bridge.getAppInfo();
        assertTrue(info, info.contains("\"appVer\":52") && info.contains("\"channel\""));
        // A share call with data the page can't have meant: code 103; a link while WeChat is missing: 102.
        assertTrue(bridge.share("not json").contains("\"code\":103"));
        assertTrue(bridge.share("{\"url\":\"https://help.example/x\"}").contains("\"code\":102"));
    }

    /** A web scene without an address closes itself. */
    @Test
    public void aWebSceneWithoutParamsCloses() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class,
                CalendarUtils.createRouteIntent(application, "web", new Bundle())).setup().get();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** The tips dialog records that this version's tips were seen and pages through to its last page, which closes it; its mode page names the two home modes and its last page shows its picture. */
    @Test
    public void theTipsDialogPagesToItsEndAndRecordsTheVersion() {
        awaitStartup();
        Application application = RuntimeEnvironment.getApplication();
        ScenesActivity host = Robolectric.buildActivity(ScenesActivity.class,
                new android.content.Intent(application, ScenesActivity.class).putExtra("path", "about")).setup().visible().get();
        TipsActivity tips = new TipsActivity(host, null, null, null);
        tips.show();
        idle();
        assertEquals(52, SPUtils.getInstance("").getInt("new_ver_feature_tips", 0));
        ViewPager2 pager = (ViewPager2) tips.viewBinding.thirdText;
        Button next = (Button) tips.viewBinding.firstText;
        int pages = ((TipsPagerAdapter) pager.getAdapter()).viewTypes.size();
        assertTrue(pages > 1);
        java.util.ArrayList<android.view.View> modes = new java.util.ArrayList<>();
        pager.findViewsWithText(modes, "Compact", android.view.View.FIND_VIEWS_WITH_TEXT); // the mode page words the home modes as the settings do
        pager.findViewsWithText(modes, "Full", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, modes.size());
        for (int i = 1; i < pages; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            next.performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tips.isShowing());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        android.widget.ImageView art = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pages - 1).itemView.findViewById(com.melnolia.pbzs.R.id.second_image_01b7);
        assertNotNull(art.getDrawable()); // the "Get started" page shows its picture
        next.performClick();
        idle();
        assertFalse(tips.isShowing());
    }
}
