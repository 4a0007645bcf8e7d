/*
 * Feedback screen that lazily obtains a FeedbackViewModel and shows a description message. It
 * wires the text input and the attach and send controls to FeedbackClickAction callbacks that
 * share this fragment. A launcher for picking content is registered at construction. The view
 * model's messages are observed for the lifetime of the view.
 */
package app.backup.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import app.alarm2.FunctionObserver;
import app.binding.AddFeedbackBinding;
import app.binding.ViewBindingDelegate;
import app.dialog.InputWatcher;
import app.home.ActivityResultHandler;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.ui.base.BaseFragment;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class FeedbackFragment2 extends UserEventFragment {
    /**
     * Property handle the binding delegate uses as its key.
     */
    public static final KProperty[] bindingProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(FeedbackFragment2.class, "addFeedbackBinding", "getAddFeedbackBinding()Lcom/melnolia/pbzs/databinding/FragmentAddFeedbackBinding;", 0))};
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(AddFeedbackBindingInflater.INSTANCE);
    /**
     * Built on the first getValue, then reused for the fragment's lifetime.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher resultLauncher;

    /**
     * registerForActivityResult must run before the fragment is created, which is why it is called
     * in the constructor.
     */
    public FeedbackFragment2() {
        ProviderLambda ownerProvider = new ProviderLambda(15, this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be resolved from one thread
        // only.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(16, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FeedbackViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(owner, 7);
        CreationExtrasInitializer extrasProducer = new CreationExtrasInitializer(owner);
        // All three producers share the one lazy owner, so the store, factory and creation extras
        // come from the same owner, computed once on first use.
        ViewModelFactoryInitializer factoryProducer = new ViewModelFactoryInitializer(this, owner);
        // Nothing is created yet; the view model appears on the first getValue.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // 注册结果回调
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new ActivityResultHandler(2, this));
    }

    /**
     * The title comes from the passed activity's resources.
     */
    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return scenesActivity.getString(R.string.btn_feed_back);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Reading the value here makes the view model exist before any view is wired.
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.viewModel.getValue();
        getArguments();
        feedbackViewModel.getClass();
        // The kind number picks the action: 0 for the message view, 1 for attach, 2 for send, and
        // 3 handles the observed messages.
        BaseFragment.showMessageView(this, getString(R.string.feedback_desc), new FeedbackClickAction(this, 0));
        getBinding().contentInput.addTextChangedListener(new InputWatcher(1, this));
        AppUtils.setClickAction(new FeedbackClickAction(this, 1), getBinding().attachButton);
        AppUtils.setClickAction(new FeedbackClickAction(this, 2), getBinding().sendButton);
        ((FeedbackViewModel) this.viewModel.getValue()).messages.observe(getViewLifecycleOwner(), new FunctionObserver(new FeedbackClickAction(this, 3), 3));
    }

    /**
     * Binding for the current view, fetched through the delegate with the stored property.
     */
    public final AddFeedbackBinding getBinding() {
        KProperty kProperty = bindingProperties[0];
        this.bindingDelegate.getClass();
        return (AddFeedbackBinding) ViewBindingDelegate.getValue(this, kProperty);
    }
}
