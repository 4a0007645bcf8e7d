/*
 * Shows all alarms in a vertical list where they can be selected and reordered by drag. The
 * AlarmViewModel is created lazily through a ViewModelLazy built in the constructor. In
 * onViewCreated the adapter is built with a selection-count callback and filled from
 * AlarmViewModel.getAllItems(). When the arguments hold a positive alarm id that is in the list,
 * that alarm is pre-checked. The adapter is attached to the RecyclerView only after this, together
 * with an ItemTouchHelper driven by DragSortCallback.
 */
package app.alarm2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewClickUtils;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.layout.statusbar.StatusBarUtils;
import app.ui.base.BaseBindingFragment;
import app.binding.ViewBindingDelegate;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.databinding.FragmentEditListAlarmClockBinding;

import java.util.HashSet;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class EditAlarmListFragment extends BaseBindingFragment {
    /**
     * Null until onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    public WallpaperAdapter adapter;
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate viewBinding = setBindingFactory(EditListInflater.INSTANCE);
    /**
     * Index 0 describes viewBinding and is the key passed to ViewBindingDelegate.getValue in
     * onViewCreated.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(EditAlarmListFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentEditListAlarmClockBinding;", 0)};

    public EditAlarmListFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(11, this);
        // The owner is resolved once, on first use, without locking, and shared by the store,
        // extras and factory producers below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(12, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(ownerLazy, 5);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(ownerLazy);
        DefaultFactoryLambda2 factoryProducer = new DefaultFactoryLambda2(this, ownerLazy);
        // The view model itself is created only on the first viewModel.getValue().
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty kDelegate = delegatedProperties[0];
        this.viewBinding.getClass();
        FragmentEditListAlarmClockBinding binding = (FragmentEditListAlarmClockBinding) ViewBindingDelegate.getValue(this, kDelegate);
        StatusBarUtils.applyStatusBarHeight(binding.titleBar);
        // The title string is formatted with 0 as its argument.
        String string = getString(R.string.cedar_32, 0);
        binding.tvTitle.setText(string);
        // Instances 0 and 1 of ActionClickListener are bound to the back button and the action
        // text respectively.
        ViewClickUtils.setClickAction(new ActionClickListener(this, 0), binding.ivBack);
        ViewClickUtils.setClickAction(new ActionClickListener(this, 1), binding.tvAction);
        ViewClickUtils.setClickAction(new SelectAllLambda(this, binding), binding.tvSelectAll);
        requireContext();
        RecyclerView recyclerView = binding.recyclerView;
        // Orientation 1 is vertical and false means not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        SelectAllLambda selectAllLambda = new SelectAllLambda(binding, this);
        WallpaperAdapter alarmListAdapter = this.adapter = new WallpaperAdapter(selectAllLambda);
        ((AlarmViewModel) this.viewModel.getValue()).getClass();
        // Items must be loaded before the preselection below, since the lookup goes through the
        // adapter's map.
        alarmListAdapter.setItems(AlarmViewModel.getAllItems());
        Bundle arguments = getArguments();
        if (arguments != null) {
            long j = arguments.getLong("extra.data.id", 0L);
            // A missing or zero id means nothing is pre-checked.
            if (j > 0) {
                WallpaperAdapter alarmListAdapter2 = this.adapter;
                if (alarmListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Pre-select the alarm passed in the arguments if the list contains it
                Lazy lazy = alarmListAdapter2.layoutLazy;
                // Looks up by boxed Long id. For example, id 7 absent from the map adds nothing to
                // checkedIds.
                boolean containsKey = ((Map) lazy.getValue()).containsKey(Long.valueOf(j));
                HashSet checkedIds = alarmListAdapter2.checkedIds;
                if (containsKey) {
                    checkedIds.add(Long.valueOf(j));
                }
                // The count callback runs even when nothing was added, reporting the current size
                // of checkedIds.
                alarmListAdapter2.owner.invoke(Integer.valueOf(checkedIds.size()));
            }
        }
        WallpaperAdapter alarmListAdapter3 = this.adapter;
        if (alarmListAdapter3 != null) {
            recyclerView.setAdapter(alarmListAdapter3);
            // Drag sorting is attached only once the adapter is set.
            new ItemTouchHelper(new DragSortCallback(0, this)).attachToRecyclerView(recyclerView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
