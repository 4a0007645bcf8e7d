/*
 * Drives a month-paged screen that shows, per day, which work types the day holds. The constructor
 * sets up a ViewModelLazy with a lazily resolved owner, so ManualWorksViewModel is built on the
 * first getViewModel call. onViewCreated wires a MonthAdapter into the ViewPager2 and opens page
 * 1000 or the page of the "extra.date" argument. It also observes the view model's LiveData and
 * the "change_ui" bus event, then builds the badge row with populateWorkTypeViews.
 * updateWorkTypeViews marks which badges belong to a chosen day, and selectWorkTypeOnDay either
 * refreshes the current page or moves to the next one.
 */
package app.melnobex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.ViewGroupKt;

import app.binding.ManualWorksBinding;
import app.deferred.SwitchLambda;
import app.dialog.MessageDialog2;
import app.dialog.ObserverAction;
import app.home.HomeCalendarVo;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.pay.order.LazyOwnerProvider;
import app.random.ThreadLocalHolder;
import app.melnobex.ui.WorkTypeBadgeLayout;
import app.sync.SessionManager;
import app.tips.NavClickHandler;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseFragment;
import app.util2.AppUtils;
import app.vo.CalendarActionVo;
import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.WorkTypeTextView;

import app.binding.ViewBindingDelegate;
import display.DisplayUtils;
import app.event.ChangeUiEvent;
import flexlayout.FlexLayoutParams;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.LazyKt;

@SuppressWarnings({"unchecked", "RedundantSuppression", "SpellCheckingInspection"})
public final class ManualWorksFragment extends BaseBindingFragment {

    // Holds the single property reference, for viewBinding, that getBinding passes to
    // ViewBindingDelegate; it is filled in the static block below.
    public static final KProperty[] properties;
    // Assigned in onViewCreated; methods that dereference it, such as selectWorkTypeOnDay, throw
    // NullPointerException if they run before then.
    public MonthAdapter calendarAdapter;
    public final ViewBindingDelegate viewBindingProperty = setBindingFactory(ManualWorkBindingInflater.INFLATER);

    // The view model is created on the first getValue call, not in the constructor.
    public final ViewModelLazy viewModel;

