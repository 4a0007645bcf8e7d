package app.melnobex;

import android.app.Activity;
import android.view.View;

import app.ads.NotifyMessage;
import app.ads.NotifyViewModel;

/**
 * Action 0 handles the save click. Any other action handles the NotifyMessage result of a save.
 */
public final class ManualWorkActionHandler implements H5.l_2 {

    public final int action;
    public final ManualWorksFragment fragment;

    public ManualWorkActionHandler(ManualWorksFragment manualWorksFragment, int action) {
        this.action = action;
        this.fragment = manualWorksFragment;
    }

    @Override
    public final Object invoke(Object event) {
        t5.m_2 message = t5.m_2.a;

        ManualWorksFragment owner = this.fragment;
        switch (this.action) {
            case 0:
                P5.c_2[] actionEvent = ManualWorksFragment.properties;
                View scrollTarget = (View) event;
                I5.j_2.e(scrollTarget, "it");
                ManualWorksViewModel notifyMessage = owner.getViewModel();
                // The load and save run on IO only when there are pending additions in weeks or
                // queued rows in workTypeRows. With neither, message 1 is posted directly.
                if (!notifyMessage.weeks.isEmpty() || !notifyMessage.workTypeRows.isEmpty()) {
                    notifyMessage.launchIO(new ScheduleLoader(notifyMessage, null));
                } else {
                    NotifyViewModel.postMessage$default(notifyMessage, 1, null, null, null, null, 30);
                }
                break;
            default:
                NotifyMessage notifyMessage2 = (NotifyMessage) event;
                P5.c_2[] properties = ManualWorksFragment.properties;
                // On success the activity result is set to -1 (RESULT_OK) and the screen closes.
                // On failure the screen stays open.
                if (notifyMessage2.success) {
                    Activity activity = owner.getActivity();
                    if (activity != null) {
                        activity.setResult(-1);
                    }

                    owner.closeScreen();
                }
                break;
        }
        // Both branches return the same constant.
        return message;
    }
}
