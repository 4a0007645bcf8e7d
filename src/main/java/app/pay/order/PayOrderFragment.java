/*
 * Order confirmation screen for one product. onViewCreated reads the product and an optional
 * coupon from the arguments and closes at once when the product has no id. Otherwise it publishes
 * the usable coupons to PayViewModel, fills in the product text and pay type, wires the click
 * handlers, and observes the pay event bus and three view-model LiveData streams. updatePrice
 * turns the product price in cents minus the coupon discount into the pay button text.
 * showPayDialog replaces any earlier non-cancelable progress dialog held in payDialog, and
 * updatePayType renders the payType field.
 */
package app.pay.order;

import app.binding.PayOrderBinding;
import app.binding.ViewBindingDelegate;
import app.commerce.CouponInfo;
import app.commerce.ProductInfo;
import app.dialog.ChangeUiObserver;
import app.dialog.TaskDialog;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.event.PayResult;
import app.share.ToastUtils;
import app.sync.UpdateAndLoginHelper;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class PayOrderFragment extends UserEventFragment {
    /**
     * Property reference that getBinding passes as the key to the view binding delegate.
     */
    public static final KProperty[] delegates;
    public CouponInfo coupon;
    public TaskDialog payDialog;
    /**
     * Binding created by PayOrderBindingInflater and tied to the fragment's view.
     */
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(PayOrderBindingInflater.INSTANCE);
    public final ViewModelLazy viewModel;
    public int payType;

    static {
        delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PayOrderFragment.class,
                "payOrderViewBinding",
                "getPayOrderViewBinding()Lcom/melnolia/pbzs/databinding/FragmentPayOrderBinding;", 0))};
    }

    /**
     * The view model is resolved lazily from the owner found by OwnerLookup;
     * LazyThreadSafetyMode.NONE means the owner lazy does no locking, so it has to be read from a
     * single thread.
     */
    public PayOrderFragment() {
        OwnerLookup ownerProducer = new OwnerLookup(29, this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(0, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PayViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(lazyOwner, 14);
        ViewModelExtrasLambda extrasProducer = new ViewModelExtrasLambda(lazyOwner);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, lazyOwner);
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Pay type 2 is the starting choice, which updatePayType renders in onViewCreated.
        payType = 2;
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131886436);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the fragment, and clearing the
        // field stops later calls from reusing it.
        TaskDialog dialog = this.payDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.payDialog = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        ProductInfo product;
        if (arguments != null) {
            product = (ProductInfo) arguments.getParcelable("extra.data");
        } else {
            product = null;
        }
        Bundle arguments1 = getArguments();
        this.coupon = arguments1 != null ? (CouponInfo) arguments1.getParcelable("coupon") : null;
        // Without a product id no order can be made, so the screen shows a toast, closes and skips
        // all the setup below.
        if ((product != null ? product.getProductId() : null) == null) {
            ToastUtils.showToast(2131886428);
            close();
            return;
        }
        getViewModel().parseArguments(getArguments());
        PayViewModel payViewModel = getViewModel();
        // keep only coupons of type 0 that are usable and give a discount
        List value = (List) UpdateAndLoginHelper.coupons.getValue();
        MutableLiveData couponsLiveData = payViewModel.coupons;
        if (value != null) {
            ArrayList list = new ArrayList<>();
            for (Object item : value) {
                CouponInfo couponInfo = (CouponInfo) item;
                Integer type = couponInfo.getCouponType();
                boolean usable = false;
                if (type != null && type.intValue() == 0) {
                    Integer discount = couponInfo.getDiscountAmount();
                    if ((discount != null ? discount.intValue() : 0) > 0 && couponInfo.isAvailable()) {
                        usable = true;
                    }
                }
                if (usable) {
                    list.add(item);
                }
            }
            // postValue delivers on the main thread later, and the coupons observer registered
            // below still receives the filtered list as the latest value.
            couponsLiveData.postValue(list);
        } else {
            couponsLiveData.postValue(null);
        }
        PayOrderBinding binding = getBinding();
        String productText = getString(2131886764, product.getName(), product.getFinalPriceText());
        binding.productText.setText(productText);
        updatePayType();
        FrameLayout payTypeContainer = binding.payTypeContainer;
        // Taps on the pay type and the pay button are handled by PayOrderActions with the product,
        // and taps on the coupon row by PayOrderDialogActions type 0.
        AppUtils.setOnClick(new PayOrderActions(product, this), payTypeContainer);
        RelativeLayout couponContainer = binding.couponContainer;
        AppUtils.setOnClick(new PayOrderDialogActions(this, 0), couponContainer);
        Button payButton = binding.payButton;
        AppUtils.setOnClick(new PayOrderActions(this, product, 2), payButton);
        // Pay results posted on the "user_pay_event" bus are handled by ChangeUiObserver for this
        // product while the view exists.
        Observable observable = LiveEventBus.get("user_pay_event", PayResult.class);
        observable.observe(getViewLifecycleOwner(), new ChangeUiObserver(this, 1, product));
        LiveData payStatus = getViewModel().orderResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PayOrderDialogActions statusAction = new PayOrderDialogActions(this, 1);
        payStatus.observe(viewLifecycleOwner, new LiveDataObserver(statusAction, 9));
        LiveData coupons = getViewModel().coupons;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        PayOrderActions couponsAction = new PayOrderActions(this, product, 3);
        coupons.observe(viewLifecycleOwner1, new LiveDataObserver(couponsAction, 9));
        LiveData orderResult = getViewModel().selection;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        PayOrderActions orderAction = new PayOrderActions(this, product, 4);
        orderResult.observe(viewLifecycleOwner2, new LiveDataObserver(orderAction, 9));
    }

    public final PayOrderBinding getBinding() {
        KProperty property = delegates[0];
        return (PayOrderBinding) ViewBindingDelegate.getValue(this, property);
    }

    public final PayViewModel getViewModel() {
        return (PayViewModel) viewModel.getValue();
    }

    public final void updatePrice(ProductInfo product, CouponInfo coupon) {
        // A null price counts as 0, and a missing coupon or discount takes nothing off.
        Integer price = product.getFinalPrice();
        int discount = 0;
        int priceValue = price != null ? price.intValue() : 0;
        if (coupon != null) {
            Integer couponDiscount = coupon.getDiscountAmount();
            if (couponDiscount != null) {
                discount = couponDiscount;
            }
        }
        BigDecimal decimal = BigDecimal.valueOf(priceValue - discount);
        // prices are in cents; show at least 0.01
        double amount = Math.max(decimal.divide(new BigDecimal(100.0), 2, RoundingMode.HALF_UP).doubleValue(), 0.01);
        // The text drops the decimals when the amount is whole. For example, 1000 cents with no
        // coupon gives 10.0 and shows "10", and 990 minus 300 gives 6.9 and shows "6.9". 200 minus
        // 500 goes negative and shows "0.01".
        int wholeAmount = (int) amount;
        String amountText = Double.compare(wholeAmount, amount) == 0 ? String.valueOf(wholeAmount) : String.valueOf(amount);
        PayOrderBinding binding = getBinding();
        String buttonText = getString(2131886773, amountText);
        binding.payButton.setText(buttonText);
        // Without a coupon the row shows a fixed text; with one, it shows the discount prefixed by
        // a minus sign.
        if (coupon == null) {
            getBinding().couponText.setText(2131886752);
        } else {
            PayOrderBinding binding1 = getBinding();
            String couponLabel = getString(2131886846, "-" + coupon.getDiscountAmountText());
            binding1.couponText.setText(couponLabel);
        }
        // Stores the coupon last applied, so the field matches what is displayed.
        this.coupon = coupon;
    }

    public final void showPayDialog(PayResult payResult) {
        // Any earlier dialog is dismissed first, so only the newest pay attempt has a dialog.
        TaskDialog dialog = this.payDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // requireContext throws when the fragment is detached; the catch swallows that, and no new
        // dialog is created.
        try {
            Context context = requireContext();
            TaskDialog taskDialog = new TaskDialog(context);
            // Neither the back key nor an outside tap can cancel the dialog, so it stays until
            // code dismisses it.
            taskDialog.setCancelable(false);
            taskDialog.setCanceledOnTouchOutside(false);
            taskDialog.showMessage(getString(2131886765));
            // The order id from the pay result is kept on the dialog for the handlers that later
            // compare dialog order numbers.
            taskDialog.orderNo = payResult.orderId;
            this.payDialog = taskDialog;
            return;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            return;
        }
    }

    public final void updatePayType() {
        PayOrderBinding binding = getBinding();
        int payType = this.payType;
        ImageView payTypeIcon = binding.payTypeIcon;
        TextView payTypeText = binding.payTypeText;
        // Types 1 and 2 each have their own text and icon; any other value shows a third text and
        // clears the icon with resource 0.
        if (payType != 1) {
            if (payType != 2) {
                payTypeText.setText(2131886960);
                payTypeIcon.setImageResource(0);
                return;
            }
            payTypeText.setText(2131886786);
            payTypeIcon.setImageResource(2131230922);
            return;
        }
        payTypeText.setText(2131886785);
        payTypeIcon.setImageResource(2131230923);
    }
}
