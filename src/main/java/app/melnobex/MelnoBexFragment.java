/*
 * Lists group schedules with status 0 across all projects. refreshList collects them from the
 * current project first, then from each other project in projectList order. It then shows them
 * through the PickerAdapter, or shows an empty view with a message instead. The list is rebuilt in
 * onViewCreated and on every onStart, and a "change_ui" observer is registered for the view's
 * lifetime. A CalendarViewModel is wired lazily from an owner that one Lazy produces; the store,
 * factory and extras providers all read that same owner.
 */
package app.melnobex;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.alarm2.PickerAdapter;
import app.backup.ui.ViewActionHandler;
import app.binding.MelnoBexBinding;
import app.binding.ViewBindingDelegate;
import app.dialog.MultiCallback;
import app.dialog.ObserverAction;
import app.event.ChangeUiEvent;
import app.home.OwnerLookup;
import app.notes.DispatchLambda;
import app.pay.order.LazyOwnerProvider;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import app.vo.MelnoBexVo;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class MelnoBexFragment extends BaseBindingFragment {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(MelnoBexFragment.class, "melnoBexBinding", "getMelnoBexBinding()Lcom/melnolia/pbzs/databinding/FragmentMelnoBexBinding;", 0)};
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(MelnoBexBindingInflater.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final PickerAdapter adapter;

    public MelnoBexFragment() {
        // The first provider wraps this fragment. The second is evaluated once, on first use, to
        // produce the owner; LazyThreadSafetyMode.NONE means that evaluation takes no lock.
        final LazyOwnerProvider fragmentProducer = new LazyOwnerProvider(15, this);
        final Lazy ownerProducer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(16, fragmentProducer));
        // ViewModelLazy creates or fetches the view model only on its first getValue. It uses the
        // owner's store, the factory from OwnerViewModelFactoryProvider and the extras from
        // OwnerCreationExtrasProvider.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel.class),
                new OwnerLookup(ownerProducer$delegate, 22),
                new OwnerViewModelFactoryProvider(this, ownerProducer$delegate),
                new OwnerCreationExtrasProvider(ownerProducer$delegate));
        // One adapter per fragment instance, created with the fragment. onViewCreated attaches it
        // to each new RecyclerView and sets its click listener.
        this.adapter = new PickerAdapter(1);
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return scenesActivity.getString(2131886919);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MelnoBexBinding melnoBexBinding = getBinding();
        AppUtils.setClickAction(new ViewActionHandler(melnoBexBinding, 19, this), melnoBexBinding.addLayout);
        AppUtils.setClickAction((Function1) new DispatchLambda(14, this), melnoBexBinding.importLayout);
        RecyclerView recyclerView = melnoBexBinding.recyclerView;
        AppUtils.addDivider(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MultiCallback multiCallback = new MultiCallback(11, this);
        final PickerAdapter adapter = this.adapter;
        // itemClickListener is a public field on the adapter and is assigned directly.
        adapter.itemClickListener = multiCallback;
        getBinding().recyclerView.setAdapter(adapter);
        // onStart follows onViewCreated in the fragment lifecycle, so refreshList runs twice when
        // the screen is first shown.
        refreshList();
        Observable<ChangeUiEvent> observable = LiveEventBus.get("change_ui", ChangeUiEvent.class);
        Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
        // Bound to the view lifecycle owner, so the observer is dropped together with the view.
        observable.observe(getViewLifecycleOwner(), new ObserverAction(8, this));
    }

    public final MelnoBexBinding getBinding() {
        return (MelnoBexBinding) ViewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void refreshList() {
        ArrayList arrayList = new ArrayList<>();
        SessionManager sessionManager = SessionManager.INSTANCE;
        // Id of the selected project. It is used below to skip that project while scanning
        // projectList, so its items are not added twice.
        long selectProjectId = SessionManager.currentProject().entity.getId();
        CopyOnWriteArrayList<MelnoBexVo> queryGroups = SessionManager.currentProject().getGroupSchedules();
        ArrayList arrayList2 = new ArrayList();
        Iterator<MelnoBexVo> it = queryGroups.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MelnoBexVo melnoBexVo = (MelnoBexVo) next;
            // Only entries with status 0 are kept; any other status is left out.
            if (melnoBexVo.melnoBexEntity.getStatus() == 0) {
                arrayList2.add(next);
            }
        }
        if (!arrayList2.isEmpty()) {
            arrayList.addAll(arrayList2);
        }
        // Result order is the current project first, then the other projects in list order, each
        // keeping its own schedule order. For example, a current project with A (status 0) and B
        // (status 1) plus another project with C (status 0) gives [A, C].
        ArrayList<ProjectContext> projectList = SessionManager.projectList;
        for (ProjectContext projectContext : projectList) {
            // Unused shift works of the other projects are listed as well
            if (projectContext.entity.getId() != selectProjectId) {
                // The iterator of a CopyOnWriteArrayList reads a snapshot, so a change to the list
                // during this scan does not throw.
                CopyOnWriteArrayList<MelnoBexVo> queryGroups2 = projectContext.getGroupSchedules();
                ArrayList arrayList6 = new ArrayList();
                Iterator<MelnoBexVo> it2 = queryGroups2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    MelnoBexVo melnoBexVo2 = (MelnoBexVo) next2;
                    if (melnoBexVo2.melnoBexEntity.getStatus() == 0) {
                        arrayList6.add(next2);
                    }
                }
                arrayList.addAll(arrayList6);
            }
        }
        // 0 is VISIBLE and 8 is GONE, so the empty state replaces the list instead of overlaying
        // it.
        if (arrayList.isEmpty()) {
            getBinding().emptyLayout.setVisibility(0);
            getBinding().recyclerView.setVisibility(8);
            getBinding().emptyText.setText(getString(2131886916));
            return;
        }
        getBinding().emptyLayout.setVisibility(8);
        getBinding().recyclerView.setVisibility(0);
        PickerAdapter adapter = this.adapter;
        // notifyDataSetChanged makes the RecyclerView rebind every visible row after setItems.
        adapter.setItems(arrayList);
        adapter.notifyDataSetChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Runs each time the screen starts again, for example after a scene opened from here
        // closes, so changes made there show up.
        refreshList();
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] bindingProperties = $$delegatedProperties;
    /**
     * Same array object as $$delegatedProperties, under two more names.
     */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
}
