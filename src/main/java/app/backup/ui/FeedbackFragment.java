/*
 * Fragment screen that lists feedback entries. Its constructor sets up a lazily created
 * FeedbackViewModel and a view-binding delegate. onViewCreated then configures a vertical
 * RecyclerView with a MultiTypeAdapter and feeds it from a coroutine-backed LiveData, observed
 * through a LoadStateObserver tied to the view lifecycle, so delivery stops once the view is
 * destroyed.
 */
package app.backup.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm2.MultiTypeAdapter;
import app.binding.FeedbackListBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.binding.ViewBindingDelegate;
import app.dialog.DialogClickAction;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.base.BaseBindingFragment;
import app.ui.base.LoadStateObserver;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.util2.AppUtils;
import app.widget.ValueProvider;
import com.melnolia.pbzs.ui.ScenesActivity;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class FeedbackFragment extends BaseBindingFragment {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate as the
     * key for its getValue call.
     */
    public static final KProperty[] bindingProperties;

    public final ViewModelLazy viewModel;

    public final ViewBindingDelegate binding4;

    static {
        // The reference is built once when the class loads, so every getBinding call reuses the
        // same KProperty.
        PropertyReference1Impl property = new PropertyReference1Impl(FeedbackFragment.class, "feedbackListBinding", "getFeedbackListBinding()Lcom/melnolia/pbzs/databinding/FragmentFeedbackListBinding;", 0);
        Reflection.property1(property);
        bindingProperties = new KProperty[]{property};
    }

    public FeedbackFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(17, this);
        // All three producers share this one Lazy, so store, factory and extras come from the same
        // owner, and that owner is resolved at most once. LazyThreadSafetyMode.NONE uses no
        // synchronization, so the Lazy must only be touched from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(18, ownerProducer));
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this, lazy);
        OwnerLookup storeProducer = new OwnerLookup(lazy, 8);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(lazy);
        // Registers FeedbackListInflater as the function that builds this fragment's binding.
        this.binding4 = this.setBindingFactory(FeedbackListInflater.INSTANCE);
        // ViewModelLazy creates or fetches the FeedbackViewModel on its first getValue call, using
        // the store, factory and extras producers above.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), storeProducer,
                factoryProducer, extrasProducer);
    }

    @Override
    public final String getScenesTitle(final ScenesActivity scenesActivity) {
        // The title comes from the same string resource that HelpFragment passes to its message
        // view.
        return scenesActivity.getString(2131886503);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final MultiTypeAdapter mutableRecyclerViewAdapter = new MultiTypeAdapter(2);
        FeedbackListBinding binding = getBinding();
        this.requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        AppUtils.addDivider(recyclerView);
        recyclerView.setAdapter(mutableRecyclerViewAdapter);
        ((FeedbackViewModel) this.viewModel.getValue()).getClass();
        PrefetchCoroutine prefetchCoroutine = new PrefetchCoroutine(2, null);
        ValueProvider value = new ValueProvider(9);
        // The coroutine starts when the LiveData gains an active observer. That happens once the
        // observe call below runs and the view lifecycle is at least started.
        LiveData liveData = CoroutineLiveDataKt.liveData(prefetchCoroutine);
        DialogClickAction clickAction = new DialogClickAction(this, 29, mutableRecyclerViewAdapter);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        LoadStateObserver observer = new LoadStateObserver(value, clickAction, null, null, null);
        // The observer is given the value provider and the click action that holds the adapter;
        // the three nulls are passed through unchanged.
        liveData.observe(viewLifecycleOwner, observer);
    }

    public final FeedbackListBinding getBinding() {
        FeedbackListBinding binding = (FeedbackListBinding) this.binding4.getValue(this,
                FeedbackFragment.bindingProperties[0]);
        return binding;
    }
}
