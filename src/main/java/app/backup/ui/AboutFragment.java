/*
 * Builds the about screen. It gets a RecommendViewModel through a ViewModelLazy, adds two
 * forever-observers to UpdateAndLoginHelper's shared live data, fills the labels, and sets click
 * actions on the avatar and on six rows. Every binding read goes through getAboutBinding, which
 * passes the single KProperty in delegatedProperties to the delegate, so the static block must
 * have run before any view work. The view model's showTasks SingleLiveEvent is observed only for
 * the life of the view.
 */
package app.backup.ui;

import app.alarm2.FunctionObserver;
import app.binding.ScrollFormBinding;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.recommend.RecommendObserver;
import app.recommend.RecommendViewModel;
import app.recommend.ViewClickListener;
import app.sync.UpdateAndLoginHelper;
import app.ui.base.BaseBindingFragment;
import app.ui.base.SingleLiveEvent;
import app.util2.AppUtils;
import keepalive.ProjectSortKey;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.melnolia.pbzs.ui.ScenesActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class AboutFragment extends BaseBindingFragment {
    /**
     * Property references used to look up delegated values; index 0 is the binding reference that
     * getAboutBinding reads.
     */
    public static final KProperty[] delegatedProperties;
    public final app.binding.ViewBindingDelegate aboutBinding = setBindingFactory(AboutBindingInflater.INSTANCE);
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl aboutBindingProperty = new PropertyReference1Impl(AboutFragment.class, "aboutBinding", "getAboutBinding()Lcom/melnolia/pbzs/databinding/FragmentAboutBinding;", 0);
        delegatedProperties = new KProperty[]{aboutBindingProperty};
    }

    public AboutFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(13, this);
        // The store owner is computed once, on first access, with LazyThreadSafetyMode.NONE, so it
        // is not synchronised and must only be read from one thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(14, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RecommendViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(storeOwner, 6);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(storeOwner);
        FactoryProvider factoryProducer = new FactoryProvider(this, storeOwner);
        // No view model is created here; ViewModelLazy resolves the store, factory and extras only
        // on the first getValue call, which happens in onViewCreated.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131886111);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecommendViewModel recommendViewModel = (RecommendViewModel) viewModel.getValue();
        getArguments();
        // Observers from an earlier view are removed before new ones are added, because
        // observeForever is not tied to a lifecycle; without this, each recreation of the view
        // would add another observer to the shared live data.
        if (recommendViewModel.showObserver != null) {
            UpdateAndLoginHelper.loadingLiveData.removeObserver(recommendViewModel.showObserver);
        }
        if (recommendViewModel.downloadObserver != null) {
            UpdateAndLoginHelper.messageLiveData.removeObserver(recommendViewModel.downloadObserver);
        }
        // Both new observers are stored on the view model so that the next onViewCreated can find
        // and remove them.
        RecommendObserver loginObserver = recommendViewModel.showObserver = new RecommendObserver(recommendViewModel, 0);
        RecommendObserver userInfoObserver = new RecommendObserver(recommendViewModel, 1);
        UpdateAndLoginHelper.messageLiveData.observeForever(userInfoObserver);
        recommendViewModel.downloadObserver = userInfoObserver;
        UpdateAndLoginHelper.loadingLiveData.observeForever(loginObserver);

        // timestamps of the last five clicks
        long[] clickTimes = new long[5];
        ScrollFormBinding binding = getAboutBinding();
        // A fresh array is made on each onViewCreated and captured by the listener, so the click
        // history starts empty whenever the view is recreated.
        ViewClickListener clickAction = new ViewClickListener(2, clickTimes);
        binding.avatar.setOnClickListener(clickAction);

        ScrollFormBinding binding1 = getAboutBinding();
        // noinspection AndroidLintSetTextI18n
        binding1.labelOne.setText(getString(2131886107, getString(2131886306)));
        ScrollFormBinding binding2 = getAboutBinding();
        binding2.labelThree.setText(getString(2131886112, "3.14"));
        // noinspection AndroidLintSetTextI18n
        getAboutBinding().labelTwo.setText("123456789");

        // Each row gets its own action object; the ProjectSortKey instances differ only by their
        // integer, and row three instead gets a ClickAction bound to this fragment.
        RelativeLayout rowSix = getAboutBinding().rowSix;
        AppUtils.setClickAction(new ProjectSortKey(14), rowSix);
        RelativeLayout rowThree = getAboutBinding().rowThree;
        AppUtils.setClickAction(new ClickAction(this, 0), rowThree);
        RelativeLayout rowFive = getAboutBinding().rowFive;
        AppUtils.setClickAction(new ProjectSortKey(15), rowFive);
        RelativeLayout rowFour = getAboutBinding().rowFour;
        AppUtils.setClickAction(new ProjectSortKey(16), rowFour);
        RelativeLayout rowOne = getAboutBinding().rowOne;
        AppUtils.setClickAction(new ProjectSortKey(17), rowOne);
        RelativeLayout rowTwo = getAboutBinding().rowTwo;
        AppUtils.setClickAction(new ProjectSortKey(18), rowTwo);

        SingleLiveEvent showTasks = ((RecommendViewModel) viewModel.getValue()).showTasks;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ClickAction showTasksAction = new ClickAction(this, 1);
        // This observer uses the view lifecycle owner, so it is detached when the view is
        // destroyed, unlike the forever-observers added above.
        showTasks.observe(viewLifecycleOwner, new FunctionObserver(showTasksAction, 1));
    }

    public final ScrollFormBinding getAboutBinding() {
        // Relies on the static initializer having filled the array; the delegate returns its value
        // for that property reference.
        KProperty property = delegatedProperties[0];
        return (ScrollFormBinding) app.binding.ViewBindingDelegate.getValue(this, property);
    }
}
