/*
 * Handles two callbacks for the manual-works screen, chosen by the action index given at
 * construction. Action 0 receives the clicked View and launches the view model's ScheduleLoader
 * through launchIO when either its weeks or workTypeRows list holds entries. Otherwise it posts a
 * success notice directly. Every other action receives a NotifyMessage and, on success, sets the
 * activity result and closes the screen.
 */
package app.melnobex;

import android.app.Activity;
import android.view.View;

import app.ads.NotifyMessage;
import app.ads.NotifyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ManualWorkActionHandler implements Function1 {

    public final int action;
    public final ManualWorksFragment fragment;

    public ManualWorkActionHandler(ManualWorksFragment manualWorksFragment, int action) {
        this.action = action;
        this.fragment = manualWorksFragment;
    }

    @Override
    public final Object invoke(Object event) {
        Unit message = Unit.INSTANCE;

        ManualWorksFragment owner = this.fragment;
        switch (this.action) {
            case 0:
                KProperty[] actionEvent = ManualWorksFragment.properties;
                View scrollTarget = (View) event;
                Intrinsics.checkNotNullParameter(scrollTarget, "it");
                ManualWorksViewModel notifyMessage = owner.getViewModel();
                // With both lists empty no loader is launched, and the success notice is posted
                // straight away instead.
                if (!notifyMessage.weeks.isEmpty() || !notifyMessage.workTypeRows.isEmpty()) {
                    notifyMessage.launchIO(new ScheduleLoader(notifyMessage, null));
                } else {
                    NotifyViewModel.postSuccess(notifyMessage, 1, null, null, null, null, 30);
                }
                break;
            default:
                NotifyMessage notifyMessage2 = (NotifyMessage) event;
                KProperty[] properties = ManualWorksFragment.properties;
                if (notifyMessage2.success) {
                    Activity activity = owner.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK, set before closeScreen so the result is in
                        // place when the screen goes away; a detached fragment with no activity
                        // just closes.
                        activity.setResult(-1);
                    }

                    owner.closeScreen();
                }
                break;
        }
        return message;
    }
}
