/*
 * Second step of adding a shift pattern. The screen reads groups of work-type ids from its
 * arguments, resolves them through WorkTypeRepository and shows them in a snapping horizontal
 * list, with a second horizontal list of days anchored at the start of today. A CalendarViewModel,
 * built through ViewModelLazy, holds the mutable AddMelnoBexVo in monthState. When the work-type
 * list comes to rest, selectWorkType writes the chosen group index into that state, and
 * loadPreview then launches CheckSignTask unless a weekend base date blocks it. onViewCreated sets
 * up the adapters, then the measured heights and spacer widths, and closes the screen when it
 * receives no groups.
 */
package app.melnobex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ads.AdController;
import app.ads.RepositoryAccess;
import app.binding.FragmentAddMelnoBexStep2Binding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SPUtils;
import app.compat.DispatchRunnable;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.coroutines.CoroutineLauncher;
import app.db.WorkTypeRepository;
import app.binding.ViewBindingDelegate;
import app.dimens.Dimens;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import timber.log.Timber;
import app.pay.order.LazyOwnerProvider;
import kotlin.reflect.KProperty;
import app.share.DateFormatter;
import app.share.ToastUtils;
import app.melnobex.ui.ShiftNoteView;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import app.vo.WorkTypeVo;
import app.widget3.SwitchLambda;
import app.widget4.CalendarSettings;
import kotlin.LazyKt;

