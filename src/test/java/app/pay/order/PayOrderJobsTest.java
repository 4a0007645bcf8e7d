/*
 * Walks the order page for product 2 as a new user reaches it, against a local server whose
 * settings give out two coupons when an account is created. openOrder writes a copy of the server
 * settings that holds both coupons, starts the server, signs in and sets the last user check to 0.
 * It then lets the me tab's delayed check load the coupons and opens the VIP centre, taps product
 * 2's card and its pay button. The tests drive the coupon dialog and the pay-type choice, or tap
 * pay and read the server state and the toast. texts and shown search the rendered views by their
 * text.
 */
package app.pay.order;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.alarm2.AlarmPagesJobsTest;
import app.commerce.ProductInfo;
import app.dialog.ChoiceDialog;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import app.vo.AppProductVo;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.ui.home.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order page of the 48.00 product for a user whose new account came with coupon 501 (5 off that product) and 502 (3 off the month). */
@RunWith(RobolectricTestRunner.class)
public class PayOrderJobsTest {
    /**
     * Coupon 501 takes discountAmount 500, shown as 5.00, off product 2, the only product in its
     * usedProducts.
     */
    private static final String COUPON = "{\"id\": 501, \"title\": \"New user\", \"description\": \"\", \"discountAmount\": 500, \"usedProducts\": \"2\","
            + " \"createdAt\": \"2026-01-01 00:00:00\", \"expireAt\": \"2030-01-01 00:00:00\", \"discountAmountText\": \"5.00\", \"couponType\": 0, \"priceTag\": \"\", \"status\": 0}";

    /**
     * Coupon 502 lists only product 1 in usedProducts, so on product 2's page it is shown but
     * ticking it only toasts.
     */
    private static final String OTHER_COUPON = "{\"id\": 502, \"title\": \"Month only\", \"description\": \"\", \"discountAmount\": 300, \"usedProducts\": \"1\","
            + " \"createdAt\": \"2026-01-01 00:00:00\", \"expireAt\": \"2030-01-01 00:00:00\", \"discountAmountText\": \"3.00\", \"couponType\": 0, \"priceTag\": \"\", \"status\": 0}";

    /**
     * Resets the app, so the server and the coupons set up for one test do not carry into the
     * next.
     */
    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    /** Signs in, lets the main screen's status check load the coupons, and opens the order page as the VIP centre does (OrderAction 0). */
    private static PayOrderFragment openOrder() throws Exception {
        // A temp copy leaves the shared stub settings file unchanged; only its empty
        // newUserCoupons list is replaced with the two coupons.
        Path settings = Files.createTempFile("pbzs-settings", ".json");
        Files.writeString(settings, Files.readString(Path.of("stubs/server/settings.json")).replace("\"newUserCoupons\": []", "\"newUserCoupons\": [" + COUPON + ", " + OTHER_COUPON + "]"));
        AppTestSupport.startServer(settings.toString());
        awaitStartup();
        AppTestSupport.signInWithServer();
        // Sets the last user check time to 0 before the me tab opens, whose delayed status check
        // loads the coupons.
        SPUtils.getInstance("").put("sp_last_check_user", 0L, true);
        MainActivity main = AppTestSupport.openTab(3);
        // Runs the tasks the main screen delayed; the wait then holds until coupons is a non-empty
        // list.
        AppTestSupport.runDelayedTasks();
        waitUntil("the user's coupons", () -> UpdateAndLoginHelper.coupons.getValue() instanceof List && !((List<?>) UpdateAndLoginHelper.coupons.getValue()).isEmpty());

        // As a user orders: the me tab's VIP button, the VIP centre's card of that product, its pay button.
        PayVipFragment vip = openVipCentre(main);
        android.view.ViewGroup cards = vip.getBinding().productContainer;
        View year = null;
        // Each card's tag is its AppProductVo, and the card whose product id is 2 is kept as the
        // one to order.
        for (int i = 0; i < cards.getChildCount(); i++) if (((AppProductVo) cards.getChildAt(i).getTag()).productInfo.getProductId() == 2L) year = cards.getChildAt(i);
        AppTestSupport.click(year);
        AppTestSupport.click(vip.getBinding().payButton);
        return (PayOrderFragment) AppTestSupport.openStarted();
    }

