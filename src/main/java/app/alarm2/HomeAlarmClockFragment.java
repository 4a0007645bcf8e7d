/*
 * Hosts the alarm list. The binding factory inflates the layout into a RefreshListBinding.
 * onViewCreated builds a SwitchAdapter whose switch callbacks and row clicks come back to this
 * fragment. It then observes the view model's list and the "change_ui" bus event against the
 * view's lifecycle. The view model is reloaded on pull to refresh (passing true) and on resume
 * (passing false).
 */
package app.alarm2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.R;

import app.binding.RefreshListBinding;
import app.binding.ViewClickUtils;
import app.dialog.DialogClickAction;
import app.dialog.ObserverAction;
import app.event.ChangeUiEvent;
import app.home.LiveDataObserver;
import app.ui.actions.ActionHandler;
import app.ui.base.UserEventFragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The alarm-clock tab of the main screen: the alarms of all projects with an on/off switch each,
 * pull to refresh, and a button that adds an alarm. A click opens the alarm, a long click the list
 * editor; turning a switch on first checks VIP and the permissions of the alarm's alert type.
 */
public final class HomeAlarmClockFragment extends UserEventFragment {
    /**
     * Kotlin property reference to the binding getter; BINDING_DELEGATES points at this same array
     * rather than a copy.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(HomeAlarmClockFragment.class, "binding", "getBinding()Lapp/binding/RefreshListBinding;", 0))};
    public static final KProperty[] BINDING_DELEGATES = delegatedProperties;
    public SwitchAdapter adapter;
    public PermissionHelper2 permsFragment;
    private AlarmViewModel alarmViewModel;

    public HomeAlarmClockFragment() {
        setBindingFactory((inflater, parent, attach) -> {
            // Inflated with attach false: the parent only supplies layout params, and the fragment
            // attaches the returned root itself.
            View root = ((LayoutInflater) inflater).inflate(R.layout.fragment_home_alarm_clock, (ViewGroup) parent, false);
            return new RefreshListBinding(root, root.findViewById(R.id.alarm_clock_empty), (RecyclerView) root.findViewById(R.id.alarm_clock_list), (SwipeRefreshLayout) root.findViewById(R.id.alarm_clock_refresh));
        });
    }

    public final AlarmViewModel getViewModel() {
        if (alarmViewModel == null) {
            // ViewModelProvider(this) scopes the model to this fragment, so repeated calls and
            // later view recreations get the same instance.
            alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        }
        return alarmViewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment in onCreate rather than per view, so it already exists when
        // onViewCreated wires the listeners.
        permsFragment = new PermissionHelper2(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RefreshListBinding binding = (RefreshListBinding) this.binding;
        adapter = new SwitchAdapter();
        // Kind 0 receives the new state after a switch changes; kind 1 is asked first whether the
        // switch may change (see PayBaseFragment).
        adapter.setOnCheckedView(new AlarmClockListener(this, 0));
        adapter.setOnUncheckedView(new AlarmClockListener(this, 1));
        adapter.itemClickListener = new AlarmListClickListener(this, 0);
        adapter.itemLongClickListener = new AlarmListClickListener(this, 1);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> getViewModel().refresh(true));
        ViewClickUtils.setClickAction(new ActionHandler(19, this), view.findViewById(R.id.alarm_clock_add));
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // a recreated view registers again with its new binding.
        getViewModel().listLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new DialogClickAction(binding, 26, this), 0));
        LiveEventBus.get("change_ui", ChangeUiEvent.class).observe(getViewLifecycleOwner(), new ObserverAction(3, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so alarms edited on other screens show on return.
        getViewModel().refresh(false);
    }
}
