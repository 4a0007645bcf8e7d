package app.pay.order;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.commerce.OrderResponse;
import app.model.UserModel;
import app.remote.ApiResult;
import app.sync.SessionManager;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Against the replacement server: an order is created and polled; while it stays unpaid the user gets no VIP. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** The VIP centre lists the server's products for a signed-in user and keeps them for the next visit. */
    @Test
    public void theVipCentreListsTheServersProducts() {
        startServer();
        awaitStartup();
        UserModel user = signInWithServer();
        PayViewModel viewModel = new PayViewModel();

        viewModel.queryProducts();
        waitUntil("the products are listed", () -> viewModel.products.getValue() != null);
        java.util.List<app.vo.AppProductVo> products = viewModel.products.getValue();
        assertEquals(2, products.size());
        assertEquals(Long.valueOf(1L), products.get(0).productInfo.getProductId());
        waitUntil("the list is kept", () -> com.blankj.utilcode.util.SPUtils.getInstance("").getString("my_user_product_list_" + user.getUid()).contains("VIP 1 year"));
    }

    /** On a 320x470 dp phone: the page scrolls, so every feature row shows. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theVipCentreFitsASmallScreen() {
        startServer();
        awaitStartup();
        signInWithServer();
        PayVipFragment vip = PayOrderJobsTest.openVipCentre(AppTestSupport.openTab(3));
        android.view.ViewGroup features = vip.getBinding().featureContainer;
        assertEquals(7, features.getChildCount());
        for (int i = 0; i < features.getChildCount(); i++) assertTrue("feature row " + i + " shows nothing", features.getChildAt(i).getHeight() > 0);
    }

    /** "Restore" for a user without a paid order tells so, and VIP stays off. */
    @Test
    public void restoreWithoutAPaidOrderSaysSo() {
        startServer();
        awaitStartup();
        signInWithServer();
        PayVipFragment vip = PayOrderJobsTest.openVipCentre(AppTestSupport.openTab(3));
        ShadowToast.reset();
        click(vip.getBinding().restoreView);
        waitUntil("the answer", () -> { idle(); return ShadowToast.getTextOfLatestToast() != null; });
        assertEquals(vip.getString(R.string.pay_vip_restore_none), ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.INSTANCE.isVip());
    }
}
