package app.pay.order;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.commerce.OrderResponse;
import app.melnobex.ShiftTestSupport;
import app.remote.ApiResult;
import app.sync.CalendarUtils;

import com.melnolia.pbzs.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My orders. No view of the app opens "my_order" or "my_coupon" (PayFragmentAction 3 and 7, whose NavigationAction
 * would, are built nowhere), so the page is opened as CalendarUtils.openScene opens a scene.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** The order the VIP centre created for the user shows as a row of "my orders"; both lists' pages are titled. */
    @Test
    public void myOrdersShowsTheUsersOrder() {
        startServer();
        awaitStartup();
        signInWithServer();
        LiveData<ApiResult<OrderResponse>> created = new PayViewModel().createOrder(1L, 1, 0L);
        created.observeForever(r -> { });
        waitUntil("the order", () -> created.getValue() != null);

        androidx.fragment.app.Fragment page = ShiftTestSupport.openScene(
                CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), "my_order", null));
        RecyclerView list = (RecyclerView) page.requireView();
        waitUntil("the order's row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(page.getString(R.string.my_order_title), title(page));
        assertEquals(page.getString(R.string.my_coupon_title), title(ShiftTestSupport.openScene(
                CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), "my_coupon", null))));
    }

    private static String title(androidx.fragment.app.Fragment page) {
        return ((android.widget.TextView) page.requireActivity().findViewById(R.id.lbl_file_name)).getText().toString();
    }
}
