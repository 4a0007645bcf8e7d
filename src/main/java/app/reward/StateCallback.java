/*
 * Kotlin one-argument callback that renders the reward screen, with classId choosing the role. 0
 * renders the status line from a UserModel. 1 renders VIP days, the progress line, the next-reward
 * time and the task rows from a Resource. Any other value starts a login-gated reward load. The
 * signed-out status line installs a StateCallback with classId 2 as its click handler, so tapping
 * it reaches that last branch. Every branch returns Unit and reaches views through the fragment's
 * binding.
 */
package app.reward;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RewardBinding;
import app.commerce.RewardInfo;
import app.commerce.TaskItem;
import app.commerce.VipStatus;
import app.dialog.MelnoBexDateAction;
import app.model.UserModel;
import app.remote.Resource;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import app.util4.AppUtil;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final int classId;
    public final RewardVideoFragment fragment;

    public StateCallback(RewardVideoFragment rewardVideoFragment, int i) {
        this.classId = i;
        this.fragment = rewardVideoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RewardVideoFragment host = fragment;
        switch (this.classId) {
            case 0: {
                UserModel userModel = (UserModel) obj;
                // The VIP check comes first, so a model for which both checks hold gets the expiry
                // line rather than the generic one.
                if (userModel.isLoggedInVip()) {
                    // Both logged-in branches remove the click handler that the signed-out branch
                    // may have set on the same view.
                    host.getBinding().statusText.setOnClickListener(null);
                    RewardBinding binding = host.getBinding();
                    String formatExpire = userModel.getLevelExpiredAt();
                    binding.statusText.setText(host.getString(2131886869, formatExpire));
                } else if (userModel.isLoggedIn()) {
                    host.getBinding().statusText.setOnClickListener(null);
                    host.getBinding().statusText.setText(2131886865);
                } else {
                    RewardBinding binding2 = host.getBinding();
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder().append((CharSequence) host.getString(2131886863));
                    SpannableString spannable = new SpannableString(host.getString(2131886859));
                    // Only the second string is colored, because the span covers that
                    // SpannableString alone before it is appended.
                    spannable.setSpan(new ForegroundColorSpan(host.requireContext().getColor(2131099717)), 0, spannable.length(), 17);
                    binding2.statusText.setText(stringBuilder.append((CharSequence) spannable));
                    TextView statusView = host.getBinding().statusText;
                    AppUtils.setOnClick(new StateCallback(host, 2), statusView);
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) obj;
                // A non-success resource changes nothing, so earlier content stays on screen.
                if (resource.isSuccess()) {
                    // Old task rows are removed first, so each success redraws the list instead of
                    // adding duplicates.
                    host.getBinding().taskContainer.removeAllViewsInLayout();
                    RewardBinding binding3 = host.getBinding();
                    UserRewardVo rewardVo = (UserRewardVo) resource.data;
                    VipStatus vipStatus;
                    Integer days;
                    int vipDays;
                    // Any null along the chain shows 0 days.
                    if (rewardVo != null && (vipStatus = rewardVo.info) != null && (days = vipStatus.getVipDays()) != null) {
                        vipDays = days;
                    } else {
                        vipDays = 0;
                    }
                    binding3.vipDaysText.setText(String.valueOf(vipDays));
                    RewardInfo rewardInfo;
                    List tasks;
                    int taskCount;
                    // taskCount is 0 when the process or its task list is missing; it later
                    // decides whether the progress counter and the row titles carry numbers.
                    if (rewardVo != null && (rewardInfo = rewardVo.process) != null && (tasks = rewardInfo.getTasks()) != null) {
                        taskCount = tasks.size();
                    } else {
                        taskCount = 0;
                    }
                    RewardInfo rewardInfo2;
                    Integer status;
                    // A process status of 200 takes precedence. The progress line then shows the
                    // granted days when they are positive, and a fixed string when they are 0 or
                    // missing.
                    if (rewardVo != null && (rewardInfo2 = rewardVo.process) != null && (status = rewardInfo2.getStatus()) != null
                            && status.intValue() == 200) {
                        Integer days2 = rewardInfo2.getVipDays();
                        if ((days2 != null ? days2.intValue() : 0) > 0) {
                            RewardBinding binding4 = host.getBinding();
                            Integer days3 = rewardInfo2.getVipDays();
                            String text = host.getString(2131886857, Integer.valueOf(days3 != null ? days3.intValue() : 0));
                            binding4.progressText.setText(text);
                        } else {
                            host.getBinding().progressText.setText(2131886856);
                        }
                    } else {
                        RewardInfo rewardInfo3;
                        List tasks2;
                        if (rewardVo != null && (rewardInfo3 = rewardVo.process) != null) {
                            tasks2 = rewardInfo3.getTasks();
                        } else {
                            tasks2 = null;
                        }
                        // Otherwise, with tasks present, the progress line combines the reward
                        // days with a counter. For three tasks, two of them with status 200, the
                        // counter is (2/3); a single task gets an empty counter, and a missing or
                        // empty list clears the text.
                        if (tasks2 != null && !tasks2.isEmpty()) {
                            String progress;
                            if (taskCount > 1) {
                                StringBuilder builder = new StringBuilder("(");
                                RewardInfo rewardInfo4;
                                List tasks3;
                                Integer completeCnt;
                                if (rewardVo != null && (rewardInfo4 = rewardVo.process) != null && (tasks3 = rewardInfo4.getTasks()) != null) {
                                    Iterable iterable = tasks3;
                                    int count;
                                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                        count = 0;
                                    } else {
                                        count = 0;
                                        for (TaskItem item : (Iterable<TaskItem>) iterable) {
                                            Integer itemStatus = item.getStatus();
                                            // The count throws on int overflow instead of wrapping
                                            // to a negative value.
                                            if (itemStatus != null && itemStatus.intValue() == 200 && ++count < 0) {
                                                CollectionsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    completeCnt = count;
                                } else {
                                    completeCnt = null;
                                }
                                StringBuilder builder1 = builder.append(completeCnt).append('/');
                                RewardInfo rewardInfo5;
                                List tasks4;
                                Integer totalCnt;
                                if (rewardVo != null && (rewardInfo5 = rewardVo.process) != null && (tasks4 = rewardInfo5.getTasks()) != null) {
                                    totalCnt = tasks4.size();
                                } else {
                                    totalCnt = null;
                                }
                                progress = builder1.append(totalCnt).append(')').toString();
                            } else {
                                progress = "";
                            }
                            RewardBinding binding5 = host.getBinding();
                            RewardInfo rewardInfo6;
                            Integer days4;
                            int rewardDays;
                            if (rewardVo != null && (rewardInfo6 = rewardVo.process) != null && (days4 = rewardInfo6.getVipDays()) != null) {
                                rewardDays = days4;
                            } else {
                                rewardDays = 0;
                            }
                            String text = host.getString(2131886860, Integer.valueOf(rewardDays), progress);
                            binding5.progressText.setText(text);
                        } else {
                            host.getBinding().progressText.setText(null);
                        }
                    }
                    RewardInfo rewardInfo7;
                    Integer status2;
                    boolean completed;
                    // Repeats the status-200 check to decide whether the next-reward row is shown.
                    if (rewardVo != null && (rewardInfo7 = rewardVo.process) != null && (status2 = rewardInfo7.getStatus()) != null
                            && status2.intValue() == 200) {
                        completed = true;
                    } else {
                        completed = false;
                    }
                    if (completed) {
                        VipStatus info = rewardVo.info;
                        if ((info != null ? info.getNextWindow() : null) != null) {
                            VipStatus info2 = rewardVo.info;
                            long nextWindow = info2.getNextWindow();
                            long currentTimeMillis = System.currentTimeMillis();
                            long millisPerSecond = 1000;
                            // nextWindow is compared with the clock in seconds and formatted in
                            // milliseconds, so it is read as epoch seconds. nextWindow 5000
                            // against a clock of 4,000,000 ms (4000 s) shows the row. 0 is
                            // View.VISIBLE and 8 is View.GONE.
                            if (nextWindow > currentTimeMillis / millisPerSecond) {
                                host.getBinding().nextRewardLayout.setVisibility(0);
                                RewardBinding binding6 = host.getBinding();
                                CharSequence sequence = DateFormat.format(host.getString(2131886861),
                                        info2.getNextWindow().longValue() * millisPerSecond);
                                binding6.nextRewardTimeText.setText(sequence);
                            } else {
                                host.getBinding().nextRewardLayout.setVisibility(8);
                            }
                        } else {
                            host.getBinding().nextRewardLayout.setVisibility(8);
                        }
                    } else {
                        host.getBinding().nextRewardLayout.setVisibility(8);
                    }
                    RewardInfo rewardInfo8;
                    Long rewardId;
                    // rewardId may be null; it is passed to each row's click action as it is.
                    if (rewardVo != null && (rewardInfo8 = rewardVo.process) != null) {
                        rewardId = rewardInfo8.getRewardId();
                    } else {
                        rewardId = null;
                    }
                    if (rewardVo != null) {
                        RewardInfo rewardInfo9 = rewardVo.process;
                        if (rewardInfo9 != null) {
                            List taskList = rewardInfo9.getTasks();
                            if (taskList != null) {
                                int index = 0;
                                // index counts rows from 0, and position is the 1-based number
                                // shown in a title when there is more than one task.
                                for (Object element : taskList) {
                                    int position = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    TaskItem taskItem = (TaskItem) element;
                                    View inflate = LayoutInflater.from(host.requireContext())
                                            .inflate(2131493054, host.getBinding().taskContainer, false);
                                    // missingId follows which required view is being looked up, so
                                    // a failed lookup reports that ID's resource name. All four
                                    // views must exist, or the loop throws NullPointerException.
                                    int missingId = 2131296396;
                                    TextView actionView = (TextView) AppUtil.findViewByIdDeep(2131296396, inflate);
                                    if (actionView != null) {
                                        missingId = 2131296685;
                                        if ((ImageView) AppUtil.findViewByIdDeep(2131296685, inflate) != null) {
                                            missingId = 2131297244;
                                            TextView descriptionView = (TextView) AppUtil.findViewByIdDeep(2131297244, inflate);
                                            if (descriptionView != null) {
                                                TextView titleView = (TextView) AppUtil.findViewByIdDeep(2131297339, inflate);
                                                if (titleView != null) {
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // With a single task, the title gets an empty
                                                    // number.
                                                    String valueOf = taskCount > 1 ? String.valueOf(position) : "";
                                                    titleView.setText(host.getString(2131886866, valueOf, taskItem.getTitle()));
                                                    descriptionView.setText(taskItem.getDescription());
                                                    // A completed task gets a disabled, half-transparent
                                                    // action with no click handler; any other task gets
                                                    // a click action that carries rewardId, the task and
                                                    // the fragment.
                                                    if (taskItem.isCompleted()) {
                                                        actionView.setText(2131886475);
                                                        actionView.setEnabled(false);
                                                        actionView.setAlpha(0.5f);
                                                    } else {
                                                        AppUtils.setOnClick(new MelnoBexDateAction(rewardId, taskItem, host, 6), actionView);
                                                    }
                                                    host.getBinding().taskContainer.addView(root);
                                                    // index advances only after a row is added; the
                                                    // failure path below leaves the loop by throwing.
                                                    index = position;
                                                    continue;
                                                }
                                                missingId = 2131297339;
                                            }
                                        }
                                    }
                                    String resourceName = inflate.getResources().getResourceName(missingId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // Reached from the click handler that the signed-out status line installs.
                UserEventFragment.runIfLoggedIn(host, null, new ActionInvoker(host, 1), 7);
                return unit;
            }
        }
    }
}
