/*
 * Drives the home calendar screen: it connects a paged calendar to HomeViewModel, keeps the title
 * and the delay-interval label in step with the current project and month, and re-applies
 * reminders from every project to the system calendar or the alarm service. onViewCreated sets up
 * click actions, then the pager and its adapter, then observers on view-model data and
 * LiveEventBus keys, and finally posts a scroll task for any date passed in the arguments.
 * refreshCalendar recomputes the adapter's base month from the stored start day and redraws the
 * visible pages, and showDateRange writes the title for a month. reApplyCalendar reads permission
 * state once, splits reminders into ones to apply now and ones waiting on a permission, and may
 * open one permission dialog. Session-wide state comes from SessionManager's static project list,
 * current project and user model.
 */
package app.home;

import app.ads.NavListener;
import app.ads.UserShowListener;
import alarm.AlarmServiceHelper;
import app.ui.base.BaseBindingFragment;
import app.ui.base.SingleLiveEvent;
import app.ui.base.UserEventFragment;
import app.binding.HomeBinding;
import app.alarm3.CalendarManager;
import common.AppUtils;
import coroutine.CoroutineUtils;
import app.binding.ViewBindingDelegate;
import app.dialog.DialogClickAction;
import app.dialog.MessageDialog2;
import app.dialog.ObserverAction;
import app.alarm.entity.AlarmClockEntity;
import app.event.CalendarChangeEvent;
import app.event.ChangeUiEvent;
import app.event.ProjectChangeEvent;
import keepalive.AlarmServiceType;
import keepalive.ProjectSortKey;
import timber.log.Timber;
import app.alarm2.PermissionHelper2;
import com.blankj.utilcode.util.SPUtils;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import task.PostScrollRunnable;
import ui.ViewUtils;
import app.vo.AlarmClockVo;
import app.widget.WidgetChangeObserver;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.remote.service.AlarmForegroundService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class HomeFragment extends UserEventFragment implements NavListener {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created in onViewCreated and replaced for each new view; refreshCalendar does nothing to the
     * pages while this is still null.
     */
    public CalendarAdapter calendarAdapter;
    /**
     * Created in onCreate with this fragment, so it exists before any view callback runs.
     */
    public PermissionHelper2 helper;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created; results go to ActivityResultHandler with id 0.
     */
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;
    public final UserShowListener lifecycleHooks = new UserShowListener();
    /**
     * Read through getBinding with the property reference held in $$delegatedProperties.
     */
    public final ViewBindingDelegate viewBindingProperty = setBindingFactory(FragmentHomeInflater.inflater);
    /**
     * Creates HomeViewModel on the first getValue and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel2;

    public HomeFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(0, this);
        // The owner is resolved lazily and at most once; LazyThreadSafetyMode.NONE adds no
        // locking, so the first access must not race across threads.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(1, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        // The store, extras and factory producers all read the same lazy owner, so they resolve
        // against one owner.
        OwnerLookup storeProducer = new OwnerLookup(ownerLazy, 0);
        app.melnobex.CreationExtrasProvider extrasProducer = new app.melnobex.CreationExtrasProvider(ownerLazy);
        app.melnobex.ViewModelFactoryProvider factoryProducer = new app.melnobex.ViewModelFactoryProvider(this, ownerLazy);
        // Arguments: view model class, store producer, factory producer, extras producer.
        this.viewModel2 = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(0, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    @Override
    public final void onReset() {
        this.lifecycleHooks.getClass();
    }

    @Override
    public final void onUserShow(Bundle args) {
        String strStringExtra;
        // Does nothing when the bundle is null or holds no "extra.date" string; otherwise
        // AppUtils.parseDate turns the string into a Date and a PostScrollRunnable with that date
        // is posted on the pager to run after 200 ms.
        if (args == null || (strStringExtra = args.getString("extra.date")) == null) {
            return;
        }
        app.random.ThreadLocalHolder holder = AppUtils.holder;
        Date dateParseDate = AppUtils.parseDate(strStringExtra);
        getBinding().viewPager.postDelayed(new PostScrollRunnable(this, 2, dateParseDate), 200L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.helper = new PermissionHelper2(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel viewModel = getViewModel();
        // observeForever is not bound to any lifecycle, so the observer is kept on the view model
        // where it can be removed later. Each onViewCreated removes the previous observer and
        // replaces the stored reference.
        if (viewModel.observer != null) {
            UpdateAndLoginHelper.messageLiveData.removeObserver(viewModel.observer);
        }
        ObserverAction settingsObserver = viewModel.observer = new ObserverAction(1, viewModel);
        UpdateAndLoginHelper.messageLiveData.observeForever(settingsObserver);
        SingleLiveEvent messageEvent = getViewModel().messageEvent;
        // Bound to the view lifecycle, like every observer added below, so each stops when the
        // view is destroyed and is added again for the next view.
        messageEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(new HomeWorkClickHandler(this, 3), 0));
        HomeBinding binding = getBinding();
        TextView textView = binding.tvTitle;
        // A title tap runs DialogClickAction with the binding, id 23 and this fragment.
        ViewUtils.setClickAction(new DialogClickAction(binding, 23, this), textView);
        TextView textView2 = binding.tvDelayInterval;
        ViewUtils.setClickAction(new ProjectSortKey(1), textView2);
        SessionManager sessionManager = SessionManager.instance;
        ProjectContext projectContextCurrentProject = SessionManager.currentProject();
        // The label is shown (VISIBLE, 0) when there is more than one project or the current one
        // is not the default, and removed from layout (GONE, 8) otherwise; refreshCalendar applies
        // the same rule.
        if (SessionManager.projectList.size() > 1 || !projectContextCurrentProject.isDefaultProject()) {
            textView2.setVisibility(0);
            textView2.setText(projectContextCurrentProject.projectEntity.getDelayInterval());
        } else {
            textView2.setVisibility(8);
        }
        FrameLayout frameLayout = getBinding().frameA;
        ViewUtils.setClickAction(new HomeWorkClickHandler(this, 4), frameLayout);
        FrameLayout frameLayout2 = getBinding().frameB;
        ViewUtils.setClickAction(new HomeWorkClickHandler(this, 0), frameLayout2);
        FrameLayout frameLayout3 = getBinding().frameC;
        ViewUtils.setClickAction(new HomeWorkClickHandler(this, 1), frameLayout3);
        this.calendarAdapter = new CalendarAdapter(getViewModel(), this, new DispatchingLambda(0, this), new DispatchingCallback(0, this));
        // isFirstLoad is true only when the stored "home_calendar_show_month_note" value is
        // exactly 1; a missing key reads as 0 and gives false.
        this.calendarAdapter.isFirstLoad = SPUtils.getInstance("").getInt("home_calendar_show_month_note", 0) == 1;
        CalendarAdapter calendarAdapter2 = this.calendarAdapter;
        if (calendarAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
            throw null;
        }
        // The adapter must be in place before setCurrentItem and before onUserShow posts its
        // scroll, or the pager has no pages to move to.
        getBinding().viewPager.setAdapter(calendarAdapter2);
        getBinding().viewPager.registerOnPageChangeCallback(new PayBaseFragment(this));
        // Starts at position 1000 without smooth scrolling, so 1000 positions lie before the first
        // page shown.
        getBinding().viewPager.setCurrentItem(1000, false);
        // The fragment's own arguments are handled exactly as a later onUserShow call would handle
        // them.
        onUserShow(getArguments());
        LiveData allData = getViewModel().allDataLiveData;
        allData.observe(getViewLifecycleOwner(), new LiveDataObserver(new HomeWorkClickHandler(this, 2), 0));
        // Three LiveEventBus keys are observed: "change_calender" with a WidgetChangeObserver,
        // "change_ui" and "project_change" with HomeLiveDataObserver ids 0 and 1.
        Observable observableLiveData = LiveEventBus.get("change_calender", CalendarChangeEvent.class);
        Intrinsics.checkNotNullExpressionValue(observableLiveData, "get(...)");
        observableLiveData.observe(getViewLifecycleOwner(), new WidgetChangeObserver());
        Observable observableLiveData2 = LiveEventBus.get("change_ui", ChangeUiEvent.class);
        Intrinsics.checkNotNullExpressionValue(observableLiveData2, "get(...)");
        observableLiveData2.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 0));
        Observable observableLiveData3 = LiveEventBus.get("project_change", ProjectChangeEvent.class);
        Intrinsics.checkNotNullExpressionValue(observableLiveData3, "get(...)");
        observableLiveData3.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 1));
        // Only for a logged-in VIP user, a HomeRefreshTask is posted on the root view to run after
        // 500 ms.
        if (SessionManager.userModel.isLoggedInVip()) {
            HomeBinding binding2 = getBinding();
            binding2.root.postDelayed(new HomeRefreshTask(this, 0), 500L);
        }
        // Launched on every view creation, after all observers are registered.
        CoroutineUtils.launchWithDelay(new KeepWidgetNotificationSuspend(this, null), 3);
    }

    public final HomeViewModel getViewModel() {
        ViewModelLazy viewModelLazy = this.viewModel2;
        // The first call creates the view model through the factory and extras producers; later
        // calls return the cached instance.
        return (HomeViewModel) viewModelLazy.getValue();
    }

    public final HomeBinding getBinding() {
        // Usable only while the fragment's view exists; the delegate is read with the single
        // property reference built in the static block.
        return (HomeBinding) ViewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Stores the pair on the title as its tag, then writes the title. With start day 1 the text is
     * the first component, a dot and the second component passed through
     * ViewUtils.formatTwoDigits. With any other start day, AppUtils.monthRange turns the pair into
     * two dates, shown as MM.dd joined by a hyphen.
     */
    public final void showDateRange(Pair monthDate) {
        TextView textView = getBinding().tvTitle;
        textView.setTag(monthDate);
        // A missing "calendar_day_of_month" reads as 1, which gives the plain year-and-month
        // title.
        int i2 = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        Object month = monthDate.getSecond();
        Object year = monthDate.getFirst();
        if (i2 == 1) {
            HomeBinding binding = getBinding();
            TextView textView2 = binding.tvTitle;
            StringBuilder sb = new StringBuilder();
            sb.append(((Number) year).intValue());
            sb.append('.');
            sb.append(ViewUtils.formatTwoDigits(((Number) month).intValue()));
            textView2.setText(sb.toString());
            return;
        }
        app.random.ThreadLocalHolder holder = AppUtils.holder;
        Pair pair2MonthRange = AppUtils.monthRange(((Number) year).intValue(), ((Number) month).intValue());
        HomeBinding binding2 = getBinding();
        TextView textView3 = binding2.tvTitle;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(DateFormat.format("MM.dd", (Date) pair2MonthRange.getFirst()));
        sb2.append('-');
        sb2.append(DateFormat.format("MM.dd", (Date) pair2MonthRange.getSecond()));
        textView3.setText(sb2.toString());
    }

    /**
     * Reminders that pass isUnstopped and hasValidAlertType go to one of two lists: the first
     * holds those to apply now, the second those blocked by a missing permission, filled only when
     * checkPermOpen is true. Both lists go to a single ShiftViewModel launch when either is
     * non-empty.
     */
    public final void reApplyCalendar(boolean checkPermOpen) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        CalendarManager calendarManager = CalendarManager.instance;
        boolean zHasRequiredPermissions = CalendarManager.hasRequiredPermissions();
        AppContext appContext = AppContext.application;
        Intrinsics.checkNotNull(appContext);
        app.random.ThreadLocalHolder holder = AppUtils.holder;
        boolean notificationEnabled = AppUtils.isNotificationEnabled(appContext);
        boolean canDrawOverlays = AppUtils.canDrawOverlays(appContext);
        boolean canScheduleExactAlarms = AppUtils.canScheduleExactAlarms(appContext);
        int hasAlarmPermissions;
        // Alarm reminders need all three at once: notifications enabled, overlay drawing and exact
        // alarms; if any one is missing, they count as blocked.
        if (notificationEnabled && canDrawOverlays && canScheduleExactAlarms) {
            hasAlarmPermissions = 1;
        } else {
            hasAlarmPermissions = 0;
        }
        // These flags record that a reminder of that type exists at all, whether or not it was
        // queued.
        boolean hasAlarmAlerts = false;
        boolean hasCalendarAlerts = false;
        for (ProjectContext project : (ArrayList<ProjectContext>) SessionManager.projectList) {
            CopyOnWriteArrayList copyOnWriteArrayList = project.alarmCandidates;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : copyOnWriteArrayList) {
                AlarmClockVo alarmClockVo = (AlarmClockVo) obj;
                if (alarmClockVo.isUnstopped() && alarmClockVo.hasValidAlertType()) {
                    arrayList3.add(obj);
                }
            }
            for (AlarmClockVo alarmClockVo2 : (ArrayList<AlarmClockVo>) arrayList3) {
                // Ordinal 1 is written to the system calendar, ordinal 3 rings through the alarm service.
                int iOrdinal = alarmClockVo2.alertType.ordinal();
                if (iOrdinal != 1) {
                    if (iOrdinal == 3) {
                        if (hasAlarmPermissions != 0) {
                            arrayList.add(alarmClockVo2);
                        } else if (checkPermOpen) {
                            arrayList2.add(alarmClockVo2);
                        }
                        // Set even when permissions are missing, so the service start and the
                        // second dialog below still see it.
                        hasAlarmAlerts = true;
                    }
                } else {
                    // A lastInsertTime of 0 always qualifies. One inserted 25 hours ago is
                    // 90,000,000 ms back, more than 86,400,000, so it is queued; one inserted 23
                    // hours ago is skipped but still sets hasCalendarAlerts.
                    AlarmClockEntity alarmClockEntity = alarmClockVo2.entity;
                    // Re-insert calendar events at most once a day.
                    if (alarmClockEntity.getLastInsertTime() == 0L || System.currentTimeMillis() - alarmClockEntity.getLastInsertTime() > 86400000L) {
                        if (zHasRequiredPermissions) {
                            arrayList.add(alarmClockVo2);
                        } else if (checkPermOpen) {
                            arrayList2.add(alarmClockVo2);
                        }
                    }
                    hasCalendarAlerts = true;
                }
            }
        }
        if (!arrayList.isEmpty() || !arrayList2.isEmpty()) {
            CoroutineUtils.launchWithDelay(new ShiftViewModel(arrayList, arrayList2, null), 3);
        }
        // The alarm service is started whenever any alarm-type reminder exists, even when its
        // permissions are missing.
        if (hasAlarmAlerts) {
            AlarmForegroundService.Companion alarmServiceHelper = AlarmForegroundService.Companion;
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            AlarmServiceHelper.startService(contextRequireContext, AlarmServiceType.ALARM);
        }
        Timber.d("--reApplyCalendar--hasPerms: " + zHasRequiredPermissions + "  " + arrayList + "  " + arrayList2);
        // At most one dialog opens per call: this one needs checkPermOpen and returns early, so
        // the second is then skipped. The second does not depend on checkPermOpen.
        if (checkPermOpen && !zHasRequiredPermissions && hasCalendarAlerts) {
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            String string = getString(2131886747);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(2131886533);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Title and message come from string resources; HomeFragmentAction with id 0 is passed
            // to the dialog.
            new MessageDialog2(contextRequireContext, string2, string, null, null, null, new HomeFragmentAction(this, 0), 120).show();
            return;
        }
        if (hasAlarmAlerts && hasAlarmPermissions == 0) {
            Context contextRequireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
            String string3 = getString(2131886742);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = getString(2131886533);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            // Same dialog form as above, with its own message resource and HomeFragmentAction id
            // 1.
            new MessageDialog2(contextRequireContext2, string4, string3, null, null, null, new HomeFragmentAction(this, 1), 120).show();
        }
    }

    /**
     * Updates the delay-interval label, then, if the adapter exists, moves its base month and
     * selected date to the start of the current period and redraws the page now shown; with
     * checkMore the pages one before and one after are redrawn too.
     */
    public final void refreshCalendar(boolean checkMore) {
        SessionManager sessionManager = SessionManager.instance;
        ProjectContext projectContextCurrentProject = SessionManager.currentProject();
        if (SessionManager.projectList.size() > 1 || !projectContextCurrentProject.isDefaultProject()) {
            getBinding().tvDelayInterval.setVisibility(0);
            HomeBinding binding = getBinding();
            String delayInterval = projectContextCurrentProject.projectEntity.getDelayInterval();
            binding.tvDelayInterval.setText(delayInterval);
        } else {
            getBinding().tvDelayInterval.setVisibility(8);
        }
        CalendarAdapter calendarAdapter = this.calendarAdapter;
        if (calendarAdapter != null) {
            Calendar calendar = Calendar.getInstance();
            int i2 = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. If the start day is 2 to 29 and
            // still ahead this month, the current period began last month: on March 5 with start
            // day 10 the base becomes February 10. Values of 1 or 30 and above leave today as the
            // base. The day is moved to the 1st before stepping back and then capped at the month's
            // length, so March 29 moved back one month in a non-leap year gives February 28.
            if (2 <= i2 && i2 < 30 && i2 > calendar.get(5)) {
                calendar.set(5, 1);
                calendar.add(2, -1);
                calendar.set(5, Math.min(i2, calendar.getActualMaximum(5)));
            }
            // baseMonthIndex counts months as year times 12 plus the zero-based month, so February
            // of year Y is Y × 12 + 1, and January of Y + 1 is one more than December of Y.
            int yearMonths = calendar.get(1) * 12;
            calendarAdapter.baseMonthIndex = calendar.get(2) + yearMonths;
            calendarAdapter.selectedDate = calendar.getTime();
            CalendarAdapter calendarAdapter2 = this.calendarAdapter;
            if (calendarAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                throw null;
            }
            // isLoading is set before the title and the page are refreshed.
            calendarAdapter2.isLoading = true;
            // The title is rebuilt from the month the adapter maps to the current pager position.
            showDateRange(calendarAdapter2.monthDateAt(getBinding().viewPager.getCurrentItem()));
            CalendarAdapter calendarAdapter3 = this.calendarAdapter;
            if (calendarAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                throw null;
            }
            calendarAdapter3.notifyItemChanged(getBinding().viewPager.getCurrentItem());
            if (checkMore) {
                CalendarAdapter calendarAdapter4 = this.calendarAdapter;
                if (calendarAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                    throw null;
                }
                calendarAdapter4.notifyItemChanged(getBinding().viewPager.getCurrentItem() - 1);
                CalendarAdapter calendarAdapter5 = this.calendarAdapter;
                if (calendarAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                    throw null;
                }
                calendarAdapter5.notifyItemChanged(getBinding().viewPager.getCurrentItem() + 1);
            }
        }
    }

    static {
        // The single property reference the binding delegate is read with, stored at index 0 of
        // $$delegatedProperties.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(HomeFragment.class, "homeViewBinding", "getHomeViewBinding()Lcom/melnolia/pbzs/databinding/FragmentHomeBinding;", 0);
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    public static final KProperty[] bindingProperties = $$delegatedProperties;
    public static final KProperty[] properties = $$delegatedProperties;
}
