/*
 * Builds the screen for creating or editing an alarm clock. onCreate asks AlarmViewModel to load
 * an existing alarm when the arguments carry a positive id, and otherwise to prepare a new one.
 * onViewCreated wires row clicks to ClickActionLambda and ValueChangeHandler callbacks and
 * observes three LiveData streams. Three wheel pickers (mode, hour, minute) are refilled by one of
 * three setup methods; each writes the caption, fills the mode wheel, calls updateTitle, then
 * fills the hour and minute wheels. Every helper reads its state from stateLiveData and does
 * nothing useful before that holds a value.
 */
package app.alarm2;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.alarm.entity.WorkTypeEntity;
import app.binding.AddAlarmClockBinding;
import app.binding.ViewBindingDelegate;
import app.dialog.MultiCallback;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.sync.BaseTimeType;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.vo.WorkTypeVo;
import app.wheel.WheelItem;

import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

public final class AddAlarmClockFragment extends UserEventFragment {
    /**
     * Holds the one property reference that getBinding hands to the binding delegate; only index 0
     * is used.
     */
    public static final KProperty[] propertyRefs;
    public PermissionHelper2 permsFragment;

    /**
     * Reset to 0 in onCreate and set to 2 by every path of restorePickerPositions.
     */
    public int pickerStage;