    /** The VIP centre as the me tab's VIP button opens it, with the server's products listed. */
    static PayVipFragment openVipCentre(MainActivity main) {
        // Taps the me tab's VIP button and waits, idling on each poll, until the centre has drawn
        // at least one product card.
        AppTestSupport.click(main.findViewById(2131297361));
        PayVipFragment vip = (PayVipFragment) AppTestSupport.openStarted();
        waitUntil("the products", () -> { idle(); return vip.getBinding().productContainer.getChildCount() > 0; });
        return vip;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only TextViews whose own visibility is VISIBLE contribute; the parents' visibility is
        // not checked.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown TextView under view that reads text (AlarmPagesJobsTest.find), sized for a finger. */
    private static View shown(View view, String text) {
        View found = AlarmPagesJobsTest.find(view, text);
        // The failure message gives "missing" or the measured size, e.g. "OK is 0x0 px" for a view
        // that has no size.
        assertTrue(text + " is " + (found == null ? "missing" : found.getWidth() + "x" + found.getHeight() + " px"), found != null && found.getWidth() > 0 && found.getHeight() > 0);
        return found;
    }

    /** The coupon row's dialog ticks the tapped coupon of this product (another product's only toasts) and OK applies it; the pay type row offers the two pay types by name. */
    @Test
    public void theCouponRowAppliesTheTickedCouponAndThePayTypeRowOffersThePayTypes() throws Exception {
        PayOrderFragment page = openOrder();
        TextView couponText = page.getBinding().couponText;
        // The coupon text's parent row is the tap target that opens the coupon dialog.
        click((View) couponText.getParent());
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(coupons), coupons instanceof CouponSelectDialog && coupons.isShowing());
        View decor = coupons.getWindow().getDecorView();
        // Row labels are the title, two spaces and the negated amount, e.g. "New user" with 5.00
        // gives "New user  -5.00"; each label's parent row holds its check box.
        View coupon = (View) shown(decor, "New user  -5.00").getParent(), none = (View) shown(decor, page.getString(R.string.no_coupon)).getParent();
        View other = (View) shown(decor, "Month only  -3.00").getParent();
        assertTrue("no coupon applied yet", ((CheckBox) none.findViewById(R.id.checkBox)).isChecked());
        // Tapping the month-only coupon shows a toast and leaves the dialog open with that row
        // unticked.
        click(other);
        assertEquals(page.getString(0x7F120376), ShadowToast.getTextOfLatestToast());
        assertTrue(coupons.isShowing() && !((CheckBox) other.findViewById(R.id.checkBox)).isChecked());
        // Ticking coupon 501 unticks the no-coupon row, so only one choice is checked.
        click(coupon);
        assertTrue(((CheckBox) coupon.findViewById(R.id.checkBox)).isChecked() && !((CheckBox) none.findViewById(R.id.checkBox)).isChecked());
        click(shown(decor, page.getString(R.string.confirm)));
        assertFalse(coupons.isShowing());
        // The pay button's price becomes 48 minus 5, that is 43, once the applied coupon has been
        // redrawn.
        waitUntil("the coupon's price", () -> { idle(); return page.getBinding().payButton.getText().toString().equals(page.getString(2131886773, "43")); });
        assertEquals(page.getString(2131886846, "-5.00"), couponText.getText().toString());

        TextView payTypeText = page.getBinding().payTypeText;
        assertEquals(page.getString(2131886786), payTypeText.getText().toString()); // the default, type 2
        click((View) payTypeText.getParent());
        Dialog payTypes = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(payTypes), payTypes instanceof ChoiceDialog && payTypes.isShowing());
        // Both pay type names must be among the visible texts of the choice dialog.
        List<String> shown = texts(payTypes.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(page.getString(2131886785)) && shown.contains(page.getString(2131886786)));
    }

    /** The default pay type (2, WeChat) without WeChat installed: the order stays unpaid and the user is told why. */
    @Test
    public void payingWithWeChatNotInstalledSaysSo() throws Exception {
        PayOrderFragment page = openOrder();
        click(page.getBinding().payButton);
        // Polls the server state until it holds an orderNo, so the order was created before the
        // app tried to pay.
        waitUntil("the order is created", () -> serverState().contains("\"orderNo\""));
        waitUntil("the answer", () -> { idle(); return ShadowToast.getTextOfLatestToast() != null; });
        // The toast reports that the payment app's API failed, and VIP stays off because the order
        // was never paid.
        assertEquals(page.getString(R.string.wechat_api_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.INSTANCE.isVip());
    }
}
