/*
 * Acts as a callback whose type picks one of two roles for the step-two fragment. Type 0 handles a
 * submit click: it checks the order of the vo's dates and enforces a limit on schedules summed
 * over SessionManager.projectList unless a rewarded unlock is pending. It then launches
 * SubmitMelnoBexBlock on the view model, unless a submission is already running. Any other type
 * receives the resulting NotifyMessage, toasts its text and, on success, returns RESULT_OK and
 * finishes the fragment.
 */
package app.melnobex;

import app.ads.AdController;
import app.ads.NotifyMessage;
import app.calendar.data.CleanupTask;
import timber.log.Timber;
import com.blankj.utilcode.util.SPUtils;
import app.share.ToastUtils;
import app.sync.CalendarUtils;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.text.HashUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MelnoBexClickHandler implements Function1 {
    public final AddMelnoBexStep2Fragment fragment;
    public final int type;

    public MelnoBexClickHandler(AddMelnoBexStep2Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        final AddMelnoBexStep2Fragment addMelnoBexStep2Fragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                AddMelnoBexVo value = (AddMelnoBexVo) addMelnoBexStep2Fragment.getViewModel().voLiveData.getValue();
                if (value == null) {
                    return unit;
                }
                long startDate = value.startDate;
                long endDate = value.endDate;
                long baseDate = value.baseDate;
                // Requires startDate <= baseDate <= endDate; otherwise only a toast is shown and
                // nothing is submitted.
                if (startDate > baseDate || baseDate > endDate) {
                    ToastUtils.showToast(2131886767);
                } else {
                    AdController rewardAd = addMelnoBexStep2Fragment.rewardAd;
                    if (rewardAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardAd");
                        throw null;
                    }
                    // A pending reward unlock skips the limit check once
                    boolean unlockOnce = rewardAd.rewarded.compareAndSet(true, false);
                    // compareAndSet also clears the flag, so a single reward lets just one
                    // submission skip this block.
                    if (!unlockOnce) {
                        int count = 0;
                        for (ProjectContext project : (ArrayList<ProjectContext>) SessionManager.projectList) {
                            // count totals the group schedules across every project in the session
                            // list.
                            count += project.getGroupSchedules().size();
                        }
                        // VIP users may hold 200 schedules, others 1.
                        int max = CalendarUtils.isVipActive() ? 200 : 1;
                        Timber.d(HashUtil.buildMessage(count, max, "addLimitCheck: cusCount ", "   max ", "  unlockOnce ")
                                .append(unlockOnce).toString());
                        if (CalendarUtils.isVipActive()) {
                            if (count >= max) {
                                ToastUtils.showToast(2131886942);
                                return unit;
                            }
                            // A VIP user adding beyond the first schedule sees this toast only
                            // while the stored time is still 0. The time is then recorded, so the
                            // toast appears once.
                            if (count >= 1) {
                                if (SPUtils.getInstance("").getLong("first_vip_add_shift_work", 0L) == 0L) {
                                    ToastUtils.showToast(2131887015);
                                }
                                SPUtils.getInstance("").put("first_vip_add_shift_work", System.currentTimeMillis(), false);
                            }
                        } else if (count >= max) {
                            Context requireContext = addMelnoBexStep2Fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            String string = addMelnoBexStep2Fragment.getString(2131886985, Integer.valueOf(max));
                            CleanupTask onWatchAd;
                            // Here count is at least 1. With 1 or 2 schedules the dialog gets an
                            // action that calls rewardAd.showAd; from 3 up it gets none.
                            if (count < 3) {
                                final AdController adController = addMelnoBexStep2Fragment.rewardAd;
                                if (adController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rewardAd");
                                    throw null;
                                }
                                onWatchAd = new CleanupTask(0, adController, AdController.class, "showAd", "showAd()V", 0, 1);
                            } else {
                                onWatchAd = null;
                            }
                            CalendarUtils.showNoVipDialog(requireContext, "shift_work", "add_shift_work", string, onWatchAd, 8);
                            return unit;
                        }
                    }
                    CalendarViewModel viewModel = addMelnoBexStep2Fragment.getViewModel();
                    AtomicBoolean submitting = viewModel.getLoading();
                    // The loading flag is set before launch, so a second click during the
                    // submission does nothing.
                    if (!submitting.get()) {
                        submitting.set(true);
                        viewModel.launch(new SubmitMelnoBexBlock(viewModel, null));
                    }
                }
                return unit;
            default:
                // Both outcomes toast msg; only success closes the screen.
                NotifyMessage message = (NotifyMessage) p0;
                String str = message.msg;
                if (message.success) {
                    ToastUtils.showToast(str);
                    Activity activity = addMelnoBexStep2Fragment.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK, set only when getActivity returns an activity.
                        activity.setResult(-1);
                    }
                    addMelnoBexStep2Fragment.finish();
                } else {
                    ToastUtils.showToast(str);
                }
                return unit;
        }
    }
}