public final class AddMelnoBexStep2Fragment extends BaseBindingFragment {
    /**
     * Kotlin property references. Index 0 is the binding property that getAddMelnoBexStep2Binding
     * passes to ViewBindingDelegate.getValue.
     */
    public static final KProperty[] $$delegatedProperties;
    public DayPagerAdapter daysAdapter;
    /**
     * Set in onCreate and released in onDestroy, so it lives as long as the fragment rather than
     * its view.
     */
    public AdController rewardAd;
    public SwitchLambda scrollHelper;
    public final ViewBindingDelegate addMelnoBexStep2Binding$delegate;
    /**
     * Nothing is built at construction; the view model is resolved on the first getViewModel call,
     * because the owner it needs also comes from a lazy.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The current time after AppUtils.clearTimeOfDay, taken once at construction. It anchors the
     * day list, so a fragment kept alive past midnight still counts from the day it was created.
     */
    public final long startTimeMillis;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(AddMelnoBexStep2Fragment.class, "addShiftWorkStep2Binding", "getAddMelnoBexStep2Binding()Lcom/melnolia/pbzs/databinding/FragmentAddMelnoBexStep2Binding;", 0);
        $$delegatedProperties = new KProperty[]{propertyRef};
    }

    public AddMelnoBexStep2Fragment() {
        this.addMelnoBexStep2Binding$delegate = setBindingFactory(Step2BindingInflater.INSTANCE);
        LazyOwnerProvider ownerProducer = new LazyOwnerProvider(9, this);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must be read from one thread
        // only, as fragment callbacks on the main thread are.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(10, ownerProducer));
        // ViewModelLazy takes the view model class, a store producer, a factory producer and a
        // creation-extras producer. All three producers share lazyOwner, so they resolve the same
        // owner.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new OwnerLookup(lazyOwner, 19), new ViewModelFactoryProvider2(this, lazyOwner), new CreationExtrasProvider2(lazyOwner));

        Calendar calendar = Calendar.getInstance();
        AppUtils.clearTimeOfDay(calendar);
        this.startTimeMillis = calendar.getTimeInMillis();
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return scenesActivity.getString(2131886736);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.rewardAd = new AdController(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdController adController = this.rewardAd;
        adController.release();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setStatusBarColor(AppUtils.getFragmentColor(this, 2131100499));
        Bundle arguments = getArguments();
        ArrayList<LongArrayParcel> parcelableArrayList;
        if (arguments != null) {
            // Each LongArrayParcel is one work-type group. A missing or empty list skips all setup
            // and reaches close() at the end.
            parcelableArrayList = arguments.getParcelableArrayList("extra.data");
        } else {
            parcelableArrayList = null;
        }
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            CalendarViewModel viewModel = getViewModel();
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                // Bundle.getLong returns 0 for an absent key, so a missing id still launches the
                // load, with id 0.
                long shiftId = arguments2.getLong("extra.data.id");
                // Launched without waiting for it, so nothing below depends on its result.
                viewModel.launchIO(new LoadDayStateTask(shiftId, viewModel, null));
            }
            FragmentAddMelnoBexStep2Binding addMelnoBexStep2Binding = getAddMelnoBexStep2Binding();
            int fragmentColor = addMelnoBexStep2Binding.getRoot().getContext().getColor(2131100499);
            int fragmentColor2 = addMelnoBexStep2Binding.getRoot().getContext().getColor(2131099675);
            TriangleIndicatorDrawable triangleIndicatorDrawable = new TriangleIndicatorDrawable(fragmentColor, fragmentColor2);
            addMelnoBexStep2Binding.viewIndicator.setBackground(triangleIndicatorDrawable);
            // Stored first-day-of-week preference, defaulting to 2 when it was never set.
            int firstWeek = SPUtils.getInstance("").getInt("calendar_first_week", 2);
            WeekIndexView weekIndexView = addMelnoBexStep2Binding.weekIndexView;
            weekIndexView.setFirstWeek(firstWeek);
            CalenderLayout calenderLayout = addMelnoBexStep2Binding.calendarLayout;
            calenderLayout.setClickable(false);
            int homeCalendarMode = CalendarSettings.getHomeCalendarMode();
            calenderLayout.setStyleMode(homeCalendarMode);
            // Style mode 1 removes the gap under the week header and gives the calendar its own
            // background. Any other mode keeps a 2 dp gap. The margin is changed only when the
            // layout params support margins.
            if (calenderLayout.getStyleMode() == 1) {
                ViewGroup.LayoutParams layoutParams = weekIndexView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = 0;
                    weekIndexView.setLayoutParams(marginLayoutParams);
                }
                calenderLayout.setBackgroundResource(2131231177);
            } else {
                ViewGroup.LayoutParams layoutParams2 = weekIndexView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                if (marginLayoutParams2 != null) {
                    marginLayoutParams2.bottomMargin = Dimens.dpToPx(2);
                    weekIndexView.setLayoutParams(marginLayoutParams2);
                }
            }
            // The date labels are filled only if monthState already holds a value at this point.
            AddMelnoBexVo value = (AddMelnoBexVo) getViewModel().monthState.getValue();
            if (value != null) {
                String formatDate = DateFormatter.formatDate(value.startDate);
                addMelnoBexStep2Binding.tvStartDate.setText(formatDate);
                String formatDate2 = DateFormatter.formatDate(value.endDate);
                addMelnoBexStep2Binding.tvEndDate.setText(formatDate2);
            }
            LinearLayout linearLayout = addMelnoBexStep2Binding.llMorning;
            // The four time-of-day rows share one listener class, told apart by the index 0 to 3.
            AppUtils.setClickAction(new MelnoBexActionListener(this, addMelnoBexStep2Binding, 0), linearLayout);
            LinearLayout linearLayout2 = addMelnoBexStep2Binding.llAfternoon;
            AppUtils.setClickAction(new MelnoBexActionListener(this, addMelnoBexStep2Binding, 1), linearLayout2);
            LinearLayout linearLayout3 = addMelnoBexStep2Binding.llNight;
            AppUtils.setClickAction(new MelnoBexActionListener(this, addMelnoBexStep2Binding, 2), linearLayout3);
            LinearLayout linearLayout4 = addMelnoBexStep2Binding.llNightOvertime;
            AppUtils.setClickAction(new MelnoBexActionListener(this, addMelnoBexStep2Binding, 3), linearLayout4);
            Button button = addMelnoBexStep2Binding.btnSave;
            AppUtils.setClickAction(new MelnoBexClickHandler(this, 0), button);
            LiveData liveData = getViewModel().liveData;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            MelnoBexClickHandler stateHandler = new MelnoBexClickHandler(this, 1);
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, even if the fragment itself lives on.
            liveData.observe(viewLifecycleOwner, new LiveDataObserver(stateHandler, 14));
            long startOfDayMillis = this.startTimeMillis;
            this.daysAdapter = new DayPagerAdapter(startOfDayMillis);
            FragmentAddMelnoBexStep2Binding addMelnoBexStep2Binding2 = getAddMelnoBexStep2Binding();
            requireContext();
            // Orientation 0 is horizontal, and the layout is not reversed.
            LinearLayoutManager savelinearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
            RecyclerView daysRecyclerView = addMelnoBexStep2Binding2.rvDays;
            daysRecyclerView.setLayoutManager(savelinearLayoutManager);
            androidx.recyclerview.widget.LinearSnapHelper daysSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
            daysSnapHelper.attachToRecyclerView(daysRecyclerView);
            savelinearLayoutManager.setInitialPrefetchItemCount(2);
            DayPagerAdapter dayPagerAdapter2 = this.daysAdapter;
            daysRecyclerView.setAdapter(dayPagerAdapter2);
            this.scrollHelper = new SwitchLambda(daysSnapHelper, savelinearLayoutManager, daysRecyclerView, this, 1);
            daysRecyclerView.addOnScrollListener(new MelnoBexScrollListener(0, this));
            // Jumps to position 2^30 − 1 rather than 0, so the list starts with room to scroll
            // backward as well as forward.
            daysRecyclerView.scrollToPosition(1073741823);
            daysRecyclerView.post(new DispatchRunnable(16, daysRecyclerView));
            CalendarPagerAdapter selCalendarPagerAdapter = new CalendarPagerAdapter();
            FragmentAddMelnoBexStep2Binding addMelnoBexStep2Binding3 = getAddMelnoBexStep2Binding();
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
            RecyclerView shiftWorksRecyclerView = addMelnoBexStep2Binding3.rvShiftWorks;
            shiftWorksRecyclerView.setLayoutManager(linearLayoutManager);
            androidx.recyclerview.widget.LinearSnapHelper shiftWorksSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
            shiftWorksSnapHelper.attachToRecyclerView(getAddMelnoBexStep2Binding().rvShiftWorks);
            shiftWorksRecyclerView.setAdapter(selCalendarPagerAdapter);
            // When this list settles on an item, that work-type group is selected
            // (SnapScrollListener mode 0).
            shiftWorksRecyclerView.addOnScrollListener(new SnapScrollListener(shiftWorksSnapHelper, linearLayoutManager, this));
            ArrayList<List<WorkTypeVo>> list = new ArrayList<>();
            int i = 0;
            for (LongArrayParcel parcel : parcelableArrayList) {
                long[] ids = parcel.values;
                List<WorkTypeVo> workTypes;
                // A null or empty id array becomes an empty group instead of a repository query.
                // Every parcel therefore adds exactly one entry, and list indexes match parcel
                // order.
                if (ids != null && ids.length != 0) {
                    Iterable<WorkTypeVo> iterable = (Iterable<WorkTypeVo>) WorkTypeRepository.getInstance().queryByIds(ids);
                    ArrayList<WorkTypeVo> copied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    workTypes = copied;
                    for (WorkTypeVo workType : iterable) {
                        copied.add(workType);
                    }
                } else {
                    workTypes = EmptyList.INSTANCE;
                }
                // i ends as the size of the largest group, which sets the list height below.
                i = Math.max(i, workTypes.size());
                list.add(workTypes);
            }
            ViewGroup.LayoutParams layoutParams3 = shiftWorksRecyclerView.getLayoutParams();
            if (layoutParams3 != null) {
                Context context3 = requireContext();
                ShiftNoteView shiftNoteView = new ShiftNoteView(context3);
                // The height fits i + 1 text rows, i gaps and the vertical padding, rounded up.
                // For example, i = 3, textHeight 40, itemSpacing 8 and 10 px padding top and
                // bottom give 160 + 24 + 20 = 204 px. With i = 0 there is still one row. A
                // throwaway ShiftNoteView supplies these metrics.
                layoutParams3.height = (int) (float) Math.ceil(shiftNoteView.textHeight * (i + 1) + shiftNoteView.itemSpacing * i + shiftNoteView.getPaddingTop() + shiftNoteView.getPaddingBottom());
                shiftWorksRecyclerView.setLayoutParams(layoutParams3);
            }
            AddMelnoBexVo it2 = (AddMelnoBexVo) this.getViewModel().monthState.getValue();
            if (it2 != null) {
                // Appends to whatever shiftWorks already holds instead of replacing it.
                it2.shiftWorks.addAll(list);
            }
            ArrayList items = selCalendarPagerAdapter.items;
            items.clear();
            items.addAll(list);
            // Both spacers start at zero and stay zero unless a holder can be measured below.
            selCalendarPagerAdapter.firstSpacerWidth = 0;
            selCalendarPagerAdapter.lastSpacerWidth = 0;
            selCalendarPagerAdapter.refreshItems();
            RecyclerView recyclerView = selCalendarPagerAdapter.recyclerView;
            if (recyclerView != null) {
                // The spacer widths are computed only when the adapter is attached and the holder
                // at position 2 is a CalendarViewHolder.
                RecyclerView.ViewHolder holder = selCalendarPagerAdapter.findViewHolder(recyclerView, 2);
                CalendarViewHolder calendarViewHolder = holder instanceof CalendarViewHolder ? (CalendarViewHolder) holder : null;
                if (calendarViewHolder != null) {
                    // spacer widths that let the first and the last item sit in the middle of the screen
                    List vo = (List) CollectionsKt.first(items);
                    ShiftNoteView shiftNoteView2 = calendarViewHolder.calendarView;
                    shiftNoteView2.setData(0, vo);
                    View itemView = calendarViewHolder.itemView;
                    // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural
                    // width for the data just bound.
                    itemView.measure(0, 0);
                    int screenWidth = (ScreenUtils.getScreenWidth() - itemView.getMeasuredWidth()) / 2;
                    // This is half of the width left beside the item, minus 12 dp and the adapter
                    // spacing. For a 1080 px screen and a 300 px item, the starting half is 390.
                    selCalendarPagerAdapter.firstSpacerWidth = (screenWidth - Dimens.dpToPx(12)) - selCalendarPagerAdapter.spacing;
                    List vo3 = (List) CollectionsKt.last(items);
                    // The same holder is rebound with the last group and measured again, because
                    // the last group can differ in width from the first.
                    shiftNoteView2.setData(items.size() - 1, vo3);
                    itemView.measure(0, 0);
                    int screenWidth2 = (ScreenUtils.getScreenWidth() - itemView.getMeasuredWidth()) / 2;
                    selCalendarPagerAdapter.lastSpacerWidth = (screenWidth2 - Dimens.dpToPx(12)) - selCalendarPagerAdapter.spacing;
                }
            }
            if (!list.isEmpty()) {
                // Selects the first group, so a preview loads before the user scrolls.
                selectWorkType(0);
            }
            return;
        }
        // Reached when the arguments are missing or hold no groups.
        close();
    }

    public final FragmentAddMelnoBexStep2Binding getAddMelnoBexStep2Binding() {
        return (FragmentAddMelnoBexStep2Binding) ViewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final CalendarViewModel getViewModel() {
        // The first call builds or fetches the CalendarViewModel. Later calls return the same
        // instance.
        return (CalendarViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Stores the chosen group index in the shared state, then refreshes the preview. If there is
     * no state yet, loadPreview returns at once.
     */
    public final void selectWorkType(int workType) {
        Timber.d("--onWorkType-- " + workType);
        AddMelnoBexVo value = (AddMelnoBexVo) getViewModel().monthState.getValue();
        if (value != null) {
            value.baseDateIndex = workType;
        }
        loadPreview();
    }

    public final void loadPreview() {
        AddMelnoBexVo addMelnoBexVo = (AddMelnoBexVo) getViewModel().monthState.getValue();
        if (addMelnoBexVo == null) {
            return;
        }
        // With ignoreWeekend on, a weekend base date is refused: a toast is shown, the flag is
        // turned off, its icon is reset and no preview starts.
        if (addMelnoBexVo.ignoreWeekend) {
            RepositoryAccess.of(getViewModel());
            long baseDate = addMelnoBexVo.baseDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(baseDate);
            // Field 7 is Calendar.DAY_OF_WEEK, read in the device's default time zone.
            int dayOfWeek = calendar.get(7);
            // Saturday or Sunday
            if (dayOfWeek == 7 || dayOfWeek == 1) {
                ToastUtils.showToast(2131886140);
                addMelnoBexVo.ignoreWeekend = false;
                FragmentAddMelnoBexStep2Binding binding = getAddMelnoBexStep2Binding();
                binding.ivIgnoreWeekend.setImageResource(2131230940);
                return;
            }
        }
        // CheckSignTask runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CheckSignTask(addMelnoBexVo, this, null), 3);
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] bindingProperties = $$delegatedProperties;
}