    /**
     * Base time recorded by the picker setup methods when state is present; it stays null until
     * one of them runs with a state value.
     */
    public BaseTimeType selectedMode;
    public final ViewBindingDelegate viewBindingDelegate;
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher resultLauncherFirst;
    public final ActivityResultLauncher resultLauncherSecond;
    public final ActivityResultLauncher resultLauncherThird;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AddAlarmClockFragment.class, "addAlarmClockViewBinding", "getAddAlarmClockViewBinding()Lcom/melnolia/pbzs/databinding/FragmentAddAlarmClockBinding;", 0);
        propertyRefs = new KProperty[]{property};
    }

    public AddAlarmClockFragment() {
        super();
        this.viewBindingDelegate = setBindingFactory(AddAlarmBindingInflater.INSTANCE);

        // The owner Lazy below uses LazyThreadSafetyMode.NONE, so it resolves the view model store
        // owner on first use without synchronisation and expects single-thread access.
        ProviderLambda providerLambda = new ProviderLambda(3, this);
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;

        Lazy ownerLazy = LazyKt.lazy(none, new ProviderLambda(4, providerLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        OwnerLookup ownerLookup = new OwnerLookup(ownerLazy, 1);
        ViewModelExtrasProvider extrasProvider = new ViewModelExtrasProvider(ownerLazy);
        ViewModelFactoryProvider2 factoryProvider = new ViewModelFactoryProvider2(this, ownerLazy);
        // ViewModelLazy combines the owner lookup, the factory provider and the extras provider,
        // which share the same owner Lazy; the view model is created or fetched on the first
        // getViewModel call, not here.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, ownerLookup, factoryProvider, extrasProvider);

        // Each launcher gets an ActivityResultHandler tagged 0, 1 or 2, so results from the three
        // launches reach different handling. Registration happens in the constructor because the
        // Activity Result API requires it before the fragment is created.
        ActivityResultLauncher firstLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(firstLauncher, "registerForActivityResult(...)");
        this.resultLauncherFirst = firstLauncher;

        ActivityResultLauncher secondLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(secondLauncher, "registerForActivityResult(...)");
        this.resultLauncherSecond = secondLauncher;

        ActivityResultLauncher thirdLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 2));
        Intrinsics.checkNotNullExpressionValue(thirdLauncher, "registerForActivityResult(...)");
        this.resultLauncherThird = thirdLauncher;
    }


    /**
     * Refreshes the base-time caption and the picker separators from the current state. With zero
     * or several work types it always shows the plain label and clears both hints. With exactly
     * one work type the base time's ordinal chooses the case: 1 adds the range start, 3 adds the
     * range end, and any other ordinal leaves the caption as it is and shows ':' before the
     * minutes.
     */
    public final void updateTitle() {
        AddAlarmClockVo value = (AddAlarmClockVo) getViewModel().stateLiveData.getValue();
        // No state yet, so the views are left unchanged.
        if (value == null) {
            return;
        }
        // A size check, not emptiness: two work types take this plain-label path exactly as zero
        // do.
        if (value.workTypes.size() != 1) {
            AddAlarmClockBinding binding = getBinding();
            String label = value.baseTime.getLabel();
            binding.baseTimeText.setText(label);
            binding.modePicker.setLineHintText(null);
            binding.minutePicker.setStartSplitText(null);
            return;
        }

        switch (value.baseTime.ordinal()) {
            case 1:
                AddAlarmClockBinding b2 = getBinding();
                Pair range = getSelectedRange();
                // A null range means the single work type has no entity or a work time type other
                // than 2, so only the label is shown.
                if (range != null) {
                    b2.baseTimeText.setText(getString(2131886166, value.baseTime.getLabel(), range.getFirst()));
                } else {
                    b2.baseTimeText.setText(value.baseTime.getLabel());
                }
                b2.modePicker.setLineHintText(null);
                b2.minutePicker.setStartSplitText(null);
                break;
            case 2:
            // Ordinal 2 and every unlisted ordinal share this branch; the caption is not
            // rewritten, only the minute picker's split text becomes ':'.
            default:
                AddAlarmClockBinding b5 = getBinding();
                b5.modePicker.setLineHintText(null);
                b5.minutePicker.setStartSplitText(":");
                break;
            // Mirrors case 1 but formats the range's second element into the same string.
            case 3:
                AddAlarmClockBinding b3 = getBinding();
                Pair range2 = getSelectedRange();
                if (range2 != null) {
                    b3.baseTimeText.setText(getString(2131886166, value.baseTime.getLabel(), range2.getSecond()));
                } else {
                    b3.baseTimeText.setText(value.baseTime.getLabel());
                }
                b3.modePicker.setLineHintText(null);
                b3.minutePicker.setStartSplitText(null);
                break;
        }
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        // Reads the string through the activity passed in, not through the fragment's own context.
        String string = activity.getString(2131886729);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode lets the window shrink for the soft keyboard; it is skipped when the
        // fragment has no activity or window.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        // A new PermissionHelper2 is built on every onCreate, tied to this fragment.
        this.permsFragment = new PermissionHelper2(this);
        AlarmViewModel viewModel = getViewModel();
        BaseBundle arguments = getArguments();
        // Only forces a null check on the view model before it is used.
        viewModel.getClass();
        // Missing arguments, or a missing or non-positive "extra.data.id", mean a new alarm: id 42
        // launches AlarmLoadCoroutine for 42, while 0 or -1 calls updateNextItem.
        long alarmId = 0;
        if (arguments != null) {
            alarmId = arguments.getLong("extra.data.id", 0L);
        }
        if (alarmId > 0) {
            viewModel.launch(new AlarmLoadCoroutine(alarmId, viewModel, null));
        } else {
            viewModel.updateNextItem();
        }
        // The stage is reset for each new fragment instance, so restorePickerPositions later moves
        // it to 2.
        this.pickerStage = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(AppUtils.resolveFragmentColor(this, 2131100499));

        RelativeLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Window insets delivered to the root view are passed to a MultiCallback built over that
        // root.
        MultiCallback callback = new MultiCallback(13, root);
        ViewCompat.setOnApplyWindowInsetsListener(root, callback);

        AddAlarmClockBinding binding = getBinding();

        // The mode picker's line hint colour is set once here; the hint text itself is switched by
        // updateTitle and the setup methods.
        int color = binding.getRoot().getContext().getColor(2131100522);
        binding.modePicker.setLineHintColor(color);

        // Each row gets a ClickActionLambda or ValueChangeHandler whose integer selects the action
        // inside that class; the fifth and seventh rows also receive the binding.
        LinearLayout rowFirst = binding.rowFirst;
        AppUtils.setClickAction(new ClickActionLambda(this, 5), rowFirst);
        LinearLayout rowSecond = binding.rowSecond;
        AppUtils.setClickAction(new ClickActionLambda(this, 6), rowSecond);
        LinearLayout rowThird = binding.rowThird;
        AppUtils.setClickAction(new ClickActionLambda(this, 7), rowThird);
        LinearLayout rowFourth = binding.rowFourth;
        AppUtils.setClickAction(new ClickActionLambda(this, 8), rowFourth);
        LinearLayout rowFifth = binding.rowFifth;
        AppUtils.setClickAction(new ValueChangeHandler(this, binding, 2), rowFifth);
        LinearLayout rowSixth = binding.rowSixth;
        AppUtils.setClickAction(new ClickActionLambda(this, 9), rowSixth);
        LinearLayout rowSeventh = binding.rowSeventh;
        AppUtils.setClickAction(new ValueChangeHandler(this, binding, 3), rowSeventh);
        LinearLayout rowEighth = binding.rowEighth;
        AppUtils.setClickAction(new ClickActionLambda(this, 10), rowEighth);
        Button confirmButton = binding.confirmButton;
        AppUtils.setClickAction(new ClickActionLambda(this, 1), confirmButton);

        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed and are not stacked up when it is recreated.
        LiveData nextLiveData = getViewModel().nextLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ClickActionLambda nextAction = new ClickActionLambda(this, 0);
        nextLiveData.observe(viewLifecycleOwner, new LiveDataObserver(nextAction, 2));

        LiveData stateLiveData = getViewModel().stateLiveData;
        LifecycleOwner stateLifecycleOwner = getViewLifecycleOwner();
        ClickActionLambda stateAction = new ClickActionLambda(this, 3);
        stateLiveData.observe(stateLifecycleOwner, new LiveDataObserver(stateAction, 2));

        getViewModel().liveData.observe(getViewLifecycleOwner(), (Observer) lazyHolder.getValue());
    }


    /**
     * Looks the binding up through the delegate on every call instead of caching it here, which is
     * why the helpers below call it repeatedly.
     */
    public final AddAlarmClockBinding getBinding() {
        KProperty property = propertyRefs[0];
        this.viewBindingDelegate.getClass();
        return (AddAlarmClockBinding) ViewBindingDelegate.getValue(this, property);
    }

    /**
     * The first call creates or fetches the AlarmViewModel through viewModelLazy; later calls
     * return the same instance.
     */
    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) this.viewModelLazy.getValue();
    }


    /**
     * Returns a pair of (formatted work start time, formatted time range) only when the state has
     * exactly one work type and its entity reports work time type 2. The first element comes from
     * AppUtil.formatMinutesOfDay of getWorkStartTime, the second from AppUtil.formatTimeRange of
     * the entity. Every other case, including no state, returns null, which callers treat as label
     * only.
     */
    public final Pair getSelectedRange() {
        AddAlarmClockVo value = (AddAlarmClockVo) getViewModel().stateLiveData.getValue();
        if (value != null) {
            ArrayList workTypes = value.workTypes;
            if (workTypes.size() == 1) {
                WorkTypeVo workTypeVo = (WorkTypeVo) CollectionsKt.firstOrNull(workTypes);
                if (workTypeVo != null) {
                    WorkTypeEntity entity = workTypeVo.workTypeEntity;
                    if (entity != null && entity.getWorkTimeType() == 2) {
                        return new Pair(AppUtil.formatMinutesOfDay(entity.getWorkStartTime()), AppUtil.formatTimeRange(entity));
                    }
                }
            }
        }
        return null;
    }

    // Only these base times keep picker positions; the stage is advanced either way.
    public final void restorePickerPositions(AddAlarmClockVo state) {
        // Ordinals 1, 2 and 3 copy beforeDays, beforeHours and beforeMinutes into the mode, hour
        // and minute pickers as positions. Ordinal 2 does this in its own branch, and 1 and 3 fall
        // through to the shared block. For example, ordinal 3 with beforeHours 8 scrolls the hour
        // picker to position 8, which is the item with id 8.
        int ordinal = state.baseTime.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                AddAlarmClockBinding binding = getBinding();
                int modeIndex = state.beforeDays;
                binding.modePicker.selectPosition(modeIndex);
                int hourIndex = state.beforeHours;
                binding.hourPicker.selectPosition(hourIndex);
                int minuteIndex = state.beforeMinutes;
                binding.minutePicker.selectPosition(minuteIndex);
                this.pickerStage = 2;
                return;
            }
            // Ordinals other than 1, 2 and 3 leave the pickers where they are.
            if (ordinal != 3) {
                this.pickerStage = 2;
                return;
            }
        }
        AddAlarmClockBinding binding = getBinding();
        int modeIndex = state.beforeDays;
        binding.modePicker.selectPosition(modeIndex);
        int hourIndex = state.beforeHours;
        binding.hourPicker.selectPosition(hourIndex);
        int minuteIndex = state.beforeMinutes;
        binding.minutePicker.selectPosition(minuteIndex);
        this.pickerStage = 2;
    }


    /**
     * Fills the pickers with a three-entry mode wheel and with zero-padded hours 0–23 and minutes
     * 0–59 without unit strings. The caption and selectedMode are written first from the state;
     * updateTitle then may rewrite the caption and always resets the hints.
     */
    public final void setupRepeatPickers() {
        AddAlarmClockVo value = (AddAlarmClockVo) getViewModel().stateLiveData.getValue();

        if (value != null) {
            AddAlarmClockBinding binding = getBinding();
            String label = value.baseTime.getLabel();
            binding.baseTimeText.setText(label);
            this.selectedMode = value.baseTime;
        }

        AddAlarmClockBinding binding = getBinding();
        // Item ids equal list positions in every wheel built here, so a position chosen by
        // restorePickerPositions selects the item with the same id.
        ArrayList<WheelItem> items = new ArrayList<>();

        WheelItem item0 = new WheelItem();
        item0.id = 0;
        item0.data = getString(2131886165);
        items.add(item0);

        WheelItem item1 = new WheelItem();
        item1.id = 1;
        // Items 1 and 2 format the numbers 1 and 2 into the same string, while item 0 uses its own
        // text.
        item1.data = getString(2131886164, Integer.valueOf(1));
        items.add(item1);

        WheelItem item2 = new WheelItem();
        item2.id = 2;
        item2.data = getString(2131886164, Integer.valueOf(2));
        items.add(item2);

        RecyclerWheelPicker modePicker = binding.modePicker;
        // Clears any line hint left by an earlier setup before the new items are set.
        modePicker.setScrollEnabled(true);
        modePicker.setLineHintText(null);
        modePicker.setData(items);
        // Across the three setups each picker gets a distinct WorkTimeCallback integer from 0 to 8
        // (3, 4 and 5 here), so no two pickers share a handler variant.
        modePicker.setOnWheelScrollListener(new WorkTimeCallback(this, 3));

        updateTitle();

        AddAlarmClockBinding binding2 = getBinding();
        ArrayList<WheelItem> hourItems = new ArrayList<>();

        for (int hour = 0; hour < 24; hour++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.id = hour;
            // Labels come from AppUtils.formatTwoDigits with no unit, unlike the other two setups,
            // which use plain numbers followed by hour and minute unit strings.
            wheelItem.data = AppUtils.formatTwoDigits(hour);
            hourItems.add(wheelItem);
        }

        RecyclerWheelPicker hourPicker = binding2.hourPicker;
        hourPicker.setUnit(null);
        hourPicker.setData(hourItems);
        hourPicker.setOnWheelScrollListener(new WorkTimeCallback(this, 4));

        AddAlarmClockBinding binding3 = getBinding();
        ArrayList<WheelItem> minuteItems = new ArrayList<>();

        for (int minute = 0; minute < 60; minute++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.id = minute;
            wheelItem.data = AppUtils.formatTwoDigits(minute);
            minuteItems.add(wheelItem);
        }

        RecyclerWheelPicker minutePicker = binding3.minutePicker;
        minutePicker.setUnit(null);
        minutePicker.setData(minuteItems);
        minutePicker.setOnWheelScrollListener(new WorkTimeCallback(this, 5));
    }

    /**
     * Same shape as setupStartTimePickers, but the caption uses the range's second element and the
     * callbacks are 6, 7 and 8. The mode wheel has two entries (ids 0 and 1), and the hours 0–23
     * and minutes 0–59 are plain numbers with unit strings.
     */
    public final void setupEndTimePickers() {
        AddAlarmClockVo value = (AddAlarmClockVo) getViewModel().stateLiveData.getValue();

        if (value != null) {
            Pair range = getSelectedRange();
            // With no single qualifying work type, the plain label is shown instead of the
            // formatted range text.
            if (range != null) {
                AddAlarmClockBinding binding = getBinding();
                String titleText = getString(2131886166, value.baseTime.getLabel(), range.getSecond());
                binding.baseTimeText.setText(titleText);
            } else {
                AddAlarmClockBinding binding = getBinding();
                String label = value.baseTime.getLabel();
                binding.baseTimeText.setText(label);
            }
            this.selectedMode = value.baseTime;
        }

        AddAlarmClockBinding binding2 = getBinding();
        ArrayList<WheelItem> items = new ArrayList<>();

        WheelItem item0 = new WheelItem();
        item0.id = 0;
        item0.data = getString(2131886156);
        items.add(item0);

        WheelItem item1 = new WheelItem();
        item1.id = 1;
        item1.data = getString(2131886464);
        items.add(item1);

        RecyclerWheelPicker modePicker = binding2.modePicker;
        modePicker.setScrollEnabled(true);
        modePicker.setData(items);
        modePicker.setOnWheelScrollListener(new WorkTimeCallback(this, 6));

        // Called after the mode wheel is filled but before the hour and minute wheels, so its
        // split-text change lands on the minute picker before setData replaces that picker's
        // items.
        updateTitle();

        AddAlarmClockBinding binding3 = getBinding();
        ArrayList<WheelItem> hourItems = new ArrayList<>();

        for (int hour = 0; hour < 24; hour++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.id = hour;
            // Plain String.valueOf labels, so 5 is shown as 5 with the hour unit set below.
            wheelItem.data = String.valueOf(hour);
            hourItems.add(wheelItem);
        }

        String hourUnit = getString(2131886534);
        RecyclerWheelPicker hourPicker = binding3.hourPicker;
        hourPicker.setUnit(hourUnit);
        hourPicker.setData(hourItems);
        hourPicker.setOnWheelScrollListener(new WorkTimeCallback(this, 7));

        AddAlarmClockBinding binding4 = getBinding();
        ArrayList<WheelItem> minuteItems = new ArrayList<>();

        for (int minute = 0; minute < 60; minute++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.id = minute;
            wheelItem.data = String.valueOf(minute);
            minuteItems.add(wheelItem);
        }

        String minuteUnit = getString(2131886625);
        RecyclerWheelPicker minutePicker = binding4.minutePicker;
        minutePicker.setUnit(minuteUnit);
        minutePicker.setData(minuteItems);
        minutePicker.setOnWheelScrollListener(new WorkTimeCallback(this, 8));
    }

    /**
     * Builds the two-entry mode wheel plus hours and minutes with unit strings; the caption adds
     * the range's first element when getSelectedRange finds one, and the callbacks are 0, 1 and 2.
     */
    public final void setupStartTimePickers() {
        AddAlarmClockVo value = (AddAlarmClockVo) getViewModel().stateLiveData.getValue();

        if (value != null) {
            Pair range = getSelectedRange();
            if (range != null) {
                AddAlarmClockBinding binding = getBinding();
                String titleText = getString(2131886166, value.baseTime.getLabel(), range.getFirst());
                binding.baseTimeText.setText(titleText);
            } else {
                AddAlarmClockBinding binding = getBinding();
                String label = value.baseTime.getLabel();
                binding.baseTimeText.setText(label);
            }
            // Recorded even when no range is found, so selectedMode follows the state whenever a
            // state value exists.
            this.selectedMode = value.baseTime;
        }

        AddAlarmClockBinding binding2 = getBinding();
        ArrayList<WheelItem> items = new ArrayList<>();

        WheelItem item0 = new WheelItem();
        item0.id = 0;
        item0.data = getString(2131886156);
        items.add(item0);

        WheelItem item1 = new WheelItem();
        item1.id = 1;
        item1.data = getString(2131886464);
        items.add(item1);

        RecyclerWheelPicker modePicker = binding2.modePicker;
        modePicker.setScrollEnabled(true);
        modePicker.setData(items);
        modePicker.setOnWheelScrollListener(new WorkTimeCallback(this, 0));

        updateTitle();

        AddAlarmClockBinding binding3 = getBinding();
        ArrayList<WheelItem> hourItems = new ArrayList<>();

        for (int hour = 0; hour < 24; hour++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.id = hour;
            wheelItem.data = String.valueOf(hour);
            hourItems.add(wheelItem);
        }

        String hourUnit = getString(2131886534);
        RecyclerWheelPicker hourPicker = binding3.hourPicker;
        hourPicker.setUnit(hourUnit);
        hourPicker.setData(hourItems);
        hourPicker.setOnWheelScrollListener(new WorkTimeCallback(this, 1));

        AddAlarmClockBinding binding4 = getBinding();
        ArrayList<WheelItem> minuteItems = new ArrayList<>();

        for (int minute = 0; minute < 60; minute++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.id = minute;
            wheelItem.data = String.valueOf(minute);
            minuteItems.add(wheelItem);
        }

        String minuteUnit = getString(2131886625);
        RecyclerWheelPicker minutePicker = binding4.minutePicker;
        minutePicker.setUnit(minuteUnit);
        minutePicker.setData(minuteItems);
        minutePicker.setOnWheelScrollListener(new WorkTimeCallback(this, 2));
    }

}
