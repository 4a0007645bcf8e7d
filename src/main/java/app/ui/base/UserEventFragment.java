/*
 * Fragment that holds a UserEventViewModel through a ViewModelLazy and puts actions behind a login
 * check. runIfLoggedIn runs an action at once when SessionManager reports a login, and otherwise
 * shows a PreLoginDialog built around the action and delay. On view creation it observes the
 * "user_event" bus channel and the view model's userEvent, both tied to the view lifecycle.
 * pendingAction holds one action, which runPendingAction runs and clears.
 */
package app.ui.base;

import app.alarm2.FunctionObserver;
import app.dialog.ObserverAction;
import app.dialog.PreLoginDialog;
import app.dialog.MelnoBexDateAction;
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class UserEventFragment extends BaseBindingFragment {

    public UserEventFragment() {

        LazyOwnerProvider ownerProvider = new LazyOwnerProvider(26, this);

        // NONE mode leaves this lazy unsynchronized, so it must first be read on one thread. The
        // store, factory and extras producers all share it.
        Lazy vmLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(27, ownerProvider));

        KClass modelClass = Reflection.getOrCreateKotlinClass(UserEventViewModel.class);

        OwnerLookup storeProducer = new OwnerLookup(vmLazy, 26);

        // The extras and factory providers fall back to empty extras and to this fragment's
        // default factory when the owner offers no default factory.
        ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(vmLazy);

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, vmLazy);

        viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final ViewModelLazy viewModel;
    public Function0 pendingAction = null;

    public void runPendingAction() {
        Function0 pendingAction = this.pendingAction;
        if (pendingAction != null) {
            pendingAction.invoke();
        }

        // Cleared after the call. An action that sets a new pendingAction during invoke has it
        // wiped, and an action that throws leaves itself in place.
        this.pendingAction = null;
    }

    public void onLoginCancelled() {
    }

    /**
     * When bit value 2 is set in the last argument, delay becomes 0 whatever was passed.
     * pendingAction is cleared on entry, so an earlier pending action is dropped. requireActivity
     * throws when the fragment is detached.
     */
    public static void runIfLoggedIn(UserEventFragment fragment, Long delay, Function0 action, int pendingActionDelay) {
        if ((pendingActionDelay & 2) != 0) {
            delay = 0L;
        }

        fragment.pendingAction = null;
        if (SessionManager.instance.isLoggedIn()) {
            action.invoke();
        } else {

            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

            MelnoBexDateAction startup = new MelnoBexDateAction(fragment, action, delay, 9);

            new PreLoginDialog(activity, startup).show();
        }
    }

    /** runIfLoggedIn under the name the pay screens call it by. */
    public static void runAfterLogin(UserEventFragment fragment, Long delay, Function0 action, int mask) {
        runIfLoggedIn(fragment, delay, action, mask);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveEventBus.get("user_event", UserEvent.class).observe(getViewLifecycleOwner(), new ObserverAction(12, this));
        // getValue creates the view model on first use, which runs the lazy chain built in the
        // constructor.
        SingleLiveEvent event = ((UserEventViewModel) viewModel.getValue()).userEvent;
        event.observe(getViewLifecycleOwner(), new FunctionObserver(new DispatchLambda(25, this), 13));
    }

    /** Asks a logged-out user to log in; after the login, runPendingAction runs (the action itself does nothing). */
    public final void requireLogin() {
        // Mask 2 turns the null delay into 0 before it reaches MelnoBexDateAction.
        runIfLoggedIn(this, null, () -> kotlin.Unit.INSTANCE, 2);
    }
}
