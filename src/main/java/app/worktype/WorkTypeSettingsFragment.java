/*
 * Shows the work types of the current project. The list is reloaded on every onStart from the
 * session's project and reaches the adapter through the view model's live list. The view wires the
 * add button and the two type buttons to WorkTypeOptionClick, listens for change_ui events on the
 * event bus, and lets rows be dragged to reorder them. The view model is built lazily through the
 * owner extras and factory suppliers.
 */
package app.worktype;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.alarm2.DragSortCallback;
import app.alarm2.FunctionObserver;
import app.backup.ui.ViewActionHandler;
import app.binding.ViewBindingDelegate;
import app.binding.WorkTypeSettingsBinding;
import app.dialog.ObserverAction;
import app.dialog.SettingsSwitchListener;
import app.event.ChangeUiEvent;
import app.home.OwnerLookup;
import app.notes.DispatchLambda;
import app.pay.order.LazyOwnerProvider;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.ui.ScenesActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

public final class WorkTypeSettingsFragment extends BaseBindingFragment {
    /**
     * Single property reference that getBinding reads through the binding delegate.
     */
    public static final KProperty[] bindingDelegates;
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate binding20 = super.setBindingFactory(WorkTypeSettingsBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(WorkTypeSettingsFragment.class, "workTypeSettingsBinding", "getWorkTypeSettingsBinding()Lcom/melnolia/pbzs/databinding/FragmentWorkTypeSettingsBinding;", 0);

        bindingDelegates = new KProperty[]{property};
    }

    public WorkTypeSettingsFragment() {
        LazyOwnerProvider ownerProvider = new LazyOwnerProvider(21, this);
        // NONE mode takes no lock; the owner is resolved on the main thread where lifecycle
        // callbacks run.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(22, ownerProvider));
        KClass kClass = Reflection.getOrCreateKotlinClass(WorkTypeSettingsViewModel.class);
        OwnerLookup ownerLookup = new OwnerLookup(ownerLazy, 25);
        OwnerExtrasSupplier extrasSupplier = new OwnerExtrasSupplier(ownerLazy);
        // The store, factory and extras producers all read the same ownerLazy, so the view model
        // comes from one owner.
        this.viewModel = new ViewModelLazy(kClass, ownerLookup, new OwnerFactorySupplier(this, ownerLazy), extrasSupplier);
    }

    public final WorkTypeSettingsBinding getBinding() {
        return (WorkTypeSettingsBinding) ViewBindingDelegate.getValue(this, bindingDelegates[0]);
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        String string = scenesActivity.getString(2131887084);
        return string;
    }

    @Override
    public final void onStart() {
        // Runs on every start, so the list is fetched again each time the screen becomes visible.
        // postValue hands it to observers on the main thread later.
        super.onStart();

        ((WorkTypeSettingsViewModel) viewModel.getValue()).workTypes.postValue(SessionManager.currentProject().resolveAlarms(null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        setStatusBarColor(AppUtils.getFragmentColor(this, 2131100499));

        WorkTypeSettingsBinding binding = getBinding();

        requireContext();
        // Orientation 1 is vertical, and reverseLayout false keeps the first item at the top.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        binding.workTypeList.setLayoutManager(manager);
        AppUtils.addDivider(binding.workTypeList);

        WorkTypeAdapter adapter = new WorkTypeAdapter(new DispatchLambda(16, this));
        // A new adapter is made for each view, so its selectedType starts at 0 whenever the view
        // is recreated.
        adapter.itemClickListener = new SettingsSwitchListener(adapter, 4, this);

        WorkTypeSettingsBinding binding2 = getBinding();
        binding2.workTypeList.setAdapter(adapter);

        // Action ids 0, 1 and 2 pick the add, type one and type two branches of
        // WorkTypeOptionClick; all three share this adapter and binding.
        AppUtils.setClickAction(new WorkTypeOptionClick(adapter, binding2, 0), binding2.addTypeButton);

        AppUtils.setClickAction(new WorkTypeOptionClick(adapter, binding2, 1), binding2.typeOneButton);

        AppUtils.setClickAction(new WorkTypeOptionClick(adapter, binding2, 2), binding2.typeTwoButton);

        LiveData liveData = ((WorkTypeSettingsViewModel) viewModel.getValue()).workTypes;
        // Observed with the view lifecycle owner, so lists posted from onStart reach only the
        // current view's adapter.
        liveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(new ViewActionHandler(this, 21, adapter), 12));

        Observable liveData2 = LiveEventBus.get("change_ui", ChangeUiEvent.class);
        Intrinsics.checkNotNullExpressionValue(liveData2, "get(...)");

        // The bus observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        liveData2.observe(this.getViewLifecycleOwner(), new ObserverAction(10, this));

        // Drag to reorder work types
        DragSortCallback dragSortCallback = new DragSortCallback(2, adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragSortCallback);
        // The callback holds the same adapter the list shows, so drag moves act on the rows on
        // screen.
        itemTouchHelper.attachToRecyclerView(getBinding().workTypeList);
    }
}
