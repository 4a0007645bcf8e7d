package app.ui.base;

import app.alarm2.FunctionObserver;
import app.dialog.ObserverAction;
import app.dialog.PreLoginDialog;
import app.dialog.TaskLambda;
import app.event.UserEvent;
import app.home.OwnerLookup;
import app.notes.DispatchLambda;
import app.pay.order.LazyOwnerProvider;
import app.sync.SessionManager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.jeremyliao.liveeventbus.LiveEventBus;

import I5.j_2;

/**
 * Gets its view model from a lazily resolved owner. It listens for user events only while its view
 * exists.
 */
public class UserEventFragment extends BaseBindingFragment {

    public UserEventFragment() {

        LazyOwnerProvider ownerProvider = new LazyOwnerProvider(26, this);

        t5.c_2 vmLazy = s1.d_2.r(t5.d_2.NONE, new LazyOwnerProvider(27, ownerProvider));

        I5.e_2 modelClass = I5.t_2.a(UserEventViewModel.class);

        // All three producers share vmLazy, so the owner is resolved once.
        OwnerLookup storeProducer = new OwnerLookup(vmLazy, 26);

        ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(vmLazy);

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, vmLazy);

        viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final ViewModelLazy viewModel;
    public H5.a_2 pendingAction = null;

    /**
     * Runs the stored action at most once. It is cleared afterwards, but not if it throws.
     */
    public void runPendingAction() {
        H5.a_2 pendingAction = this.pendingAction;
        if (pendingAction != null) {
            pendingAction.invoke();
        }

        this.pendingAction = null;
    }

    public void onLoginCancelled() {
    }

    /**
     * Bit 2 of the mask replaces the delay with 0. Any earlier pending action is dropped. When
     * logged out, the action goes to the login dialog instead of running now.
     */
    public static void runIfLoggedIn(UserEventFragment fragment, Long delay, H5.a_2 action, int pendingActionDelay) {
        if ((pendingActionDelay & 2) != 0) {
            delay = 0L;
        }

        fragment.pendingAction = null;
        if (SessionManager.instance.isLoggedIn()) {
            action.invoke();
        } else {

            FragmentActivity activity = fragment.requireActivity();
            j_2.d(activity, "requireActivity(...)");

            TaskLambda startup = new TaskLambda(fragment, action, delay, 9);

            new PreLoginDialog(activity, startup).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle, so they detach when the view is
        // destroyed.
        LiveEventBus.get("user_event", UserEvent.class).observe(getViewLifecycleOwner(), new ObserverAction(12, this));
        SingleLiveEvent event = ((UserEventViewModel) viewModel.getValue()).userEvent;
        event.observe(getViewLifecycleOwner(), new FunctionObserver(new DispatchLambda(25, this), 13));
    }
}
