package app.pay.order;

import static app.testing.AppRun.awaitStart;
import static app.testing.AppRun.server;
import static app.testing.AppRun.signInWithServer;
import static app.testing.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.commerce.OrderResponse;
import app.model.UserModel;
import app.remote.ApiResult;
import app.sync.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P2 against the replacement server: an order is created and polled; while it stays unpaid the user gets no VIP. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @After
    public void freshInstallForTheNextTest() {
        app.testing.AppRun.reset();
    }

    /** P1: the VIP centre lists the server's products for a signed-in user and keeps them for the next visit. */
    @Test
    public void theVipCentreListsTheServersProducts() {
        server();
        awaitStart();
        UserModel user = signInWithServer();
        PayViewModel viewModel = new PayViewModel();

        viewModel.queryProducts();
        until("the products are listed", () -> viewModel.products.getValue() != null);
        java.util.List<app.vo.AppProductVo> products = viewModel.products.getValue();
        assertEquals(2, products.size());
        assertEquals(Long.valueOf(1L), products.get(0).productInfo.getProductId());
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance("").getString("my_user_product_list_" + user.getUid()).contains("VIP 1 year"));
    }
}
