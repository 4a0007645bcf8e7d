/*
 * Screen that lists a project's notes day by day. onViewCreated sets the view model's project id
 * and start date from the arguments, starts loading, then wires a RecyclerView to a
 * DailyListAdapter. It observes liveNotes through a ViewActionHandler bound to the adapter, and
 * liveData through NoteItemCallback mode 0, which patches single rows from NotifyMessage events.
 * The view model is created lazily on first use, and onDestroy broadcasts a ChangeUiEvent.
 */
package app.notes;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.Calendar;
import java.util.Date;

import app.ui.base.BaseBindingFragment;
import app.binding.FragmentDailyNotesBinding;
import app.common.DateUtils;
import app.binding.ViewBindingDelegate;
import app.event.ChangeUiEvent;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.backup.ui.ViewActionHandler;
import app.sync.SessionManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class DailyNotesFragment extends BaseBindingFragment {
    /**
     * Property metadata for the binding delegate; getViewBinding reads element 0, so the array
     * order must stay fixed.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DailyNotesFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentDailyNotesBinding;", 0))};
    public final ViewBindingDelegate binding$delegate = setBindingFactory(DailyNotesBindingFactory.fragment);
    public final ViewModelLazy viewModel$delegate;

    /**
     * The three producers share one Lazy owner: OwnerLookup, ViewModelFactoryProvider2 and
     * CreationExtrasProvider. LazyThreadSafetyMode.NONE leaves that Lazy unsynchronized, so it
     * must be first read from a single thread.
     */
    public DailyNotesFragment() {
        ProviderLambda ownerProvider = new ProviderLambda(23, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(24, ownerProvider));
        KClass cls = Reflection.getOrCreateKotlinClass(NoteListViewModel.class);
        OwnerLookup ownerProducer = new OwnerLookup(lazy, 11);
        CreationExtrasProvider creationExtrasProducer = new CreationExtrasProvider(lazy);
        ViewModelFactoryProvider2 factoryProducer = new ViewModelFactoryProvider2(this, lazy);
        this.viewModel$delegate = new ViewModelLazy(cls, ownerProducer, factoryProducer, creationExtrasProducer);
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        String string = scenesActivity.getString(2131886445);
        return string;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Posts to the change_ui channel of LiveEventBus on every destroy, whatever state the list
        // is in.
        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        NoteListViewModel viewModel = getViewModel();
        BaseBundle arguments = getArguments();
        // When arguments exist but lack extra.project, getLong yields 0; the session's current
        // project is used only when there are no arguments at all.
        viewModel.userId = arguments != null ? arguments.getLong("extra.project") : SessionManager.currentProject().entity.getId();
        String dateString;
        if (arguments != null) {
            dateString = arguments.getString("extra.date");
        } else {
            dateString = null;
        }
        // A null or empty extra.date falls back to the first element of currentMonth(); the chosen
        // date goes into a Calendar handed to CalendarNavigateContinuation.
        Date date = dateString != null && dateString.length() != 0 ? DateUtils.parseDate(dateString) : (Date) DateUtils.currentMonth().getFirst();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        viewModel.launchIO(new CalendarNavigateContinuation(viewModel, instance));
        // CalendarClickCallback mode 0 opens the task dialog for a tapped day; DispatchLambda mode
        // 0 receives the notes forwarded from note rows.
        CalendarClickCallback calendarClickCallback = new CalendarClickCallback(this, 0);
        DispatchLambda dispatchLambda = new DispatchLambda(0, this);
        DailyListAdapter adapter = new DailyListAdapter(calendarClickCallback, dispatchLambda);
        FragmentDailyNotesBinding viewBinding = getViewBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        LiveData liveData = getViewModel().liveNotes;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ViewActionHandler viewActionHandler = new ViewActionHandler(adapter, 3, this);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on each onViewCreated.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(viewActionHandler, 7));
        LiveData liveData2 = getViewModel().liveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        NoteItemCallback noteItemCallback = new NoteItemCallback(adapter, 0);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(noteItemCallback, 7));
    }

    /**
     * Resolves viewModel$delegate, which creates NoteListViewModel on first call and returns the
     * same instance afterwards.
     */
    public final NoteListViewModel getViewModel() {
        return (NoteListViewModel) this.viewModel$delegate.getValue();
    }

    public final FragmentDailyNotesBinding getViewBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentDailyNotesBinding) ViewBindingDelegate.getValue(this, property);
    }
}
