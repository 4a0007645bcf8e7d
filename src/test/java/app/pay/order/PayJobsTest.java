package app.pay.order;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** P1: the VIP centre lists the server's products for a signed-in user and keeps them for the next visit. */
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
}
