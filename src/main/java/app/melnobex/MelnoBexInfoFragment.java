/*
 * Shows the shift work whose id comes from the "extra.data.id" argument. onViewCreated starts a
 * LoadMelnoBexTask on the lazily resolved CalendarViewModel. Two observers tied to the view
 * lifecycle then pass monthState and liveData updates to ShiftCalendarHandler in modes 0 and 1.
 * reload repeats the load on demand. Without arguments no load starts, and the observers only see
 * values that already exist.
 */
package app.melnobex;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ViewBindingDelegate;
import app.binding.MelnoBexInfoBinding;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.pay.order.LazyOwnerProvider;
import app.ui.base.BaseBindingFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

public final class MelnoBexInfoFragment extends BaseBindingFragment {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(MelnoBexInfoFragment.class, "melnoBexInfoBinding", "getMelnoBexInfoBinding()Lcom/melnolia/pbzs/databinding/FragmentMelnoBexInfoBinding;", 0)};
    /**
     * The binding delegate is created from MelnoBexInfoInflater.inflater; getBinding reads it with
     * property reference 0.
     */
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(MelnoBexInfoInflater.inflater);
    public final ViewModelLazy viewModel$delegate;

    public MelnoBexInfoFragment() {
        // The view model is tied to the owner produced lazily here. Its factory comes from
        // ViewModelFactoryProvider and its extras from CreationExtrasProvider.
        final LazyOwnerProvider fragmentProducer = new LazyOwnerProvider(13, this);
        final Lazy ownerProducer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(14, fragmentProducer));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel.class),
                new OwnerLookup(ownerProducer$delegate, 21),
                new ViewModelFactoryProvider(this, ownerProducer$delegate),
                new CreationExtrasProvider(ownerProducer$delegate));
    }

    public final MelnoBexInfoBinding getBinding() {
        return (MelnoBexInfoBinding) ViewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /** Loads the shift work of the "extra.data.id" argument again. */
    public final void reload() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            CalendarViewModel viewModel = getViewModel();
            // getLong returns 0 when the key is absent, so a bundle without the id still launches
            // a load for id 0.
            viewModel.launch(new LoadMelnoBexTask(arguments.getLong("extra.data.id"), viewModel, null));
        }
    }

    public final CalendarViewModel getViewModel() {
        // The first call creates or fetches the view model from the owner's store; later calls
        // return the same cached instance.
        return (CalendarViewModel) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CalendarViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            long melnoBexId = arguments.getLong("extra.data.id");
            // The load starts before the observers are attached. LiveData hands its latest value
            // to a new active observer, so a result that arrives first is not missed.
            viewModel.launch(new LoadMelnoBexTask(melnoBexId, viewModel, null));
        }
        LiveData liveData1 = getViewModel().monthState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ShiftCalendarHandler shiftCalendarHandler = new ShiftCalendarHandler(this, 0);
        // Observers bound to the view lifecycle are removed when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        liveData1.observe(viewLifecycleOwner, new LiveDataObserver(shiftCalendarHandler, 16));
        LiveData liveData2 = getViewModel().liveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ShiftCalendarHandler shiftCalendarHandler2 = new ShiftCalendarHandler(this, 1);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(shiftCalendarHandler2, 16));
    }
}
