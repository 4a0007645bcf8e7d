/*
 * onCreate creates one AdController for the fragment instance, and onDestroy releases it.
 * onViewCreated builds a ProjectAdapter whose click, delete and move callbacks are
 * ManageProjectCallback kinds 0 to 2, with rename handled by DispatchingLambda kind 5. It fills
 * the adapter from SessionManager.projectList, attaches it to a linear list with drag support, and
 * wires two buttons. It then observes the view model's liveData and the "project_change" bus event
 * for the view's lifetime. getViewModel creates the model lazily on first use.
 */
package app.calendar.data;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ads.AdController;
import app.alarm2.DragSortCallback;
import app.backup.ui.ViewActionHandler;
import app.binding.ManageProjectBinding;
import app.binding.ViewClickUtils;
import app.dialog.ObserverAction;
import app.event.ProjectChangeEvent;
import app.home.DispatchingLambda;
import app.home.LiveDataObserver;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
import com.melnolia.pbzs.ui.ScenesActivity;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The manage-projects page ("manage_project"): the user's projects, a tap switches to one; in edit
 * mode rows can be renamed, deleted and dragged into a new order. The add button is limited to one
 * extra project without VIP unless a reward ad was watched.
 */
public final class CalendarAdapter extends BaseBindingFragment {
    /**
     * The binding property's KProperty, which ViewBindingDelegate.getValue names in its lifetime
     * error.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CalendarAdapter.class, "binding", "getBinding()Lapp/binding/ManageProjectBinding;", 0))};
    public ProjectAdapter mainProjectAdapter;
    /**
     * editing starts false and dragEnabled starts true; no code in this class changes either flag.
     */
    public boolean editing;
    public boolean dragEnabled = true;
    public AdController rewardAd;
    private BaseCalendarScreen viewModel;

    public CalendarAdapter() {
        setBindingFactory(ManageProjectBindingInflater.INSTANCE);
    }

    /**
     * The model is scoped to this fragment through ViewModelProvider(this), so it outlives view
     * recreation. Later calls return the cached field.
     */
    public final BaseCalendarScreen getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(BaseCalendarScreen.class);
        }
        return viewModel;
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131886332);
    }

    public final void goBack() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad controller is created here rather than with the view, so it lasts through view
        // destroy and recreate until onDestroy.
        rewardAd = new AdController(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // rewardAd is non-null at this point because onCreate always runs before onDestroy.
        rewardAd.release();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ManageProjectBinding binding = (ManageProjectBinding) this.binding;
        // The adapter is kept in a field as well as the local variable. Clicks on a project go to
        // ManageProjectCallback kind 0.
        ProjectAdapter adapter = mainProjectAdapter = new ProjectAdapter(new ManageProjectCallback(this, 0));
        adapter.deleteCallback = new ManageProjectCallback(this, 1);
        adapter.moveCallback = new ManageProjectCallback(this, 2);
        adapter.renameCallback = new DispatchingLambda(5, this);
        // addAll copies the entries present at this moment into the adapter's own list.
        adapter.items.addAll(SessionManager.projectList);
        binding.findViewById3.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.findViewById3.setAdapter(adapter);
        // Row dragging is handled by DragSortCallback kind 1, which receives this fragment.
        new ItemTouchHelper(new DragSortCallback(1, this)).attachToRecyclerView(binding.findViewById3);
        // Each ViewActionHandler is given the same view it is attached to, with kinds 12 and 13
        // for the two buttons.
        ViewClickUtils.setClickAction(new ViewActionHandler(this, 12, binding.findViewById2), binding.findViewById2);
        ViewClickUtils.setClickAction(new ViewActionHandler(this, 13, binding.findViewById), binding.findViewById);
        // Using the view lifecycle owner removes this observer when the view is destroyed, so the
        // longer-lived model never calls into a stale binding.
        getViewModel().liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new ManageProjectCallback(this, 3), 0));
        // The bus observer is tied to the view lifecycle for the same reason.
        LiveEventBus.get("project_change", ProjectChangeEvent.class).observe(getViewLifecycleOwner(), new ObserverAction(5, this));
    }
}
