/*
 * Shows a year overview of month notes. onViewCreated asks NotesViewModel to load the current
 * year, lists the notes in a NotesAdapter whose row actions go to ActionHandler kind 0, and feeds
 * view-model events back into the adapter through ViewActionHandler kind 7. Opening a month's note
 * goes through pickFileLauncher, and ActivityResultHandler kind 4 handles the result.
 */
package app.notes;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnolia.pbzs.ui.ScenesActivity;

import app.alarm2.FunctionObserver;
import app.backup.ui.ViewActionHandler;
import app.binding.MyYearNotesBinding;
import app.home.ActivityResultHandler;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.share.AppUtils;
import app.ui.base.BaseBindingFragment;
import app.binding.ViewBindingDelegate;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class MyYearNotesFragment extends BaseBindingFragment {
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate viewBinding = setBindingFactory(YearNotesBindingInflater.INSTANCE);
    public final ActivityResultLauncher pickFileLauncher;
    /**
     * Property reference that ViewBindingDelegate.getValue uses to fetch the
     * FragmentMyYearNotesBinding.
     */
    public static final KProperty[] viewBindingProperties = {
        new PropertyReference1Impl(MyYearNotesFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentMyYearNotesBinding;", 0)
    };

    public MyYearNotesFragment() {
        // A lazily resolved, unsynchronised owner shared by the view model's owner lookup, factory
        // provider and extras provider.
        Lazy viewModelByFactory = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(28,
                new ProviderLambda(27, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotesViewModel.class),
                new OwnerLookup(viewModelByFactory, 13),
                new OwnerViewModelFactory(this, viewModelByFactory),
                new OwnerCreationExtras(viewModelByFactory));

        // Registered in the constructor, because the Activity Result API requires registration
        // before the fragment is started.
        ActivityResultLauncher pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(4, this));

        this.pickFileLauncher = pickFileLauncher;
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        // The title ScenesActivity shows for this screen, taken from a string resource.
        return activity.getString(2131886712);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        NotesViewModel notesViewModel = (NotesViewModel) viewModel.getValue();
        getArguments();
        // Loading starts before the adapter exists, and the events observer is attached only after
        // setAdapter.
        notesViewModel.loadNotes(AppUtils.currentYear());
        NotesAdapter notesAdapter = new NotesAdapter();
        // The handler is assigned before setAdapter so every bound row captures a non-null
        // handler.
        notesAdapter.clickHandler = new ActionHandler(0, this);
        MyYearNotesBinding viewBinding2 = (MyYearNotesBinding) ViewBindingDelegate.getValue(this, viewBindingProperties[0]);
        requireContext();
        // A vertical, non-reversed list.
        viewBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        viewBinding2.recyclerView.setAdapter(notesAdapter);
        ((NotesViewModel) viewModel.getValue()).events.observe(getViewLifecycleOwner(), new FunctionObserver(new ViewActionHandler(this, 7, notesAdapter), 6));
    }
}