    static {
        KProperty[] p = new KProperty[1];
        // The name and getter signature describe the viewBinding property; getBinding reads index
        // 0.
        p[0] = Reflection.property1(new PropertyReference1Impl(ManualWorksFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentManualWorksBinding;", 0));
        properties = p;
    }

    public ManualWorksFragment() {
        super();
        LazyOwnerProvider ownerProvider = new LazyOwnerProvider(11, this);
        // With NONE thread safety the owner lazy has no locking, so it must only be initialized
        // from one thread. The nested LazyOwnerProvider defers the owner lookup until the view
        // model is first requested.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(12, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ManualWorksViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(owner, 20);
        ManualWorkOwnerStoreLambda ownerStore = new ManualWorkOwnerStoreLambda(owner);
        ManualWorkFactoryLambda factory = new ManualWorkFactoryLambda(this, owner);
        // The producers fill ViewModelLazy's store, factory and extras slots in that order, and
        // all of them share the same owner lazy.
        ViewModelLazy viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factory, ownerStore);
        this.viewModel = viewModelLazy;
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return (activity.getString(2131886595));
    }

    @Override
    public final boolean shouldShowActionBar() {
        ManualWorksViewModel vm = getViewModel();
        // When both lists are empty the method returns false and shows nothing. Otherwise it shows
        // the dialog, whose action is SwitchLambda kind 21 on this fragment, and returns true.
        if (vm.weeks.isEmpty() && vm.workTypeRows.isEmpty()) {
            return Boolean.FALSE.booleanValue();
        }
        Context ctx = requireContext();
        String titleStr = getString(2131886597);
        SwitchLambda action = new SwitchLambda(21, this);
        MessageDialog2 dialog = new MessageDialog2(ctx, null, titleStr, null, null, null, action, 122);
        dialog.show();
        return Boolean.TRUE.booleanValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(AppUtils.getFragmentColor(this, 2131100499));
        ManualWorksViewModel vm = getViewModel();
        getArguments();
        Bundle args = getArguments();
        // The date argument is optional; a missing bundle or key yields null, which selects the
        // default page below.
        String dateOrId = args != null ? args.getString("extra.date") : null;
        String loadingMsg = getString(2131886871);
        // Shows the loading message view first, with ManualWorkActionHandler kind 0 as its action.
        BaseFragment.showMessageView(this, loadingMsg, new ManualWorkActionHandler(this, 0));
        BooleanRef stateRef = new BooleanRef();
        // pageState goes to both the save handler and the page-change listener, so the two share
        // one per-page record; stateRef goes only to the save handler.
        androidx.collection.SparseArrayCompat pageState = new androidx.collection.SparseArrayCompat(0);
        MonthAdapter adapter = new MonthAdapter(getViewModel(), this, new ManualWorkSaveHandler(pageState, this, stateRef));
        this.calendarAdapter = adapter;
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.registerOnPageChangeCallback(new ManualWorkPageChangeListener(adapter, this, pageState));
        // The previous and next arrows drive the same ViewPager2 through NavClickHandler kinds 1
        // and 2.
        AppUtils.setClickAction(new NavClickHandler(getBinding().viewPager, 1), getBinding().ivPrev);
        AppUtils.setClickAction(new NavClickHandler(getBinding().viewPager, 2), getBinding().ivNext);
        if (dateOrId == null) {
            // Without a date the pager opens on page 1000, the adapter's current month, without a
            // smooth scroll.
            getBinding().viewPager.setCurrentItem(1000, Boolean.FALSE.booleanValue());
        } else {
            ThreadLocalHolder dateFormat = app.share.AppUtils.dateFormatHolder;
            // The string is parsed into a Date for the month arithmetic, while the unparsed string
            // is kept for selectedMonth.
            Date date = app.share.AppUtils.parseDate(dateOrId);
            MonthAdapter adapter2 = this.calendarAdapter;
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // A day before the custom month start day belongs to the period that began the month
            // before, as today does in MonthAdapter.
            int startDay = com.blankj.utilcode.util.SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
            // Calendar field 5 is DAY_OF_MONTH and field 2 is MONTH. Example: with startDay 10 and
            // a date on the 5th, 10 > 5, so the month steps back by one. A start day of 1, or of
            // 30 or more, never shifts the month.
            if (2 <= startDay && startDay < 30 && startDay > instance.get(5)) {
                instance.add(2, -1);
            }
            // Field 1 is YEAR.
            int y = instance.get(1);
            // Page 1000 shows the adapter's current month
            int m = (instance.get(2) + (y * 12)) - adapter2.currentMonthIndex;
            // Example: if the date's month index (year*12 + month) is two below currentMonthIndex,
            // m is -2 and pos is 998.
            int pos = m + 1000;
            MonthAdapter adapter3 = this.calendarAdapter;
            // Stores the target page together with the unparsed date string on the adapter.
            adapter3.selectedMonth = new Pair(Integer.valueOf(pos), dateOrId);
            getBinding().viewPager.setCurrentItem(pos, Boolean.FALSE.booleanValue());
        }
        LiveData liveData = getViewModel().liveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on each onViewCreated.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(new ManualWorkActionHandler(this, 1), 15));
        Observable observable = LiveEventBus.get("change_ui", ChangeUiEvent.class);
        observable.observe(getViewLifecycleOwner(), new ObserverAction(7, this));
        // Runs after the pager is set up; it rebuilds the badge row from scratch each time.
        populateWorkTypeViews();
    }

    public final void updateWorkTypeViews(CalendarVo day) {
        View flexboxAllWt = getBinding().flexboxAllWt;
        // The container carries the shown CalendarVo under id_tag_calendar, while each child uses
        // the same tag key for a sort key.
        flexboxAllWt.setTag(R.id.id_tag_calendar, day);
        Iterable workVos = (Iterable) day.workVos;
        // Sizes the map for the day's details, with a floor of 16. A work type that appears twice
        // keeps only its later detail, because put overwrites the earlier one.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(workVos, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<Long, WorkDetailVo> byWtId = new LinkedHashMap<>(initialCapacity);
        for (Object element : workVos) {
            WorkDetailVo detail = (WorkDetailVo) element;
            byWtId.put(detail.workTypeVo.workTypeEntity.getId(), detail);
        }
        String string = getString(2131886596);
        getBinding().tvTitle.setText(string);
        getBinding().tvDate.setText(day.ymd);
        // Only WorkTypeBadgeLayout children with a non-null work type are touched; all other
        // children keep their state.
        Iterator childs = ViewGroupKt.iterator((ViewGroup) flexboxAllWt);
        while (childs.hasNext()) {
            View child = (View) childs.next();
            if (child instanceof WorkTypeBadgeLayout) {
                WorkTypeBadgeLayout badge = (WorkTypeBadgeLayout) child;
                WorkTypeVo workType = badge.getWorkType();
                if (workType != null) {
                    Long wtId = workType.workTypeEntity.getId();
                    if (byWtId.containsKey(wtId)) {
                        WorkDetailVo wd = byWtId.get(workType.workTypeEntity.getId());
                        if (wd != null) {
                            long expId = wd.workDetailEntity.getId();
                            // A matched badge carries the detail id under id_tag_work2 and the
                            // detail's sortKey under id_tag_calendar, and is bound as selected.
                            child.setTag(R.id.id_tag_work2, Long.valueOf(expId));
                            child.setTag(R.id.id_tag_calendar, Long.valueOf(wd.workDetailEntity.sortKey));
                        }
                        badge.bindWorkType(workType, true);
                    } else {
                        // Unmatched badges have both tags cleared, so values from a previously
                        // shown day do not remain on them.
                        child.setTag(R.id.id_tag_work2, null);
                        child.setTag(R.id.id_tag_calendar, null);
                        badge.bindWorkType(workType, false);
                    }
                }
            }
        }
    }

