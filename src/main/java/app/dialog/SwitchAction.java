/*
 * Runs one deferred, argument-free action chosen by an opcode fixed at construction, with a source
 * and a payload whose types depend on that opcode. The actions cover setting check icons, deleting
 * works and alarms, navigating, asking for permissions, sending feedback, reporting payment and
 * VIP results, applying a template's shifts, clearing a month's works, opening an app market and
 * opening the VIP scene. Most branches read their fragment or view model from the source or
 * payload and hand work to it, a coroutine task or a LiveData observer. Every path returns Unit
 * except one. When opcode 12 applies a template, it returns the PreWorksLayout it filled.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.remote.service.AlarmForegroundService;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.ItemListAdapter;
import app.alarm.entity.AlarmClockEntity;
import app.alarm2.AddAlarmClockFragment;
import app.alarm2.AlarmDiffCallback;
import app.alarm2.AlarmViewModel;
import app.alarm2.CheckStateSuspendLambda;
import app.alarm2.EditAlarmListFragment;
import app.alarm2.PermissionHelper;
import app.alarm2.PermissionHelper2;
import app.alarm2.QueryFlagCopyTask;
import app.alarm2.QueryFlagTask;
import app.alarm2.ShareConstants;
import app.alarm2.WallpaperAdapter;
import app.backup.ui.FeedbackClickAction;
import app.backup.ui.FeedbackFragment2;
import app.backup.ui.FeedbackViewModel;
import app.backup.ui.ImageUploadCoroutine;
import app.binding.ConfirmDialogBinding;
import app.binding.CoordinatorContentBinding;
import app.binding.RelativeCardBinding;
import app.calendar.data.ManageProjectCallback;
import app.calendar.data.ProjectAdapter;
import app.commerce.UpgradeInfo;
import app.deferred.SwitchLambda;
import app.home.DeleteWorkTask;
import app.home.DispatchingLambda;
import app.home.HomeCalendarVo;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.alarm.support.AlarmNotifier;
import timber.log.Timber;
import app.model.ScheduleTemplate;
import app.model.UserModel;
import app.pay.order.PayOrderFragment;
import app.pay.order.PayVipFragment;
import com.blankj.utilcode.util.SPUtils;
import app.random.ThreadLocalHolder;
import keepalive.AlarmServiceType;
import app.calendar.SettingsFragment;
import app.share.MarketLauncher;
import app.share.ToastUtils;
import app.melnobex.AddMelnoBexStep1Fragment;
import app.melnobex.FunctionPredicate;
import app.melnobex.ManualWorksFragment;
import app.melnobex.ManualWorksViewModel;
import app.melnobex.MonthAdapter;
import app.melnobex.WorkTypeMatcher;
import app.sync.BaseTimeType;
import app.sync.CalendarUtils;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.ui.base.LoadStateObserver;
import app.util.AppUtils;
import app.vo.AlarmClockVo;
import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import app.widget.ValueProvider;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

// No-arg action whose behaviour is picked by opcode.
public final class SwitchAction implements Function0 {
    /**
     * Values 0–14 select a specific branch; any other value opens the VIP scene with the payload
     * as its source string.
     */
    public final int opcode;
    /**
     * Cast per opcode; a source or payload of the wrong type throws a ClassCastException when the
     * action runs, not when it is built.
     */
    public final Object source;
    public final Object payload;

    public SwitchAction(Object source, int opcode, Object payload) {
        this.opcode = opcode;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Stays -1 when no base time type is chosen, which matches none of the branches below, so
        // every icon keeps its state.
        int index = -1;
        // Every path returns Unit except opcode 12 after a template is applied, which replaces
        // this with the layout.
        Object result = Unit.INSTANCE;
        Object source = this.source;
        Object payload = this.payload;
        switch (opcode) {
            case 0: {
                // Mark the icon of the chosen base time type as checked
                BaseTimeType timeType = (BaseTimeType) ((Ref.ObjectRef) source).element;
                if (timeType != null) {
                    // The enum ordinal is translated through BackupRecord.baseTimeTypeMap; 1
                    // checks the first icon, 2 the third and 3 the second, and any other mapped
                    // value leaves the icons unchanged.
                    index = BackupRecord.baseTimeTypeMap[timeType.ordinal()];
                }
                RelativeCardBinding binding = (RelativeCardBinding) payload;
                if (index == 1) {
                    binding.firstIcon.setImageResource(R.drawable.ic_round_checked);
                    binding.thirdIcon.setImageResource(R.drawable.ic_round_uncheck);
                    binding.secondIcon.setImageResource(R.drawable.ic_round_uncheck);
                } else if (index == 2) {
                    binding.firstIcon.setImageResource(R.drawable.ic_round_uncheck);
                    binding.thirdIcon.setImageResource(R.drawable.ic_round_checked);
                    binding.secondIcon.setImageResource(R.drawable.ic_round_uncheck);
                } else if (index == 3) {
                    binding.firstIcon.setImageResource(R.drawable.ic_round_uncheck);
                    binding.thirdIcon.setImageResource(R.drawable.ic_round_uncheck);
                    binding.secondIcon.setImageResource(R.drawable.ic_round_checked);
                }
                return result;
            }
            case 1: {
                Ref.BooleanRef flag = (Ref.BooleanRef) source;
                boolean prev = flag.element;
                // The shared box is flipped before the icon is set, so the icon shows the new
                // value: a box that was false becomes true and shows the checked icon.
                flag.element = !prev;
                CoordinatorContentBinding binding = (CoordinatorContentBinding) payload;
                if (!prev) {
                    ((ImageView) binding.root).setImageResource(R.drawable.ic_round_checked);
                } else {
                    ((ImageView) binding.root).setImageResource(R.drawable.ic_round_uncheck);
                }
                return result;
            }
            case 2: {
                KProperty[] properties = HomeFragment.bindingProperties;
                HomeViewModel viewModel = ((HomeFragment) source).getViewModel();
                viewModel.getClass();
                WorkDetailVo detailVo = (WorkDetailVo) payload;
                Intrinsics.checkNotNullParameter(detailVo, "workDetailVo");
                // The delete runs as a DeleteWorkTask started through the view model, so this
                // action returns before the work is removed.
                viewModel.launch(new DeleteWorkTask(detailVo, viewModel, null));
                return result;
            }
            case 3: {
                KProperty[] properties = HomeFragment.bindingProperties;
                Bundle args = new Bundle();
                // The day's ymd string travels under "extra.date" to the "manual_work_plan"
                // destination.
                args.putString("extra.date", ((CalendarVo) payload).ymd);
                ((HomeFragment) source).navigateTo(args, "manual_work_plan");
                return result;
            }
            case 4: {
                PermissionHelper2 permsFragment = ((AddAlarmClockFragment) source).permsFragment;
                if (permsFragment != null) {
                    PermissionHelper.INSTANCE.getClass();
                    // The payload is the continuation passed along with
                    // ShareConstants.permissions, so it runs under the permission fragment's
                    // control rather than here.
                    permsFragment.requestPermissions(ShareConstants.permissions, (Function0) payload);
                    return result;
                }
                // Throws when the permission fragment was never attached; the throw null after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            }
            case 5: {
                KProperty[] properties = AddAlarmClockFragment.propertyRefs;
                AlarmViewModel viewModel = ((AddAlarmClockFragment) source).getViewModel();
                viewModel.getClass();
                AlarmClockEntity entity = (AlarmClockEntity) payload;
                Intrinsics.checkNotNullParameter(entity, "entity");
                // The alarm entity's state check runs as a CheckStateSuspendLambda started through
                // the view model, after this action returns.
                viewModel.launch(new CheckStateSuspendLambda(entity, viewModel));
                return result;
            }
            case 6: {
                KProperty[] properties = EditAlarmListFragment.delegatedProperties;
                ArrayList selected = (ArrayList) source;
                int size = selected.size();
                EditAlarmListFragment fragment = (EditAlarmListFragment) payload;
                ItemListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Only the counts are compared: when as many alarms are selected as the list
                // holds, for example 4 of 4, it is handled as delete-all and the screen closes
                // instead of updating the list.
                if (size == adapter.datas.size()) {
                    Iterator iterable = selected.iterator();
                    while (iterable.hasNext()) {
                        AlarmClockVo alarmVo = (AlarmClockVo) iterable.next();
                        long pid = alarmVo.entity.getProjectId();
                        long id = alarmVo.entity.getId();
                        // Each removed alarm gets its own delayed QueryFlagTask keyed by project
                        // id and alarm id.
                        AppUtils.launchWithDelay(new QueryFlagTask(pid, id), 3);
                    }
                    Timber.d("-----delete all--");
                    fragment.finish();
                    return result;
                }
                ItemListAdapter currentAdapter = fragment.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList items = currentAdapter.datas;
                // A copy is edited so the adapter's current list stays intact as the old side of
                // the diff below.
                ArrayList list = new ArrayList(items);
                Iterator list2 = selected.iterator();
                while (list2.hasNext()) {
                    AlarmClockVo alarmVo = (AlarmClockVo) list2.next();
                    // Removal uses equals, so an alarm not found in the copy leaves it unchanged
                    // but still gets its delayed task.
                    list.remove(alarmVo);
                    long pid = alarmVo.entity.getProjectId();
                    long id = alarmVo.entity.getId();
                    AppUtils.launchWithDelay(new QueryFlagCopyTask(pid, id), 3);
                }
                WallpaperAdapter wallpaperAdapter = fragment.adapter;
                if (wallpaperAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The checked ids are cleared because the selected alarms are about to leave the
                // list.
                wallpaperAdapter.checkedIds.clear();
                ArrayList datas = wallpaperAdapter.datas;
                Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                // The diff must be calculated before datas is cleared and refilled, since the
                // callback holds datas as the old list; reversing the order would compare the new
                // list with itself and dispatch no changes.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AlarmDiffCallback(datas, list));
                datas.clear();
                datas.addAll(list);
                // Dispatching the diff result sends per-item insert, remove and move notifications
                // instead of redrawing the whole list.
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(wallpaperAdapter));
                return result;
            }
            case 7: {
                KProperty[] properties = FeedbackFragment2.bindingProperties;
                String text = ((Editable) payload).toString();
                FeedbackFragment2 backupFragment2 = (FeedbackFragment2) source;
                FeedbackViewModel viewModel = (FeedbackViewModel) backupFragment2.viewModel.getValue();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(text, "text");
                // The upload block runs on the IO dispatcher with a 0 ms timeout, so it is
                // cancelled without the usual delay once the LiveData loses its active observers.
                LiveData liveData = androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlinx.coroutines.Dispatchers.getIO(), 0L, new ImageUploadCoroutine(viewModel, text, null));
                LifecycleOwner owner = backupFragment2.getViewLifecycleOwner();
                ValueProvider provider = new ValueProvider(8);
                FeedbackClickAction action = new FeedbackClickAction(backupFragment2, 4);
                DispatchingLambda self = new DispatchingLambda(1, backupFragment2);
                Context context = backupFragment2.requireContext();
                Triple texts = new Triple(backupFragment2.getString(R.string.feedback_sending),
                        backupFragment2.getString(R.string.feedback_sent),
                        backupFragment2.getString(R.string.feedback_send_failed));
                // LoadStateObserver gets the sending, sent and failed texts in that order inside
                // the Triple, along with the click action and the context it needs.
                liveData.observe(owner, new LoadStateObserver(provider, action, self, context, texts));
                return result;
            }
            case 8: {
                KProperty[] properties = PayOrderFragment.delegates;
                // The Pair's first element is the UserModel, and its expiry fills the success
                // message.
                Object[] args = new Object[]{((UserModel) ((Pair) payload).getFirst()).getLevelExpiredAt()};
                PayOrderFragment orderFragment = (PayOrderFragment) source;
                String message = orderFragment.getString(R.string.msg_vip_enabled_success, args);
                ToastUtils.showToast(message);
                Activity activity = orderFragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK, reported to the host activity before the fragment
                    // closes; a detached fragment skips this and still finishes.
                    activity.setResult(-1);
                }
                orderFragment.finish();
                return result;
            }
            case 9: {
                Pair pair = (Pair) source;
                KProperty[] properties = PayVipFragment.delegates;
                boolean vip;
                Throwable error;
                try {
                    // A failure while reading the login state is wrapped by createFailure and
                    // dropped, and the fragment is then left open.
                    vip = ((UserModel) pair.getFirst()).isLoggedIn();
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                    return result;
                }
                PayVipFragment vipFragment2 = (PayVipFragment) payload;
                try {
                    // A logged-in user sees a toast with their own expiry date; otherwise the
                    // second check decides whether a toast with a formatted date is shown.
                    if (vip) {
                        ToastUtils.showToast(vipFragment2.getString(R.string.msg_vip_normal_expired_toast,
                                ((UserModel) pair.getFirst()).getLevelExpiredAt()));
                    } else if (SessionManager.userModel.isLoggedInVip() || 0L > System.currentTimeMillis()) {
                        ThreadLocalHolder holder = app.share.AppUtils.dateFormatHolder;
                        ToastUtils.showToast(vipFragment2.getString(R.string.msg_vip_normal_expired_toast,
                                app.share.AppUtils.formatDate(0L)));
                    }
                    // The fragment closes whether or not a toast was shown, unless building the
                    // toast threw.
                    vipFragment2.finish();
                    return result;
                } catch (Throwable t) {
                    error = t;
                }
                ResultKt.createFailure(error);
                return result;
            }
            case 10: {
                ManageProjectCallback callback = ((ProjectAdapter) source).deleteCallback;
                if (callback != null) {
                    // The project entity's id goes to the delete callback; with no callback set,
                    // the click does nothing.
                    callback.invoke(((ProjectContext) payload).entity.getId());
                }
                return result;
            }
            case 11: {
                KProperty[] properties = SettingsFragment.delegatedProperties;
                ((ConfirmDialogBinding) source).notificationSwitch.setCheckedOfAnim(false);
                // The final false argument writes with apply instead of commit, so the flag is
                // saved asynchronously.
                SPUtils.getInstance("").put("show_notification", false, false);
                AlarmNotifier executor = AlarmForegroundService.notifier;
                Context context = ((SettingsFragment) payload).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Stops the foreground alarm service for the ALARM type using the fragment's
                // context.
                AlarmNotifier.stopForegroundAlarm(context, true, AlarmServiceType.ALARM);
                return result;
            }
            case 12: {
                KProperty[] properties = AddMelnoBexStep1Fragment.bindingProperties;
                ScheduleTemplate template = (ScheduleTemplate) source;
                SessionManager workManager = SessionManager.instance;
                Iterable types = (Iterable) SessionManager.currentProject().resolveAlarms(null);
                // The map is sized from the work type count, or 10 when the Iterable is not a
                // Collection, with at least 16 slots so that filling it does not resize.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(types, 10));
                LinkedHashMap nameMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator nameIterable = types.iterator();
                while (nameIterable.hasNext()) {
                    Object next = nameIterable.next();
                    // Names are the keys, so when two work types share a name the later one
                    // replaces the earlier one.
                    nameMap.put(((WorkTypeVo) next).name, next);
                }
                ArrayList matchedTypes = new ArrayList();
                List names = template.shiftNames;
                for (String name : (List<String>) names) {
                    WorkTypeVo type = (WorkTypeVo) nameMap.get(name);
                    if (type != null) {
                        matchedTypes.add(type);
                    }
                }
                // Every template name must resolve; repeated names count each time, so a template
                // [A, B, A] with types A and B gives 3 matches for 3 names and is applied, while
                // one unknown name shows the manual-apply toast instead.
                if (matchedTypes.size() == names.size()) {
                    AddMelnoBexStep1Fragment stepFragment = (AddMelnoBexStep1Fragment) payload;
                    // The view is reset first so earlier choices do not stay ahead of the
                    // template's shifts.
                    stepFragment.getBinding().preWorksView.reset();
                    PreWorksLayout layout = stepFragment.getBinding().preWorksView.getPreWorksLayout();
                    result = layout;
                    ArrayList types2 = matchedTypes;
                    Iterator types2Iterator = types2.iterator();
                    while (types2Iterator.hasNext()) {
                        WorkTypeVo typeVo = (WorkTypeVo) types2Iterator.next();
                        // Work types are added in the template's order, repeats included.
                        layout.addWorkType(typeVo);
                    }
                    // The summary is rebuilt only after every shift has been added, so it reflects
                    // the complete sequence.
                    stepFragment.updateSummary();
                    return result;
                }
                ToastUtils.showToast(R.string.msg_apply_calendar_manually);
                return result;
            }
            case 13: {
                ManualWorksFragment worksFragment = (ManualWorksFragment) source;
                MonthAdapter monthAdapter = worksFragment.calendarAdapter;
                if (monthAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                    throw null;
                }
                // The current pager page is mapped to a (year, month) pair, and the two parts are
                // joined with a dash and no padding, so month 3 gives a key ending in "-3".
                Pair monthPair = monthAdapter.monthOf(worksFragment.getBinding().viewPager.getCurrentItem());
                ManualWorksViewModel viewModel = worksFragment.getViewModel();
                int yearValue = ((Number) monthPair.getFirst()).intValue();
                int monthValue = ((Number) monthPair.getSecond()).intValue();
                viewModel.getClass();
                String cacheKey = yearValue + "-" + monthValue;
                HomeCalendarVo calendarVo = (HomeCalendarVo) viewModel.monthCache.get(cacheKey);
                int removedCount = 0;
                if (calendarVo != null) {
                    List<List<CalendarVo>> vos = (List<List<CalendarVo>>) calendarVo.vos;
                    if (!vos.isEmpty()) {
                        Iterator weekIterator = vos.iterator();
                        while (weekIterator.hasNext()) {
                            List<CalendarVo> week = (List<CalendarVo>) weekIterator.next();
                            Iterator dayIterator = week.iterator();
                            while (dayIterator.hasNext()) {
                                CalendarVo day = (CalendarVo) dayIterator.next();
                                // Only marked days that still hold works are processed; the rest
                                // are skipped as they are.
                                if (!day.isMarked()) continue;
                                if (day.workVos.isEmpty()) continue;
                                // The day is remembered by its ymd before its works are cleared,
                                // so the view model keeps the day object.
                                viewModel.workTypesByName.put(day.ymd, day);
                                Iterator workIterator = day.workVos.iterator();
                                while (workIterator.hasNext()) {
                                    WorkDetailVo workDetailVo = (WorkDetailVo) workIterator.next();
                                    // Works with a positive id or sortKey are queued in
                                    // workTypeRows and counted; a negative id instead drops the
                                    // matching entries from weeks; a work with id 0 and sortKey 0
                                    // or less is neither queued nor counted.
                                    if (workDetailVo.workDetailEntity.getId() > 0L || workDetailVo.workDetailEntity.sortKey > 0L) {
                                        viewModel.workTypeRows.add(workDetailVo);
                                        removedCount++;
                                    } else if (workDetailVo.workDetailEntity.getId() < 0L) {
                                        ArrayList weekList = viewModel.weeks;
                                        WorkTypeMatcher matcher = new WorkTypeMatcher(day, 1);
                                        weekList.removeIf(new FunctionPredicate(matcher, 2));
                                    }
                                }
                                // The day's works are emptied after the loop, so every processed
                                // day is left with an empty list whether or not its works were
                                // counted.
                                day.setWorkVos(EmptyList.INSTANCE);
                            }
                        }
                    }
                }

                Timber.Forest logger = Timber.Forest;
                logger.d("clearMonthWorks: " + cacheKey + "   " + removedCount);
                CalendarVo clickedDay = (CalendarVo) payload;
                // The second log line is written only when at least one work was queued.
                if (removedCount > 0) {
                    logger.d("clearMonth: " + clickedDay.ymd + "   size: ");
                }
                RecyclerView.Adapter pagerAdapter = worksFragment.calendarAdapter;
                if (pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                    throw null;
                }
                // Only the current page is redrawn, since only its month was cleared, and then the
                // clicked day's work type views are updated.
                pagerAdapter.notifyItemChanged(worksFragment.getBinding().viewPager.getCurrentItem());
                worksFragment.updateWorkTypeViews(clickedDay);
                return result;
            }
            case 14: {
                Context context = (Context) source;
                UpgradeInfo upgrade = (UpgradeInfo) payload;
                Intrinsics.checkNotNullParameter(upgrade, "upgradeModel");
                HashMap matchers = MarketLauncher.romMatchers;
                try {
                    // The channels in the upgrade info pick a market Intent; a missing pair or
                    // Intent means no activity is started.
                    Pair intentPair = MarketLauncher.buildMarketIntent(context, upgrade.getChannels());
                    if (intentPair != null) {
                        Intent marketIntent = (Intent) intentPair.getSecond();
                        if (marketIntent != null) {
                            context.startActivity(marketIntent);
                        }
                    }
                } catch (Throwable t) {
                    // Any failure while building or starting the Intent, such as no activity to
                    // handle it, is wrapped and dropped.
                    ResultKt.createFailure(t);
                }
                return result;
            }
            default: {
                Bundle extras = new Bundle();
                // The payload string goes under "extra.source" when the "open_vip" scene opens
                // from the source context.
                extras.putString("extra.source", (String) payload);
                CalendarUtils.openScene((Context) source, "open_vip", extras);
                return result;
            }
        }
    }
}
