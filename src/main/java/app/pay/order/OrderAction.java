/*
 * Zero-argument action that ties a PayVipFragment to one product. Type 0 starts PayOrderFragment
 * through payLauncher with the product under "extra.data", the key that fragment reads in
 * onViewCreated. Any other type creates an order at once. It shows loading, runs CreateOrderTask
 * as coroutine LiveData and routes each emitted Resource to PayFragmentAction type 2.
 */
package app.pay.order;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.commerce.ProductInfo;
import app.home.LiveDataObserver;
import app.sync.CalendarUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderAction implements Function0 {
    public final int type;
    public final PayVipFragment fragment;
    public final ProductInfo product;

    public OrderAction(PayVipFragment fragment, ProductInfo product, int type) {
        this.type = type;
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProductInfo product = this.product;
        PayVipFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    try {
                        // Skipped when the fragment is not added, because launching and reading
                        // its view lifecycle both need an attached fragment.
                        if (fragment.isAdded()) {
                            ActivityResultLauncher payLauncher = fragment.payLauncher;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("extra.data", product);
                            payLauncher.launch(CalendarUtils.fragmentIntent(PayOrderFragment.class, bundle));
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return unit;
                }
            default:
                {
                    try {
                        if (fragment.isAdded()) {
                            fragment.showLoading();
                            // getProductId is unboxed here, so a null id throws and is swallowed
                            // by the catch below; PayFragmentAction builds this action only after
                            // checking that the id is non-null.
                            long productId = product.getProductId();
                            // makes sure the view model exists before the order request is built
                            fragment.getViewModel();
                            LiveData data = androidx.lifecycle.CoroutineLiveDataKt.liveData(new CreateOrderTask(productId, 0, 0L, null));
                            // Observing with the view lifecycle stops delivery once the fragment's
                            // view is destroyed.
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            PayFragmentAction orderCallback = new PayFragmentAction(fragment, 2);
                            data.observe(viewLifecycleOwner, new LiveDataObserver(orderCallback, 10));
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return unit;
                }
        }
    }
}