    /** Shows one day's work types (see updateWorkTypeViews). */
    public final void bindCalendarVo(CalendarVo day) {
        updateWorkTypeViews(day);
    }

    public final ManualWorksBinding getBinding() {
        KProperty[] kPropertyArr = properties;
        // Resolves the binding through the delegate, using the viewBinding property reference.
        return (ManualWorksBinding) ViewBindingDelegate.getValue(this, kPropertyArr[0]);
    }

    public final ManualWorksViewModel getViewModel() {
        // The first call creates the view model through the lazy set up in the constructor.
        return (ManualWorksViewModel) this.viewModel.getValue();
    }

    public final void selectWorkTypeOnDay(CalendarVo day) {
        MonthAdapter monthAdapter = this.calendarAdapter;
        // monthOf maps the current page to a pair of year and month.
        Pair monthInfo = monthAdapter.monthOf(getBinding().viewPager.getCurrentItem());
        ManualWorksViewModel vm = getViewModel();
        int year = ((Number) monthInfo.getFirst()).intValue();
        int month = ((Number) monthInfo.getSecond()).intValue();
        StringBuilder yearMonthKey = new StringBuilder();
        yearMonthKey.append(year);
        yearMonthKey.append('-');
        yearMonthKey.append(month);
        // Builds the monthCache key as year, '-', month with no padding; a key built any other way
        // will not find the cached month.
        String cached = yearMonthKey.toString();
        HashMap monthCache = vm.monthCache;
        if (monthCache.containsKey(cached)) {
            HomeCalendarVo homeCalendar = (HomeCalendarVo) monthCache.get(cached);
            if (homeCalendar != null) {
                List weeks = homeCalendar.vos;
                if (!((Collection) weeks).isEmpty()) {
                    // Cells in the month grid, seven per week
                    int remaining = weeks.size() * 7;
                    int weekRow = 0;
                    search:
                    for (Object element : weeks) {
                        int nextRow = weekRow + 1;
                        if (weekRow < 0) {
                            // These checks only guard the index counters against int overflow.
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int cell = 0;
                        for (Object dayItem : (List) element) {
                            int cell2 = cell + 1;
                            if (cell < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String ymdCached = ((CalendarVo) dayItem).ymd;
                            if (Intrinsics.areEqual(day.ymd, ymdCached)) {
                                // remaining is decremented only on a match, so the test compares
                                // the found index with the last cell index. Example: five weeks
                                // give 35 cells and remaining becomes 34, so only index 34 fails
                                // the test and leads to the next page.
                                int i = (weekRow * 7) + cell;
                                remaining--;
                                // Any cell but the last one stays on this page
                                if (i < remaining) {
                                    MonthAdapter monthAdapter2 = this.calendarAdapter;
                                    // The payload reaches the adapter's bind call, which allows a
                                    // partial update of the current page.
                                    monthAdapter2.notifyItemChanged(getBinding().viewPager.getCurrentItem(), new CalendarActionVo(10, null, null, 6));
                                    return;
                                }
                                break search;
                            }
                            cell = cell2;
                        }
                        weekRow = nextRow;
                    }
                }
            }
        }
        // Reached when the month is not cached, has no weeks, does not contain the day, or the day
        // is its last cell; the pager then moves one page forward with a smooth scroll.
        ManualWorksBinding binding = getBinding();
        int currentItem = getBinding().viewPager.getCurrentItem() + 1;
        binding.viewPager.setCurrentItem(currentItem);
    }

    public final void populateWorkTypeViews() {
        int maxTypes;
        ViewGroup flexbox = getBinding().flexboxAllWt;
        // Removes the old children without requesting a layout; the addView calls below request
        // one.
        flexbox.removeAllViewsInLayout();
        Context ctx = requireContext();
        ManualWorkClickListener clickHandler = new ManualWorkClickListener(this, 1);
        SessionManager sessionManager = SessionManager.instance;
        // The work types come from the current project, and the size of this list also decides
        // below whether the add icon badge appears.
        List workTypes = SessionManager.currentProject().resolveAlarms(null);
        Iterable workTypeItems = workTypes;
        // Each work type gets an unselected badge, and all of them share one click listener of
        // kind 1. The -2 values are WRAP_CONTENT for both dimensions.
        for (Object element : workTypeItems) {
            WorkTypeVo item = (WorkTypeVo) element;
            WorkTypeBadgeLayout badgeLayout = new WorkTypeBadgeLayout(ctx);
            badgeLayout.bindWorkType(item, false);
            badgeLayout.setOnClickListener(clickHandler);
            FlexLayoutParams flexLayoutParams = new FlexLayoutParams(-2, -2);
            flexLayoutParams.rightMargin = DisplayUtils.dpToPx(2);
            flexLayoutParams.bottomMargin = DisplayUtils.dpToPx(6);
            flexbox.addView(badgeLayout, flexLayoutParams);
        }
        // Three fixed text badges follow the work type badges, with listener kinds 2, 3 and 0 in
        // that order, so the work type badges keep their positions at the start.
        WorkTypeBadgeLayout clearTag = new WorkTypeBadgeLayout(ctx);
        clearTag.setTextColor(AppUtils.getViewColor(2131100496, clearTag));
        clearTag.setTagText(getString(2131886926));
        clearTag.setOnClickListener(new ManualWorkClickListener(this, 2));
        FlexLayoutParams flexLayoutParams2 = new FlexLayoutParams(-2, -2);
        flexLayoutParams2.rightMargin = DisplayUtils.dpToPx(2);
        flexLayoutParams2.bottomMargin = DisplayUtils.dpToPx(6);
        flexbox.addView(clearTag, flexLayoutParams2);
        WorkTypeBadgeLayout addWorkType = new WorkTypeBadgeLayout(ctx);
        addWorkType.setTextColor(AppUtils.getViewColor(2131100496, addWorkType));
        addWorkType.setTagText(getString(2131886599));
        addWorkType.setOnClickListener(new ManualWorkClickListener(this, 3));
        FlexLayoutParams flexLayoutParams3 = new FlexLayoutParams(-2, -2);
        flexLayoutParams3.rightMargin = DisplayUtils.dpToPx(2);
        flexLayoutParams3.bottomMargin = DisplayUtils.dpToPx(6);
        flexbox.addView(addWorkType, flexLayoutParams3);
        Context context = ctx;
        WorkTypeBadgeLayout removeTag = new WorkTypeBadgeLayout(context);
        removeTag.setTextColor(AppUtils.getViewColor(2131100496, removeTag));
        removeTag.setTagText(getString(2131886598));
        removeTag.setOnClickListener(new ManualWorkClickListener(this, 0));
        FlexLayoutParams flexLayoutParams4 = new FlexLayoutParams(-2, -2);
        flexLayoutParams4.rightMargin = DisplayUtils.dpToPx(2);
        flexLayoutParams4.bottomMargin = DisplayUtils.dpToPx(6);
        flexbox.addView(removeTag, flexLayoutParams4);
        int workTypeCount = workTypes.size();
        // The add button is shown only while below the work type limit
        if (!SessionManager.userModel.isVip() && 0 <= System.currentTimeMillis()) {
            maxTypes = 7;
        } else {
            maxTypes = 500;
        }
        // Example: with 7 work types and a limit of 7 no icon badge is added; with 6 it is
        // appended last, after the fixed badges.
        if (workTypeCount < maxTypes) {
            WorkTypeTextView addBadge = new WorkTypeTextView(ctx, null);
            addBadge.setPadding(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(4));
            addBadge.setIconMode();
            AppUtils.setClickAction(new AddWorkTypeClickAction(context, 1), addBadge);
            FlexLayoutParams flexLayoutParams5 = new FlexLayoutParams(-2, -2);
            flexLayoutParams5.topMargin = DisplayUtils.dpToPx(6);
            flexLayoutParams5.bottomMargin = DisplayUtils.dpToPx(8);
            flexLayoutParams5.leftMargin = DisplayUtils.dpToPx(6);
            flexbox.addView(addBadge, flexLayoutParams5);
        }
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] delegatedProperties = properties;
}
