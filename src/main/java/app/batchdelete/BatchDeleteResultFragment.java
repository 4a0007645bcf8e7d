/*
 * Screen that lists batch-delete results for a date range and lets the user pick rows to remove.
 * The constructor wires a ViewModelLazy for TimelineViewModel whose OwnerLookup, factory provider
 * and creation-extras provider all receive one shared lazy owner, so the model is created only on
 * the first getValue. onViewCreated builds the binding, list and adapter, and reads startDate and
 * endDate from the arguments. It then seeds the model's data with a BatchDeleteVo carrying that
 * range, starts LoadResultTask, and observes data and liveData for the life of the view.
 */
package app.batchdelete;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;

import app.backup.ui.ViewActionHandler;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.recommend.ViewClickListener;
import app.chip.CheckChangeHandler;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import app.binding.ViewBindingDelegate;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import app.binding.ResultBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.LazyKt;

public final class BatchDeleteResultFragment extends BaseBindingFragment {
    public static final KProperty[] delegates;
    public BatchDeleteAdapter adapter;
    /**
     * Inflation goes through ResultBindingInflater, and the binding is read back through the
     * delegates[0] property reference.
     */
    public final ViewBindingDelegate viewBindingDelegate = setBindingFactory(ResultBindingInflater.inflater);
    public final ViewModelLazy viewModel;

    public BatchDeleteResultFragment() {
        ProviderLambda providerLambda = new ProviderLambda(21, this);
        // LazyThreadSafetyMode.NONE skips locking. The providers below share this one Lazy, so the
        // owner is resolved once and reused for the view-model store, the factory and the extras.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(22, providerLambda));
        KClass modelClass = Reflection.getOrCreateKotlinClass(TimelineViewModel.class);
        OwnerLookup ownerLookup = new OwnerLookup(ownerLazy, 10);
        OwnerExtrasProvider ownerExtrasProvider = new OwnerExtrasProvider(ownerLazy);
        // ViewModelLazy only stores these providers. Nothing is created until viewModel.getValue()
        // first runs in onViewCreated.
        this.viewModel = new ViewModelLazy(modelClass, ownerLookup, new OwnerFactoryProvider(this, ownerLazy), ownerExtrasProvider);
    }

    @Override
    public String getScenesTitle(ScenesActivity activity) {
        String title = activity.getString(R.string.batch_mode);
        // checkNotNullExpressionValue throws if getString returns null, so this method never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KProperty property = delegates[0];
        this.viewBindingDelegate.getClass();
        ResultBinding viewBinding = (ResultBinding) ViewBindingDelegate.getValue(this, property);
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL and reverse layout is off, so rows stack from top
        // to bottom in list order.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        BatchDeleteAdapter batchDeleteAdapter = new BatchDeleteAdapter();
        // The adapter is created for each view and attached to this binding, so a recreated view
        // gets a fresh adapter with no rows selected.
        batchDeleteAdapter.selectionListener = new ViewActionHandler(viewBinding, 2, this);
        this.adapter = batchDeleteAdapter;
        viewBinding.recyclerView.setAdapter(batchDeleteAdapter);
        ViewClickListener viewClickListener = new ViewClickListener(3, viewBinding);
        viewBinding.tvItems.setOnClickListener(viewClickListener);
        CheckChangeHandler checkChangeHandler = new CheckChangeHandler(2, this);
        viewBinding.itemSelectedCheckBox.setOnCheckedChangeListener(checkChangeHandler);
        AppUtils.setClickListener(new ScenesItemHandler(this, 2), viewBinding.deleteBtn);
        TimelineViewModel timelineViewModel = (TimelineViewModel) this.viewModel.getValue();
        BaseBundle arguments = getArguments();
        timelineViewModel.getClass();
        // A missing bundle or a missing key gives 0 for that bound. For example, arguments holding
        // only startDate=500 give the range 500 to 0.
        long defaultDate = 0L;
        long startDate;
        if (arguments != null) {
            startDate = arguments.getLong("startDate", 0L);
        } else {
            startDate = 0L;
        }
        long endDate = arguments != null ? arguments.getLong("endDate", 0L) : defaultDate;
        // postValue delivers on the main thread later. LiveData hands its latest value to an
        // observer when that observer becomes active, so the observer added below still receives
        // this seeded value or a newer one.
        timelineViewModel.data.postValue(new BatchDeleteVo(startDate, endDate, 0, null));
        timelineViewModel.launch(new LoadResultTask(timelineViewModel, startDate, endDate, null));
        LiveData data = ((TimelineViewModel) this.viewModel.getValue()).data;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ScenesItemHandler scenesItemHandler = new ScenesItemHandler(this, 0);
        // Both observers are tied to getViewLifecycleOwner(), so they stop receiving updates when
        // the view is destroyed, even if the fragment itself lives on.
        data.observe(viewLifecycleOwner, new LiveDataObserver(scenesItemHandler, 6));
        LiveData loading = ((TimelineViewModel) this.viewModel.getValue()).liveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ScenesItemHandler scenesItemHandler2 = new ScenesItemHandler(this, 1);
        loading.observe(viewLifecycleOwner2, new LiveDataObserver(scenesItemHandler2, 6));
    }

    static {
        // Property reference named viewBinding, passed to ViewBindingDelegate.getValue in
        // onViewCreated.
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(BatchDeleteResultFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentBatchDeleteResultBinding;", 0);
        Reflection.property1(viewBindingProperty);
        delegates = new KProperty[]{viewBindingProperty};
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] $$delegates = delegates;
    /**
     * Holds the same array object as delegates, not a copy.
     */
    public static final KProperty[] delegatedProperties = delegates;
}
