/*
 * One-argument callback for PayVipFragment whose behaviour is chosen by type. Types 0, 1, 3 and 7
 * run an action only after UserEventFragment.runIfLoggedIn. Type 2 consumes the Resource emitted
 * by the order request that OrderAction starts. Types 4 and 5 update the fragment's TaskDialog
 * with success or failure, and type 6 rebuilds the product list. Any other type handles the pay
 * button by reading the selected product view. Every branch returns Unit, and types 2, 4, 5 and 6
 * catch throwables so their failures do not reach the caller.
 */
package app.pay.order;

import android.view.View;
import android.view.ViewGroup;

import com.melnolia.pbzs.AppContext;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import app.commerce.OrderInfo;
import app.commerce.OrderResponse;
import app.commerce.ProductInfo;
import app.dialog.SwitchAction;
import app.dialog.TaskDialog;
import app.remote.Resource;
import app.remote.ResourceStatus;
import app.share.ToastUtils;
import app.startup.StartupTask;
import app.sync.SessionManager;
import app.ui.base.UserEventFragment;
import app.vo.AppProductVo;
import app.widget.ValueProvider;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayFragmentAction implements Function1 {
    public final int type;
    public final PayVipFragment fragment;

    public PayFragmentAction(PayVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        PayVipFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    UserEventFragment.runIfLoggedIn(fragment, null, new ValueProvider(10), 7);
                    return unit;
                }
            case 1:
                {
                    UserEventFragment.runIfLoggedIn(fragment, null, new ValueProvider(10), 7);
                    return unit;
                }
            case 2:
                {
                    // arg is expected to be a Resource; if it is null, reading status throws and
                    // the catch below ends the call.
                    Resource resource = (Resource) arg;
                    Throwable error;
                    boolean loading;
                    try {
                        loading = resource.status == ResourceStatus.LOADING;
                    } catch (Throwable e) {
                        error = e;
                        ResultKt.createFailure(error);
                        return unit;
                    }
                    Object data = resource.data;
                    // Loading emissions are ignored, so only a final success or error reaches the
                    // handling below.
                    if (loading) {
                        return unit;
                    }
                    try {
                        if (resource.isSuccess()) {
                            OrderResponse response = (OrderResponse) data;
                            OrderInfo order;
                            String orderNo;
                            // A missing response, order or order number all collapse to an empty
                            // string, which the length check treats as failure.
                            if (response == null || (order = response.getOrder()) == null
                                    || (orderNo = order.getOrderNo()) == null) {
                                orderNo = "";
                            }
                            if (orderNo.length() != 0) {
                                OrderResponse response1 = (OrderResponse) data;
                                if (response1 != null) {
                                    OrderInfo order1 = response1.getOrder();
                                    // The success path needs both a non-empty order number and a
                                    // paid order. It then refreshes user info, reloads products
                                    // through LoadProductsTask and asks the view model to check
                                    // the order. For example, a response with order number "A1"
                                    // that is not paid falls through to the failure message.
                                    if (order1 != null && order1.isPaid()) {
                                        PayViewModel viewModel = fragment.getViewModel();
                                        AppContext appContext = AppContext.instance;
                                        appContext.refreshUserInfo();
                                        viewModel.launch(new LoadProductsTask(true, viewModel, null));
                                        fragment.getViewModel().checkOrder(orderNo);
                                        return unit;
                                    }
                                }
                            }
                            String message = fragment.getString(2131886779);
                            fragment.showFailure(message);
                            return unit;
                        }
                        // A non-success Resource shows the same failure text and also toasts the
                        // message carried by the Resource.
                        String message = fragment.getString(2131886779);
                        fragment.showFailure(message);
                        ToastUtils.showToast(resource.message);
                        return unit;
                    } catch (Throwable e) {
                        error = e;
                    }
                    ResultKt.createFailure(error);
                    return unit;
                }
            case 3:
                {
                    UserEventFragment.runIfLoggedIn(fragment, null, new NavigationAction(fragment, 1), 7);
                    return unit;
                }
            case 4:
                {
                    Pair pair = (Pair) arg;
                    try {
                        TaskDialog dialog = fragment.getTaskDialog();
                        if (dialog != null && dialog.isShowing()) {
                            String message;
                            // A dialog whose order number is the "free" marker shows a different
                            // success text; SwitchAction receives the pair and the fragment for
                            // the step after success.
                            if (Intrinsics.areEqual(dialog.orderNo, "free")) {
                                message = fragment.getString(2131886780);
                            } else {
                                message = fragment.getString(2131886782);
                            }
                            dialog.showSuccess(message, new SwitchAction(pair, 9, fragment));
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return unit;
                }
            case 5:
                {
                    String orderNo = (String) arg;
                    try {
                        TaskDialog dialog = fragment.getTaskDialog();
                        if (dialog != null && dialog.isShowing()) {
                            String message;
                            // The failure text for the "free" marker is chosen only when the
                            // dialog's order number differs from the failed one passed in.
                            if (Intrinsics.areEqual(dialog.orderNo, orderNo)) {
                                message = fragment.getString(2131886776);
                            } else if (Intrinsics.areEqual(dialog.orderNo, "free")) {
                                message = fragment.getString(2131886774);
                            } else {
                                message = fragment.getString(2131886776);
                            }
                            dialog.showFailure(message, new ValueProvider(10));
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return unit;
                }
            case 6:
                {
                    List list = (List) arg;
                    try {
                        // The container is cleared first so the new list replaces the old views;
                        // an empty list leaves it empty.
                        fragment.getBinding().productContainer.removeAllViews();
                        if (!list.isEmpty()) {
                            fragment.showProducts(list);
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return unit;
                }
            case 7:
                {
                    UserEventFragment.runIfLoggedIn(fragment, null, new NavigationAction(fragment, 0), 7);
                    return unit;
                }
            default:
                {
                    ViewGroup container = fragment.getBinding().productContainer;
                    int index = 0;
                    View selectedView;
                    // Scans the product container for the first child marked selected.
                    // selectedView stays null when no child is selected, which leads to the toast
                    // at the end.
                    while (true) {
                        if (index >= container.getChildCount()) {
                            selectedView = null;
                            break;
                        }
                        int next = index + 1;
                        selectedView = container.getChildAt(index);
                        // A null child within the child count is reported as an index error rather
                        // than treated as unselected.
                        if (selectedView == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        if (selectedView.isSelected()) {
                            break;
                        }
                        index = next;
                    }
                    Object tag;
                    if (selectedView != null) {
                        tag = selectedView.getTag();
                    } else {
                        tag = null;
                    }
                    if (tag != null && tag instanceof AppProductVo) {
                        ProductInfo product = ((AppProductVo) tag).productInfo;
                        Integer price = product.getFinalPrice();
                        // A null final price counts as 0, so the product is handled as free.
                        if ((price != null ? price.intValue() : 0) == 0) {
                            if (SessionManager.INSTANCE.isLoggedIn()) {
                                Integer totalCount = product.getBuyLimit();
                                // For a logged-in user, a free product with a positive buy limit
                                // that equals the amount already bought is ignored silently; for
                                // example, limit 1 and total 1 returns here with no message.
                                if ((totalCount != null ? totalCount.intValue() : 0) > 0
                                        && Intrinsics.areEqual(product.getBuyTotal(), product.getBuyLimit())) {
                                    return unit;
                                }
                            }
                            // VIP users get a toast instead of an order; otherwise a free product
                            // with an id creates its order directly through OrderAction type 1.
                            if (SessionManager.INSTANCE.isVip()) {
                                ToastUtils.showToast(2131886963);
                            } else if (product.getProductId() != null) {
                                UserEventFragment.runIfLoggedIn(fragment, null, new OrderAction(fragment, product, 1), 7);
                            }
                        } else if (SessionManager.INSTANCE.isVip()) {
                            ToastUtils.showToast(2131886963);
                        } else if (product.getProductId() != null) {
                            // For a paid product, the analytics event records the step, login
                            // state and product id, and it is sent only when a "stats" startup
                            // handler is registered in AppContext.
                            Pair[] params = new Pair[3];
                            params[0] = new Pair("step", "gotopay");
                            Boolean login = SessionManager.INSTANCE.isLoggedIn();
                            params[1] = new Pair("login", login);
                            Long productId = product.getProductId();
                            params[2] = new Pair("productId", productId);
                            Map map = MapsKt.mapOf(params);
                            AppContext appContext = AppContext.instance;
                            if ((StartupTask) appContext.handlerMap.get("stats") != null) {
                                AppContext context = AppContext.instance;
                                MobclickAgent.onEventObject(context, "openVip", map);
                            }
                            // A paid product opens the order confirmation screen through
                            // OrderAction type 0 once the user is logged in.
                            UserEventFragment.runIfLoggedIn(fragment, null, new OrderAction(fragment, product, 0), 7);
                        }
                    } else {
                        // Reached when no child is selected or the selected view's tag is not an
                        // AppProductVo.
                        ToastUtils.showToast(2131886434);
                    }
                    return unit;
                }
        }
    }
}
